/*
 * A no-argument function that ends LanguageActivity with RESULT_OK and opens HomeActivity as the
 * root of a new, cleared task.
 */
package app.language2

import android.app.Activity
import android.content.Intent
import com.valledex.languagetranslator.ui.component.home.HomeActivity
import com.valledex.languagetranslator.ui.component.language.LanguageActivity
import kotlin.jvm.internal.Lambda

class OpenHomeAction(
    private val activity: LanguageActivity
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        Intent(activity, HomeActivity::class.java).apply {
            // CLEAR_TASK is set here and added again below; together with NEW_TASK it clears the
            // existing task before HomeActivity starts.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }.also {
            // The result is set before finish so that it is the result delivered when the activity
            // closes.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
            activity.startActivity(it)
        }
    }
}
