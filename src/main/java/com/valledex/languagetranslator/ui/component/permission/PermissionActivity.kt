/*
 * Shows a first-run screen where the user can grant storage or media access through a switch, then
 * move on to GetStartedActivity. onCreate labels the switch by Android version and registers this
 * activity as the PermissionHelper's callback. A tap on the switch resets it and asks the helper
 * to request storage permissions. Each onResume reads the real grant state from the system and
 * checks and locks the switch once access is held. The helper's grant and deny results show a
 * coloured status message, and the Go button stores a flag before leaving.
 */
package com.valledex.languagetranslator.ui.component.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.viewbinding.ViewBindings
import app.ads2.EmptyCallback
import app.ads2.NativeAdHelper
import adbinding.NativeAdsBinding
import base.BaseActivity
import app.binding.ActivityPermissionBinding
import app.binding.ItemPermissionBinding
import listener.TouchListener
import app.support.PermissionCallback
import app.support.PermissionHelper
import app.support.show
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.getstarted.GetStartedActivity

class PermissionActivity : BaseActivity(), PermissionCallback {
    // Inflates the layout and resolves every view the binding needs, failing on the first missing one
    val binding: ActivityPermissionBinding by lazy {
        val root = layoutInflater.inflate(R.layout.activity_permission, null, false)
        // missingId holds the ID of the root-level view checked last, so when the chain falls
        // through, the exception names that view; for example, if tvGo is absent, missingId is
        // R.id.tvGo at the throw below.
        var missingId = R.id.itemFileManagerPermission
        val itemFileManagerPermission = ViewBindings.findChildViewById<View>(root, missingId)
        if (itemFileManagerPermission != null) {
            // Children of the item layout use their own itemMissingId, because their names are
            // resolved from the item view rather than from root.
            var itemMissingId = R.id.swState
            val swState = ViewBindings.findChildViewById<SwitchCompat>(itemFileManagerPermission, itemMissingId)
            if (swState != null) {
                itemMissingId = R.id.tvName
                val tvName = ViewBindings.findChildViewById<TextView>(itemFileManagerPermission, itemMissingId)
                if (tvName != null) {
                    val itemBinding = ItemPermissionBinding(itemFileManagerPermission as FrameLayout, swState, tvName)
                    missingId = R.id.ivImage
                    // ivImage, svPermission, tvMessage and tvPermission are only checked for
                    // presence; the binding keeps just the root, the item binding, tvGo and tvMsg.
                    if (ViewBindings.findChildViewById<ImageView>(root, missingId) != null) {
                        missingId = R.id.nativeAd
                        val nativeAd = ViewBindings.findChildViewById<View>(root, missingId)
                        if (nativeAd != null) {
                            NativeAdsBinding.bind(nativeAd)
                            missingId = R.id.svPermission
                            if (ViewBindings.findChildViewById<ScrollView>(root, missingId) != null) {
                                missingId = R.id.tvGo
                                val tvGo = ViewBindings.findChildViewById<TextView>(root, missingId)
                                if (tvGo != null) {
                                    missingId = R.id.tvMessage
                                    if (ViewBindings.findChildViewById<TextView>(root, missingId) != null) {
                                        missingId = R.id.tvMsg
                                        val tvMsg = ViewBindings.findChildViewById<TextView>(root, missingId)
                                        if (tvMsg != null) {
                                            missingId = R.id.tvPermission
                                            if (ViewBindings.findChildViewById<TextView>(root, missingId) != null) {
                                                return@lazy ActivityPermissionBinding(root as ConstraintLayout, itemBinding, tvGo, tvMsg)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when the item resolved fully but a later root-level view did not.
                    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
                }
            }
            // Reached when swState or tvName is absent inside the item.
            throw NullPointerException(
                "Missing required view with ID: " + itemFileManagerPermission.resources.getResourceName(itemMissingId)
            )
        }
        // Reached only when the item view itself is absent, so missingId still holds
        // R.id.itemFileManagerPermission.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
    /**
     * Built with this activity at construction, before onCreate runs; onCreate then sets its
     * permissionCallback back to this activity.
     */
    val permissionHelper = PermissionHelper(this)

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The storage request's first step, run before the request: onPermissionDialogShown.
     */
    class PermissionCallback(private val activity: PermissionActivity) : () -> Unit {
        override fun invoke() {
            activity.onPermissionDialogShown()
        }
    }

    override fun setupListeners() {
        binding.apply {
            // Go records that this step was seen (set_permission) and goes on to the last first-run
            // step.
            tvGo.setOnClickListener {
                getSharedPreferences("app_prefs", MODE_PRIVATE).edit { putBoolean("set_permission", true) }
                startActivity(Intent(this@PermissionActivity, GetStartedActivity::class.java))
                finish()
            }
            // The switch is unchecked on every tap, so the tap alone never shows access as
            // granted; onResume sets the real state once the permission dialog closes and the
            // activity resumes.
            itemFileManagerPermission.swState.setOnClickListener {
                itemFileManagerPermission.swState.isChecked = false
                permissionHelper.requestStoragePermissions(this@PermissionActivity) { onPermissionDialogShown() }
            }
        }
    }

    override fun setupContentView() {
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes this activity the helper's permissionCallback, the interface whose grant and deny
        // methods are overridden below.
        permissionHelper.permissionCallback = this
        // The label follows the same API 33 split as the check in onResume, so the text matches
        // the permissions actually checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.itemFileManagerPermission.tvName.text = getString(R.string.read_image_video_permission)
        } else {
            binding.itemFileManagerPermission.tvName.text = getString(R.string.read_and_write_permission)
        }
        binding.itemFileManagerPermission.swState.apply {
            setOnTouchListener(TouchListener())
        }
        // Requests the native ad under the key screen_permission, passing EmptyCallback as its
        // callback.
        NativeAdHelper.instance.loadNativeAd(this@PermissionActivity, null, "screen_permission", EmptyCallback)
    }

    override fun onPause() {
        super.onPause()
        permissionHelper.startTimer()
    }

    override fun onResume() {
        super.onResume()
        // verifyPermissions runs first, but the switch state below is computed straight from the
        // system grant state, not read from the helper.
        permissionHelper.verifyPermissions()
        val activity = permissionHelper.activity
        // Android 13+ uses the media permissions instead of storage write access
        val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Both media permissions must be held; with only images granted, the switch stays off.
            ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
        if (granted) {
            // Once granted, the switch is locked on, so it can no longer be tapped to request
            // again.
            binding.itemFileManagerPermission.swState.isChecked = true
            binding.itemFileManagerPermission.swState.isEnabled = false
        } else {
            binding.itemFileManagerPermission.swState.isChecked = false
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs before each onResume, so this flag is already set when verifyPermissions is
        // called there.
        permissionHelper.requestPermission = true
    }

    /**
     * Shows tvMsg with the allowed text in capri; the permissions array is not read.
     */
    override fun onPermissionsGranted(permissions: Array<out String>?) {
        binding.tvMsg.apply {
            show()
            text = getString(R.string.permission_is_allowed)
            setTextColor(getColor(R.color.capri))
        }

    }

    /**
     * Same as the granted case, but with the not-allowed text in red, and the switch is left
     * unchanged.
     */
    override fun onPermissionsDenied(permissions: Array<out String>?) {
        binding.tvMsg.apply {
            show()
            text = getString(R.string.permission_is_not_allowed)
            setTextColor(getColor(R.color.red_d80027))
        }
    }

    override fun onPermissionDialogShown() {}

    fun onStateChanged(state: Int) {}

    override fun observeViewModel() {}
}
