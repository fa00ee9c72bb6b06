/*
 * Finishes the given detail screen with an OK result that always carries is_change_data set to
 * true, whatever happened on the screen.
 */
package com.valledex.languagetranslator.ui.component.collectiondetail

import android.app.Activity
import android.content.Intent

class ChangeResultFinishAction(private val activity: CollectionDetailActivity) : () -> Unit {
    override fun invoke() {
        val resultIntent = Intent().apply {
            putExtra("is_change_data", true)
        }
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}
