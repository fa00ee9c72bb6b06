/*
 * Shows the splash screen and then hands off to MainActivity. onCreate hides the system bars,
 * paints the title with a horizontal gradient, resets three ad flags in the "Ads_Open"
 * preferences, and animates the logo and both texts. It then sets up Firebase Remote Config and
 * asks InterstitialUtil to load the UMP consent form. The consent callback schedules the
 * MainActivity launch, writes preference flags and starts a BillingClient connection handled by
 * AdWrapperConnectionListener. onDestroy clears only launchHandler's queue, which holds the
 * delayed launch.
 */
package com.valledex.languagetranslator.ui.component.launch

import android.content.Context
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBindings
import app.ads2.InterstitialUtil
import base.BaseActivity
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.main.MainActivity
import com.zenlavo.ads.customview.BorderImageView
import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.android.billingclient.api.BillingClient
import app.binding.BorderedImageBinding
import launcher.AdWrapperConnectionListener
import launcher.UmpRequestViewModel

class LauncherActivity : BaseActivity() {
    /**
     * Built on first access. It looks up ivLogo, tvAds and tvTitle in that order, and id always
     * holds the view being looked up. For example, if tvAds is absent, id is still R.id.tvAds when
     * the checks fall through, so the exception names that view.
     */
    private val binding: BorderedImageBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_launcher, null, false)
        var id = R.id.ivLogo
        val image = ViewBindings.findChildViewById<BorderImageView>(view, R.id.ivLogo)
        if (image != null) {
            id = R.id.tvAds
            val textFirst = ViewBindings.findChildViewById<TextView>(view, R.id.tvAds)
            if (textFirst != null) {
                id = R.id.tvTitle
                val textSecond = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle)
                if (textSecond != null) {
                    // The cast requires the root of activity_launcher to be a ConstraintLayout;
                    // any other root type throws ClassCastException here.
                    return@lazy BorderedImageBinding(view as ConstraintLayout, image, textFirst, textSecond)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private val viewModel: UmpRequestViewModel by viewModels()

    /**
     * Bound to the main looper, so runnables posted to it run on the UI thread and can start
     * activities.
     */
    private val launchHandler = Handler(Looper.getMainLooper())

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun setupListeners() {
    }

    override fun setupContentView() {
        setContentView(binding.root)
    }

    override fun observeViewModel() {

    }

    fun handleEvent(index: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.let {
            it.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            it.hide(WindowInsetsCompat.Type.systemBars())
        }
        val controllerDark = WindowCompat.getInsetsController(window, window.decorView)
        controllerDark.isAppearanceLightStatusBars = false
        // This is the pixel width of the title text. The gradient runs from x 0 to this width, so
        // its colours stretch exactly across the text. With null positions the four colours sit at
        // 0, 1/3, 2/3 and 1. For a width of 300 px, the start colour is solid from 0 to 100, the
        // mid colour sits at 200 and the end colour at 300. CLAMP keeps the end colour past 300.
        var width: Float = binding.textSecond.paint.measureText(binding.textSecond.text.toString())
        val shader = LinearGradient(
            0f,
            0f,
            width,
            binding.textSecond.textSize,
            intArrayOf(
                getColor(R.color.start_title_intro),
                getColor(R.color.start_title_intro),
                getColor(R.color.mid_title_intro),
                getColor(R.color.end_title_intro),
            ),
            null,
            Shader.TileMode.CLAMP
        )
        binding.textSecond.paint.shader = shader
        // Three separate edits on the same file. Each apply writes to disk asynchronously.
        getSharedPreferences("Ads_Open", Context.MODE_PRIVATE).edit()
            .putBoolean("show_dialog_update", false).apply()
        getSharedPreferences("Ads_Open", Context.MODE_PRIVATE).edit()
            .putInt("number_click_ads_to_limit", 0).apply()
        getSharedPreferences("Ads_Open", Context.MODE_PRIVATE).edit()
            .putBoolean("do_not_show_open", true).apply()
        Glide.with(this).load(R.drawable.logo_launch).into(binding.image)

        val animation1: Animation =
            AnimationUtils.loadAnimation(this, R.anim.animation_icon_splash)
        binding.image.startAnimation(animation1)
        // A single AlphaAnimation instance drives both text views, so both fade from 0 to 1
        // together over 2500 ms.
        val alphaAnim = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 2500
        }
        binding.textSecond.startAnimation(alphaAnim)
        binding.textFirst.startAnimation(alphaAnim)

        // Remote config: no minimum fetch interval, defaults from XML, then fetch and activate
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // A minimum fetch interval of 0 lets every fetchAndActivate call go to the server instead
        // of being served from cached values.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // The completion listener is empty, so nothing here reads the fetched values. Because it
        // is scoped to this activity, it is removed when the activity stops.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this) { }

        val modernAdsSdk = InterstitialUtil.getInstance()

        // The callback receives a Boolean consent result and picks the launch delay from it.
        modernAdsSdk.loadUmpConsentForm(
            activity = this,
            application = application,
            onConsentResult = {
                if (it){
                    // A true consent result opens MainActivity after 5000 ms. Any other result
                    // posts it with no delay, which still runs only after this callback returns.
                    // The splash then closes, so back from the next screen does not return to it.
                    launchHandler.postDelayed({
                        startActivity(Intent(this@LauncherActivity, MainActivity::class.java))
                        finish()
                    }, 5000)
                } else{
                    // This uses a new Handler, not launchHandler, so onDestroy does not remove
                    // this runnable.
                    Handler(mainLooper).postDelayed({
                        startActivity(Intent(this@LauncherActivity, MainActivity::class.java))
                        finish()
                    }, 0)
                }
                getSharedPreferences("app_prefs", MODE_PRIVATE).edit()
                    .putBoolean("prefs_premium_key", false).apply()
                getSharedPreferences("Ads_Open", Context.MODE_PRIVATE).edit()
                    .putBoolean("is_enable_ads", true).apply()

                val adWrapper = BillingClient.newBuilder(this).setListener { _, _ -> }
                    .enablePendingPurchases().build()

                adWrapper.startConnection(
                    AdWrapperConnectionListener(
                        adWrapper = adWrapper, context = this, activity = this
                    )
                )
            }
        )
    }

    override fun onDestroy() {
        // Passing null removes every pending runnable on launchHandler. This drops the 5000 ms
        // launch if the splash is destroyed before it fires.
        launchHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
