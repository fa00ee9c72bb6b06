/*
 * Checks and requests runtime permissions for the activity and reports results through a
 * PermissionCallback. requestPermissions stores the callback and the pending permissions; it
 * answers at once when all are held and otherwise asks the system with request code 2024.
 * verifyPermissions rechecks the pending set. Then, depending on the 500 ms DelayTimer started by
 * startTimer and on canShowDialog, it either clears the pending set or shows a dialog that leads
 * to the app's settings screen or to a fresh storage request. The callback is dropped once a grant
 * is reported, so later checks stay silent.
 */
package app.support

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.provider.Settings
import android.text.TextUtils
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.service.AppAccessibilityService

class PermissionHelper(
    val activity: AppCompatActivity
) {

    var permissionCallback: PermissionCallback? = null
    private var pendingPermissions: Array<out String>? = null
    private val delayTimer = DelayTimer()
    private lateinit var permissionDialog: AlertDialog
    private var timerFinished = true
    var canShowDialog = true
    var requestPermission = false

    companion object {
        /**
         * Settings.Secure keeps enabled accessibility services as one colon-separated string of
         * package/class names; this looks for this app's service in it, ignoring case, and returns
         * false when the setting is absent.
         */
        fun isAccessibilityServiceEnabled(context: Context): Boolean {
            val prefString = context.packageName + "/" + AppAccessibilityService::class.java.name
            val isEnabled = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            )
                ?: return false

            val colonSplitter = TextUtils.SimpleStringSplitter(':')
            colonSplitter.setString(isEnabled)

            while (colonSplitter.hasNext()) {
                if (colonSplitter.next().equals(prefString, ignoreCase = true)) return true
            }
            return false
        }
    }

    /**
     * Checks every permission; an empty array returns true.
     */
    fun hasPermissions(requiredPermissions: Array<out String>): Boolean {
        return requiredPermissions.all { permission ->
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * From API 33 the check is READ_MEDIA_AUDIO; earlier versions check WRITE_EXTERNAL_STORAGE
     * instead. hasVideoPermission follows the same split.
     */
    fun hasAudioPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun hasVideoPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Opens a 500 ms window in which verifyPermissions can show the dialog; DelayTimer.onFinish
     * closes it by setting timerFinished back to true.
     */
    fun startTimer() {
        timerFinished = false
        delayTimer.start()
    }

    /**
     * Reports only when a request has set pendingPermissions; once a grant has cleared the
     * callback, the report calls do nothing.
     */
    fun verifyPermissions() {
        if (pendingPermissions != null) {
            val isGranted = pendingPermissions!!.all { permission ->
                ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
            }
            if (isGranted) {
                permissionCallback?.onPermissionsGranted(pendingPermissions!!)
                // Cleared after a grant so a repeated verify does not report it twice; a denial
                // keeps the callback for later checks.
                permissionCallback = null
            } else {
                permissionCallback?.onPermissionsDenied(pendingPermissions!!)
            }
        }
        // The dialog shows only when this is called within the timer window while canShowDialog is
        // false. Example: after startTimer, a call 200 ms later, following an earlier call that
        // set the flag false, shows it. A call after 500 ms, or one made while the flag is true,
        // instead clears the pending set and sets the flag false.
        if (timerFinished || canShowDialog) {
            pendingPermissions = null
            canShowDialog = false
        } else {
            permissionCallback?.onPermissionDialogShown()
            val dialogView =
                activity.layoutInflater.inflate(R.layout.dialog_permission_require, null, false)
            // Required children are checked in layout order; the first missing one is reported
            fun missingView(id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(id))
            ViewBindings.findChildViewById<Guideline>(dialogView, R.id.guideline) ?: missingView(R.id.guideline)
            val tvClose = ViewBindings.findChildViewById<TextView>(dialogView, R.id.tvClose)
                ?: missingView(R.id.tvClose)
            ViewBindings.findChildViewById<TextView>(dialogView, R.id.tvDesc) ?: missingView(R.id.tvDesc)
            val tvOk = ViewBindings.findChildViewById<TextView>(dialogView, R.id.tvOk)
                ?: missingView(R.id.tvOk)
            ViewBindings.findChildViewById<TextView>(dialogView, R.id.tvTitle) ?: missingView(R.id.tvTitle)
            val root = dialogView as ConstraintLayout
            val builder = AlertDialog.Builder(activity, R.style.DialogPreview)
                .setView(root)
            permissionDialog = builder.create()
            permissionDialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
            // Dismissing also triggers the dismiss listener, so the flag is set true there as well
            // and onDialogDismiss runs.
            tvClose.setOnClickListener {
                permissionDialog.dismiss()
                canShowDialog = true
            }
            // Set on the dialog already built, so every way of dismissing it, a cancel included,
            // reaches this once
            permissionDialog.setOnDismissListener {
                canShowDialog = true
                permissionCallback?.onDialogDismiss()
            }
            tvOk.setOnClickListener {
                // From API 30 this opens this app's settings screen, where its permissions are
                // granted. Earlier versions ask at runtime with the same request code that
                // requestPermissions uses.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val uri = try {
                        Uri.parse("package:" + activity.applicationContext.packageName)
                    } catch (e: NullPointerException) {
                        null
                    }
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                    activity.startActivity(intent)
                } else {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        2024
                    )
                }
                // Dismissed after either branch, which resets canShowDialog through the dismiss
                // listener.
                permissionDialog.dismiss()
            }
            permissionDialog.show()
            // Stays false while the dialog is up; the dismiss listener sets it true again.
            canShowDialog = false
        }
    }

    /**
     * Runs block before anything else. It then requests video and image read access from API 33,
     * or write access to external storage on earlier versions.
     */
    fun requestStoragePermissions(permissionCallback: PermissionCallback, block: () -> Unit) {
        block()
        this.permissionCallback = permissionCallback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_IMAGES
                ), permissionCallback
            )
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                permissionCallback
            )
        }
        // Written after the request call returns, which may be after onPermissionsGranted has
        // already run when everything was held.
        activity.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE).edit().putBoolean("do_not_show_open", false).apply()
    }

    fun requestPermissions(
        permissions: Array<out String>,
        appPermissionCallBack: PermissionCallback,
    ) {
        permissionCallback = appPermissionCallBack
        // Kept even when granted at once, so a later verifyPermissions still sees the set but,
        // with the callback cleared, reports nothing.
        pendingPermissions = permissions
        if (hasPermissions(permissions)) {
            permissionCallback?.onPermissionsGranted(permissions)
            permissionCallback = null
        } else ActivityCompat.requestPermissions(
            activity,
            permissions,
            2024
        )
    }

    /**
     * Counts down once for 500 ms with a single tick interval; only onFinish changes state.
     */
    inner class DelayTimer : CountDownTimer(500L, 500L) {
        override fun onTick(millisUntilFinished: Long) {
            print(null)
        }

        override fun onFinish() {
            timerFinished = true
        }

    }

}
