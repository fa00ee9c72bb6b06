package com.valledex.languagetranslator.ui.component.wordlock

import app.ads2.AdTestDevice
import android.app.Application
import android.app.KeyguardManager
import app.support.TranslateTestDevice
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import org.robolectric.Shadows.shadowOf

/**
 * The device the word-lock tests start from: a French phone, locked, with the French offline
 * model downloaded, so each page's word is translated on the device.
 */
object WordLockTestDevice {

    fun prepare(): Application {
        val app = TranslateTestDevice.prepare()
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val options = TranslatorOptions.Builder().setSourceLanguage("en").setTargetLanguage("fr").build()
        val download = Translation.getClient(options).downloadModelIfNeeded(DownloadConditions.Builder().build())
        AdTestDevice.waitFor { download.isComplete }
        TranslateTestDevice.prefs(app).edit().putString("model_downloaded_mlkit", " || en || fr").commit()
        return app
    }
}
