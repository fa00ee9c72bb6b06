/*
 * Builds the sentence list of one collection under a filter type, and rewrites the collection's
 * done and repeat index sets for the sentences on screen. prepareData must run first, because it
 * sets the lateinit collection that selectMode reads. selectMode then edits the sets, saves the
 * collection on the IO dispatcher and calls prepareData again, which publishes a new list to
 * sentences.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.AnswerQuestion
import app.model.Collection
import base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.TypeSentence

/**
 * The sentences of one collection, as the list of the given TypeSentence shows them.
 */
class SentencesViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Observed list of the current filter; only prepareData assigns it, always with the list it
     * just built.
     */
    val sentences = MutableLiveData<MutableList<AnswerQuestion>>()
    var listSentences: MutableList<AnswerQuestion> = mutableListOf()
    lateinit var collection: Collection
    /**
     * BOOKMARKED matches none of the filter branches, so the refresh in selectMode lists every
     * sentence.
     */
    var recentType = TypeSentence.BOOKMARKED.ordinal
    var mode = recentType

    fun prepareData(collection: Collection, type: Int) {
        this.collection = collection
        // Only positions present in both lists are used: 5 questions and 4 answers give positions
        // 0 to 3, so both lookups below stay in range.
        val count = minOf(collection.questions.size, collection.answers.size)
        listSentences = (0 until count).filter { position ->
            when (type) {
                TypeSentence.DONE.ordinal -> collection.doneIndex.contains(position)
                TypeSentence.TODO.ordinal -> !collection.doneIndex.contains(position)
                TypeSentence.REPEAT.ordinal -> collection.repeatIndex.contains(position)
                else -> true
            }
        }.map { position ->
            val state = when {
                // Repeat wins over done: a position in both sets gets false, and a position in
                // neither gets null.
                collection.repeatIndex.contains(position) -> false
                collection.doneIndex.contains(position) -> true
                else -> null
            }
            AnswerQuestion(position, collection.questions[position], collection.answers[position], state)
        }.toMutableList()
        sentences.value = listSentences
    }

    fun markDone(label: String) = selectMode(TypeSentence.DONE.ordinal)

    fun markTodo(label: String) = selectMode(TypeSentence.TODO.ordinal)

    fun markRepeat(label: String) = selectMode(TypeSentence.REPEAT.ordinal)

    /**
     * Marks every sentence the list shows now (after the filter) with the given type, saves the
     * collection and shows the list of the recent type again.
     */
    fun selectMode(type: Int) {
        mode = type
        sentences.value.orEmpty().forEach { sentence ->
            collection.doneIndex.remove(sentence.position)
            collection.repeatIndex.remove(sentence.position)
            when (type) {
                TypeSentence.DONE.ordinal -> collection.doneIndex.add(sentence.position)
                TypeSentence.REPEAT.ordinal -> collection.repeatIndex.add(sentence.position)
            }
        }
        // The local keeps the object being saved for the coroutine, apart from any later write to
        // the property.
        val collection = collection
        viewModelScope.launch(Dispatchers.IO) { repository.save(collection) }
        prepareData(collection, recentType)
    }
}
