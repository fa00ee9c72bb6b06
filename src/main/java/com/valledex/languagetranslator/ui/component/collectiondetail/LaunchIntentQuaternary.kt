/*
 * Hands the given intent to the detail screen's resultLauncher, whose callback marks data changed
 * and adopts any returned collection.
 */
package com.valledex.languagetranslator.ui.component.collectiondetail

import android.content.Intent

class LaunchIntentQuaternary(private val activity: CollectionDetailActivity, private val intent: Intent) : () -> Unit {
    override fun invoke() {
        activity.resultLauncher.launch(intent)
    }
}
