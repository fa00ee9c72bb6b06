/*
 * Maps each pager position to the IntroPageOrder entry at that index, so pages follow the enum's
 * declared order. Each bind sets the picture from IntroPageText; only SECOND also makes its slot
 * visible and passes it, with the placement name, to NativeAdHelper.
 */
package app.intro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ads2.EmptyCallback
import app.ads2.NativeAdHelper
import app.dispatch2.IntroPageOrder
import app.intropage.IntroPageText
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.intro.IntroActivity

/**
 * The intro's four pages, each showing its picture. The second page is the full-screen ad page:
 * binding it (again, on notifyItemChanged) loads the full-screen native ad over the picture.
 */
class IntroPagerAdapter(private val activity: IntroActivity) :
    RecyclerView.Adapter<IntroPagerAdapter.PageHolder>() {

    /**
     * Looks up the picture and the ad slot once per created view, so rebinding reuses them.
     */
    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.ivIntro)
        val adSlot: View = view.findViewById(R.id.nativeAdsFull)
    }

    /**
     * Adding an IntroPageOrder constant adds a page here, and IntroPageText's exhaustive when
     * expressions then stop compiling until the new page is covered.
     */
    override fun getItemCount() = IntroPageOrder.entries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_intro_page, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val page = IntroPageOrder.entries[position]
        holder.image.setImageResource(IntroPageText.getIntroImageRes(page))
        if (page == IntroPageOrder.SECOND) {
            holder.adSlot.visibility = View.VISIBLE
            NativeAdHelper.instance.loadNativeAd(activity, holder.adSlot, "screen_native_full_intro", EmptyCallback)
        }
    }
}
