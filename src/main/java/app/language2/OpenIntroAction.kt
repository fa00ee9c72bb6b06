/*
 * A no-argument function that writes true under "set_language" in the prefs store, then opens
 * IntroActivity and closes LanguageActivity.
 */
package app.language2

import android.content.Intent
import app.support.PrefsStore
import com.valledex.languagetranslator.ui.component.intro.IntroActivity
import com.valledex.languagetranslator.ui.component.language.LanguageActivity
import kotlin.jvm.internal.Lambda

internal class OpenIntroAction(
    private val settingsStore: PrefsStore<Any>,
    private val activity: LanguageActivity
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        // The flag is written before leaving the screen, so it is already stored when
        // IntroActivity starts.
        settingsStore.write(data = true, key = "set_language")
        activity.startActivity(Intent(activity, IntroActivity::class.java))
        activity.finish()
    }
}
