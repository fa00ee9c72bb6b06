package com.valledex.languagetranslator.service

import android.accessibilityservice.AccessibilityService
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.AnimatedImageBinding
import app.global.AppGlobals
import app.support.FloatingDragTouchListener
import app.support.OverlayController
import app.support.OverlayPositionListener
import app.support.OverlayRestoreClickListener
import app.support.PrefsStore
import app.support.SnapBubbleAction
import app.support.hide
import app.translate.overlay.NodeResult
import com.valledex.languagetranslator.R
import java.lang.ref.WeakReference

/**
 * Screen translate: owns the floating bubble and the translated-text overlay, and reads the text
 * under a point of the active window.
 */
class AppAccessibilityService : AccessibilityService() {
    var pendingTextView: WeakReference<TextView>? = null
    var lastText: String? = null
    val handler = Handler(Looper.getMainLooper())
    private var controller: OverlayController? = null

    /** Hides the translated text 5 s after the last text was found. */
    val hideTimer = object : CountDownTimer(5000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            pendingTextView?.get()?.hide()
        }
    }

    /** "Stop" in the bubble's panel removes the bubble and the text. */
    private val stopReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getBooleanExtra("is_stop_chat_translate", false)) hideOverlay()
        }
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        AppGlobals.accessibilityService = this
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(stopReceiver, IntentFilter("local_broadcast_receiver"))
        if (getSharedPreferences("app_prefs", MODE_PRIVATE).getBoolean("enable_chat_translate", false)) {
            refreshFloatingButton()
        }
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {}

    override fun onInterrupt() {}

    override fun onDestroy() {
        hideOverlay()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stopReceiver)
        if (AppGlobals.accessibilityService === this) AppGlobals.accessibilityService = null
        super.onDestroy()
    }

    /** Puts a new bubble on the screen, at the left edge, in place of any earlier one. */
    fun refreshFloatingButton() {
        hideOverlay()
        val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val root = LayoutInflater.from(this).inflate(R.layout.layout_floating_button, null) as ConstraintLayout
        val binding = AnimatedImageBinding(root, root.findViewById(R.id.image), root.findViewById(R.id.animation))
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        // y counts from the middle of the screen, as OverlayPositionListener reads it.
        params.gravity = Gravity.START or Gravity.CENTER
        val state = OverlayController(this)
        state.iconBinding = binding
        val drag = FloatingDragTouchListener(
            this, windowManager, binding,
            OverlayPositionListener(state, binding),
            SnapBubbleAction(state, binding, PrefsStore(this))
        )
        state.moveHelper = drag
        root.setOnTouchListener(drag)
        root.setOnClickListener(OverlayRestoreClickListener(root, state, windowManager, params))
        windowManager.addView(root, params)
        state.hideTimer.start()
        controller = state
    }

    /** Removes the bubble, its panel and the translated text from the screen. */
    fun hideOverlay() {
        val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        controller?.let {
            it.hideTimer.cancel()
            listOfNotNull(it.iconBinding?.root, it.panelBinding?.root).forEach { view ->
                if (view.parent != null) windowManager.removeView(view)
            }
        }
        controller = null
        hideTimer.cancel()
        pendingTextView?.get()?.let { if (it.parent != null) windowManager.removeView(it) }
        pendingTextView = null
        lastText = null
    }

    companion object {
        /**
         * The deepest node at the screen point (x, y) that has text or a description, as
         * "id$%$text$%$description", with the point below its left edge for the overlay.
         */
        fun findTextAt(node: AccessibilityNodeInfo, x: Int, y: Int): NodeResult? {
            val bounds = Rect()
            node.getBoundsInScreen(bounds)
            if (!bounds.contains(x, y)) return null
            // The last child is drawn on top, so it is looked at first.
            for (i in node.childCount - 1 downTo 0) {
                node.getChild(i)?.let { child -> findTextAt(child, x, y)?.let { return it } }
            }
            val text = node.text?.toString().orEmpty()
            val description = node.contentDescription?.toString().orEmpty()
            if (text.isBlank() && description.isBlank()) return null
            return NodeResult(
                listOf(node.viewIdResourceName.orEmpty(), text, description).joinToString("$%$"),
                Point(bounds.left, bounds.bottom)
            )
        }
    }
}
