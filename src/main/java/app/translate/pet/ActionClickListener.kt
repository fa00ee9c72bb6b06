/*
 * Handles taps on the pet translation screen. The integer action chosen at construction selects
 * one of three behaviours. Action 0 switches from voice to record mode while ivBgMicVoice is
 * hidden. Action 1 opens the video picker once video permission is held. Any other value flips the
 * translation direction by moving tvTranslateFrom and tvTranslateTo to opposite sides of ivSwap.
 * Every branch reads views through the binding and changes screen state through
 * TranslatePetFragment, often by calling setVoiceVisibility and setRecordVisibility as a pair.
 */
package app.translate.pet

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import app.binding.FragmentTranslatePetBinding
import app.support.hide
import app.support.startActivityWithAd
import app.util.ToastUtils
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.selectvideo.SelectVideoUploadActivity

internal class ActionClickListener : View.OnClickListener {

    /**
     * Selects the branch in onClick (0, 1, or anything else) and stays fixed for the listener's
     * life.
     */
    private val action: Int
    private val binding: FragmentTranslatePetBinding
    private val fragment: TranslatePetFragment

    /**
     * The two-argument form always builds an action 1 listener; action 0 or the direction switch
     * needs the three-argument constructor.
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
                // The switch to record mode runs only while ivBgMicVoice is not visible; when it
                // is visible the tap does nothing.
                if (!binding.ivBgMicVoice.isVisible) {
                    fragment.setVoiceVisibility(false)
                    fragment.setRecordVisibility(true)
                }
            }

            1 -> {
                // Without video permission this tap only asks for it and opens nothing; only a
                // later tap with permission already held reaches the else branch.
                if (!fragment.appPermission.hasVideoPermission()) {
                    fragment.isAudioPick = false
                    // API 33 and later request READ_MEDIA_VIDEO, older releases request
                    // WRITE_EXTERNAL_STORAGE, and both pass the fragment as the requester.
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
                    // The result type is type_cat only when tvTranslateFrom shows the cat string;
                    // any other text gives type_dog.
                    if (binding.tvTranslateFrom.text == fragment.getString(R.string.cat)) {
                        intent.putExtra("type_result_translate", "type_cat")
                    } else {
                        intent.putExtra("type_result_translate", "type_dog")
                    }
                    fragment.requireActivity().startActivityWithAd(intent)
                }
            }

            else -> {
                // ivBgMicVoice being selected marks a running recording, the same guard
                // RecordClickListener uses. It is checked before the toggle, so a blocked tap
                // leaves the view's selection and the layout unchanged.
                if (binding.ivBgMicVoice.isSelected) {
                    ToastUtils.showToast(
                        fragment.requireContext(),
                        fragment.getString(R.string.please_finish_recording)
                    )
                    return 
                }
                // The toggled flag drives both the constraint choice and the visibility switch
                // below; RecordClickListener separately reads ivSwap's selected flag to add the
                // human_ prefix.
                view.isSelected = !view.isSelected
                val isSelected = view.isSelected
                // Swap the pet and human labels around the switch icon
                val cStraintSet = ConstraintSet()
                // Cloning the current constraints first keeps every other child of clFragment
                // where it is, so only the four connections set below change when the set is
                // applied.
                cStraintSet.clone(fragment.binding.clFragment)
                // Selected: tvTranslateTo sits between the parent start and the switch icon,
                // tvTranslateFrom between the icon and the parent end. Unselected: the reverse.
                if (isSelected) {
                    // These edits go through fragment.binding, while the guard and the text checks
                    // above read the binding passed to the constructor.
                    cStraintSet.connect(
                        fragment.binding.tvTranslateFrom.id,
                        ConstraintSet.START,
                        fragment.binding.ivSwap.id,
                        ConstraintSet.END
                    )
                    cStraintSet.connect(
                        fragment.binding.tvTranslateFrom.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END
                    )
                    cStraintSet.connect(
                        fragment.binding.tvTranslateTo.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                    cStraintSet.connect(
                        fragment.binding.tvTranslateTo.id,
                        ConstraintSet.END,
                        fragment.binding.ivSwap.id,
                        ConstraintSet.START
                    )
                } else {
                    cStraintSet.connect(
                        fragment.binding.tvTranslateTo.id,
                        ConstraintSet.START,
                        fragment.binding.ivSwap.id,
                        ConstraintSet.END
                    )
                    cStraintSet.connect(
                        fragment.binding.tvTranslateTo.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END
                    )
                    cStraintSet.connect(
                        fragment.binding.tvTranslateFrom.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                    cStraintSet.connect(
                        fragment.binding.tvTranslateFrom.id,
                        ConstraintSet.END,
                        fragment.binding.ivSwap.id,
                        ConstraintSet.START
                    )
                }
                // Writing the set back to clFragment is what moves the two labels; the connect
                // calls alone change nothing on screen.
                cStraintSet.applyTo(fragment.binding.clFragment)

                // Selected hides ivBackRecord and shows record mode; unselected brings voice mode
                // back but leaves ivBackRecord as it is.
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
