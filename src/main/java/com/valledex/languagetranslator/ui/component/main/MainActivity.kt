package com.valledex.languagetranslator.ui.component.main

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.ads2.InterstitialAdCallback
import app.ads2.InterstitialAdManager
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.getstarted.GetStartedActivity
import com.valledex.languagetranslator.ui.component.home.HomeActivity
import com.valledex.languagetranslator.ui.component.intro.IntroActivity
import com.valledex.languagetranslator.ui.component.language.LanguageActivity
import com.valledex.languagetranslator.ui.component.permission.PermissionActivity
import remoteconfig.RemoteConfig

/**
 * Where the splash screen goes on to: opens the first first-run screen whose flag in app_prefs is
 * unset (language, intro, permission, get started), or Home once all are set. With ads on and
 * the remote show_inter_launcher set, the launcher interstitial shows first, over a loading
 * screen, and the next screen opens when it closes. (This is the routing of
 * androidx/activity/h_2.kt kind 12 and the start step of app/callbacks/DispatchCallback, both
 * files of library internals.)
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        val next = Intent(
            this, when {
                !prefs.getBoolean("set_language", false) -> LanguageActivity::class.java
                !prefs.getBoolean("set_intro", false) -> IntroActivity::class.java
                !prefs.getBoolean("set_permission", false) -> PermissionActivity::class.java
                !prefs.getBoolean("set_get_started", false) -> GetStartedActivity::class.java
                else -> HomeActivity::class.java
            }
        )
        val adManager = InterstitialAdManager.InstanceHolder.INSTANCE
        adManager.callback = object : InterstitialAdManager.AdCallback {
            override fun startAndFinish() {
                startActivity(next)
                finish()
            }
        }
        val ad = adManager.interstitialAd
        if (getSharedPreferences("Ads_Open", Context.MODE_PRIVATE).getBoolean("is_enable_ads", true)
            && RemoteConfig.getInstance().getBoolean("show_inter_launcher") && ad != null
        ) {
            ad.fullScreenContentCallback = InterstitialAdCallback(adManager, this)
            val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
            dialog.setContentView(R.layout.dialog_show_loading_ads)
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.setLayout(-1, -1)
            dialog.window?.setBackgroundDrawable(ColorDrawable(-1))
            adManager.alertDialog = dialog
            dialog.show()
            // The ad shows 500 ms later, so the loading screen is seen first.
            Handler(Looper.getMainLooper()).postDelayed({ ad.show(this) }, 500)
        } else {
            adManager.callback?.startAndFinish()
        }
    }
}
