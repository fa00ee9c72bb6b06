/*
 * Handles taps on two pet translation controls, with the constructor fixing the action: argument
 * order (binding, fragment) gives 0 and (fragment, binding) gives 1. Action 0 toggles the tapped
 * view and shows or hides tvReplaceTranslateFrom with it. Action 1 ends a recording, resets the
 * record controls and opens ResultTranslateActivity with a result type. Both branches treat
 * ivBgMicVoice's selected flag as the sign of a running recording.
 */
package app.translate.pet

import android.content.Intent
import android.view.View
import app.binding.FragmentTranslatePetBinding
import app.support.hide
import app.support.show
import app.support.startActivityWithAd
import app.util.ToastUtils
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.resulttranslate.ResultTranslateActivity

internal class RecordClickListener : View.OnClickListener {

    private val action: Int
    private val binding: FragmentTranslatePetBinding
    private val fragment: TranslatePetFragment

    /**
     * Only argument order tells these two constructors apart, so swapping the arguments changes
     * which action the listener runs.
     */
    constructor(binding: FragmentTranslatePetBinding, fragment: TranslatePetFragment) : this(binding, fragment, 0)

    constructor(fragment: TranslatePetFragment, binding: FragmentTranslatePetBinding) : this(binding, fragment, 1)

    private constructor(binding: FragmentTranslatePetBinding, fragment: TranslatePetFragment, action: Int) {
        this.action = action
        this.binding = binding
        this.fragment = fragment
    }

    override fun onClick(view: View) {
        when (this.action) {
            0 -> {
                if (binding.ivBgMicVoice.isSelected) {
                    ToastUtils.showToast(
                        fragment.requireContext(),
                        fragment.getString(R.string.please_finish_recording)
                    )
                    return 
                }

                // Reached only when no recording is running; each tap flips the view, and the
                // label follows the new state.
                view.isSelected = !view.isSelected
                val isSelected = view.isSelected
                if (isSelected) {
                    binding.tvReplaceTranslateFrom.show()
                } else {
                    binding.tvReplaceTranslateFrom.hide()
                }
            }

            else -> {
                // The tapped view must already be selected, otherwise the user is asked to press
                // and hold and nothing is reset.
                if (!view.isSelected) {
                    ToastUtils.showToast(
                        fragment.requireContext(),
                        fragment.getString(R.string.please_press_and_hold)
                    )
                    return 
                }

                val fragmentBinding = fragment.binding
                // The recording flag, the mic selection, both labels and ltEnable are reset before
                // the launch, so the screen is back in its idle state.
                fragment.viewModel.recording = false
                fragmentBinding.ivBgMicVoice.isSelected = false
                fragmentBinding.tvStateRecord.text = fragment.getString(R.string.record)
                fragmentBinding.tvPressHold.text = fragment.getString(R.string.press_and_hold)
                fragmentBinding.ltEnable.hide()

                val intent = Intent(fragment.requireContext(), ResultTranslateActivity::class.java)

                // Four result types: a selected switch adds the human_ prefix, and tvTranslateFrom's text
                // decides cat or dog.
                if (binding.ivSwap.isSelected) {
                    if (binding.tvTranslateFrom.text == fragment.getString(R.string.cat)) {
                        intent.putExtra("type_result_translate", "type_human_cat")
                    } else {
                        intent.putExtra("type_result_translate", "type_human_dog")
                    }
                } else {
                    if (binding.tvTranslateFrom.text == fragment.getString(R.string.cat)) {
                        intent.putExtra("type_result_translate", "type_cat")
                    } else {
                        intent.putExtra("type_result_translate", "type_dog")
                    }
                }
                fragment.requireActivity().startActivityWithAd(intent)
            }
        }
    }
}
