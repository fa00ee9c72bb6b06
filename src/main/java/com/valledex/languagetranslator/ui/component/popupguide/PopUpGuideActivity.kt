/*
 * Shows a guide screen that its Go button closes, in a window filled with the transparent colour
 * resource and with the navigation bar hidden in immersive mode. The binding is built lazily on
 * its first use in onCreate, which then adjusts the window before wiring the button.
 */
package com.valledex.languagetranslator.ui.component.popupguide

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.binding.ActivityPopUpGuideBinding
import com.airbnb.lottie.LottieAnimationView
import com.valledex.languagetranslator.R

class PopUpGuideActivity : AppCompatActivity() {
    // Inflates the layout and resolves every view the binding needs, failing on the first missing one
    private val binding: ActivityPopUpGuideBinding by lazy {
        val root = layoutInflater.inflate(R.layout.activity_pop_up_guide, null, false)
        // missingId follows each view as it is checked, so the exception names the first one
        // absent; a missing tvSecond leaves R.id.tvSecond there. lavGuide, tvFirst and tvSecond
        // are only checked, not kept.
        var missingId = R.id.lavGuide
        if (ViewBindings.findChildViewById<LottieAnimationView>(root, missingId) != null) {
            missingId = R.id.tvFirst
            if (ViewBindings.findChildViewById<TextView>(root, missingId) != null) {
                missingId = R.id.tvGo
                val tvGo = ViewBindings.findChildViewById<TextView>(root, missingId)
                if (tvGo != null) {
                    missingId = R.id.tvSecond
                    if (ViewBindings.findChildViewById<TextView>(root, missingId) != null) {
                        missingId = R.id.vGuide
                        val vGuide = ViewBindings.findChildViewById<View>(root, missingId)
                        if (vGuide != null) {
                            return@lazy ActivityPopUpGuideBinding(root as FrameLayout, tvGo, vGuide)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Fills the window background with the R.color.transparent colour resource.
        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.transparent)))
        // API 30 and up use WindowInsetsController; it is read after setContentView, and the ?.
        // calls skip the change if it is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.navigationBars())
            window.insetsController?.let {
                // An edge swipe shows the bars for a moment, after which they hide again.
                it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            // Older versions get the same effect from flags: hide navigation, and sticky immersive
            // hides it again after a swipe reveals it.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
        binding.tvGo.setOnClickListener { finish() }
    }
}
