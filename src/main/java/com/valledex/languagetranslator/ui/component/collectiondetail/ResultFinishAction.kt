/*
 * Finishes the given detail screen with an OK result. is_change_data is added only when a returned
 * result has set isDataChanged, and otherwise the intent has no extras.
 */
package com.valledex.languagetranslator.ui.component.collectiondetail

import android.app.Activity
import android.content.Intent

class ResultFinishAction(private val activity: CollectionDetailActivity) : () -> Unit {
    override fun invoke() {
        val resultIntent = Intent().apply {
            if (activity.isDataChanged) putExtra("is_change_data", true)
        }
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}
