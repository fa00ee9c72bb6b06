/*
 * Finishes a successful model download. It signals the callback with (false, true), records the
 * language in two stored strings and marks the language downloaded in the view model. It then logs
 * an analytics event, clears the search and shows a success toast.
 */
package app.downloadmodel

import android.os.Bundle
import app.model.LanguageSelect
import app.support.CustomToast
import app.support.PrefsStore
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

class DownloadSuccessAction(
    private val language: LanguageSelect,
    private val activity: DownloadModelActivity,
    private val callback: (Boolean, Boolean) -> Unit
) : Function0<Unit> {
    override fun invoke(): Unit {
        callback(false, true)
        val prefs = PrefsStore<String>(activity)
        val value = prefs.read("", "model_downloaded") as String
        // Appends in two formats. With code fr and an existing value of x under each key, the
        // first becomes "xfr || en || " and the second "x || en || fr".
        prefs.write(value + language.code + " || en || ", "model_downloaded")
    
        prefs.write(
            prefs.read("", "model_downloaded_mlkit") as String + " || en || " + language.code,
            "model_downloaded_mlkit"
        )
        activity.viewModel.saveSelectedLanguage(language)
        activity.viewModel.setLanguage(
            language.apply {
                isDownload = true
            }, RetryDownloadAction(activity)
        )
        val languageName: String = language.displayName
        FirebaseAnalytics.getInstance(activity)
            .logEvent(
                "set_language_click", Bundle().apply {
                    putString(languageName.uppercase(Locale.ROOT), languageName)
                }
            )
        activity.clearSearch()
        CustomToast.ToastHelper.show(
            activity, activity.getString(R.string.download_successfully), 1
        )
    }
}
