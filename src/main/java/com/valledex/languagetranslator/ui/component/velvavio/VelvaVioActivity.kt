/*
 * Shows an image whose URI arrives inside a DataVelvaVio extra named data_image and starts
 * background processing of it. Glide displays the image with both caches off. A VelvaVioInitJob
 * then runs on the IO dispatcher with the activity, the URI, the parcel and the binding. The
 * public bitmap, text and language fields are state the activity shares with that job and with the
 * listeners, which all hold a reference to it. The two bitmaps stay null until the drawing
 * finishes.
 */
package com.valledex.languagetranslator.ui.component.velvavio

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.ads2.BannerAdManager
import adbinding.BannerAdBinding
import base.BaseActivity
import com.valledex.languagetranslator.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.binding.ToolbarBinding
import app.binding.ToolbarSwitchBinding
import app.support.hide
import app.support.show
import app.velvavio.listener.ImageToggleListener
import app.velvavio.listener.VelvaVioClickListener
import app.velvavio.listener.VelvaVioInitJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.ToggleIconClickListener
import app.model.DataVelvaVio

@SuppressLint("WrongConstant", "ClickableViewAccessibility")
class VelvaVioActivity : BaseActivity() {

    /**
     * Null until the drawing has finished.
     */
    var sourceBitmap: Bitmap? = null
    var sourceText: String = ""
    /**
     * Null until the drawing has finished.
     */
    var bitmapWithOverlay: Bitmap? = null
    var targetLanguage: String = ""


    // Inflates activity_image_translate and looks up every required child view
    internal val binding: ToolbarSwitchBinding by lazy {
        // Inflated without a parent, and setupContentView attaches it. Any missing required child
        // throws NullPointerException with the resource name.
        val root = layoutInflater.inflate(R.layout.activity_image_translate, null, false)

        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val bannerAd = ViewBindings.findChildViewById<View>(root, R.id.bannerAd) ?: missing(R.id.bannerAd)
        BannerAdBinding.bind(bannerAd)
        val ivCopyText = ViewBindings.findChildViewById<ImageView>(root, R.id.ivCopyText)
            ?: missing(R.id.ivCopyText)
        val ivImageCrop = ViewBindings.findChildViewById<ImageView>(root, R.id.ivImageCrop)
            ?: missing(R.id.ivImageCrop)
        val progress = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progress)
            ?: missing(R.id.progress)
        val swShowText = ViewBindings.findChildViewById<SwitchCompat>(root, R.id.swShowText)
            ?: missing(R.id.swShowText)
        val toolbar = ViewBindings.findChildViewById<View>(root, R.id.toolbar) ?: missing(R.id.toolbar)
        val toolbarBinding = ToolbarBinding.bind(toolbar)
        val tvRunTranslate = ViewBindings.findChildViewById<TextView>(root, R.id.tvRunTranslate)
            ?: missing(R.id.tvRunTranslate)

        // The root must be a ConstraintLayout, and the arguments follow the binding constructor's
        // order.
        ToolbarSwitchBinding(
            root as ConstraintLayout,
            ivCopyText,
            ivImageCrop,
            progress,
            swShowText,
            toolbarBinding,
            tvRunTranslate
        )
    }

    override fun setupListeners() {
        binding.run {
            // Back and the title share one listener class and are told apart only by the integer
            // passed, 0 or 1.
            toolbar.ivBack.setOnClickListener(VelvaVioClickListener(this@VelvaVioActivity, 0))
            // Each tap builds a new NavigateHomeAction, so no navigation state outlives a click.
            toolbar.ivHome.setOnClickListener { NavigateHomeAction(this@VelvaVioActivity).invoke() }
            // The binding is handed over so the toggle listener can reach the views it changes.
            binding.switchControl.setOnCheckedChangeListener(ImageToggleListener(this@VelvaVioActivity, this))
            binding.iconFirst.setOnClickListener(ToggleIconClickListener(this@VelvaVioActivity))
            binding.textTitle.setOnClickListener(VelvaVioClickListener(this@VelvaVioActivity, 1))

        }
    }

    override fun setupContentView() {
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {

            // The typed getParcelableExtra overload exists only from API 33, so older devices use
            // the deprecated generic form.
            val uriList = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("data_image", DataVelvaVio::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<DataVelvaVio>("data_image")
            }

            // Without the extra, no image loads and no job starts, but the toolbar and banner are
            // still set up.
            if (uriList != null) {
                val uri = Uri.parse(uriList.uri)

                // Load the original image
                Glide.with(this@VelvaVioActivity)
                    .load(uri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE) // Don't cache the image
                    .skipMemoryCache(true)
                    .into(binding.ivImageCrop)

                // Tied to lifecycleScope, so the job is cancelled when the activity is destroyed,
                // and it runs off the main thread on Dispatchers.IO.
                lifecycleScope.launch(
                    Dispatchers.IO,
                    block = VelvaVioInitJob(
                        this@VelvaVioActivity,
                        uri,
                        uriList,
                        this@run
                    )
                )
            }

            // This screen offers a home shortcut and shows no toolbar title.
            binding.toolbar.ivHome.show()
            binding.toolbar.title.hide()

            // Requests the banner with the position key bottom.
            BannerAdManager.instance.loadBanner(
                this@VelvaVioActivity,
                "bottom"
            )

        }
    }

    override fun observeViewModel() {

    }

    override fun setBackIconColor(topMargin: Int) {

    }
}
