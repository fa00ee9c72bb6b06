/*
 * Runs a two-second fake "translating" progress screen, then reveals one result card chosen by the
 * "type_result_translate" intent extra. onCreate loads a native ad, prepares a random cat or dog
 * sound, sets the toolbar title and starts the countdown. The countdown's ticks write a percentage
 * into tvNumber. On finish it fades out the progress views and fades in the matching card, filled
 * from a random entry of the matching result enum. createLayoutBitmap, saveBitmap and shareImage
 * turn a rendered card into a PNG in internal storage and send it through a chooser. The lazily
 * built binding and the nullable mediaPlayer are shared by these steps, and onDestroy releases the
 * player and cancels the countdown.
 */
package com.valledex.languagetranslator.ui.component.resulttranslate

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.valledex.languagetranslator.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import adbinding.NativeAdsBinding
import app.binding.ResultTranslateBinding
import app.binding.ToolbarBinding

import base.BaseActivity

import app.sound.CatSound
import app.sound.DogSound

import app.ads2.EmptyCallback
import app.ads2.NativeAdHelper
import app.click.ClickDispatcher

import result.BabyResultType
import result.CatResultType
import result.DogResultType
import view.animation.HideOnAnimationEndListener

class ResultTranslateActivity : BaseActivity() {
    /**
     * Set in onCreate and released and cleared in onDestroy. It is nullable because
     * MediaPlayer.create returns null when the sound cannot be prepared.
     */
    var mediaPlayer: MediaPlayer? = null

    /**
     * Built once, on first access, by inflating the layout without a parent and looking up every
     * required child by id. The first id that is not found ends the lookups and throws with that
     * view's resource name.
     */
    private val binding: ResultTranslateBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_result_translate, null, false)
        // Id of the view being looked up; reported when it is missing from the layout
        var id = R.id.clResultBaby
        // The do/while(false) is only a block that each "?: break" can leave. Success returns from
        // the lazy initializer, so code after the loop runs only on a missing view.
        do {
            val clResultBaby = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break
            id = R.id.clResultHuman
            val clResultHuman = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break
            id = R.id.clResultPet
            val clResultPet = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break
            id = R.id.guide15
            // The guidelines are looked up only to require that they exist; they are not passed to
            // the binding.
            ViewBindings.findChildViewById<Guideline>(view, id) ?: break
            id = R.id.guide25
            ViewBindings.findChildViewById<Guideline>(view, id) ?: break
            id = R.id.guide25Baby
            ViewBindings.findChildViewById<Guideline>(view, id) ?: break
            id = R.id.guide25Human
            ViewBindings.findChildViewById<Guideline>(view, id) ?: break
            id = R.id.guide75
            ViewBindings.findChildViewById<Guideline>(view, id) ?: break
            id = R.id.guide75Baby
            ViewBindings.findChildViewById<Guideline>(view, id) ?: break
            id = R.id.guide75Human
            ViewBindings.findChildViewById<Guideline>(view, id) ?: break
            id = R.id.guide85
            ViewBindings.findChildViewById<Guideline>(view, id) ?: break
            id = R.id.ivEmojiBaby
            val ivEmojiBaby = ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.ivResultBaby
            val ivResultBaby = ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.ivResultHuman
            val ivResultHuman = ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.ivResultPet
            val ivResultPet = ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.ltProgress
            val ltProgress = ViewBindings.findChildViewById<LottieAnimationView>(view, id) ?: break
            id = R.id.nativeAds
            val nativeAds = ViewBindings.findChildViewById<View>(view, id) ?: break
            NativeAdsBinding.bind(nativeAds)
            id = R.id.toolbar
            val toolbarView = ViewBindings.findChildViewById<View>(view, id) ?: break
            val toolbar = ToolbarBinding.bind(toolbarView)
            id = R.id.tvMessagePet
            val tvMessagePet = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.tvNumber
            val tvNumber = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.tvShare
            val tvShare = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.tvTitleBaby
            val tvTitleBaby = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.tvTitleHuman
            val tvTitleHuman = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.tvTitlePet
            val tvTitlePet = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.tvTranslating
            val tvTranslating = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            // The inflated root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return@lazy ResultTranslateBinding(
                view as ConstraintLayout,
                clResultBaby,
                clResultHuman,
                clResultPet,
                ivEmojiBaby,
                ivResultBaby,
                ivResultHuman,
                ivResultPet,
                ltProgress,
                toolbar,
                tvMessagePet,
                tvNumber,
                tvShare,
                tvTitleBaby,
                tvTitleHuman,
                tvTitlePet,
                tvTranslating,
            )
        } while (false)
        // id still holds the last id tried, which is the missing one. For example, if tvShare is
        // absent, this reports the name of R.id.tvShare.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * The timer runs for 2000 ms and ticks every 20 ms, which gives about 100 ticks. That is why
     * onTick can divide the elapsed time by 20 to get a percentage.
     */
    private val countdown = object : CountDownTimer(2000, 20) {
        override fun onFinish() {
            binding.apply {
                // The last tick rarely lands on exactly 2000 ms elapsed, so 100 is written here
                // explicitly before the progress fades out.
                tvNumber.text = 100.toString()
                fadeOut(ltProgress)
                fadeOut(tvNumber)
                fadeOut(tvTranslating)
                // An unknown or missing type fills no card. Only tvShare is faded in.
                when (intent.getStringExtra("type_result_translate")) {
                    "type_dog" -> {
                        fadeIn(clResultPet)
                        // A new random entry is drawn each time the countdown finishes, so results
                        // differ between runs.
                        val resultDog = DogResultType.entries.random()
                        tvTitlePet.text = getString(resultDog.titleRes)
                        tvMessagePet.text = getString(resultDog.messageRes)
                        ivResultPet.setImageResource(resultDog.imageRes)
                    }

                    "type_cat" -> {
                        fadeIn(clResultPet)
                        val resultCat = CatResultType.entries.random()
                        tvTitlePet.text = getString(resultCat.titleRes)
                        tvMessagePet.text = getString(resultCat.messageRes)
                        ivResultPet.setImageResource(resultCat.imageRes)
                    }

                    "type_human_dog" -> {
                        fadeIn(clResultHuman)
                        tvTitleHuman.text = getString(R.string.mess_human_cat_dog)
                        // The human-dog card only takes its image from a random DogResultType. The
                        // title is a fixed string.
                        val resultLastHumanDog = DogResultType.entries.random().imageRes
                        // The human types play the card's sound: tvShare becomes Play.
                        tvShare.text = getString(R.string.play)
                        tvShare.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this@ResultTranslateActivity, R.drawable.ic_play_result
                            ), null, null, null
                        )
                        ivResultHuman.setImageResource(resultLastHumanDog)
                    }

                    "type_human_cat" -> {
                        fadeIn(clResultHuman)
                        tvTitleHuman.text = getString(R.string.mess_human_cat_dog)
                        // The human-cat card always shows the same fixed image.
                        val resultLastHumanCat = (R.drawable.ic_result_human_cat)
                        tvShare.text = getString(R.string.play)
                        tvShare.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this@ResultTranslateActivity, R.drawable.ic_play_result
                            ), null, null, null
                        )
                        ivResultHuman.setImageResource(resultLastHumanCat)
                    }

                    "type_baby" -> {
                        fadeIn(clResultBaby)
                        val baby = BabyResultType.entries.random()
                        tvTitleBaby.text = getString(baby.titleRes)
                        ivResultBaby.setImageResource(baby.imageRes)
                        ivEmojiBaby.setImageResource(baby.emojiRes)
                    }
                }
                // tvShare is faded in for every type, including unknown ones.
                fadeIn(tvShare)

            }
        }

        override fun onTick(millisUntilFinished: Long) {
            // runOnUiThread makes sure the text update happens on the UI thread.
            runOnUiThread {
                // Progress in percent over the two-second countdown
                val number = (2000 - millisUntilFinished) / 20
                binding.tvNumber.text = number.toString()
            }
        }
    }

    override fun setupListeners() {
        binding.apply {
            // The back icon delegates to onBackPressed, so it behaves like the system back action.
            toolbar.ivBack.setOnClickListener {
                onBackPressed()
            }
            // Shares the shown card (baby, cat, dog); the human types play the sound.
            tvShare.setOnClickListener(ClickDispatcher(11, this@ResultTranslateActivity, binding))
        }
    }

    override fun setupContentView() {
        setContentView(binding.root)

    }

    fun onReady() {

    }

    fun onPageSelected(position: Int) {

    }

    /**
     * The size comes from measuredWidth and measuredHeight, so the view must already be measured.
     * A zero width or height makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    fun createLayoutBitmap(clResultPet: ConstraintLayout): Bitmap {
        val bitmap = Bitmap.createBitmap(
            clResultPet.measuredWidth, clResultPet.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The view is laid out again at its current bounds before it is drawn onto the ARGB_8888
        // canvas.
        clResultPet.layout(
            clResultPet.left, clResultPet.top, clResultPet.right, clResultPet.bottom
        )
        clResultPet.draw(canvas)
        // This returns a bitmap covering the whole drawn area, from 0,0 to the full width and
        // height.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height)
    }

    fun saveBitmap(bitmap: Bitmap) {
        // The file name is fixed, so each save overwrites the previous image in filesDir.
        val file = File(application.filesDir.absolutePath, "translate_emotion.png")
        try {
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
            // The authority must match a FileProvider declared for this package, otherwise
            // getUriForFile throws IllegalArgumentException.
            val imageUri =
                FileProvider.getUriForFile(this, "$packageName.provider", file)
            shareImage(imageUri)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun fadeIn(view: View) {
        // Alpha goes from 0 to 1 over 2000 ms. FadeInListener shows the view at the start, so a
        // view hidden earlier becomes visible as it fades.
        val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        fadeIn.duration = 2000
        fadeIn.addListener(FadeInListener(view))
        fadeIn.start()
    }

    private fun fadeOut(view: View) {
        // Alpha goes from 1 to 0 over 2000 ms. These fades run at the same time as the card's
        // fade-in, so the two overlap.
        val fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        fadeOut.duration = 2000
        fadeOut.addListener(HideOnAnimationEndListener(view))
        fadeOut.start()
    }

    @Suppress("DEPRECATION")
    fun shareImage(imageUri: Uri) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, imageUri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        if (getIntent().getStringExtra("type_result_translate") == "type_baby") {
            intent.putExtra(Intent.EXTRA_SUBJECT, binding.tvTitleBaby.text)
            intent.putExtra(Intent.EXTRA_TEXT, binding.tvTitleBaby.text)
        } else {
            intent.putExtra(Intent.EXTRA_SUBJECT, binding.tvTitlePet.text)
            intent.putExtra(Intent.EXTRA_TEXT, binding.tvTitlePet.text)

        }
        val chooserIntent = Intent.createChooser(intent, getString(R.string.app_name))
        // Every activity that resolves the chooser intent is granted read and write access to the
        // URI before the chooser starts.
        val resInfoList: List<ResolveInfo> = packageManager.queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY)

        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        startActivity(chooserIntent)


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ad is requested with no target view and a callback that does nothing on completion.
        NativeAdHelper().loadNativeAd(
            activity = this,
            view = null,
            screenCode = "screen_result_translate",
            onLoadComplete = EmptyCallback
        )
        // Only "type_human_cat" gets a random cat sound. Every other type, including baby and a
        // missing extra, gets a random dog sound. The player is prepared here but not started.
        mediaPlayer =
            when (intent.getStringExtra("type_result_translate")) {
                "type_human_cat" -> MediaPlayer.create(
                    this, CatSound.entries.random().soundResId
                )

                else -> MediaPlayer.create(this, DogSound.entries.random().soundResId)
            }
        // The title is the baby string only for "type_baby"; every other type shows the pet title.
        if (intent.getStringExtra("type_result_translate") == "type_baby") {
            binding.toolbar.title.text = getString(R.string.baby_translator)
        } else {
            binding.toolbar.title.text = getString(R.string.translate_pet)
        }
        mediaPlayer.also {
            // The safe call skips this setting when create returned null.
            it?.isLooping = false
        }
        // The countdown starts last, so the toolbar title and player are set up before any tick or
        // the finish runs.
        countdown.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released and set to null so that later use through the nullable field
        // finds null instead of a released player.
        mediaPlayer?.release()
        mediaPlayer = null
        // Cancelling the countdown stops onTick and onFinish from touching the views after the
        // activity is destroyed.
        countdown.cancel()
    }

}
