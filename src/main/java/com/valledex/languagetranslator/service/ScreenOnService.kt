package com.valledex.languagetranslator.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import app.support.NotificationHelper
import com.valledex.languagetranslator.ui.component.wordlock.WordLockActivity

/**
 * Foreground service started by Home: it keeps the shortcut notification up and brings the
 * word-lock screen up each time the screen turns on, while "is_show_word_lock_screen" is set.
 */
class ScreenOnService : Service() {

    private val screenOnReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            if (prefs.getBoolean("is_show_word_lock_screen", false)) {
                context.startActivity(
                    Intent(context, WordLockActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        startForeground(NOTIFICATION_ID, NotificationHelper.showNotification(this))
        registerReceiver(screenOnReceiver, IntentFilter(Intent.ACTION_SCREEN_ON))
    }

    override fun onDestroy() {
        unregisterReceiver(screenOnReceiver)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        /** The id NotificationHelper posts the notification under. */
        private const val NOTIFICATION_ID = 669966
    }
}
