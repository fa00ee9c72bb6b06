/*
 * Shows the screen-translate settings: a two-view on/off toggle and a source/target language pair,
 * both kept in app_prefs. onResume reads the pair and works out the toggle from the stored flag
 * plus the overlay and accessibility grants. setOverlayEnabled and saveLanguages write them back.
 * Language picks go out through languageLauncher to the download-model screen and come back to
 * handleLanguageResult, which uses selectedSlot to choose the side, so the slot must be set before
 * each launch.
 */
package com.valledex.languagetranslator.ui.component.dorvorix

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.edit
import app.binding.DorvoRixBinding
import app.click.ActionClickListener
import app.click.ClickDispatcher
import app.click.SwitchClickListener
import app.dorvorix.AccessibilityOverlayViewModel
import app.dorvorix.DorvoRixClickListener
import app.model.LanguageSelect
import app.support.TranslateLanguageUtils
import app.support.hide
import app.support.setTopMargin
import app.support.show
import app.support.showGuideDorvoRixDialog
import base.BaseActivity
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity
import com.valledex.languagetranslator.ui.component.popupguide.PopUpGuideActivity
import java.util.Locale

/**
 * Screen translate: turns the floating bubble on and off and picks the pair of languages it
 * translates between.
 */
class DorvoRixActivity : BaseActivity() {
    /**
     * Inflated on first use by whichever of setupContentView, onResume or handleLanguageResult
     * touches it first; all of them share one instance.
     */
    val binding by lazy { DorvoRixBinding.inflate(layoutInflater) }
    val viewModel: AccessibilityOverlayViewModel by viewModels()

    /** The language being picked: 1 the source, 2 the target. */
    var selectedSlot = 1
    /**
     * Mirrors the toggle: onResume, setToggleState and setOverlayEnabled all set it.
     */
    var isEnabled = false
    var clicked = false
    val floatingButton: View?
        get() = binding.ivFloatingButton

    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires; every result goes to handleLanguageResult.
     */
    val languageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleLanguageResult(this, it) }

    override fun setupContentView() {
        setContentView(binding.root)
        with(binding) {
            toolbar.title.text = getString(R.string.overlay_bubble)
            toolbar.information.show()
        }
    }

    // The pair and the toggle are read each time the screen shows: the bubble's panel may have
    // stopped it or picked another language meanwhile.
    override fun onResume() {
        super.onResume()
        with(binding) {
            val prefs = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            val defaultSource =
                TranslateLanguageUtils.toLanguageName(Locale.getDefault().language) ?: "English"
            // getString is typed nullable, so the default is repeated. With no stored pair the
            // source follows the device locale, or English when TranslateLanguageUtils has no name
            // for it.
            sourceText.text = prefs.getString("language_select_one", defaultSource) ?: defaultSource
            targetText.text = prefs.getString("language_select_two", "English") ?: "English"
            // The language controls take clicks once the pair is shown.
            btnSourceLanguage.isSelected = true
            btnTargetLanguage.isSelected = true
            swapButton.isSelected = true

            // The toggle shows on only when all three hold. If the flag is true but overlay
            // permission was revoked in system settings, the screen shows off, the lavHand
            // animation and the tap-to-enable text, while the stored flag stays true.
            val on = prefs.getBoolean("enable_chat_translate", false) &&
                Settings.canDrawOverlays(this@DorvoRixActivity) &&
                AccessibilityOverlayViewModel.isAccessibilityServiceEnabled(this@DorvoRixActivity)
            if (on) setToggleState(ivOn, ivOff, true) else setToggleState(ivOff, ivOn, false)
            if (on) lavHand.hide() else lavHand.show()
            tvStatus.text = getString(if (on) R.string.tap_to_disable else R.string.tap_to_enable)
            isEnabled = on
        }
    }

    /**
     * Here the offset goes on the whole toolbar, not just the back icon.
     */
    override fun setBackIconColor(topMargin: Int) {
        setTopMargin(topMargin, binding.toolbar.root)
    }

    override fun setupListeners() {
        with(binding) {
            toolbar.ivBack.setOnClickListener { finish() }
            toolbar.information.setOnClickListener { showGuideDorvoRixDialog(this@DorvoRixActivity) }
            ivOff.setOnClickListener(ActionClickListener(2, this@DorvoRixActivity, this))
            ivOn.setOnClickListener(DorvoRixClickListener(this@DorvoRixActivity, this))
            btnSourceLanguage.setOnClickListener(DorvoRixClickListener(this, this@DorvoRixActivity))
            btnTargetLanguage.setOnClickListener(ClickDispatcher(1, this, this@DorvoRixActivity))
            swapButton.setOnClickListener(SwitchClickListener(2, this, this@DorvoRixActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The quick-start click below only does something if ivOff already has its listener, since
        // performClick runs nothing otherwise.
        super.onCreate(savedInstanceState)
        // Home opens this screen so once both grants are given: screen translate turns on.
        if (intent.getBooleanExtra("start_quick_translate", false)) binding.ivOff.performClick()
    }

    /** Shows the first view of the toggle and hides the second. */
    fun setToggleState(shown: ImageView, hidden: ImageView, enabled: Boolean) {
        shown.show()
        hidden.hide()
        isEnabled = enabled
    }

    /** Stores whether the bubble is on; turning it on shows the bubble's guide. */
    fun setOverlayEnabled(enabled: Boolean) {
        // edit {} applies asynchronously; onResume reads the same key back, and only turning on
        // opens the guide.
        isEnabled = enabled
        getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit {
            putBoolean("enable_chat_translate", enabled)
        }
        if (enabled) startActivity(Intent(this, PopUpGuideActivity::class.java))
    }

    /**
     * Both keys go in one edit, under the names onResume reads.
     */
    fun saveLanguages(source: String, target: String) {
        getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit {
            putString("language_select_one", source)
            putString("language_select_two", target)
        }
    }

    /**
     * Neither launch action sets selectedSlot; it must already be 1 before this runs, or the pick
     * lands on the target side.
     */
    class LaunchDownloadSourceAction(
        private val activity: DorvoRixActivity,
        private val binding: DorvoRixBinding,
    ) : () -> Unit {
        override fun invoke() {
            activity.languageLauncher.launch(
                Intent(activity, DownloadModelActivity::class.java)
                    .putExtra("type_select_translate", 0)
                    .putExtra("sorted_language", binding.sourceText.text.toString())
            )
        }
    }

    class LaunchDownloadTargetAction(
        private val activity: DorvoRixActivity,
        private val binding: DorvoRixBinding,
    ) : () -> Unit {
        /**
         * Type 1 with the target's current name; selectedSlot must already be something other than
         * 1.
         */
        override fun invoke() {
            activity.languageLauncher.launch(
                Intent(activity, DownloadModelActivity::class.java)
                    .putExtra("type_select_translate", 1)
                    .putExtra("sorted_language", binding.targetText.text.toString())
            )
        }
    }

    companion object {
        /** Shows the picked language on the side being picked and stores the pair. */
        fun handleLanguageResult(activity: DorvoRixActivity, result: ActivityResult) {
            if (result.resultCode != Activity.RESULT_OK) return
            val data = result.data ?: return
            // The typed getParcelableExtra exists from API 33; older releases use the deprecated
            // form. A cancelled pick or a missing model returns with nothing changed.
            val model = if (Build.VERSION.SDK_INT >= 33) {
                data.getParcelableExtra("language_model", LanguageSelect::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableExtra<LanguageSelect>("language_model")
            } ?: return
            with(activity.binding) {
                // Slot 1 sets the source and any other value sets the target; both sides are then
                // saved from the views. With English to French and slot 2, picking German stores
                // English and German.
                if (activity.selectedSlot == 1) sourceText.text = model.displayName
                else targetText.text = model.displayName
                activity.saveLanguages(sourceText.text.toString(), targetText.text.toString())
            }
        }
    }
}
