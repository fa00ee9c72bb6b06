/*
 * Tests AppAccessibilityService by building it under Robolectric and calling onServiceConnected,
 * as the system does on binding. Every controller is kept so that @After can destroy it. Overlay
 * windows are read from the shadow WindowManager, touches are synthesized MotionEvents sent to the
 * bubble, and other apps' text is faked with AccessibilityNodeInfo trees set as the active window
 * root. Behaviour follows "app_prefs" keys such as enable_chat_translate, is_move and the language
 * selections, so each test commits its keys before acting.
 */
package com.valledex.languagetranslator.service

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import app.ads2.AdTestDevice
import app.global.AppGlobals
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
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
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppAccessibilityServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    /**
     * Holds every controller built, so unbind destroys all of them even when a test connects
     * twice.
     */
    private val bound = mutableListOf<ServiceController<AppAccessibilityService>>()

    /** The system binds the service once the user has turned it on. */
    private fun connect(enabled: Boolean = true): AppAccessibilityService {
        // commit is synchronous, so the value is in place before onServiceConnected reads it.
        prefs.edit().putBoolean("enable_chat_translate", enabled).commit()
        val controller = Robolectric.buildService(AppAccessibilityService::class.java).create()
        bound.add(controller)
        // onServiceConnected is protected in AccessibilityService, so it is called by reflection.
        ReflectionHelpers.callInstanceMethod<Any>(controller.get(), "onServiceConnected")
        return controller.get()
    }

    @After
    fun unbind() = bound.forEach { it.destroy() }

    /**
     * These are the views added through the window manager, meaning the bubble, the panel and
     * translation overlays.
     */
    private fun overlays(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views

    /**
     * The bubble is the only overlay with R.id.image; single throws if there is none or more than
     * one.
     */
    private fun bubble(): View = overlays().single { it.findViewById<View>(R.id.image) != null }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // The event is sent straight to the view, and metaState is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    /** Drags the bubble right by dx and holds it there. */
    private fun drag(dx: Float) {
        val bubble = bubble()
        // DOWN at x 0 and then MOVE to dx with no UP, so the bubble is still held when the caller
        // checks.
        touch(bubble, MotionEvent.ACTION_DOWN, 0f, 300f)
        touch(bubble, MotionEvent.ACTION_MOVE, dx, 300f)
    }

    /** Another app's window with one line of text across the middle of the screen. */
    private fun otherAppShowing(service: AppAccessibilityService, text: String) {
        val metrics = app.resources.displayMetrics
        val window = AccessibilityNodeInfo.obtain()
        // The root covers the whole screen, and its one child is a 200 px band centred vertically
        // that holds the text.
        window.setBoundsInScreen(Rect(0, 0, metrics.widthPixels, metrics.heightPixels))
        val line = AccessibilityNodeInfo.obtain()
        line.setBoundsInScreen(Rect(0, metrics.heightPixels / 2 - 100, metrics.widthPixels, metrics.heightPixels / 2 + 100))
        line.text = text
        shadowOf(window).addChild(line)
        // The service reads this root as the active window when it looks for text under the
        // bubble.
        shadowOf(service).setRootInActiveWindow(window)
    }

    @Test
    fun connectedServiceShowsTheBubbleOnlyWhenScreenTranslateIsOn() {
        // Even when switched off, the service registers itself in AppGlobals but adds no overlay.
        val service = connect(enabled = false)
        assertSame(service, AppGlobals.accessibilityService)
        assertTrue(overlays().isEmpty())

        // Only the second, enabled service adds a window, so the total is 1.
        connect()
        assertEquals(1, overlays().size)
    }

    @Test
    fun holdingTheBubbleOverTextShowsItsTranslationWhileLoadingAndAgainEndsTheLoading() {
        // Records a French model download and selects English to French, with both models listed
        // as downloaded.
        standin.TranslateModelStore.recordDownload("fr")
        prefs.edit().putString("language_select_one", "English").putString("language_select_two", "French")
            .putString("model_downloaded_mlkit", "en || fr").commit()
        val service = connect()
        otherAppShowing(service, "Hello world")
        // The bubble's animation view marks the loading state.
        val loading = bubble().findViewById<View>(R.id.animation)

        drag(40f)
        // One main-thread task at a time (the clock moved on 30 ms), so the loading state is seen
        // between the posts.
        val looper = shadowOf(Looper.getMainLooper())
        // advanced limits clock steps to 30 ms. After that the loop sleeps so that background work
        // can finish.
        var advanced = 0
        var sawLoading = false
        var shown: TextView? = null
        // The first lambda takes one step and notes whether loading was seen and which TextView is
        // pending. The second ends the wait once the translation shows and loading is no longer
        // VISIBLE.
        AdTestDevice.waitFor({
            when {
                !looper.isIdle -> looper.runOneTask()
                advanced++ < 30 -> ShadowSystemClock.advanceBy(Duration.ofMillis(1))
                else -> Thread.sleep(10)
            }
            if (loading.visibility == View.VISIBLE) sawLoading = true
            shown = service.pendingTextView?.get()
        }) { shown?.text?.toString() == "[fr] olleH dlrow" && loading.visibility != View.VISIBLE }

        assertEquals("[fr] olleH dlrow", shown!!.text.toString())
        assertTrue(overlays().contains(shown as View))
        assertTrue(sawLoading)
        assertEquals(View.INVISIBLE, loading.visibility)
        // Placed below the text it translates.
        assertEquals(app.resources.displayMetrics.heightPixels / 2 + 100, (shown!!.layoutParams as WindowManager.LayoutParams).y)

        // Over the same text again the overlay stays and the loading ends. GONE is a state no
        // answer leaves, so the wait ends on the second answer only.
        loading.visibility = View.GONE
        drag(40f)
        // Only a second answer sets INVISIBLE here, since GONE was set by the test.
        AdTestDevice.waitFor { loading.visibility == View.INVISIBLE }
    }

    @Test
    fun releasedBubbleSnapsToTheNearerEdge() {
        connect()
        val bubble = bubble()
        val width = app.resources.displayMetrics.widthPixels
        touch(bubble, MotionEvent.ACTION_DOWN, 0f, 300f)
        // 0.4 of the width is left of centre, so on release x snaps to 0.
        touch(bubble, MotionEvent.ACTION_MOVE, width * 0.4f, 300f)
        touch(bubble, MotionEvent.ACTION_UP, width * 0.4f, 300f)
        assertEquals(0, (bubble.layoutParams as WindowManager.LayoutParams).x)
        // After 1100 ms of idling, the released bubble is dimmed to half alpha.
        AdTestDevice.idle(1100)
        assertEquals(0.5f, bubble.alpha)

        // In move mode the side is stored and kept.
        prefs.edit().putBoolean("is_move", true).commit()
        touch(bubble, MotionEvent.ACTION_DOWN, 0f, 300f)
        touch(bubble, MotionEvent.ACTION_MOVE, width * 0.8f, 300f)
        touch(bubble, MotionEvent.ACTION_UP, width * 0.8f, 300f)
        assertEquals(width, (bubble.layoutParams as WindowManager.LayoutParams).x)
    }

    private fun openPanel(): View {
        val bubble = bubble()
        // A DOWN and UP at the same point count as a tap, which opens the panel. The looper is
        // idled so the panel is added, and it is found by tvStop.
        touch(bubble, MotionEvent.ACTION_DOWN, 0f, 300f)
        touch(bubble, MotionEvent.ACTION_UP, 0f, 300f)
        shadowOf(Looper.getMainLooper()).idle()
        return overlays().single { it.findViewById<View>(R.id.tvStop) != null }
    }

    @Test
    fun panelClosesMovesAndPicksTheLanguage() {
        connect()
        val bubble = bubble()
        // Close removes the panel and leaves only the bubble.
        openPanel().findViewById<View>(R.id.ivClose).performClick()
        assertEquals(listOf(bubble), overlays())

        // Move closes the panel and turns is_move on.
        openPanel().findViewById<View>(R.id.tvMove).performClick()
        assertEquals(listOf(bubble), overlays())
        assertTrue(prefs.getBoolean("is_move", false))

        prefs.edit().putString("language_select_two", "French").commit()
        openPanel().findViewById<View>(R.id.tvLanguage).performClick()
        assertEquals(listOf(bubble), overlays())
        // The picker is started from the application, which needs FLAG_ACTIVITY_NEW_TASK. It
        // carries type 1 and the current second language.
        val picker = shadowOf(app).nextStartedActivity
        assertEquals(DownloadModelActivity::class.java.name, picker.component?.className)
        assertEquals(1, picker.getIntExtra("type_select_translate", 0))
        assertEquals("French", picker.getStringExtra("sorted_language"))
        assertTrue(picker.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun stopFromThePanelRemovesTheBubbleAndClearsTheSwitch() {
        connect()
        // is_right is set here only to show that stop clears it along with the switch.
        prefs.edit().putBoolean("is_right", true).commit()
        openPanel().findViewById<View>(R.id.tvStop).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Stop removes every overlay, the bubble included.
        assertTrue(overlays().isEmpty())
        assertFalse(prefs.getBoolean("enable_chat_translate", true))
        assertFalse(prefs.getBoolean("is_right", true))
    }
}
