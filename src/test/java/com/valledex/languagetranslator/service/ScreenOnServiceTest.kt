/*
 * Drives the screen-on service under Robolectric. The shared helper writes the word-lock switch
 * into the app's preferences, creates the service and checks that it went to the foreground. It
 * then sends a screen-on broadcast and returns whichever activity the application was asked to
 * start. The switched-on and switched-off tests differ only in the flag they pass to that helper.
 * The notification test inflates the foreground notification's custom view and clicks its
 * vocabulary button.
 */
package com.valledex.languagetranslator.service

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.vocabularyexercises.VocabularyExercisesActivity
import com.valledex.languagetranslator.ui.component.wordlock.WordLockActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The screen-on service Home starts: it runs in the foreground with the shortcut notification and
 * brings up the word-lock screen when the screen turns on, only while the user has it switched on.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenOnServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Returns null when no activity start was recorded, which is how the switched-off test proves
     * nothing opened.
     */
    private fun screenOn(wordLockOn: Boolean): Intent? {
        // commit() writes synchronously, so the flag is stored before the service exists, whether
        // the service reads it on creation or on the broadcast.
        app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
            .putBoolean("is_show_word_lock_screen", wordLockOn).commit()
        val service = Robolectric.buildService(ScreenOnService::class.java).create().get()
        // The service must have called startForeground with this id during create. If it did not,
        // the helper fails before any broadcast is sent.
        assertEquals(669966, shadowOf(service).lastForegroundNotificationId)

        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        // The broadcast is delivered through the main looper. Idling the looper runs the service's
        // receiver before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun screenOnStartsTheWordLockScreenWhenSwitchedOn() {
        val started = screenOn(true)!!

        assertEquals(WordLockActivity::class.java.name, started.component!!.className)
        // Masking checks only that NEW_TASK is set, whatever other flags are present. Android
        // requires this flag to start an activity from a non-activity context such as a service.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun theNotificationsVocabularyButtonOpensTheExercises() {
        val service = Robolectric.buildService(ScreenOnService::class.java).create().get()
        // contentView is the notification's RemoteViews. apply() inflates it into a real view
        // tree, so its button can be clicked like any view.
        val shade = shadowOf(service).lastForegroundNotification.contentView.apply(app, null)

        shade.findViewById<View>(R.id.tvVocabulary).performClick()

        assertEquals(VocabularyExercisesActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun screenOnStartsNothingWhenSwitchedOff() {
        assertNull(screenOn(false))
    }
}
