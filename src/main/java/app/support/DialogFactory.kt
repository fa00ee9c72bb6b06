/*
 * Builds and shows AlertDialogs from view-binding layouts: a close confirmation, a guide, a
 * permission panel, a setting prompt and a lock-screen prompt. Each function inflates its binding,
 * creates the dialog, wires buttons that run the caller's callback before dismissing, then shows
 * it. Only the permission dialog keeps state, in the top-level permissionDialog, so a second copy
 * cannot open while one is showing.
 */
package app.support

import android.content.Context
import android.provider.Settings
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import base.BaseActivity
import app.dorvorix.AccessibilityOverlayViewModel
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.databinding.DialogDeleteAllItemBinding
import com.valledex.languagetranslator.databinding.DialogGuideDorvoRixBinding
import com.valledex.languagetranslator.databinding.DialogPermissionDorvoRixBinding
import com.valledex.languagetranslator.databinding.DialogSettingsLearnBinding
import com.valledex.languagetranslator.databinding.DialogWordLockScreenBinding
import com.valledex.languagetranslator.ui.component.settinglearn.SettingLearnActivity
import com.bumptech.glide.Glide

/**
 * The permission dialog now open, or null; cleared only when that same dialog is dismissed or its
 * activity is destroyed.
 */
var permissionDialog: AlertDialog? = null

/**
 * onConfirm runs only from the yes button, before dismissal; close just dismisses.
 */
fun BaseActivity.showCloseDialog(onConfirm: () -> Unit) {
    val dialogBinding = DialogDeleteAllItemBinding.inflate(LayoutInflater.from(this))

    val builder = AlertDialog.Builder(this, R.style.dialogDelete)
        .setView(dialogBinding.root)
    val dialog = builder.create()

    dialogBinding.apply {
        tvClose.setOnClickListener {
            dialog.dismiss()
        }

        tvYes.setOnClickListener {
            onConfirm.invoke()
            dialog.dismiss()
        }
    }

    dialog.show()
}

fun showGuideDorvoRixDialog(context: Context) {
    val dialogBinding = DialogGuideDorvoRixBinding.inflate(LayoutInflater.from(context))

    val builder = AlertDialog.Builder(context)
        .setView(dialogBinding.root)
    val dialog = builder.create()
    // Back press and outside taps cannot close it, so tvGo is the only exit; the transparent decor
    // lets the layout's own background show.
    dialog.setCancelable(false)
    dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
    dialogBinding.apply {
        tvGo.setOnClickListener { dialog.dismiss() }
    }

    dialog.show()

}

fun showPermissionDialog(
    activity: AppCompatActivity,
    viewModel: AccessibilityOverlayViewModel
) {
    // An activity that is finishing or destroyed gets no dialog, since it has no usable window.
    if (activity.isDestroyed || activity.isFinishing) return

    // A repeat call while one is visible returns here, so dialogs never stack.
    if (permissionDialog?.isShowing == true) return

    val builder = AlertDialog.Builder(activity, R.style.DialogPermissionDorvoRix)
    val dialogBinding = DialogPermissionDorvoRixBinding.inflate(activity.layoutInflater)
    builder.setView(dialogBinding.root)
    permissionDialog = builder.create()
    // A local copy lets the destroy observer and dismiss listener clear the shared field only if
    // it still holds this dialog, not a newer one.
    val dialog = permissionDialog
    activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            dialog?.dismiss()
            if (permissionDialog === dialog) permissionDialog = null
        }
    })

    // Grant states are read once; each switch starts at its value and its listener gets the same
    // snapshot, not refreshed while open.
    val overlayGranted = Settings.canDrawOverlays(activity)
    val accessibilityGranted = PermissionHelper.isAccessibilityServiceEnabled(activity)

    with(dialogBinding.itemPermissionAccessibility) {
        val title = activity.getString(R.string.accessibility)
        tvTitle.text = title
        val desc = activity.getString(R.string.to_read_and_translate_contents_on_the_screen)
        tvDesc.text = desc

        // Taken from the display-over-apps item, while swButton below belongs to the accessibility
        // item this with block targets.
        val overlaySwitch = dialogBinding.itemPermissionDisplayOverApps.swButton
        overlaySwitch.isChecked = overlayGranted
        overlaySwitch.setOnCheckedChangeListener(
            PermissionSwitchListener(dialogBinding, overlayGranted, activity, viewModel)
        )

        swButton.isChecked = accessibilityGranted
        swButton.setOnCheckedChangeListener(
            ConsentSwitchListener(dialogBinding, accessibilityGranted, activity, viewModel)
        )
    }

    permissionDialog?.setOnDismissListener {
        if (permissionDialog === dialog) permissionDialog = null
    }

    permissionDialog?.show()

}



/**
 * A value of -1 leaves the field empty; OK passes the trimmed text to l unparsed, so empty or
 * non-numeric input reaches l as is.
 */
fun SettingLearnActivity.showSettingLearnDialog(title : String, value :Int, l: (value: String) -> Unit) {
    val dialogBinding = DialogSettingsLearnBinding.inflate(LayoutInflater.from(this))

    val builder = AlertDialog.Builder(this, R.style.dialogSettings)
        .setView(dialogBinding.root)
    val dialog = builder.create()


    dialogBinding.apply {
        if (value != -1) edtValue.setText("$value")
        tvTitle.setText(title)
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        tvOk.setOnClickListener {
            l.invoke(edtValue.text.trim().toString())
            dialog.dismiss()
        }
    }

    dialog.show()
}

fun showWordLockScreenDialog(
    context: Context,
    inScreenLock : Boolean,
    l :() -> Unit) {
    val dialogBinding = DialogWordLockScreenBinding.inflate(LayoutInflater.from(context))

    val builder = AlertDialog.Builder(context, R.style.DialogLockScreen)
        .setView(dialogBinding.root)
    val dialog = builder.create()
    dialog.setCancelable(false)
    dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
    Glide.with(context).load(R.drawable.bg_lock_screen).into(dialogBinding.ivBgGuide)
    // true labels the button with the disable string, false with enable; either way it runs l,
    // then dismisses.
    if (inScreenLock) dialogBinding.tvEnable.setText(context.getString(R.string.disable))
    else dialogBinding.tvEnable.setText(context.getString(R.string.enable))
    dialogBinding.apply {
        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        tvEnable.setOnClickListener {
            l.invoke()
            dialog.dismiss()
        }
    }
    dialog.show()

}
