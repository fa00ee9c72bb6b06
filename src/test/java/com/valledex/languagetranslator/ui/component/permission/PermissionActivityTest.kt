/*
 * Exercises the storage-permission step. Clicking the switch records a media permission request.
 * The test then plays the system dialog's part by pausing the activity, granting the permissions
 * or leaving them ungranted, and resuming it, after which the screen shows the outcome. The first
 * test follows a grant through to Go, which stores the set_permission flag and starts the
 * get-started screen. The second follows a denial, then a repeated request whose dialog OK opens
 * the app's system settings page.
 */
package com.valledex.languagetranslator.ui.component.permission

import app.ads2.AdTestDevice
import android.Manifest
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.StartupDevice
import com.valledex.languagetranslator.ui.component.getstarted.GetStartedActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The storage step: the switch asks for the media permissions, the answer shows, Go goes on. */
@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {
    /**
     * Prepared at construction; used to grant permissions, read strings and read the startup
     * preferences.
     */
    private val app = StartupDevice.prepare()

    @Test
    fun theSwitchAsksForThePermissionTheGrantShowsAndGoGoesOn() {
        val controller = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        val activity = controller.get()
        val switch = activity.findViewById<SwitchCompat>(R.id.swState)

        switch.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // Both media permissions are requested together, video first.
        assertArrayEquals(arrayOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions)
        // The system dialog covers the screen; the user allows, and the screen comes back.
        controller.pause()
        AdTestDevice.idle(1000)
        // No permission-result callback is delivered here, so the screen has to read the granted
        // state when it resumes.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        controller.resume()

        val message = activity.findViewById<TextView>(R.id.tvMsg)
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals(app.getString(R.string.permission_is_allowed), message.text)
        assertTrue(switch.isChecked)
        // Once the permission is granted, the switch stays checked and is disabled.
        assertFalse(switch.isEnabled)

        activity.findViewById<View>(R.id.tvGo).performClick()

        // Go stores the step as done before moving on; this is the flag the router checks.
        assertTrue(StartupDevice.prefs(app).getBoolean("set_permission", false))
        assertEquals(GetStartedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aDenialShowsThatThePermissionIsNotAllowed() {
        val controller = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        val activity = controller.get()
        // Nothing is granted this time, so on resume the screen reads a denial.
        activity.findViewById<SwitchCompat>(R.id.swState).performClick()
        controller.pause()
        AdTestDevice.idle(1000)
        controller.resume()

        assertEquals(app.getString(R.string.permission_is_not_allowed), activity.findViewById<TextView>(R.id.tvMsg).text)
        assertFalse(activity.findViewById<SwitchCompat>(R.id.swState).isChecked)

        // Denied again at once: the dialog's OK opens this app's settings, where it is granted.
        activity.findViewById<SwitchCompat>(R.id.swState).performClick()
        controller.pause().resume()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk).performClick()
        val settings = shadowOf(activity).nextStartedActivity
        // The settings intent names this app with a package: URI, the form
        // ACTION_APPLICATION_DETAILS_SETTINGS uses to pick the app.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
    }
}
