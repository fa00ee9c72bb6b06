/*
 * Starts HomeActivity in a new, cleared task and then finishes every activity in this task's
 * affinity, acting as a zero-argument function object.
 */
package com.valledex.languagetranslator.ui.component.velvavio

import android.content.Intent
import com.valledex.languagetranslator.ui.component.home.HomeActivity

class NavigateHomeAction(
    private val activity: VelvaVioActivity
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(activity, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        )
        activity.finishAffinity()
    }
}
