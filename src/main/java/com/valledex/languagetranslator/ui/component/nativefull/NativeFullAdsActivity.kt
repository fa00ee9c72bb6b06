/*
 * Shows a full-screen native ad with a close button that appears either after a 20-second delay or
 * when the ad-load callback runs, whichever comes first. onCreate sets the content and hides the
 * navigation bars. It then schedules the delayed reveal on a main-looper handler and starts the ad
 * load, whose callback cancels that pending reveal. onDestroy clears the handler so that a pending
 * reveal does not run on a destroyed activity.
 */
package com.valledex.languagetranslator.ui.component.nativefull

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads2.NativeAdHelper
import com.valledex.languagetranslator.R
import databinding.UseCaseEntry
import androidx.viewbinding.ViewBindings
import app.support.show
import app.support.showBarsBySwipe

class NativeFullAdsActivity : AppCompatActivity() {
    // Inflates the layout and checks that every required child view is present.
    val binding: UseCaseEntry by lazy {
        val view: View = layoutInflater.inflate(R.layout.fragment_native_full_ads, null, false)
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val ivClose = ViewBindings.findChildViewById(view, R.id.ivClose) as ImageView?
            ?: missing(R.id.ivClose)
        val nativeAdContainer = ViewBindings.findChildViewById(view, R.id.native_ad_container) as FrameLayout?
            ?: missing(R.id.native_ad_container)
        UseCaseEntry(view as ConstraintLayout, ivClose, nativeAdContainer)
    }
    private var handler: Handler? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // When the starting intent has no screen code, "screen_native_full" is used.
        val string = intent.getStringExtra("extra_screen_code") ?: "screen_native_full"
        // API 30 and above hide the bars through the insets controller, where a swipe brings them
        // back; older versions use the deprecated immersive-sticky flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.navigationBars())
            window.insetsController?.showBarsBySwipe()
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
        binding.ivClose.setOnClickListener { finish() }
        handler = Handler(Looper.getMainLooper())
        // The isFinishing check skips the reveal if the activity is already closing when the 20000
        // ms (20 s) delay ends.
        handler?.postDelayed({
            if (!isFinishing) {
                binding.ivClose.show()
            }
        }, 20000)
        NativeAdHelper.Holder.instance.loadNativeAd(this, binding.root, string) {
            // Removing every callback cancels the pending 20-second reveal, because the button is
            // shown right away.
            handler?.removeCallbacksAndMessages(null)
            binding.ivClose.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
    }

}
