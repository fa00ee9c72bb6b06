/*
 * Handles two kinds of taps on the vocabulary exercises screen, picked by the mode given at
 * construction. In mode 0 a tap either opens the selected collection or, when the continue button
 * reads as a download, asks for confirmation and then downloads a translation model for the
 * collection's language pair. After that download it records the pair in preferences, translates a
 * fixed set of English sample sentences into both languages and hands them to
 * DownloadCollectionCoroutine. Any other mode hides the groups menu and opens the about screen.
 * The fetching dialog is kept in activity.dialog so the download callbacks can dismiss it.
 */
package app.vocabulary

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import app.binding.VocabularyExercisesBinding
import app.renvenix.DialogDismissClickListener
import app.support.CustomToast
import app.support.DialogButtonListener
import app.support.PrefsStore
import app.support.TranslateLanguageUtils
import app.support.startActivityWithAd
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.about.AboutActivity
import com.valledex.languagetranslator.ui.component.vocabularyexercises.VocabularyExercisesActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One instance serves one button; mode is fixed for its lifetime, and only 0 is told apart from
 * every other value.
 */
class DownloadClickListener(
    private val binding: VocabularyExercisesBinding,
    private val activity: VocabularyExercisesActivity,
    private val mode: Int
) : View.OnClickListener {
    /**
     * The view argument is ignored; all state comes from the binding and activity held by the
     * listener.
     */
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // The button label decides the action: if it equals the download string the
                // download flow starts, otherwise the selected collection is shown directly. With
                // no selected collection, either branch does nothing.
                if (binding.tvContinue.text == activity.getString(R.string.download)) {
                    // Inside this block only onFetchingDataDownload and the confirmation dialog
                    // are built; the lambda is not called here but passed to the Yes button's
                    // listener, and when it runs it shows the fetching dialog, starts the model
                    // download, and translates sentences only after the download succeeds.
                    activity.selectedCollection?.let { collection ->
                        val onFetchingDataDownload: () -> Unit = {
                            var fetchingDialog: AlertDialog? = null
                            if (!activity.isFinishing && !activity.isDestroyed) {
                                // Inflated without a parent because the AlertDialog supplies the
                                // window; it is built only while the activity is neither finishing
                                // nor destroyed, otherwise activity.dialog is set to null and the
                                // download still goes ahead with no visible dialog.
                                val fetchingView = LayoutInflater.from(activity)
                                    .inflate(R.layout.dialog_fetching_data, null, false)
                                // Both lookups only confirm that the layout holds these views; the
                                // results are discarded, and a missing view throws through
                                // missingView.
                                ViewBindings.findChildViewById<ProgressBar>(fetchingView, R.id.pbLoading)
                                    ?: missingView(fetchingView, R.id.pbLoading)
                                ViewBindings.findChildViewById<TextView>(fetchingView, R.id.tvDesc)
                                    ?: missingView(fetchingView, R.id.tvDesc)
                                // The cast to ConstraintLayout requires the layout's root to be
                                // one; any other root type throws ClassCastException.
                                fetchingDialog = AlertDialog.Builder(activity, R.style.dialogDelete)
                                    .setView(fetchingView as ConstraintLayout)
                                    .create().apply {
                                        // Non-cancelable, so back presses and outside taps cannot
                                        // close it; it is dismissed from the success or failure
                                        // path of the model download.
                                        setCancelable(false)
                                        show()
                                    }
                            }
                            activity.dialog = fetchingDialog
                            val onFinishDownload: () -> Unit = {
                                val viewModel = activity.viewModel
                                val listIntegerSentences = mutableListOf(
                                    "Hello. Nice to meet you!",
                                    "Have you had dinner yet?",
                                    "I'm Superman.",
                                    "I'm sorry!",
                                    "Thanks very much.",
                                    "What's up?",
                                    "How's it going?",
                                    "I was just thinking.",
                                    "I was just daydreaming.",
                                    "I know I can count on you.",
                                    "I wouldn't take but a minute.",
                                    "Sorry, I think I have the wrong number.",
                                    "Women love through ears, while men love through eyes!",
                                    "It's not worth it?",
                                    "I feel much better.",
                                    "Mark my words!",
                                    "None of your business.",
                                    "Get your head out of your ass!",
                                    "So we've meet again, then.",
                                    "What's the name of the company you work for?",
                                    "It's none of your business."
                                ).joinToString(" || ")
                                val deferredSentenceLanguage = CompletableDeferred<List<String>>()
                                val deferredSentenceExample = CompletableDeferred<List<String>>()
                                TranslateLanguageUtils.translateWithDefaults(
                                    context = viewModel.application.applicationContext,
                                    text = listIntegerSentences,
                                    sourceLanguage = "English",
                                    targetLanguage = collection.languageFrom,
                                    onResult = { translatedText ->
                                        val listSentences =
                                            translatedText?.replace("| |", " || ")?.split(
                                                " || "
                                            )?.toMutableList() ?: mutableListOf()
                                        deferredSentenceLanguage.complete(listSentences)
                                    }
                                )
                                TranslateLanguageUtils.translateWithDefaults(
                                    context = viewModel.application.applicationContext,
                                    text = listIntegerSentences,
                                    sourceLanguage = "English",
                                    targetLanguage = collection.languageMain,
                                    onResult = { translatedText ->
                                        val listSentences =
                                            translatedText?.replace("| |", " || ")?.split(
                                                " || "
                                            )?.toMutableList() ?: mutableListOf()
                                        deferredSentenceExample.complete(listSentences)
                                    }
                                )
                                CoroutineScope(Dispatchers.IO).launch {
                                    // The 21 English sentences were joined into one string with "
                                    // || " and translated twice, into languageFrom and into
                                    // languageMain; each result has "| |" rewritten to " || " and
                                    // is split on " || ", so "A || B" yields ["A", "B"], and a
                                    // null result completes its deferred with an empty list. Both
                                    // deferreds, the collection and the view model then go to
                                    // DownloadCollectionCoroutine in a new IO-dispatcher scope.
                                    DownloadCollectionCoroutine(
                                        downloadedCollectionTypeFlow = deferredSentenceLanguage,
                                        downloadedQuestionTypeFlow = deferredSentenceExample,
                                        collection = collection,
                                        viewModel = viewModel,
                                        dismiss = { newLesson ->
                                            activity.selectedCollection = newLesson
                                            activity.viewModel.loadData()
                                            activity.runOnUiThread {
                                                // Only this call is posted to the UI thread;
                                                // selectedCollection is replaced and loadData is
                                                // called on whichever thread invokes dismiss.
                                                activity.setLessonCompleted()
                                            }
                                            newLesson?.let {
                                                // A null newLesson still replaces selectedCollection
                                                // above, but opens nothing.
                                                activity.showCollection(it)
                                            }
                                        },
                                    )
                                }
                            }
                            activity.selectedCollection?.let { collection ->
                                // Remember the downloaded language pair before loading the sentences
                                val onDownloadLanguageSuccess: () -> Unit = {
                                    val prefs = PrefsStore<String>(activity)
                                    val modelDownloaded =
                                        StringBuilder(
                                            prefs.read(
                                                key = "model_downloaded",
                                                default = ""
                                            ) as String
                                        )
                                            .append(collection.keyLanguageMain)
                                            .append(" || ")
                                            .append(collection.keyLanguageFrom)
                                            .append(" || ")
                                            .toString()
                                    prefs.write(
                                        key = "model_downloaded",
                                        data = modelDownloaded
                                    )
                                    val modelDownloadedMLKitArr =
                                        StringBuilder(
                                            prefs.read(
                                                key = "model_downloaded_mlkit",
                                                default = ""
                                            ) as String
                                        )
                                            .append(" || ")
                                            .append(collection.keyLanguageMain)
                                            .append(" || ")
                                            .append(collection.keyLanguageFrom)
                                            .toString()
                                    prefs.write(
                                        key = "model_downloaded_mlkit",
                                        data = modelDownloadedMLKitArr
                                    )
                                    onFinishDownload()
                                    activity.dialog?.takeIf { it.isShowing }
                                        ?.dismiss()
                                }
                                // Downloads the model from languageMain to languageFrom, with the
                                // collection re-read from activity.selectedCollection when the
                                // lambda runs. On success the keys are appended to two preference
                                // strings before onFinishDownload: with a stored model_downloaded
                                // of "a || b || ", main key X and from key Y give "a || b || X ||
                                // Y || ", while model_downloaded_mlkit puts the separator first,
                                // turning " || a || b" into " || a || b || X || Y". The fetching
                                // dialog is dismissed after onFinishDownload has started the
                                // translations.
                                TranslateLanguageUtils.downloadModelLanguage(
                                    srcLanguage = collection.languageMain,
                                    targetLanguage = collection.languageFrom,
                                    onDone = {
                                        onDownloadLanguageSuccess()
                                    },
                                    onFailed = { status: Int ->
                                        if (status == 1) {
                                            // Status 1 is reported as no internet connection;
                                            // every other status gets the generic error message.
                                            CustomToast.ToastHelper.show(
                                                activity,
                                                activity.getString(R.string.internet_is_not_connected),
                                                2
                                            )
                                        } else {
                                            CustomToast.ToastHelper.show(
                                                activity,
                                                activity.getString(R.string.something_went_wrong),
                                                2
                                            )
                                        }
                                        activity.dialog?.takeIf { it.isShowing }
                                            ?.dismiss()
                                    },
                                    context = activity
                                )
                            }

                        }

                        // A new confirmation dialog is built on each tap of the download label.
                        val dialogView = LayoutInflater.from(activity)
                            .inflate(R.layout.dialog_download_sentences, null, false)
                        // Guideline and tvDesc are looked up only to confirm they exist; tvClose
                        // and tvYes are kept so their listeners can be set.
                        ViewBindings.findChildViewById<Guideline>(dialogView, R.id.guideline)
                            ?: missingView(dialogView, R.id.guideline)
                        val tvClose = ViewBindings.findChildViewById<TextView>(dialogView, R.id.tvClose)
                            ?: missingView(dialogView, R.id.tvClose)
                        ViewBindings.findChildViewById<TextView>(dialogView, R.id.tvDesc)
                            ?: missingView(dialogView, R.id.tvDesc)
                        val tvYes = ViewBindings.findChildViewById<TextView>(dialogView, R.id.tvYes)
                            ?: missingView(dialogView, R.id.tvYes)
                        // Uses the same dialogDelete style as the fetching dialog.
                        val builder = AlertDialog.Builder(activity, R.style.dialogDelete)
                        builder.setView(dialogView as ConstraintLayout)
                        val dialog = builder.create()
                        // Both listeners take this dialog and a mode number; the Yes button's
                        // listener also receives onFetchingDataDownload, which is where the
                        // download flow starts.
                        tvClose.setOnClickListener(DialogDismissClickListener(dialog, 4))
                        tvYes.setOnClickListener(
                            DialogButtonListener(
                                dialog,
                                onFetchingDataDownload,
                                2
                            )
                        )
                        // Unlike the fetching dialog, this one keeps the default cancelable
                        // behaviour.
                        dialog.show()
                    }
                } else {
                    // No download is involved here; the current collection is shown as it is.
                    activity.selectedCollection?.let { collection ->
                        activity.showCollection(
                            collection
                        )
                    }
                }
            }
            else -> {
                // The groups menu is hidden first so it is closed when this activity is returned
                // to.
                binding.groupsMenu.visibility = View.GONE
                activity.startActivityWithAd(Intent(activity, AboutActivity::class.java))
            }
        }
    }

    /**
     * Returns Nothing so it can end an elvis chain; the message carries the resource name of the
     * missing ID, and getResourceName itself throws if the ID is unknown.
     */
    private fun missingView(root: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
