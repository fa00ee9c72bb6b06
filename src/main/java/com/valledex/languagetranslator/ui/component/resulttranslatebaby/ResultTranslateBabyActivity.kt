/*
 * Runs a fake two-second "translating" countdown, then reveals a result card chosen by the
 * "type_result_translate" intent extra, with random content for most types. onCreate picks a
 * sound, sets the toolbar title and starts the timer. The timer's ticks update a percentage label,
 * and its finish callback fades the progress views out and the matching card in. The share button
 * renders the baby result layout to a PNG in internal storage and offers it through a chooser via
 * a FileProvider URI. onDestroy releases the player and cancels the timer.
 */
package com.valledex.languagetranslator.ui.component.resulttranslatebaby

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.ads2.EmptyCallback
import app.ads2.NativeAdHelper
import view.animation.HideOnAnimationEndListener
import base.BaseActivity
import com.valledex.languagetranslator.R
import app.binding.ResultTranslateBinding
import result.BabyResultType
import result.CatResultType
import result.DogResultType
import app.sound.CatSound
import app.sound.DogSound
import app.support.show
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ResultTranslateBabyActivity : BaseActivity() {

    fun onItemSelected(selectedIndex: Int) {

    }

    private val binding by lazy { ResultTranslateBinding.inflate(layoutInflater) }
    private var player: MediaPlayer? = null

    /**
     * Runs for 2000 ms and ticks every 20 ms, so the label can move in steps of one percent.
     */
    private val timer = object : CountDownTimer(2000, 20) {

        override fun onTick(millisUntilFinished: Long) {
            runOnUiThread {
                // Progress from 0 to 100 over the countdown
                val percent = ((2000 - millisUntilFinished) / 20).toString()
                binding.tvNumber.text = percent
            }

        }

        override fun onFinish() {
            // A tick is not guaranteed at exactly zero remaining, so the final value is set
            // explicitly here.
            binding.tvNumber.text = "100"
            binding.ltProgress.fadeOut()
            binding.tvNumber.fadeOut()
            binding.tvTranslating.fadeOut()
            val binding = this@ResultTranslateBabyActivity.binding

            // A missing or unknown extra matches no branch, so no result card is revealed and only
            // the share button fades in.
            when (intent.getStringExtra("type_result_translate")) {
                "type_human_cat" -> {
                    // The human-to-cat result uses a fixed image and relabels the share button
                    // with the play text and icon.
                    binding.clResultHuman.fadeIn()
                    binding.tvTitleHuman.text = getString(R.string.mess_human_cat_dog)
                    binding.ivResultHuman.setImageResource(R.drawable.ic_result_human_cat)
                    binding.tvShare.apply {
                        text = getString(R.string.play)
                        setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this@ResultTranslateBabyActivity, R.drawable.ic_play_result), null, null, null)
                    }
                }

                "type_human_dog" -> {
                    binding.clResultHuman.fadeIn()
                    binding.tvTitleHuman.text = getString(R.string.mess_human_cat_dog)
                    binding.tvShare.apply {
                        text = getString(R.string.play)
                        setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this@ResultTranslateBabyActivity, R.drawable.ic_play_result), null, null, null)
                    }
                    // Picks a random enum constant, so repeated visits can show different images.
                    val dogResultType = DogResultType.values().random()
                    binding.ivResultHuman.setImageResource(dogResultType.imageRes)
                }

                "type_cat" -> {
                    binding.clResultPet.fadeIn()
                    val catResultType = CatResultType.values().random()
                    binding.tvTitlePet.text = getString(catResultType.titleRes)
                    binding.tvMessagePet.text = getString(catResultType.messageRes)
                    binding.ivResultPet.setImageResource(catResultType.imageRes)
                }

                "type_dog" -> {
                    binding.clResultPet.fadeIn()
                    val dogResultType = DogResultType.values().random()
                    binding.tvTitlePet.text = getString(dogResultType.titleRes)
                    binding.tvMessagePet.text = getString(dogResultType.messageRes)
                    binding.ivResultPet.setImageResource(dogResultType.imageRes)
                }

                "type_baby" -> {
                    binding.clResultBaby.fadeIn()
                    // Title, image and emoji all come from the same random constant, so they
                    // always match each other.
                    val babyResultType = BabyResultType.values().random()
                    binding.tvTitleBaby.text = getString(babyResultType.titleRes)
                    binding.ivResultBaby.setImageResource(babyResultType.imageRes)
                    binding.ivEmojiBaby.setImageResource(babyResultType.emojiRes)
                }
            }
            // Runs after every branch, including the unmatched case.
            binding.tvShare.fadeIn()
        }


    }

    companion object {
        /**
         * Used as the zero x/y offset when copying the captured bitmap.
         */
        private const val DEFAULT_CODE = 0
    }

    fun onRetry() {
    }

    override fun setupListeners() {
        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }
        binding.tvShare.setOnClickListener {
            // Always captures the baby result layout, whichever result type is showing.
            val generatedBitmap: Bitmap = captureBitmap(binding.clResultBaby)
            saveBitmap(generatedBitmap)
        }

    }

    override fun setupContentView() {
        setContentView(binding.root)
    }

    private fun captureBitmap(layout: ConstraintLayout): Bitmap {
        // Uses the measured size; if the layout was never measured, a zero width or height makes
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(layout.measuredWidth, layout.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Lays the layout out again at its current bounds so that draw paints it at the measured
        // size.
        layout.layout(layout.left, layout.top, layout.right, layout.bottom)
        layout.draw(canvas)
        // Returns a copy of the whole bitmap taken from the top-left corner.
        return Bitmap.createBitmap(bitmap, DEFAULT_CODE, DEFAULT_CODE, bitmap.width, bitmap.height)
    }

    private fun saveBitmap(bitmap: Bitmap) {
        // Uses a fixed file name, so each share overwrites the previous image.
        val filePath = File(application.filesDir.absolutePath, "translate_emotion.png")
        try {
            FileOutputStream(filePath).use { fileOutputStream ->
                val compressFormat = Bitmap.CompressFormat.PNG
                val quality = 100 //100 is max quality
                bitmap.compress(compressFormat, quality, fileOutputStream)
                fileOutputStream.flush()
            }
            // The authority is built from the package name plus ".provider"; the URI is only
            // created after the stream has been closed by use.
            val uri: Uri = FileProvider.getUriForFile(this, "$packageName.provider", filePath)
            shareImage(uri)

        } catch (e: IOException) {
            // On a write failure the stack trace is logged and no share sheet opens.
            e.printStackTrace()
        }
    }

    /**
     * Animates alpha from 0 to 1 over 2 seconds and shows the view when the animation starts, so
     * it becomes visible while fading in.
     */
    private fun View.fadeIn() {
        val fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
        fadeIn.duration = 2000
        fadeIn.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                this@fadeIn.show()
            }
        })
        fadeIn.start()
    }

    private fun View.fadeOut() {
        val fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
        fadeOut.duration = 2000
        fadeOut.addListener(HideOnAnimationEndListener(this))
        fadeOut.start()
    }


    @SuppressLint("QueryPermissionsNeeded")
    private fun shareImage(uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // Baby results share the baby title; every other type shares the pet title, which the
        // human branches never set.
        if (getIntent().getStringExtra("type_result_translate") == "type_baby") {
            intent.putExtra(Intent.EXTRA_SUBJECT, binding.tvTitleBaby.text)
            intent.putExtra(Intent.EXTRA_TEXT, binding.tvTitleBaby.text)
        } else {
            intent.putExtra(Intent.EXTRA_SUBJECT, binding.tvTitlePet.text)
            intent.putExtra(Intent.EXTRA_TEXT, binding.tvTitlePet.text)
        }
        val chooserIntent = Intent.createChooser(intent, getString(R.string.app_name))

        // Finds each activity the chooser resolves to and grants it read and write access to the
        // content URI before launching.
        val resInfoList: List<ResolveInfo> = this.packageManager.queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY)

        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            this.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        startActivity(chooserIntent)


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requests a native ad for this screen with no container view and a callback that does
        // nothing.
        NativeAdHelper().loadNativeAd(
            activity = this,
            view = null,
            screenCode = "screen_result_translate_baby",
            onLoadComplete = EmptyCallback
        )

        // Only the human-to-cat type gets a random cat sound; every other type, baby included,
        // gets a random dog sound.
        if (getIntent().getStringExtra("type_result_translate") == "type_human_cat") {
            player = MediaPlayer.create(this, CatSound.values().random().soundResId)
        } else {
            player = MediaPlayer.create(this, DogSound.values().random().soundResId)
        }

        if (intent.getStringExtra("type_result_translate") == "type_baby") {
            binding.toolbar.title.text = getString(R.string.baby_translator)
        } else {
            binding.toolbar.title.text = getString(R.string.translate_pet)
        }

        // MediaPlayer.create can return null, hence the safe call here and in onDestroy.
        player?.isLooping = false
        timer.start()
    }

    override fun onDestroy() {
        // Releasing and clearing the player frees the native media resources; cancelling the timer
        // keeps onFinish from animating views after the activity is gone.
        super.onDestroy()
        player?.apply {
            release()
        }
        player = null
        timer.cancel()
    }
}
