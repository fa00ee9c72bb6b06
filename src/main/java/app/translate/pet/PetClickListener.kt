/*
 * A click listener whose behaviour is fixed by the secondary constructor used: mode 0
 * (upload-record button) and mode 1 (recorder back button). In mode 0, if audio permission is
 * missing, it sets the fragment's isAudioPick flag and requests permission, and the fragment's
 * onPermissionsGranted carries on with the upload. If permission is already held, it opens the
 * audio picker at once. In mode 1 it returns from the recorder to the voice options, unless a
 * recording is in progress.
 */
package app.translate.pet

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import app.binding.FragmentTranslatePetBinding
import app.support.startActivityWithAd
import app.util.ToastUtils
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.selectaudio.SelectAudioUploadActivity

/**
 * Mode 0 handles the upload-record button, mode 1 the back button of the recorder.
 */
class PetClickListener private constructor(
    private val mode: Int,
    private val binding: FragmentTranslatePetBinding,
    private val fragment: TranslatePetFragment,
) : View.OnClickListener {

    /**
     * Fragment-first argument order selects mode 0; the two constructors differ only in parameter
     * order, so swapping the arguments at a call site switches the behaviour without a compile
     * error.
     */
    constructor(
        fragment: TranslatePetFragment,
        binding: FragmentTranslatePetBinding,
    ) : this(0, binding, fragment)

    /**
     * Binding-first argument order selects mode 1.
     */
    constructor(
        binding: FragmentTranslatePetBinding,
        fragment: TranslatePetFragment,
    ) : this(1, binding, fragment)

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                if (!fragment.appPermission.hasAudioPermission()) {
                    // Tells onPermissionsGranted to open the audio picker rather than the video
                    // picker once the request succeeds.
                    fragment.isAudioPick = true
                    // API 33 (TIRAMISU) and later request the granular audio-media permission;
                    // older releases request storage write access instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        fragment.appPermission.requestPermissions(
                            arrayOf(Manifest.permission.READ_MEDIA_AUDIO), fragment
                        )
                    } else {
                        fragment.appPermission.requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), fragment
                        )
                    }
                } else {
                    val intent =
                        Intent(fragment.requireContext(), SelectAudioUploadActivity::class.java)
                    // Exact match against the localized cat string; any other text gives type_dog.
                    if (binding.tvTranslateFrom.text == fragment.getString(R.string.cat)) {
                        intent.putExtra("type_result_translate", "type_cat")
                    } else {
                        intent.putExtra("type_result_translate", "type_dog")
                    }
                    fragment.requireActivity().startActivityWithAd(intent)
                }
            }
            else -> {
                // RecordLongClickListener marks ivBgMicVoice selected when recording starts, so
                // leaving is refused until that flag is cleared.
                if (binding.ivBgMicVoice.isSelected) {
                    ToastUtils.showToast(
                        fragment.requireContext(),
                        fragment.getString(R.string.please_finish_recording)
                    )
                } else {
                    fragment.setVoiceVisibility(true)
                    fragment.setRecordVisibility(false)
                }
            }
        }
    }
}
