/*
 * Feeds a RecyclerView from one list that mixes NewWord entries with prebuilt native-ad bindings.
 * getItemViewType chooses each row's type from the item's runtime class, but only when showAds is
 * set. onCreateViewHolder inflates the title or ad layout for that type. onBindViewHolder then
 * either fills the icon and name of a title row or moves the ad binding's root view into the ad
 * row's container. Tapping a title row hands the NewWord at that row's current position to the
 * activity's openWordDetail.
 */
package app.newwords

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import adbinding.LayoutItemNativeAdsBinding
import app.ads.NativeAdContainerBinding
import app.binding.IconTextBinding
import app.model.NewWord
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.newwords.NewWordsActivity
import com.bumptech.glide.Glide

/**
 * Items mix NewWord rows and native-ad rows. When showAds is false every row is bound as a NewWord,
 * so the list must then hold only NewWord items or the cast in onBindViewHolder throws.
 */
class NewWordsAdapter(
    val items: MutableList<Any>,
    val activity: NewWordsActivity,
    private val showAds: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_AD = 1
        /**
         * Returned for every row when showAds is false, so both getItemViewType and
         * onBindViewHolder then treat all items as NewWord.
         */
        const val VIEW_TYPE_TITLE = 0
    }

    inner class TitleViewHolder(val binding: IconTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read when the tap happens, not when the holder is created, so a
                // recycled or shifted holder opens the word it currently shows.
                activity.openWordDetail(items[adapterPosition] as NewWord)
            }
        }
    }


    /**
     * The binding is not kept because onBindViewHolder attaches ad content through itemView.
     */
    inner class NativeAdViewHolder(binding: NativeAdContainerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int {
        return if (showAds) {
            // Any item that is not a NewWord becomes an ad row, and onBindViewHolder then casts it
            // to LayoutItemNativeAdsBinding.
            if (items[position] is NewWord) {
                VIEW_TYPE_TITLE
            } else {
                VIEW_TYPE_AD
            }
        } else {
            VIEW_TYPE_TITLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_TITLE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_new_words_title, parent, false)
            // missingId tracks the child being looked up, so the exception names the first one
            // absent: with ivIcon present but tvName absent, the message names tvName.
            var missingId = R.id.ivIcon
            val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.ivIcon)
            if (icon != null) {
                missingId = R.id.tvName
                val name = ViewBindings.findChildViewById<TextView>(view, R.id.tvName)
                if (name != null) {
                    return TitleViewHolder(
                        IconTextBinding(
                            view as ConstraintLayout,
                            icon,
                            name
                        )
                    )
                }
            }
            // Reached only when a required child view is absent from item_new_words_title.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // Every viewType other than VIEW_TYPE_TITLE lands here.
        val adView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_native_admob, parent, false)
            ?: throw NullPointerException("rootView")
        // The root of layout_item_native_admob must be a FrameLayout, or this cast throws.
        return NativeAdViewHolder(NativeAdContainerBinding(adView as FrameLayout))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_TITLE -> {
                if (holder is TitleViewHolder) {
                    val title = items[position] as NewWord
                    val iconTextBinding = holder.binding
                    // A null icon skips the Glide load, and only the name is set.
                    title.icon?.let {
                        Glide.with(iconTextBinding.root.context).load(it).into(iconTextBinding.icon)
                    }
                    iconTextBinding.text.text = title.name
                }
            }

            VIEW_TYPE_AD -> {
                if (holder is NativeAdViewHolder) {
                    val adItem = items[position] as LayoutItemNativeAdsBinding
                    val newNative = adItem.root
                    val layout = holder.itemView as ViewGroup
                    // A recycled ad holder can still contain the ad view it showed before, so it
                    // is emptied before the new one is attached.
                    if (layout.childCount > 0) layout.removeAllViews()
                    // A view can have only one parent, and addView throws if the child already has
                    // one, so the ad root is first detached from any holder that held it.
                    if (newNative.parent != null) {
                        (newNative.parent as ViewGroup).removeView(newNative)
                    }
                    layout.addView(newNative)
                }
            }
        }
    }
}
