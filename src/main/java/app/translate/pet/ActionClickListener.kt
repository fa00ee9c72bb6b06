package app.translate.pet

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import app.binding.FragmentTranslatePetBinding
import app.support.hide
import app.support.startActivityWithAd
import app.utils.ToastUtils
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.selectvideo.SelectVideoUploadActivity

/**
 * One listener class for three buttons, picked by action: 0 switches to record mode, 1 opens video
 * upload, any other value swaps the cat/dog roles.
 */
internal class ActionClickListener : View.OnClickListener {

    private val action: Int
    private val binding: FragmentTranslatePetBinding
    private val fragment: TranslatePetFragment

    /**
     * The two-argument form always means action 1, video upload.
     */
    constructor(fragment: TranslatePetFragment, binding: FragmentTranslatePetBinding) : this(binding, fragment, 1)

    constructor(binding: FragmentTranslatePetBinding, fragment: TranslatePetFragment, action: Int) {
        this.action = action
        this.binding = binding
        this.fragment = fragment
    }

    override fun onClick(view: View) {
        when (this.action) {
            0 -> {
                // Acts only while the mic-voice background is hidden; otherwise record mode is
                // already showing.
                if (!binding.ivBgMicVoice.isVisible) {
                    fragment.setVoiceVisibility(false)
                    fragment.setRecordVisibility(true)
                }
            }

            1 -> {
                // Without storage permission this only asks for it; the picker is not opened on
                // this tap.
                if (!fragment.appPermission.hasStoragePermission()) {
                    fragment.isAudioPick = false
                    // API 33 and up use the granular READ_MEDIA_VIDEO permission; older versions
                    // use WRITE_EXTERNAL_STORAGE.
                    if (Build.VERSION.SDK_INT >= 33) {
                        fragment.appPermission.requestPermissions(
                            arrayOf(
                                "android.permission.READ_MEDIA_VIDEO"
                            ), fragment
                        )
                    } else {
                        fragment.appPermission.requestPermissions(
                            arrayOf(
                                "android.permission.WRITE_EXTERNAL_STORAGE"
                            ), fragment
                        )
                    }
                } else {
                    val intent = Intent(fragment.requireContext(), SelectVideoUploadActivity::class.java)
                    // The result type is type_cat only when tvCat shows the cat string; any other
                    // text gives type_dog.
                    if (binding.tvCat.text == fragment.getString(R.string.cat)) {
                        intent.putExtra("type_result_translate", "type_cat")
                    } else {
                        intent.putExtra("type_result_translate", "type_dog")
                    }
                    fragment.requireActivity().startActivityWithAd(intent)
                }
            }

            else -> {
                // The roles can't be swapped mid-recording, because that would change which result
                // type the recording maps to.
                if (binding.ivBgMicVoice.isSelected) {
                    ToastUtils.showToast(
                        fragment.requireContext(),
                        fragment.getString(R.string.please_finish_recording)
                    )
                    return 
                }
                // Toggled first, so isSelected below holds the new state.
                view.isSelected = !view.isSelected
                val isSelected = view.isSelected
                // Swap the cat and dog labels around the switch icon
                val cStraintSet = ConstraintSet()
                // Cloning keeps every existing constraint; only the four connections set below
                // change.
                cStraintSet.clone(fragment.binding.clChoseRole)
                // Selected: tvDog sits between the parent start and the switch icon, tvCat between
                // the icon and the parent end. Unselected: the reverse.
                if (isSelected) {
                    cStraintSet.connect(
                        fragment.binding.tvCat.id,
                        ConstraintSet.START,
                        fragment.binding.ivSwitchRole.id,
                        ConstraintSet.END
                    )
                    cStraintSet.connect(
                        fragment.binding.tvCat.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END
                    )
                    cStraintSet.connect(
                        fragment.binding.tvDog.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                    cStraintSet.connect(
                        fragment.binding.tvDog.id,
                        ConstraintSet.END,
                        fragment.binding.ivSwitchRole.id,
                        ConstraintSet.START
                    )
                } else {
                    cStraintSet.connect(
                        fragment.binding.tvDog.id,
                        ConstraintSet.START,
                        fragment.binding.ivSwitchRole.id,
                        ConstraintSet.END
                    )
                    cStraintSet.connect(
                        fragment.binding.tvDog.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END
                    )
                    cStraintSet.connect(
                        fragment.binding.tvCat.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                    cStraintSet.connect(
                        fragment.binding.tvCat.id,
                        ConstraintSet.END,
                        fragment.binding.ivSwitchRole.id,
                        ConstraintSet.START
                    )
                }
                cStraintSet.applyTo(fragment.binding.clChoseRole)

                // Selected shows record mode and hides the back-record button; unselected returns
                // to voice mode.
                if (view.isSelected) {
                    binding.ivBackRecord.hide()
                    fragment.setRecordVisibility(true)
                    fragment.setVoiceVisibility(false)
                } else {
                    fragment.setRecordVisibility(false)
                    fragment.setVoiceVisibility(true)
                }
            }
        }
    }
}
