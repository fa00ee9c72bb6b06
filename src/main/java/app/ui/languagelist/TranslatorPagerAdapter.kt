package app.ui.languagelist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlin.jvm.internal.f0_2
import util.EnumValues

class TranslatorPagerAdapter(
    fragmentActivity: FragmentActivity
) :
    FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        // A position that matches none of the three cases gets the same fragment as the first
        // case.
        return when (position) {
            f0_2.z(1) -> { f0_2.y(1) }
            f0_2.z(2) -> { f0_2.y(2) }
            f0_2.z(3) -> { f0_2.y(3) }
            else -> { f0_2.y(1) }
        }
    }

    /**
     * The page count comes from the size of tabArray(3).
     */
    override fun getItemCount(): Int {
        return EnumValues.tabArray(3).size
    }
}
