/*
 * RecyclerView adapter that shows icon-and-caption rows taken from one of two enums: TextImage
 * entries when language is exactly "Dog", and ImageTextModel entries for any other value.
 * getItemCount and onBindViewHolder test the same string, so the row count and the bound entries
 * always come from the same enum, and each position indexes that enum's values() directly.
 * onCreateViewHolder inflates the row layout and builds the binding by hand. It throws an
 * exception naming the first required view that is not found.
 */
package app.ui.languagelist

import dogbody.TextImage
import bodylanguage.ImageTextModel
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.IconItemBinding
import com.valledex.languagetranslator.R

class LanguageListAdapter (
    private val language: String,
    private val context: Context,
): RecyclerView.Adapter<LanguageListAdapter.LanguageViewHolder>() {
     class LanguageViewHolder(val binding: IconItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The comparison is case-sensitive, so "dog" selects ImageTextModel, and the count is that
     * enum's size.
     */
    override fun getItemCount() = if (language == "Dog") TextImage.values().size else ImageTextModel.values().size

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.binding.apply{
            if (language == "Dog") {
                // Position 0 binds the first declared enum constant, which keeps the row order the
                // same as the enum's declaration order.
                titleText.text = context.getString(TextImage.values()[position].textResId)
                imageIcon.setImageResource(TextImage.values()[position].imageResId)
            } else {
                titleText.text = context.getString(ImageTextModel.values()[position].textResId)
                imageIcon.setImageResource(ImageTextModel.values()[position].imageResId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_body_language,parent,false)
        // The id of the view being looked up is kept so a missing one can be reported
        var missingId = R.id.guide15
        // The views are checked in a fixed order (guide15, guide85, ivBody, tvNameBody), and
        // missingId is moved forward before each lookup. The two guidelines are only checked for
        // presence and are not kept in the binding.
        if (ViewBindings.findChildViewById<Guideline>(view, R.id.guide15) != null) {
            missingId = R.id.guide85
            if (ViewBindings.findChildViewById<Guideline>(view, R.id.guide85) != null) {
                missingId = R.id.ivBody
                val imageIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.ivBody)
                if (imageIcon != null) {
                    missingId = R.id.tvNameBody
                    val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.tvNameBody)
                    if (titleText != null) {
                        // The cast assumes the layout's root is a ConstraintLayout; any other root
                        // fails here with a ClassCastException rather than the missing-view
                        // message.
                        val binding = IconItemBinding(view as ConstraintLayout, imageIcon, titleText)
                        return LanguageViewHolder(binding)
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and missingId then holds that view's
        // id, so the message names the view that failed.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
