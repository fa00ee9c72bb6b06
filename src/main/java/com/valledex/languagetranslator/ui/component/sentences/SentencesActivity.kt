/*
 * Shows a collection's sentences in a list, filters them by text, lets the user mark them through
 * a menu, and opens an exercise screen for a chosen sentence. onCreate reads the collection and
 * sentence type from the intent and passes them to the view model. Every emission of the view
 * model's sentences LiveData rebuilds the RecyclerView's adapter. The text filter writes a
 * filtered copy of listSentences back into sentences. When the exercise returns, the data is
 * reloaded with the stored type, and back returns the collection to the caller.
 */
package com.valledex.languagetranslator.ui.component.sentences

import adapter.SavedWordsAdapter
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.renvenix.RenveNixActivity
import app.binding.ActivitySentencesBinding
import app.support.onTextChanged
import app.model.AnswerQuestion
import app.model.Collection
import model.TypeSentence
import app.support.setTopMargin
import app.support.show
import app.support.showInterstitialThen
import viewmodel.SentencesViewModel
import java.util.Locale

class SentencesActivity : BaseActivity(), SavedWordsAdapter.ProgressListener {

    val viewModel: SentencesViewModel by viewModels()
    val binding: ActivitySentencesBinding by lazy { ActivitySentencesBinding.inflate(layoutInflater) }

    override fun setupListeners() {
        binding.apply {
            toolbar.ivBack.setOnClickListener { onBackPressed() }
            toolbar.ivMore.setOnClickListener { groupsMenu.visibility = View.VISIBLE }
            viewMenu.setOnClickListener { groupsMenu.visibility = View.GONE }
            tvMarkDone.setOnClickListener { onMarkDoneClick(binding) }
            tvMarkTodo.setOnClickListener { onMarkTodoClick(binding) }
            tvMarkRepeat.setOnClickListener { onMarkRepeatClick(binding) }
            edtFilter.onTextChanged { query ->
                // Match the query against both sides of a sentence, ignoring case
                if (query.isEmpty()) {
                    // An empty query restores the full list, not a filtered copy.
                    viewModel.sentences.value = viewModel.listSentences
                } else {
                    viewModel.sentences.value = viewModel.listSentences.filter {
                        it.question.uppercase(Locale.ROOT).contains(query.uppercase(Locale.ROOT)) ||
                            it.answer.uppercase(Locale.ROOT).contains(query.uppercase(Locale.ROOT))
                    }.toMutableList()
                }
            }
        }
    }

    override fun setupContentView() {
        setContentView(binding.root)
    }

    override fun observeViewModel() {
        // A new layout manager and adapter are created on every emission, so each filter keystroke
        // and each reload replaces the whole list view.
        viewModel.sentences.observe(this) { sentences ->
            binding.rvSentence.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = SavedWordsAdapter(
                    sentences,
                    this@SentencesActivity,
                    this@SentencesActivity,
                    viewModel
                )

            }
        }
    }



    /**
     * Hides the keyboard when a touch falls outside the focused EditText. For example, with the
     * view at screen x 100 and left 20, a touch at rawX 150 gives x = 70 in the parent's
     * coordinates. Vertically, any y outside top..bottom counts as outside. Horizontally, only the
     * screen width is checked.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val v = currentFocus
        if (v != null && v is EditText) {
            val screen = IntArray(2)
            v.getLocationOnScreen(screen)
            val x = ev.rawX + v.left - screen[0]
            val y = ev.rawY + v.top - screen[1]
            if (x < 0 || x > resources.displayMetrics.widthPixels || y < v.top || y > v.bottom) {
                val imm: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(window.decorView.applicationWindowToken, 0)
                binding.edtFilter.clearFocus()
            }

        }
        // The event is always passed on, so touches still reach the views after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(ev)
    }

    override fun onSentenceSelected(questionAnswer: AnswerQuestion) {
        val intent = Intent(this, RenveNixActivity::class.java)
        intent.putExtra("sentences_exercise", questionAnswer)
        intent.putExtra("collection", viewModel.collection)

        // The exercise starts only after the interstitial callback runs, and its result arrives in
        // resultLauncher.
        showInterstitialThen(false) { resultLauncher.launch(intent) }
    }

    override fun onBackPressed() {
        // Hands the possibly updated collection back to the caller with RESULT_OK, then closes
        // without calling super.
        setResult(RESULT_OK, Intent().putExtra("collection", viewModel.collection))
        finish()
    }

    override fun setBackIconColor(marginTop: Int) {
        setTopMargin(marginTop, binding.toolbar.ivBack)
    }

    private fun onMarkDoneClick(binding: ActivitySentencesBinding) {
        // The menu item's own label text is what the view model receives.
        viewModel.markDone(binding.tvMarkDone.text.toString())
        binding.groupsMenu.visibility = View.GONE
    }

    /**
     * Registered as a property initializer, so it exists before onCreate, as the Activity Result
     * API requires.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // The exercise hands back the collection with its updated done and repeat indexes.
            (result.data?.getSerializableExtra("collection") as Collection?)?.let {
                // Reuses recentType so the reload shows the same category of sentences as before.
                viewModel.prepareData(it, viewModel.recentType)
            }
        }

    private fun onMarkRepeatClick(binding: ActivitySentencesBinding) {
        viewModel.markRepeat(binding.tvMarkRepeat.text.toString())
        binding.groupsMenu.visibility = View.GONE
    }


    private fun onMarkTodoClick(binding: ActivitySentencesBinding) {
        viewModel.markTodo(binding.tvMarkTodo.text.toString())
        binding.groupsMenu.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.title.text = getString(R.string.sentences)
        binding.toolbar.ivMore.show()

        // The caller must supply this extra, because the non-null cast throws if it is absent.
        val collection = intent.getSerializableExtra("collection") as Collection
        // Falls back to the BOOKMARKED ordinal when no type is given.
        val typeSentence = intent.getIntExtra("type_sentence", TypeSentence.BOOKMARKED.ordinal)
        // Stored so that the reload after an exercise uses the same type.
        viewModel.recentType = typeSentence

        viewModel.prepareData(collection, typeSentence)
    }
}
