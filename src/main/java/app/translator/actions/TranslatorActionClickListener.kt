/*
 * Click handler chosen by an action code fixed at construction. Code 0 only hides the keyboard;
 * any other value hides it and then opens the premium screen.
 */
package app.translator.actions

import android.content.Intent
import android.view.View
import com.valledex.languagetranslator.ui.component.premium.PremiumActivity
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity

internal class TranslatorActionClickListener(val activity: TranslatorActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        activity.apply {
            when (action) {
                0 -> hideKeyboard()
                else -> {
                    hideKeyboard()
                    startActivity(Intent(this, PremiumActivity::class.java))
                }
            }
        }
    }

}
