/*
 * Shows cat and dog pages in vpBody, switched only by tapping clCat or clDog, which keep their
 * selected flags mutually exclusive and map to pages 0 and 1.
 */
package app.translate.pet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.FragmentBodyLanguageBinding
import app.ui.languagelist.TabPagerAdapter
import com.valledex.languagetranslator.R

class BodyLanguageFragment : Fragment() {

    private lateinit var binding: FragmentBodyLanguageBinding

    companion object {
        /**
         * Page shown first; 0 matches clCat being marked selected before the adapter is set.
         */
        const val DEFAULT_TAB = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_body_language, container, false)
        binding = FragmentBodyLanguageBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.clCat.isSelected = true

        val adapter = TabPagerAdapter(this)
        binding.vpBody.run {
            this.adapter = adapter
            // Swiping is disabled, so pages change only through the two click listeners below,
            // each jumping straight to its page without a scroll animation.
            isUserInputEnabled = false
            setCurrentItem(DEFAULT_TAB, false)
        }

        binding.clCat.setOnClickListener {
            binding.clDog.isSelected = false
            binding.clCat.isSelected = true
            binding.vpBody.setCurrentItem(0, false)
        }
        binding.clDog.setOnClickListener {
            binding.clDog.isSelected = true
            binding.clCat.isSelected = false
            binding.vpBody.setCurrentItem(1, false)
        }
    }
}
