/*
 * Exercises the screen that switches the floating translate bubble on and off. grantBoth does in
 * code what a user does in system settings: it allows overlay drawing and enables the
 * accessibility service. It then creates that service and calls its onServiceConnected by
 * reflection. The After hook destroys every service created this way. The bubble is detected
 * through the shadow window manager, counting only views added as application overlays. Tests seed
 * app_prefs with the enabled flag and the two languages before opening, so the screen starts in
 * the state each test needs.
 */
package com.valledex.languagetranslator.ui.component.dorvorix

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import app.model.LanguageSelect
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.service.AppAccessibilityService
import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity
import com.valledex.languagetranslator.ui.component.home.HomeActivity
import com.valledex.languagetranslator.ui.component.popupguide.PopUpGuideActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DorvoRixActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the preference file the screen reads its flag and languages from. Tests write to it
     * with commit so values are in place before the activity is built.
     */
    private val prefs = app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    /**
     * Each service built by grantBoth is recorded here, so it can be destroyed after the test that
     * created it.
     */
    private val bound = mutableListOf<ServiceController<AppAccessibilityService>>()

    @After
    fun unbind() = bound.forEach { it.destroy() }

    /** The user allows both in the system settings; the system then binds the service. */
    private fun grantBoth() {
        ShadowSettings.setCanDrawOverlays(true)
        Settings.Secure.putString(
            app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "${app.packageName}/${AppAccessibilityService::class.java.name}"
        )
        val controller = Robolectric.buildService(AppAccessibilityService::class.java).create()
        bound.add(controller)
        // Calling onServiceConnected here does what the system does after binding the service.
        ReflectionHelpers.callInstanceMethod<Any>(controller.get(), "onServiceConnected")
    }

    /**
     * Only TYPE_APPLICATION_OVERLAY windows count, so dialogs and other windows never add to the
     * bubble count.
     */
    private fun overlays(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views
            .filter { (it.layoutParams as WindowManager.LayoutParams).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY }

    private fun open(intent: Intent = Intent(app, DorvoRixActivity::class.java)) =
        Robolectric.buildActivity(DorvoRixActivity::class.java, intent).setup().get()

    /**
     * Finds a permission row by id in the newest dialog and returns that row's switch. The !!
     * fails the test if the row is absent.
     */
    private fun dialogSwitch(row: Int) =
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(row)!!.findViewById<SwitchCompat>(R.id.swState)

    @Test
    fun turningOnWithBothGrantsShowsTheBubbleAndItsGuide() {
        grantBoth()
        val activity = open()
        // Even with both grants, opening adds no bubble while the saved flag is off.
        assertTrue(overlays().isEmpty())

        activity.binding.ivOff.performClick()

        assertTrue(prefs.getBoolean("enable_chat_translate", false))
        assertEquals(View.VISIBLE, activity.binding.ivOn.visibility)
        assertEquals(View.GONE, activity.binding.ivOff.visibility)
        assertEquals(activity.getString(R.string.tap_to_disable), activity.binding.tvStatus.text)
        assertEquals(1, overlays().size)
        // Turning on also starts the guide screen for the bubble.
        assertEquals(PopUpGuideActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun withoutGrantsTheToggleAsksForThemAndTurnsOnOnceGiven() {
        val activity = open()
        // Without grants the click only shows the permission dialog, and the flag stays false.
        activity.binding.ivOff.performClick()
        assertFalse(prefs.getBoolean("enable_chat_translate", false))

        // Checking the overlay switch opens the overlay settings for this package. It also
        // broadcasts that a permission request is under way.
        dialogSwitch(R.id.itemPermissionDisplayOverApps).isChecked = true
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "send_requesting_permission" })

        grantBoth()
        // Advancing the main looper by 1100 ms runs what the screen posted with a delay. By then
        // it has saved the flag and started Home with start_quick_translate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val home = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertTrue(home.getBooleanExtra("start_quick_translate", false))
        assertTrue(prefs.getBoolean("enable_chat_translate", false))

        // Home opens this screen again with the same extra: the bubble comes on.
        open(Intent(app, DorvoRixActivity::class.java).putExtra("start_quick_translate", true))
        assertEquals(1, overlays().size)
    }

    @Test
    fun accessibilityIsAskedForAfterItsUseIsExplained() {
        val activity = open()
        activity.binding.ivOff.performClick()
        val accessibility = dialogSwitch(R.id.itemPermissionAccessibility)
        // The switch's parent row carries the title, which confirms this is the accessibility row.
        assertEquals(activity.getString(R.string.accessibility), (accessibility.parent as View).findViewById<TextView>(R.id.tvTitle).text)

        // Checking it first shows a consent dialog. Only accepting there leads on to the
        // accessibility settings.
        accessibility.isChecked = true
        val consent = ShadowDialog.getLatestDialog() as AlertDialog
        consent.findViewById<View>(R.id.tvAccept)!!.performClick()
        assertFalse(consent.isShowing)
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun turningOffRemovesTheBubble() {
        // With the flag saved on and both grants present, the bubble is shown as the screen opens.
        prefs.edit().putBoolean("enable_chat_translate", true).commit()
        grantBoth()
        val activity = open()
        assertEquals(View.VISIBLE, activity.binding.ivOn.visibility)
        assertEquals(1, overlays().size)

        activity.binding.ivOn.performClick()

        assertTrue(overlays().isEmpty())
        assertFalse(prefs.getBoolean("enable_chat_translate", true))
        assertEquals(activity.getString(R.string.tap_to_enable), activity.binding.tvStatus.text)
    }

    @Test
    fun comingBackShowsWhatTheBubblesPanelChangedMeanwhile() {
        prefs.edit().putBoolean("enable_chat_translate", true).commit()
        grantBoth()
        // The screen is stopped, not destroyed. Resuming must therefore pick up the changed
        // preferences without another onCreate.
        val controller = Robolectric.buildActivity(DorvoRixActivity::class.java).setup().pause().stop()
        // The panel stops the bubble and picks another language while the screen is away.
        prefs.edit().putBoolean("enable_chat_translate", false).putString("language_select_two", "German").commit()

        val binding = controller.restart().resume().get().binding
        assertEquals(app.getString(R.string.tap_to_enable), binding.tvStatus.text)
        assertEquals(View.VISIBLE, binding.ivOff.visibility)
        assertEquals("German", binding.targetText.text)
    }

    @Test
    fun pickedAndSwappedLanguagesAreStored() {
        prefs.edit().putString("language_select_one", "English").putString("language_select_two", "German").commit()
        // Firebase is initialised through its provider before the screen opens, as it would be in
        // an installed app.
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java)
        val activity = open()
        activity.binding.btnTargetLanguage.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(DownloadModelActivity::class.java.name, picker.intent.component?.className)
        // Type 1 marks the target side, so the pick below lands in language_select_two.
        assertEquals(1, picker.intent.getIntExtra("type_select_translate", 0))

        val french = LanguageSelect(code = "fr", displayName = "French", flag = null, isSelect = true, isDownload = true, timeRecent = 0)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("language_model", french))
        assertEquals("French", activity.binding.targetText.text)
        assertEquals("French", prefs.getString("language_select_two", null))

        // Swap exchanges both saved languages, so English and French become French and English.
        activity.binding.swapButton.performClick()
        assertEquals("French", activity.binding.sourceText.text)
        assertEquals("French", prefs.getString("language_select_one", null))
        assertEquals("English", prefs.getString("language_select_two", null))
    }
}
