package app.util

import android.content.Context
import android.widget.Toast
import app.capture.Language
import app.model.Collection
import app.support.TranslateLanguageUtils

object ToastUtils {

    /** The toast last shown, so that a new message can cancel it instead of queueing behind it. */
    var toast: Toast? = null

    /**
     * The master list of language-pair collections: every ordered pair of two different languages
     * the app offers (by name, one entry per name), none downloaded yet.
     */
    fun allCollections(): List<Collection> {
        val languages = Language.entries
            .mapNotNull { language ->
                TranslateLanguageUtils.toLanguageName(language.getLanguageCode())
                    ?.let { name -> language.getLanguageCode() to name }
            }
            .distinctBy { it.second }
        return languages.flatMap { main ->
            languages.filter { it != main }.map { from ->
                Collection(
                    0, main.second, main.first, from.second, from.first, false, listOf(), listOf(),
                    mutableListOf(), mutableListOf(), 0, mutableListOf(), mutableListOf()
                )
            }
        }
    }

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
