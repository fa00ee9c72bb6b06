/*
 * Shows cat and dog sound pages in vpSound, switched only by tapping clCat or clDog, which keep
 * their selected flags exclusive and map to pages 0 and 1.
 */
package app.translate.pet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.binding.FragmentSoundLanguageBinding
import app.ui.languagelist.SoundPagerAdapter
import app.ui.translatepet.TranslatePetViewModel
import com.valledex.languagetranslator.R

class SoundLanguageFragment : Fragment() {

    private lateinit var binding: FragmentSoundLanguageBinding

    /**
     * Scoped to the hosting activity through activityViewModels, so it is the same
     * TranslatePetViewModel instance other fragments of that activity get; it is created lazily on
     * first access.
     */
    private val viewModel: TranslatePetViewModel by activityViewModels()

    companion object {
        // First page shown; 0 agrees with clCat being preselected in onViewCreated.
        const val DEFAULT_TAB = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_sound_language, container, false)
        binding = FragmentSoundLanguageBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.clCat.isSelected = true

        val adapter = SoundPagerAdapter(this)
        binding.vpSound.run {
            this.adapter = adapter
            // Swiping is off, so only the two listeners below change pages, each jumping without
            // animation.
            isUserInputEnabled = false
            setCurrentItem(DEFAULT_TAB, false)
        }

        binding.clCat.setOnClickListener {
            binding.clDog.isSelected = false
            binding.clCat.isSelected = true
            binding.vpSound.setCurrentItem(
                0,
                false
            )
        }
        binding.clDog.setOnClickListener {
            binding.clDog.isSelected = true
            binding.clCat.isSelected = false
            binding.vpSound.setCurrentItem(
                1,
                false
            )
        }
    }

}
