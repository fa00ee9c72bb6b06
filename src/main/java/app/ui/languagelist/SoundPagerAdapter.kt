package app.ui.languagelist

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.translate.pet.SoundTabFragment

/**
 * The cat (page 0) and dog (page 1) sound pages; each page gets its animal as "type_body_tab".
 */
class SoundPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val fragment = SoundTabFragment()
        fragment.arguments = Bundle().apply { putString("type_body_tab", if (position == 0) "Cat" else "Dog") }
        return fragment
    }
}
