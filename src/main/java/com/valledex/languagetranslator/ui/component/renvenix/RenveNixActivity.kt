/*
 * Runs a sentence-building exercise in which the learner taps word chips in order to rebuild a
 * target sentence, while the screen tracks right and wrong picks, progress through a collection,
 * and spoken playback. onCreate loads the exercise and its collection from the intent into the
 * shared view model. The view model's LiveData fields then drive the chip lists, the question text
 * and a result dialog through observeViewModel. checkAnswer, the ExerciseAnswerCallback entry
 * point, updates the view model's counters and picked words, and a full match marks the item done
 * and opens the feedback dialog. Back hands the changed collection to the caller.
 */
package com.valledex.languagetranslator.ui.component.renvenix

import ui.adapter.AnnotationAdapter
import ui.adapter.ChipAnswerAdapter
import app.ads2.BannerAdManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import callback.BottomSheetCallback
import callback.ExerciseAnswerCallback
import com.valledex.languagetranslator.R
import com.bumptech.glide.Glide
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.ActivitySentencesExcerciseBinding
import databinding.DialogAnnotationBinding
import databinding.DialogSuccessExerciseBinding
import app.renvenix.RenveNixViewModel
import app.renvenix.SetAnswerQuestionAction
import app.renvenix.UpdateAnnotationAction
import app.renvenix.UpdateCompleteAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.Annotation
import app.model.AnswerQuestion
import app.model.Collection
import app.support.setTopMargin
import app.support.show
import java.util.Locale

class RenveNixActivity : BaseActivity(), TextToSpeech.OnInitListener,
    ExerciseAnswerCallback, BottomSheetCallback {

    /**
     * Null until onCreate builds the engine, and every use goes through ?. so earlier calls do
     * nothing.
     */
    private var textToSpeech: TextToSpeech? = null
    private lateinit var adapterAnnotation: AnnotationAdapter

    /**
     * Holds ERROR until onInit reports the engine's real status.
     */
    private var ttsInitStatus = TextToSpeech.ERROR

    private val viewModelDelegate: RenveNixViewModel by viewModels<RenveNixViewModel>()

    /**
     * Inflated on the first getBinding call rather than at construction, because layoutInflater
     * needs the activity's context.
     */
    private val bindingDelegate = lazy {
        ActivitySentencesExcerciseBinding.inflate(layoutInflater)
    }

    private fun getBinding(): ActivitySentencesExcerciseBinding {
        return bindingDelegate.value
    }

    //region [viewModel]
    fun getViewModel(): RenveNixViewModel = viewModelDelegate

    //endregion

    override fun checkAnswer(answer: String): Boolean {
        val currentSentence = getViewModel().currentSentence
        val words = currentSentence.split(" ")
        val countChoice = words.size
        var isCorrectAnswer = false
        // An index outside the word list, as after the last word, counts nothing and returns
        // false.
        if (getViewModel().mistakeCount >= 0 && getViewModel().mistakeCount < countChoice) {
            isCorrectAnswer = words[getViewModel().mistakeCount] == answer
            if (isCorrectAnswer) {
                val selectedWords = getViewModel().selectedWords.value ?: arrayListOf()
                selectedWords.add(answer)
                getViewModel().selectedWords.value = selectedWords
                getViewModel().selectedAnswer += " $answer"
                if (getViewModel().selectedAnswer.trim() == getViewModel().currentSentence) {
                    // Rebuilding the whole sentence records this item's position as done, fires
                    // the answerResult observer and persists completion off the main thread.
                    getViewModel()
                        .collection
                        .doneIndex
                        .add(
                            getViewModel()
                                .currentAnswer
                                .position
                        )
                    getViewModel().answerResult.value = true
                    val viewModel = getViewModel()
                    viewModel.viewModelScope.launch(Dispatchers.IO) { UpdateCompleteAction(viewModel)() }
                }
                // These two advance only on a correct pick, while a wrong pick bumps correctCount
                // instead; tvCorrect shows hintCount and tvWrong shows correctCount.
                getViewModel().mistakeCount++
                getViewModel().hintCount++
            } else {
                getViewModel().correctCount++
            }
        }
        getBinding().run {
            tvCorrect.text = getViewModel().hintCount.toString()
            tvWrong.text = getViewModel().correctCount.toString()
        }

        return isCorrectAnswer
    }

    override fun setupListeners() {
        getBinding().apply {
            toolbar.ivBack.setOnClickListener { onBackPressed() }
            // Home restarts the app from its launcher instead of returning a result to the caller.
            toolbar.ivHome.setOnClickListener { restartActivity() }
            ivPreQuestion.run {
                // One tap reads the question aloud and moves straight on to the next sentence.
                setOnClickListener {
                    speakText(getViewModel().sentenceText.value.toString())
                    onNextQuestion()
                }
            }
            // Blocks dragging of the progress bar
            sbProgress.setOnTouchListener { _, _ -> true }
        }
    }

    override fun observeViewModel() {
        getViewModel().apply {
            getBinding().apply {
                answerResult.observe(this@RenveNixActivity) {
                    if (it) {
                        val status = getViewModel().currentSentence

                        // correctCount holds wrong picks, so this is mistakes relative to
                        // choiceCount: 1 in 10 gives 0.1 (GREAT), 3 in 10 gives 0.3 (GOOD), 5 in
                        // 10 gives 0.5 (BAD).
                        val rate = correctCount.toDouble() / choiceCount
                        val feedback = when {
                            rate < 0.2 -> TestingFeedback.GREAT
                            rate < 0.4 -> TestingFeedback.GOOD
                            else -> TestingFeedback.BAD
                        }
                        showDialogCongratulation(status, feedback)
                    }
                }
                // Each emission builds a fresh layout manager and adapter, with picked words shown
                // as disabled chips and the remaining options as tappable ones.
                selectedWords.observe(this@RenveNixActivity) { displayChoice ->
                    FlexboxLayoutManager(this@RenveNixActivity).apply {
                        alignItems = AlignItems.CENTER
                        justifyContent = JustifyContent.CENTER
                        rcvAnswerSelected.setLayoutManager(this)
                        rcvAnswerSelected.adapter = ChipAnswerAdapter(
                            displayChoice, this@RenveNixActivity,
                            isChipEnabled = false
                        )
                    }
                }

                options.observe(this@RenveNixActivity) { unselectedWords ->
                    FlexboxLayoutManager(this@RenveNixActivity).apply {
                        alignItems = AlignItems.CENTER
                        justifyContent = JustifyContent.CENTER
                        cgAnswer.setLayoutManager(this)
                        cgAnswer.adapter = ChipAnswerAdapter(
                            unselectedWords,
                            this@RenveNixActivity,
                            isChipEnabled = true
                        )
                    }
                }

                sentenceText.observe(this@RenveNixActivity) {
                    tvQuestions.text = it
                }
            }
        }
    }

    private fun showDialogCongratulation(sentence: String, feedback: TestingFeedback) {
        val dialog = BottomSheetDialog(this)
        val bindingDialog = DialogSuccessExerciseBinding.inflate(layoutInflater)
        // With cancel turned off, the sheet closes only through next, previous or annotation, and
        // the volume button replays the sentence without closing it.
        dialog.setCancelable(false)
        dialog.setContentView(bindingDialog.root)
        dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        bindingDialog.tvSentence.text = sentence
        bindingDialog.ivStatus.setImageResource(
            when (feedback) {
                TestingFeedback.BAD -> R.drawable.ic_status_bad
                TestingFeedback.GOOD -> R.drawable.ic_status_good
                TestingFeedback.GREAT -> R.drawable.ic_status_great
            }
        )
        bindingDialog.tvStatus.text = getString(
            when (feedback) {
                TestingFeedback.BAD -> R.string.bad
                TestingFeedback.GOOD -> R.string.good
                TestingFeedback.GREAT -> R.string.great
            }
        )
        bindingDialog.tvNext.setOnClickListener {
            dialog.dismiss()
            onNextQuestion()
        }
        bindingDialog.tvPre.setOnClickListener {
            dialog.dismiss()
            onPreviousQuestion()
        }
        bindingDialog.tvAnnotation.setOnClickListener {
            dialog.dismiss()
            showAnnotations()
        }
        bindingDialog.ivVolume.setOnClickListener {
            speakText(sentence)
        }
        dialog.show()
    }

    private fun updateProgressUi() {
        getBinding().run {
            tvCorrect.text = getViewModel().hintCount.toString()
            tvWrong.text = getViewModel().correctCount.toString()
            val answerQuestion1 = getViewModel().currentAnswer
            // Shows position over collection size: position 3 of 10 answers gives "3/10" and a bar
            // at 3 out of a max of 10.
            val current = "${answerQuestion1.position}/${getViewModel().collection.answers.size}"
            sbProgress.apply {
                max = getViewModel().collection.answers.size
                progress = answerQuestion1.position
            }
            tvCurrentExercise.text = current
        }
    }

    override fun onNextQuestion() {
        // The view model moves to its next sentence first, so the progress refresh reads the new
        // currentAnswer.
        getViewModel().nextSentence()
        updateProgressUi()
    }

    override fun showAnnotations() {
        val dialog = AlertDialog.Builder(this, R.style.AnnotationDialog).create()
        val bindingDialog = DialogAnnotationBinding.inflate(layoutInflater)
        bindingDialog.root.apply {
            // The dialog is at least 60% of the screen height, e.g. 1200 px on a 2000 px display.
            minHeight = (this@RenveNixActivity.resources.displayMetrics.heightPixels * 0.6f).toInt()
        }
        dialog.setView(bindingDialog.root)
        // Hides any keyboard left open by annotation input once the dialog goes away.
        dialog.setOnDismissListener {
            closeKeyboard(this)
        }

        // Cleared first so entries left from an earlier dialog do not count toward the next save.
        getViewModel().annotations.clear()

        // One entry per word of the answer, then the whole answer last: "good morning" gives
        // "good", "morning", "good morning".
        val listAnnotate = getViewModel()
            .currentAnswer.answer.split(" ")
            .map { Annotation(it) }
            .toMutableList()

        listAnnotate.add(
            Annotation(getViewModel().currentAnswer.answer)
        )

        adapterAnnotation = AnnotationAdapter(
            items = ArrayList(listAnnotate),
            viewModel = getViewModel()
        )
        bindingDialog.rvAnnotate.apply {
            layoutManager = LinearLayoutManager(this@RenveNixActivity)
            adapter = adapterAnnotation
        }
        bindingDialog.tvAddAnnotate.setOnClickListener {
            showDialogAddAnnotation(dialog)
        }

        bindingDialog.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

    }

    override fun setupContentView() {
        setContentView(getBinding().root)
    }

    override fun onPreviousQuestion() {
        // Previous maps to the view model's refreshLearn, followed by the same progress refresh as
        // next.
        getViewModel().refreshLearn()
        updateProgressUi()
    }

    override fun onBackPressed() {
        // Passes the collection, with any doneIndex and repeatIndex changes, back as RESULT_OK,
        // and finish takes the place of the default back handling.
        val returnIntent = Intent().apply {
            putExtra("collection", getViewModel().collection)
        }
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBinding().apply {
            toolbar.title.text = this@RenveNixActivity.getString(R.string.sentences)
            toolbar.ivHome.show()
            tvCorrect.text = getViewModel().hintCount.toString()
            tvWrong.text = getViewModel().correctCount.toString()
        }
        // Both extras must be present with these types, or the casts throw and the screen fails to
        // start.
        val answerQuestion = intent.getSerializableExtra("sentences_exercise") as AnswerQuestion
        val collection = intent.getSerializableExtra("collection") as Collection
        getViewModel().apply {
            this.currentAnswer = answerQuestion
            this.sentenceText.postValue(answerQuestion.question)
            this.collection = collection
            // A state that is true or null moves this position onto the repeat list and off the
            // done list, and only an explicit false leaves both lists untouched.
            if (answerQuestion.state != false) {
                collection.repeatIndex.add(answerQuestion.position)
                collection.doneIndex.remove(answerQuestion.position)
            }
            // Options are built from the answer text, and SetAnswerQuestionAction then runs on IO
            // with the view model filled in.
            this.options.postValue(buildOptions(answerQuestion.answer))
            viewModelScope.launch(Dispatchers.IO) {
                SetAnswerQuestionAction(this@apply)()
            }
        }
        getBinding().apply {
            val current = "${answerQuestion.position}/${collection.answers.size}"
            sbProgress.apply {
                max = collection.answers.size
                progress = answerQuestion.position
            }
            tvCurrentExercise.text = current
            Glide.with(this@RenveNixActivity).load(R.drawable.bg_board_quizz)
                .into(ivBoard)
        }
        // The activity is its own init listener, so the engine status arrives later through
        // onInit.
        textToSpeech = TextToSpeech(this, this)
        BannerAdManager.instance.loadBanner(this)
    }

    override fun onDestroy() {
        // Stops any speech and releases the engine before the activity is torn down.
        textToSpeech?.apply {
            stop()
            shutdown()
        }
        super.onDestroy()
    }

    override fun onInit(status: Int) {
        ttsInitStatus = status
    }

    override fun speakText(text: String) {
        // The language is set on every call from the collection's keyLanguageFrom, and QUEUE_FLUSH
        // drops any utterance still queued before speaking the new text.
        textToSpeech?.setLanguage(Locale(getViewModel().collection.keyLanguageFrom))
        when (ttsInitStatus) {
            TextToSpeech.SUCCESS -> {
                textToSpeech?.speak(
                    text,
                    TextToSpeech.QUEUE_FLUSH, null, ""
                )
            }

            else -> textToSpeech?.speak(
                text,
                TextToSpeech.QUEUE_FLUSH, null, ""
            )
        }
    }

    override fun setBackIconColor(color: Int) {
        // Applies the given value through setTopMargin to the toolbar's back icon.
        setTopMargin(color, getBinding().toolbar.ivBack)
    }

    /**
     * Starts the app again from its launcher screen, as the only task.
     */
    fun restartActivity() {
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    fun closeKeyboard(activity: Activity) {
        val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the decor view's window token so the keyboard hides whichever view holds focus.
        imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
    }

    /**
     * Appends the picked words to the collection's annotations (on IO), then closes the dialog.
     */
    fun showDialogAddAnnotation(dialog: AlertDialog) {
        // With nothing picked, no IO job starts and the dialog simply closes.
        if (getViewModel().annotations.isNotEmpty()) {
            val vm = getViewModel()
            vm.viewModelScope.launch(Dispatchers.IO) { UpdateAnnotationAction(vm)() }
        }
        dialog.dismiss()
    }
}
