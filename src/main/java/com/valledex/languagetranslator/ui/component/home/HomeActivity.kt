/*
 * Runs the home screen of a translator app. It shows the saved source and target languages and
 * routes taps on its tiles and toolbar icons to listener objects that receive this activity.
 * Screens opened from here go through chatLauncher or languageLauncher, and their results rewrite
 * the language labels and the names saved in the app_prefs preferences. onCreate may show an
 * update dialog once, based on Firebase Remote Config values. onStart, onResume and the
 * PermissionCallback methods ask for notification permission and start ScreenOnService once it is
 * granted. Back press shows an exit dialog with a native ad instead of leaving.
 */
package com.valledex.languagetranslator.ui.component.home

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.edit
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.service.ScreenOnService
import com.valledex.languagetranslator.ui.component.captureimage.CaptureActivity
import com.valledex.languagetranslator.ui.component.discover.DiscoverActivity
import com.valledex.languagetranslator.ui.component.dorvorix.DorvoRixActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import base.BaseActivity
import app.binding.TitleDescBinding
import app.binding.TranslateBinding
import app.binding.ToolbarBinding
import app.model.LanguageSelect
import app.support.PermissionCallback
import app.support.PermissionHelper
import app.support.PrefsStore
import app.support.TranslateLanguageUtils
import app.support.startActivityWithAd
import app.support.showWordLockScreenDialog
import app.support.show
import app.support.hide
import app.support.setTopMargin
import app.support.AdClosedAction
import app.ui.listeners.TranslateSwapClickListener
import app.ui.listeners.HomeNavClickListener
import app.ui.listeners.HomeFeatureClickListener
import app.ui.listeners.HomePremiumClickListener
import app.ui.listeners.SuccessCallbackListener
import app.ui.listeners.SaveDownloadedModels
import app.ui.listeners.AppViewModel
import app.click.ClickDispatcher
import app.click.DismissDialogListener
import app.renvenix.DialogDismissClickListener
import update.UpdateNowClickListener
import crop.CropClickListener
import app.ads2.InterstitialUtil
import app.ads2.NativeAdHelper
import app.ads2.EmptyCallback
import app.ads2.BannerAdManager
import adbinding.BannerAdBinding
import adbinding.NativeAdsBinding
import java.util.Locale

class HomeActivity : BaseActivity(), PermissionCallback {
    /**
     * Checked by both onResume and onPermissionsGranted, so startScreenOnService is asked for at
     * most once per activity instance, whichever path first sees the permission granted.
     */
    var serviceStarted = false

    val viewModel: AppViewModel by viewModels()
    /**
     * Mirrors the stored is_show_word_lock_screen flag. toggleWordLockScreen reloads it before use
     * and flips it when the dialog is confirmed.
     */
    var isWordLockShown = false
    /**
     * Built by hand on first access, for example from setupContentView. Every lookup goes through
     * findRequiredView, so a layout lacking any of these ids throws, even for views that are only
     * checked and not kept. The language rows are wrapped in TitleDescBinding, so callers reach
     * each TextView through description.
     */
    val binding: TranslateBinding by lazy {
        val root = layoutInflater.inflate(R.layout.activity_home, null, false)
        BannerAdBinding.bind(findRequiredView<View>(root, R.id.bannerAds))
        findRequiredView<Guideline>(root, R.id.glVerticle)
        val firstLanguage = findRequiredView<TextView>(root, R.id.itemFirstLanguage)
        val secondLanguage = findRequiredView<TextView>(root, R.id.itemSecondLanguage)
        val ivBgDiscover = findRequiredView<ImageView>(root, R.id.ivBgDiscover)
        val ivBgLearn = findRequiredView<ImageView>(root, R.id.ivBgLearn)
        val ivBgLock = findRequiredView<ImageView>(root, R.id.ivBgLock)
        val ivBgQuick = findRequiredView<ImageView>(root, R.id.ivBgQuick)
        val ivCamera = findRequiredView<ImageView>(root, R.id.ivCamera)
        findRequiredView<ImageView>(root, R.id.ivDiscover)
        findRequiredView<ImageView>(root, R.id.ivLearn)
        findRequiredView<ImageView>(root, R.id.ivLock)
        val ivMic = findRequiredView<ImageView>(root, R.id.ivMic)
        findRequiredView<ImageView>(root, R.id.ivQuick)
        val ivReverse = findRequiredView<ImageView>(root, R.id.ivReverse)
        findRequiredView<ImageView>(root, R.id.ivTop)
        val toolbar = ToolbarBinding.bind(findRequiredView<View>(root, R.id.toolbar))
        val tvHintTranslate = findRequiredView<TextView>(root, R.id.tvHintTranslate)
        findRequiredView<TextView>(root, R.id.tvMessageDiscover)
        findRequiredView<TextView>(root, R.id.tvMessageLearn)
        findRequiredView<TextView>(root, R.id.tvMessageLock)
        findRequiredView<TextView>(root, R.id.tvMessageQuick)
        findRequiredView<TextView>(root, R.id.tvTitleDiscover)
        findRequiredView<TextView>(root, R.id.tvTitleLearn)
        findRequiredView<TextView>(root, R.id.tvTitleLock)
        findRequiredView<TextView>(root, R.id.tvTitleQuick)
        TranslateBinding(
            root as ConstraintLayout,
            TitleDescBinding(firstLanguage, firstLanguage),
            TitleDescBinding(secondLanguage, secondLanguage),
            ivBgDiscover,
            ivBgLearn,
            ivBgLock,
            ivBgQuick,
            ivCamera,
            ivMic,
            ivReverse,
            toolbar,
            tvHintTranslate
        )
    }

    /**
     * Chooses which row handleLanguageResult updates: 1 for the first language, 2 for the second.
     * Any other value drops the result.
     */
    var languageSlot = 1
    val permissionHelper = PermissionHelper(this)
    var firstStart = true
    /**
     * When true, the next onResume that finds notification permission granted clears it and opens
     * the word-lock dialog once.
     */
    var pendingWordLock = false
    /**
     * Stops onResume from writing is_show_word_lock_screen more than once per instance after
     * notification and overlay permission are both held.
     */
    var overlayPrompted = false

    // Finds a view the inflated layout must contain, failing the way generated view bindings do
    private fun <T : View> findRequiredView(root: View, id: Int): T =
        root.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * Reads a LanguageSelect under language_model and writes its displayName to the row chosen by
     * languageSlot. Only that side is saved, so the other stored name is kept. A cancelled result,
     * missing data or a missing model returns with no change. Example: slot 2 with displayName
     * Spanish sets the second label and stores language_select_two as Spanish.
     */
    fun handleLanguageResult(activity: HomeActivity, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data ?: return
            // The typed getParcelableExtra exists from API 33; older releases use the deprecated
            // untyped form.
            val model = if (Build.VERSION.SDK_INT >= 33) {
                data.getParcelableExtra("language_model", LanguageSelect::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableExtra<LanguageSelect>("language_model")
            } ?: return

            val b = activity.binding
            when (activity.languageSlot) {
                1 -> {
                    b.itemFirstLanguage.description.text = model.displayName
                    activity.saveLanguages(model.displayName, null)
                }
                2 -> {
                    b.itemSecondLanguage.description.text = model.displayName
                    activity.saveLanguages(null, model.displayName)
                }
                else -> {}
            }
        }
    }

    /**
     * The translator and voice screens report a changed language pair with is_change_data; both
     * sides are read again then (the step of app/dispatch2/CallbackDispatcher.kt kind 11).
     */
    val chatLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data?.getBooleanExtra("is_change_data", false) == true) {
            loadLanguages()
        }
    }

    /**
     * The result goes only to handleLanguageResult, which updates one side, unlike chatLauncher,
     * which reloads both sides from preferences.
     */
    val languageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        handleLanguageResult(this, it)
    }

    /**
     * Each listener class gets the activity, and some also get the binding, plus an integer that
     * selects its action. The discover tile is the one view here that calls launchActivity
     * directly.
     */
    override fun setupListeners() {
        with(binding) {
            itemFirstLanguage.description.setOnClickListener(TranslateSwapClickListener(this@HomeActivity, binding))
            itemSecondLanguage.description.setOnClickListener(CropClickListener(3, this@HomeActivity, binding))
            ivReverse.setOnClickListener(TranslateSwapClickListener(binding, this@HomeActivity))
            toolbar.ivSettings.setOnClickListener(HomeNavClickListener(this@HomeActivity, 1))

            ivBgLock.setOnClickListener(HomePremiumClickListener(this@HomeActivity, 0))
            ivBgLearn.setOnClickListener(HomeNavClickListener(this@HomeActivity, 2))
            ivBgDiscover.setOnClickListener { launchActivity(DiscoverActivity::class.java) }
            ivBgQuick.setOnClickListener(HomeFeatureClickListener(this@HomeActivity, 2))
            ivMic.setOnClickListener(HomeNavClickListener(this@HomeActivity, 0))
            toolbar.ivPremium.setOnClickListener(HomePremiumClickListener(this@HomeActivity, 1))
            ivCamera.setOnClickListener(HomeFeatureClickListener(this@HomeActivity, 0))
            tvHintTranslate.setOnClickListener(HomeFeatureClickListener(this@HomeActivity, 1))
        }
    }

    override fun setupContentView() {
        setContentView(binding.rootView)
    }

    /**
     * Passes the received value to setTopMargin together with the toolbar title.
     */
    override fun setBackIconColor(i: Int) {
        setTopMargin(i, binding.toolbar.title)
    }

    /**
     * Scans every entry returned by getRunningServices for ScreenOnService's class name and starts
     * the service only when it is absent. From Android O a background-capable start must use
     * startForegroundService, which requires the service to call startForeground shortly after.
     */
    fun startScreenOnService() {
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val running = am.getRunningServices(Integer.MAX_VALUE).any {
            it.service.className == ScreenOnService::class.java.name
        }
        if (!running) {
            val i = Intent(this, ScreenOnService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(i)
            } else {
                startService(i)
            }
        }
    }

    /**
     * Fills both labels from app_prefs. The first defaults to the name TranslateLanguageUtils
     * gives for the device language, or English when that is null; the second defaults to English.
     * Example: a device set to fr with nothing saved shows toLanguageName's result for fr, and
     * English.
     */
    fun loadLanguages() {
        val defaultFrom = TranslateLanguageUtils.toLanguageName(Locale.getDefault().language) ?: "English"
        val savedFrom = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .getString("language_select_one", defaultFrom) ?: defaultFrom
        val savedTo = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .getString("language_select_two", "English") ?: "English"
        binding.itemFirstLanguage.description.text = savedFrom
        binding.itemSecondLanguage.description.text = savedTo
    }

    /**
     * A null argument leaves that key untouched, so one side can be stored alone. Each non-null
     * side is its own ktx edit, which applies asynchronously by default.
     */
    fun saveLanguages(from: String?, to: String?) {
        from?.let {
            getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .edit { putString("language_select_one", it) }
        }
        to?.let {
            getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .edit { putString("language_select_two", it) }
        }
    }

    /**
     * Reads the stored flag, false if absent, before showing the dialog, so the dialog receives
     * the current state. onConfirm then stores and keeps the opposite value, so confirming twice
     * returns to the start.
     */
    fun toggleWordLockScreen() {
        val prefsStore = PrefsStore<Boolean>(this)
        val onConfirm: () -> Unit = {
            if (isWordLockShown) {
                prefsStore.write(false, "is_show_word_lock_screen")
                isWordLockShown = false
            } else {
                prefsStore.write(true, "is_show_word_lock_screen")
                isWordLockShown = true
            }
        }
        isWordLockShown = prefsStore.read(false, "is_show_word_lock_screen") as Boolean
        showWordLockScreenDialog(this, isWordLockShown, onConfirm)
    }

    /**
     * With the home interstitial enabled, show_native_full is set before the ad and the activity
     * starts after it. Either way the activity goes through chatLauncher, so its result reaches
     * loadLanguages.
     */
    fun launchActivity(cls: Class<*>) {
        if (InterstitialUtil.getInstance().isInterHomeEnabled()) {
            InterstitialUtil.getInstance().showInterstitialAd(
                this,
                false,
                onAdClosed = AdClosedAction({
                    // Through chatLauncher too, so the screen's result still reaches Home.
                    chatLauncher.launch(Intent(this, cls))
                }, 0),
                skipFirstAd = false,
                showComplete = {
                    getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit {
                        putBoolean("show_native_full", true)
                    }
                }
            )
        } else {
            chatLauncher.launch(Intent(this, cls))
        }
    }

    /**
     * Wraps a launch through chatLauncher as a () -> Unit so it can be passed around and run
     * later. The launcher is registered during construction, which the result API requires before
     * the activity is started.
     */
    class ChatResultLauncher(
        private val activity: HomeActivity,
        private val intent: Intent
    ) : () -> Unit {
        override fun invoke() {
            activity.chatLauncher.launch(intent)
        }
    }

    /**
     * Same as ChatResultLauncher but through languageLauncher, so the picked language arrives in
     * handleLanguageResult.
     */
    class LanguageResultLauncher(
        private val activity: HomeActivity,
        private val intent: Intent
    ) : () -> Unit {
        override fun invoke() {
            activity.languageLauncher.launch(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A launch with start_quick_translate forwards straight to DorvoRixActivity with the same
        // extra. It goes through chatLauncher so that a changed pair reloads the labels on return,
        // and onStart skips the notification request on this first start.
        if (intent.getBooleanExtra("start_quick_translate", false)) {
            val quickIntent = Intent(this, DorvoRixActivity::class.java).apply {
                putExtra("start_quick_translate", true)
            }
            chatLauncher.launch(quickIntent)
        }

        loadLanguages()
        permissionHelper.permissionCallback = this
        // Asks ML Kit for the translation models already on the device and hands the success list,
        // with the view model, to SaveDownloadedModels. The cast makes it fit
        // SuccessCallbackListener's (Any) -> Unit parameter.
        RemoteModelManager.getInstance().getDownloadedModels(TranslateRemoteModel::class.java)
            .addOnSuccessListener(
                @Suppress("UNCHECKED_CAST")
                SuccessCallbackListener(SaveDownloadedModels(viewModel) as (Any) -> Unit)
            )

        with(binding.toolbar) {
            // The premium icon is shown only while prefs_premium_key is false; settings is always
            // shown and the back arrow hidden.
            if (!getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("prefs_premium_key", false)) {
                ivPremium.show()
            }
            ivSettings.show()
            ivBack.hide()
        }

        // Converts 26 dp to pixels, truncating. Example: at density 2.75 this gives 71.5, stored
        // as 71.
        val adjustedMargin = (26f * baseContext.resources.displayMetrics.density).toInt()
        with(binding.toolbar.title) {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = adjustedMargin
            layoutParams = params
            text = getString(R.string.language_translator)
        }

        val msgUpdate = getString(R.string.please_update_the_application_to_the_latest_version)
        val txtUpdate = getString(R.string.update_now)
        val txtError = getString(R.string.something_went_wrong)
        val txtDoLater = getString(R.string.do_later)

        val prefs = getSharedPreferences("Ads_Open", MODE_PRIVATE)
        // show_dialog_update in Ads_Open is set before the versions are compared. The check below
        // therefore runs only on an onCreate that finds the flag unset, and the flag stays set
        // whether or not a dialog appears.
        if (prefs.getBoolean("show_dialog_update", false)) return
        prefs.edit { putBoolean("show_dialog_update", true) }

        // getLong returns 0 for a key with no value. With both keys at 0, neither branch below
        // shows the dialog, since 37 is not below 0.
        val minimumVersion = FirebaseRemoteConfig.getInstance().getLong("minimum_version")
        val currentVersion = FirebaseRemoteConfig.getInstance().getLong("current_version")

        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_update, null, false)

        val imgExit = findRequiredView<ImageView>(dialogView, R.id.ivClose)
        findRequiredView<ImageView>(dialogView, R.id.ivIcon)
        val tvDoLater = findRequiredView<TextView>(dialogView, R.id.tvDoLater)
        val tvContent = findRequiredView<TextView>(dialogView, R.id.tvMsg)
        val tvUpdate = findRequiredView<TextView>(dialogView, R.id.tvUpdate)
        builder.setView(dialogView as ConstraintLayout)

        val alertDialog = builder.create()
        builder.setCancelable(false)
        alertDialog.setCancelable(false)
        // Clears the window background so the inflated layout supplies the dialog's visible shape.
        alertDialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)

        tvContent.text = msgUpdate
        tvUpdate.text = txtUpdate
        tvDoLater.text = txtDoLater

        // These listeners stay in the branch where minimum_version is above installedVersion. The
        // optional-update branch replaces them and also reveals the do-later option.
        imgExit.setOnClickListener(CropClickListener(15, alertDialog, this))
        tvUpdate.setOnClickListener(ClickDispatcher(20, this, txtError))
        val installedVersion = 37L
        // Example with installedVersion 37: minimum 40 shows the dialog without do later; minimum
        // 30 with current 38 shows it with do later; minimum 30 with current 37 or lower shows
        // nothing.
        if (installedVersion >= minimumVersion) {
            if (installedVersion < currentVersion) {
                imgExit.setOnClickListener(DialogDismissClickListener(alertDialog, 5))
                tvUpdate.setOnClickListener(
                    UpdateNowClickListener(alertDialog, this, txtError, 3)
                )
                tvDoLater.setOnClickListener(DismissDialogListener(alertDialog, 5))
                tvDoLater.visibility = View.VISIBLE
                alertDialog.show()
            }
        } else {
            alertDialog.show()
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause; onResume calls verifyPermissions when the screen returns.
        permissionHelper.startTimer()
    }

    override fun onResume() {
        super.onResume()
        permissionHelper.verifyPermissions()
        // Notification permission gates both the one-time service start and the deferred word-lock
        // dialog.
        if (permissionHelper.hasPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS))) {
            if (!serviceStarted) {
                serviceStarted = true
                startScreenOnService()
            }
            if (pendingWordLock) {
                pendingWordLock = false
                toggleWordLockScreen()
            }
        }
        // Once notification and overlay permission are both held, is_show_word_lock_screen is
        // stored as true a single time per instance, turning the flag on without the dialog.
        if (permissionHelper.hasPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS)) &&
            Settings.canDrawOverlays(this) && !overlayPrompted
        ) {
            overlayPrompted = true
            getSharedPreferences("app_prefs", MODE_PRIVATE).edit {
                putBoolean("is_show_word_lock_screen", true)
            }
        }
        // Asks BannerAdManager for a banner on every resume, not only the first.
        BannerAdManager.getInstance().loadBanner(this)
    }

    override fun onStart() {
        super.onStart()
        permissionHelper.canShowDialog = true

        // While firstStart is still true and the activity was launched with start_quick_translate,
        // the notification request is skipped. firstStart is cleared after this check, so later
        // starts make the request.
        if (!firstStart || !intent.getBooleanExtra("start_quick_translate", false)) {
            // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); earlier
            // releases request nothing here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !permissionHelper.hasPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            ) {
                permissionHelper.requestPermissions(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    this
                )
            }
        }
        firstStart = false
    }

    /**
     * Never calls super, so back does not finish the activity directly. It shows a full-width exit
     * dialog anchored to the bottom, loads a native ad into it under the dialog_exit_app key, and
     * passes the dialog and activity to the exit button's listener.
     */
    override fun onBackPressed() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_exit_app, null, false)
        NativeAdsBinding.bind(findRequiredView<View>(view, R.id.nativeAd))
        val tvExit = findRequiredView<TextView>(view, R.id.tvExit)
        val builder = AlertDialog.Builder(this, R.style.DialogExitFullWidth)
        val nativeAdView = view as ConstraintLayout
        builder.setView(nativeAdView)
        val alertDialog = builder.create()
        alertDialog.window?.setGravity(Gravity.BOTTOM)
        alertDialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)

        NativeAdHelper.getInstance()
            .loadNativeAd(this, nativeAdView, "dialog_exit_app", EmptyCallback)

        tvExit.setOnClickListener(ClickDispatcher(19, alertDialog, this))
        alertDialog.show()
    }

    fun onCameraReady() {}

    fun onCameraClosed() {}

    /**
     * Matches the granted array exactly. CAMERA alone opens CaptureActivity, behind an
     * interstitial when the home interstitial is enabled. POST_NOTIFICATIONS alone is rechecked,
     * detaches this callback so later grants no longer arrive, and starts the service unless
     * onResume already did. An array holding both, or null, matches neither branch.
     */
    override fun onPermissionsGranted(permissions: Array<out String>?) {
        val cameraPerm = arrayOf(Manifest.permission.CAMERA)
        if (permissions.contentEquals(cameraPerm)) {
            val intent = Intent(this, CaptureActivity::class.java)
            if (InterstitialUtil.getInstance().isInterHomeEnabled()) {
                startActivityWithAd(intent)
            } else {
                startActivity(intent)
            }
        }
        val notiPerm = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        if (permissions.contentEquals(notiPerm)) {
            if (permissionHelper.hasPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS))) {
                permissionHelper.permissionCallback = null
                if (!serviceStarted) {
                    serviceStarted = true
                    startScreenOnService()
                }
            }
        }
    }

    override fun onPermissionsDenied(permissions: Array<out String>?) {}

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
