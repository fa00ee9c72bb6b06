/*
 * Serves two menu actions, chosen by which public constructor builds the listener. The
 * activity-first form starts the source-language download flow behind an interstitial. The
 * binding-first form hides the menu group and opens favorites through the ad-aware start helper.
 */
package app.translator.actions

import android.content.Intent
import android.view.View
import app.binding.ActivityTranslatorBinding
import app.support.hide
import app.support.showInterstitialThen
import app.support.startActivityWithAd
import com.valledex.languagetranslator.ui.component.favorite.FavoriteActivity
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity

/**
 * The constructor is private so callers can only get code 0 or 1; the argument order of the two
 * public overloads is what tells them apart.
 */
internal class TranslatorMenuClickListener private constructor(
    private val action: Int,
    private val activity: TranslatorActivity,
    private val binding: ActivityTranslatorBinding
) : View.OnClickListener {

    constructor(activity: TranslatorActivity, binding: ActivityTranslatorBinding) : this(0, activity, binding)

    constructor(binding: ActivityTranslatorBinding, activity: TranslatorActivity) : this(1, activity, binding)

    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.apply {
                hideKeyboard()
                // Side 1 matches the side 2 that DownloadClickListener2 sets; it is stored before
                // the ad-then-download chain runs.
                languageSide = 1
                showInterstitialThen(false, TranslatorActivity.DownloadFirstLanguageAction(activity, binding))
            }
            else -> {
                // The menu is hidden before leaving, so it is already closed if the user returns.
                binding.groupsMenu.hide()
                activity.startActivityWithAd(Intent(activity, FavoriteActivity::class.java))
            }
        }
    }
}
