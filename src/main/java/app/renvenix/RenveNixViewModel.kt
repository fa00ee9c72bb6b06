/*
 * Drives a sentence-building exercise: each question's answer sentence is split into words, mixed
 * with up to four words from one other answer, shuffled and published through LiveData for the
 * screen. nextSentence advances through the collection's questions and wraps to the first after
 * the last, while refreshLearn shows the current question again. Both reset the per-sentence
 * counters and selection, mark the shown position for repetition, then save the collection on the
 * IO dispatcher. collection and currentAnswer are lateinit, so they must be assigned before any of
 * these methods runs.
 */
package app.renvenix

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.model.AnswerQuestion
import app.model.Collection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RenveNixViewModel(
    application: Application
) : BaseViewModel(application) {

    lateinit var currentAnswer: AnswerQuestion
    lateinit var collection: Collection
    var mistakeCount = 0
    var hintCount = 0
    var correctCount = 0
    var choiceCount = 0
    var currentSentence = ""
    var selectedAnswer = ""
    val annotations = arrayListOf<String>()
    val options = MutableLiveData<List<String>>()

    val sentenceText = MutableLiveData<String>()
    val selectedWords = MutableLiveData<ArrayList<String>>()
    val answerResult = MutableLiveData<Boolean>()
    val streakMilestone = MutableLiveData<Int>()

    fun buildOptions(sentence: String): ArrayList<String> {
        currentSentence = sentence
        val correctWords = sentence.split(" ").also { words ->
            choiceCount = words.size
        }

        // Answers equal to the correct sentence are excluded as sources of extra words; when no
        // other answer is left, there are none.
        val wrongAnswers = collection.answers
            .filterNot { it == sentence }

        // One other answer is picked at random and split on single spaces, the same way as the
        // correct sentence.
        val wrongWords = wrongAnswers.shuffled().firstOrNull()?.split(" ").orEmpty()
        val extraWords = if (wrongWords.size >= 4) {
            wrongWords.take(4).toCollection(ArrayList())
        } else {
            wrongWords.take(wrongWords.size).toCollection(ArrayList())
        }


        val allWords = ArrayList(extraWords).apply {
            addAll(correctWords)
            shuffle()
        }
        return allWords
    }

    fun nextSentence() {
        correctCount = 0
        hintCount = 0
        mistakeCount = 0
        choiceCount = 0
        selectedWords.postValue(arrayListOf())
        selectedAnswer = ""
        currentSentence = ""

        // After the last sentence, start again from the first one.
        currentAnswer = if (currentAnswer.position >= collection.questions.lastIndex) {
            // repeatIndex is checked first, so a position listed in both indexes gets state false.
            // The answers list needs an entry at every question position.
            val state = when {
                collection.repeatIndex.contains(0) -> false
                collection.doneIndex.contains(0) -> true
                else -> null
            }
            AnswerQuestion(
                position = 0,
                question = collection.questions[0],
                answer = collection.answers[0],
                state = state
            )
        } else {
            val nextPos = currentAnswer.position + 1
            val state = when {
                collection.repeatIndex.contains(nextPos) -> false
                collection.doneIndex.contains(nextPos) -> true
                else -> null
            }
            AnswerQuestion(
                position = nextPos,
                question = collection.questions[nextPos],
                answer = collection.answers[nextPos],
                state = state
            )
        }
        showQuestion(currentAnswer)
        // A true or null state moves the position into repeatIndex and out of doneIndex. A false
        // state means the position is already in repeatIndex, so it is not added again.
        if (currentAnswer.state != false) {
            collection.repeatIndex.add(currentAnswer.position)
            collection.doneIndex.remove(currentAnswer.position)
        }

        viewModelScope.launch(Dispatchers.IO) {
            repository.save(collection)
        }
    }

    fun refreshLearn() {
        correctCount = 0
        hintCount = 0
        mistakeCount = 0
        choiceCount = 0
        selectedWords.postValue(arrayListOf())
        selectedAnswer = ""
        currentSentence = ""

        showQuestion(currentAnswer)
        if (currentAnswer.state != false) {
            collection.repeatIndex.add(currentAnswer.position)
            collection.doneIndex.remove(currentAnswer.position)
        }

        viewModelScope.launch(Dispatchers.IO) {
            repository.save(collection)
        }
    }

    fun showQuestion(answer: AnswerQuestion) {
        currentAnswer = answer
        // These assignments use .value, so the call must come from the main thread, unlike the
        // postValue used for selectedWords.
        sentenceText.value = answer.question
        options.value = buildOptions(answer.answer)
    }
}
