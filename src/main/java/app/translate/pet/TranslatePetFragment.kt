/*
 * Hosts the pet-translation screen and shares its state with the listeners in this package.
 * onCreate builds the permission helper, onCreateView binds the views by hand, and onViewCreated
 * attaches the listeners and loads a native ad. The listeners read or change the public binding,
 * appPermission and isAudioPick, and call setVoiceVisibility and setRecordVisibility to switch
 * between voice mode and record mode. onPermissionsGranted finishes any upload that was held up
 * waiting for a permission.
 */
package app.translate.pet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import adbinding.NativeAdsBinding
import androidx.viewbinding.ViewBindings
import app.ads2.EmptyCallback
import app.ads2.NativeAdHelper
import app.binding.FragmentTranslatePetBinding
import app.click.SwitchClickListener
import app.support.PermissionCallback
import app.support.PermissionHelper
import app.support.hide
import app.support.show
import app.support.startActivityWithAd
import app.ui.translatepet.TranslatePetViewModel
import com.airbnb.lottie.LottieAnimationView
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.selectaudio.SelectAudioUploadActivity
import com.valledex.languagetranslator.ui.component.selectvideo.SelectVideoUploadActivity

class TranslatePetFragment : Fragment(), PermissionCallback {

    /**
     * Scoped to the host activity, so the recording flag set by RecordLongClickListener lives in
     * the activity's instance of this view model.
     */
    val viewModel: TranslatePetViewModel by activityViewModels()

    /**
     * Assigned only in onCreateView after every required view is found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTranslatePetBinding
    /**
     * Built in onCreate from the host activity; the cast throws if the host is not an
     * AppCompatActivity.
     */
    lateinit var appPermission: PermissionHelper

    /**
     * Set by PetClickListener before an audio permission request; onPermissionsGranted reads it to
     * choose the audio picker over the video picker.
     */
    var isAudioPick = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appPermission = PermissionHelper(activity as AppCompatActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_translate_pet, container, false)
        // Id of the required child view that is looked up next; reported if it is missing
        var missingId = R.id.clFragment
        // Each lookup either yields its view or leaves run with missingId naming the view that was
        // not found. Guidelines, ivMicVoice, ivVoiceTranslate and tvFill are checked only for
        // presence and are not stored in the binding. For example, without tvFill the loop stops
        // there and the exception names tvFill.
        run {
            val clFragment =
                ViewBindings.findChildViewById<View>(view, R.id.clFragment) as ConstraintLayout? ?: return@run
            missingId = R.id.groupRecord
            val groupRecord =
                ViewBindings.findChildViewById<View>(view, R.id.groupRecord) as Group? ?: return@run
            missingId = R.id.guide40
            if ((ViewBindings.findChildViewById<View>(view, R.id.guide40) as Guideline?) == null) return@run
            missingId = R.id.guideHorizontal20
            if ((ViewBindings.findChildViewById<View>(view, R.id.guideHorizontal20) as Guideline?) == null) return@run
            missingId = R.id.guideHorizontal80
            if ((ViewBindings.findChildViewById<View>(view, R.id.guideHorizontal80) as Guideline?) == null) return@run
            missingId = R.id.ivBackRecord
            val ivBackRecord =
                ViewBindings.findChildViewById<View>(view, R.id.ivBackRecord) as ImageView? ?: return@run
            missingId = R.id.ivBgMicVoice
            val ivBgMicVoice =
                ViewBindings.findChildViewById<View>(view, R.id.ivBgMicVoice) as ImageView? ?: return@run
            missingId = R.id.ivBgVoice
            val ivBgVoice =
                ViewBindings.findChildViewById<View>(view, R.id.ivBgVoice) as ImageView? ?: return@run
            missingId = R.id.ivMicVoice
            if ((ViewBindings.findChildViewById<View>(view, R.id.ivMicVoice) as ImageView?) == null) return@run
            missingId = R.id.ivSwap
            val ivSwap = ViewBindings.findChildViewById<View>(view, R.id.ivSwap) as ImageView? ?: return@run
            missingId = R.id.ivVoiceTranslate
            if ((ViewBindings.findChildViewById<View>(view, R.id.ivVoiceTranslate) as ImageView?) == null) return@run
            missingId = R.id.ltEnable
            val ltEnable =
                ViewBindings.findChildViewById<View>(view, R.id.ltEnable) as LottieAnimationView? ?: return@run
            missingId = R.id.nativeAds
            val nativeAds = ViewBindings.findChildViewById<View>(view, R.id.nativeAds) ?: return@run
            // Binds the ad container's own layout; the result is not kept.
            NativeAdsBinding.bind(nativeAds)
            missingId = R.id.tvAnimalVoice
            val tvAnimalVoice =
                ViewBindings.findChildViewById<View>(view, R.id.tvAnimalVoice) as TextView? ?: return@run
            missingId = R.id.tvFill
            if ((ViewBindings.findChildViewById<View>(view, R.id.tvFill) as TextView?) == null) return@run
            missingId = R.id.tvPressHold
            val tvPressHold =
                ViewBindings.findChildViewById<View>(view, R.id.tvPressHold) as TextView? ?: return@run
            missingId = R.id.tvReplaceTranslateFrom
            val tvReplaceTranslateFrom =
                ViewBindings.findChildViewById<View>(view, R.id.tvReplaceTranslateFrom) as TextView?
                    ?: return@run
            missingId = R.id.tvStateRecord
            val tvStateRecord =
                ViewBindings.findChildViewById<View>(view, R.id.tvStateRecord) as TextView? ?: return@run
            missingId = R.id.tvTranslateFrom
            val tvTranslateFrom =
                ViewBindings.findChildViewById<View>(view, R.id.tvTranslateFrom) as TextView? ?: return@run
            missingId = R.id.tvTranslateTo
            val tvTranslateTo =
                ViewBindings.findChildViewById<View>(view, R.id.tvTranslateTo) as TextView? ?: return@run
            missingId = R.id.tvUploadRecord
            val tvUploadRecord =
                ViewBindings.findChildViewById<View>(view, R.id.tvUploadRecord) as TextView? ?: return@run
            missingId = R.id.tvUploadVideo
            val tvUploadVideo =
                ViewBindings.findChildViewById<View>(view, R.id.tvUploadVideo) as TextView? ?: return@run
            // The cast requires the layout's top-level element to be a ScrollView; any other root
            // throws ClassCastException.
            val root = view as ScrollView
            binding = FragmentTranslatePetBinding(
                root, clFragment, groupRecord, ivBackRecord, ivBgMicVoice, ivBgVoice, ivSwap,
                ltEnable, tvAnimalVoice, tvPressHold, tvReplaceTranslateFrom, tvStateRecord,
                tvTranslateFrom, tvTranslateTo, tvUploadRecord, tvUploadVideo
            )
            // Returns from onCreateView itself, so the code after run executes only when a lookup
            // failed.
            return root
        }
        // getResourceName gives the full package:type/entry form, so the message ends with id/ and
        // the missing view's entry name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, before onResume calls verifyPermissions.
        appPermission.canShowDialog = true
    }

    override fun onPause() {
        super.onPause()
        // Starts the helper's timer each time the fragment leaves the foreground, for example
        // while a permission dialog covers it.
        appPermission.startTimer()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, after onStart has set canShowDialog.
        appPermission.verifyPermissions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Argument order picks a listener's mode, as in PetClickListener: fragment-first on
        // tvUploadRecord is the upload button, binding-first on ivBackRecord is the recorder back
        // button.
        binding.ivBgVoice.setOnClickListener(ActionClickListener(binding, this, 0))
        binding.tvTranslateFrom.setOnClickListener(RecordClickListener(binding, this))
        binding.tvReplaceTranslateFrom.setOnClickListener(
            SwitchClickListener(
                14, binding, this
            )
        )
        binding.tvUploadRecord.setOnClickListener(PetClickListener(this, binding))
        binding.tvUploadVideo.setOnClickListener(ActionClickListener(this, binding))
        binding.ivBgMicVoice.setOnClickListener(RecordClickListener(this, binding))
        // ivBgMicVoice takes both a click and a long press; the long press starts recording and
        // sets the view selected, and PetClickListener's back mode checks that flag.
        binding.ivBgMicVoice.setOnLongClickListener(RecordLongClickListener(this))
        binding.ivBackRecord.setOnClickListener(PetClickListener(binding, this))
        binding.ivSwap.setOnClickListener(ActionClickListener(binding, this, 2))
        // Loads the native ad into this screen's view under the placement key given here;
        // EmptyCallback means no result is handled in this class.
        NativeAdHelper.instance.loadNativeAd(
            requireActivity(),
            view,
            "screen_translate_pet",
            EmptyCallback
        )
    }

    /**
     * Shows or hides the four voice-mode views as one set; PetClickListener's back mode calls it
     * with true together with setRecordVisibility(false).
     */
    fun setVoiceVisibility(value: Boolean) {
        with(binding) {
            if (value) {
                ivBgVoice.show()
                tvAnimalVoice.show()
                tvUploadRecord.show()
                tvUploadVideo.show()
            } else {
                ivBgVoice.hide()
                tvAnimalVoice.hide()
                tvUploadRecord.hide()
                tvUploadVideo.hide()
            }
        }
    }

    /**
     * When showing, the back button appears only if ivSwap is not selected, so in that state the
     * recorder has no way back; hiding always hides it.
     */
    fun setRecordVisibility(value: Boolean) {
        if (value) {
            binding.groupRecord.show()
            if (!binding.ivSwap.isSelected) {
                binding.ivBackRecord.show()
            }
            binding.tvStateRecord.show()
            binding.tvPressHold.show()
        } else {
            binding.groupRecord.hide()
            binding.ivBackRecord.hide()
            binding.tvStateRecord.hide()
            binding.tvPressHold.hide()
        }

    }

    /**
     * Dismissal and denial need no handling here; after a denial the screen simply stays as it is.
     */
    override fun onDialogDismiss() {
    }

    override fun onPermissionsDenied(permissions: Array<out String>?) {
    }

    /**
     * Finishes the upload that asked for the permission. The type extra is chosen in a fixed
     * order: a selected ivSwap gives type_baby, otherwise the cat text gives type_cat, otherwise
     * type_dog. For example, with ivSwap selected and the cat label shown, the result is still
     * type_baby.
     */
    override fun onPermissionsGranted(permissions: Array<out String>?) {
        if (isAudioPick) {
            val intent =
                Intent(requireContext(), SelectAudioUploadActivity::class.java)
            if (binding.ivSwap.isSelected) {
                intent.putExtra("type_result_translate", "type_baby")
            } else if (binding.tvTranslateFrom.text == getString(R.string.cat)) {
                intent.putExtra("type_result_translate", "type_cat")
            } else {
                intent.putExtra("type_result_translate", "type_dog")
            }
            requireActivity().startActivityWithAd(intent)
        } else {
            // A false isAudioPick makes this grant lead to the video picker.
            val intent =
                Intent(requireContext(), SelectVideoUploadActivity::class.java)
            if (binding.ivSwap.isSelected) {
                intent.putExtra("type_result_translate", "type_baby")
            } else {
                if (binding.tvTranslateFrom.text == getString(R.string.cat)) {
                    intent.putExtra("type_result_translate", "type_cat")
                } else {
                    intent.putExtra("type_result_translate", "type_dog")
                }
            }
            requireActivity().startActivityWithAd(intent)
        }

    }

    companion object {

        const val REQUEST_CODE = 0

    }
}
