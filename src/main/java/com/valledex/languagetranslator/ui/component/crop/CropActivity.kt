/*
 * Displays an image passed by URI for translation, with a source and target language picked around
 * it. onCreate restores both language labels from shared preferences (with fallbacks), then loads
 * the image through Glide into a bitmap target that receives the rotation extra, the binding and
 * the activity. Clicks are handed to listener objects that get the same binding and activity.
 * Language picks return through languageLauncher, which writes into the slot named by
 * languageTarget and persists it. The view model's LiveData drives the progress indicator, error
 * toasts and the launch of VelvaVioActivity with the translation result.
 */
package com.valledex.languagetranslator.ui.component.crop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.edit
import app.ads2.BannerAdManager
import base.BaseActivity
import app.binding.CropImageBinding
import app.click.ClickDispatcher
import app.click.SwitchClickListener
import com.valledex.languagetranslator.ui.component.velvavio.VelvaVioActivity
import com.bumptech.glide.Glide
import app.util.ToastUtils
import crop.CropClickListener
import crop.translate.CropViewModel
import crop.FallbackBitmapTarget
import crop.LanguageClickListener
import crop.RotatedBitmapTarget
import app.model.LanguageSelect
import app.support.TranslateLanguageUtils
import app.support.hide
import app.support.show
import app.support.startActivityWithAd
import java.util.Locale
import com.bumptech.glide.load.engine.DiskCacheStrategy

class CropActivity : BaseActivity() {
    companion object {
        /** Returns a copy of [source] rotated by [degrees] degrees. */
        fun rotateBitmap(source: Bitmap, degrees: Int): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(degrees.toFloat())
            // A non-square image swaps its sides for a 90 degree turn, so a 400x300 source comes
            // back 300x400; the final true turns on bilinear filtering for smoother edges.
            return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        }
    }

    /**
     * Lazy, so the first access inflates the layout; the click listeners, bitmap targets and
     * download launchers all share this one instance.
     */
    internal val binding by lazy {
        CropImageBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity, so the same view model survives configuration changes.
     */
    internal val viewModel: CropViewModel by viewModels()

    // Which language slot is being picked: 1 = first, 2 = second.
    var languageTarget: Int = 1
    var bitmap: Bitmap? = null

    /**
     * Registered as a field initializer so registration happens during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    internal val languageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    // API 33 and up use the typed overload; older releases fall back to the
                    // deprecated untyped one.
                    val language = if (Build.VERSION.SDK_INT >= 33) {
                        data.getParcelableExtra("language_model", LanguageSelect::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelableExtra<LanguageSelect>("language_model")
                    }
                    if (language != null) {
                        // Values other than 1 or 2 drop the result.
                        when (languageTarget) {
                            1 -> {
                                binding.tvLanguageFirst.text = language.displayName
                                // The other argument is null, so only this slot's preference is
                                // rewritten.
                                saveLanguagePrefs(language.displayName, null)
                            }
                            2 -> {
                                binding.tvLanguageSecond.text = language.displayName
                                saveLanguagePrefs(null, language.displayName)
                            }
                        }
                    }
                }
            }
        }

    override fun setupListeners() {
        // The first label and the rotation button share CropClickListener and differ only in the
        // integer they pass.
        binding.tvLanguageFirst.setOnClickListener(CropClickListener(0, binding, this))
        binding.tvLanguageSecond.setOnClickListener(LanguageClickListener(0, this, binding))
        binding.ivSwap.setOnClickListener(ClickDispatcher(2, binding, this))
        binding.tvRunTranslate.setOnClickListener(SwitchClickListener(3, binding, this))
        binding.ivRotation.setOnClickListener(CropClickListener(1, binding, this))
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun setupContentView() {
        setContentView(binding.root)
    }

    override fun observeViewModel() {
        viewModel.loading.observe(this) { loading ->
            if (loading) {
                binding.progress.show()
            } else {
                binding.progress.hide()
            }
        }

        viewModel.errorText.observe(this) { errorText ->
            ToastUtils.toast?.cancel()
            val toast = Toast.makeText(this, errorText, Toast.LENGTH_SHORT)
            ToastUtils.toast = toast
            toast.show()
        }

        // Every emission opens a new VelvaVioActivity carrying the result.
        viewModel.translationResult.observe(this) { data ->
            val intent = Intent(this, VelvaVioActivity::class.java)
            intent.putExtra("data_image", data)
            startActivityWithAd(intent)
        }
    }

    /**
     * Left empty: this screen keeps its top row where the layout puts it.
     */
    override fun setBackIconColor(topMargin: Int) { }

    /**
     * Each non-null argument becomes its own edit block, so passing both triggers two writes.
     * Passing null for both writes nothing.
     */
    internal fun saveLanguagePrefs(languageOne: String? = null, languageTwo: String? = null) {
        languageOne?.let { one ->
            val prefs = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            prefs.edit { putString("language_select_one", one) }
        }

        languageTwo?.let { two ->
            val prefs = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            prefs.edit { putString("language_select_two", two) }
        }
    }

    private val defaultLanguage: String
        get() {
            // Recomputed on every read; a system language code such as "fr" is mapped to a display
            // name, and "English" is used when the mapping returns null.
            val systemLang = Locale.getDefault().language
            val displayName = TranslateLanguageUtils.toLanguageName(systemLang)
            return displayName ?: "English"
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shown before any image load starts; it is hidden when the loading LiveData emits false.
        binding.progress.show()

        val fallbackLanguage = defaultLanguage
        // The first slot falls back to the device language and the second to "English"; the elvis
        // operator also covers a stored null.
        val savedTitle = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .getString("language_select_one", fallbackLanguage) ?: fallbackLanguage
        val savedAction = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .getString("language_select_two", "English") ?: "English"

        binding.tvLanguageFirst.text = savedTitle
        binding.tvLanguageSecond.text = savedAction

        // Defaults to 0 when the caller sends no rotation.
        val rotateImage = intent.getIntExtra("rotation_image", 0)

        val keyUriImage = intent.getStringExtra("key_uri_picture")
        // Without a URI, no image is loaded; only the labels and the banner are set up.
        keyUriImage?.let { uri ->
            val targetWidth = resources.displayMetrics.widthPixels

            // Both memory and disk caching are skipped, so every open decodes the URI afresh.
            try {
                Glide.with(this)
                    .asBitmap()
                    .load(Uri.parse(uri))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(RotatedBitmapTarget(rotateImage, binding, this))
            } catch (e: Exception) {
                // This path runs only for exceptions thrown while the request is built or started.
                // It retries with a square size equal to the screen width, for example 1080x1080
                // on a 1080-pixel-wide display.
                Glide.with(this)
                    .asBitmap()
                    .load(Uri.parse(uri))
                    .override(targetWidth, targetWidth)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(FallbackBitmapTarget(rotateImage, binding, this))
            }

        }
        // Runs whether or not an image URI was supplied.
        BannerAdManager.instance.loadBanner(this, "bottom")
    }

}
