/*
 * Shows each LanguageItemState as a card with a flag image, a name and a radio button, and
 * computes list diffs on a small background thread pool. When a row is bound, its holder registers
 * a SelectLanguageAction on viewModel.selectedLanguage, so the radio and highlight state follow
 * the one shared selection. Row and radio clicks go to separate listeners that each get the
 * adapter and the item. onCreateViewHolder checks the required child views one by one and fails
 * with the ID of the first one that is missing.
 */
package app.language2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemLanguageBinding
import androidx.viewbinding.ViewBindings
import app.click.ActionClickListener
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.R.id as ViewIds
import com.valledex.languagetranslator.ui.component.language.LanguageActivity
import com.bumptech.glide.Glide
import crop.translate.IndexedClickListener
import java.util.concurrent.Executors

class LanguageAdapter(
    val context: LanguageActivity,
    val viewModel: LanguageViewModel,
    private val lifecycleOwner: LifecycleOwner,
) : ListAdapter<LanguageItemState, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder<LanguageItemState>(LanguageDiffCallback()).apply {
        /**
         * Diffing for submitted lists runs on DIFF_EXECUTOR instead of the differ's default
         * background executor.
         */
        setBackgroundThreadExecutor(DIFF_EXECUTOR)
    }.build()
) {

    companion object {
        /**
         * Because it sits in the companion object, every instance of this adapter shares this
         * two-thread pool.
         */
        private val DIFF_EXECUTOR = Executors.newFixedThreadPool(2)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LanguageViewHolder).apply {
            val item = getItem(position)
            // Holders are recycled, so the observer from the previous binding must be removed
            // first; otherwise it would keep setting this holder's views by comparing against an
            // item the row no longer shows.
            selectionAction?.let { viewModel.selectedLanguage.removeObserver(it) }
            val action = SelectLanguageAction(item, holder)
            selectionAction = action
            // From here on, each selected value is passed to action, which checks or unchecks this
            // row depending on whether the value is this row's item.
            viewModel.selectedLanguage.observe(
                lifecycleOwner,
                action
            )
            with(binding) {
                Glide.with(root).load(
                    item
                        .imageRes
                )
                    .circleCrop()
                    .into(imgView)

                tvName.text =
                    root
                        .context
                        .getString(item.nameRes)

                // The whole row and the radio button get separate listeners with different codes,
                // and both carry this adapter and the bound item.
                root.setOnClickListener(
                    ActionClickListener(6, this@LanguageAdapter, item)
                )
                radioButton.setOnClickListener(
                    IndexedClickListener(4, this@LanguageAdapter, item)
                )

            }
        }
    }

    inner class LanguageViewHolder(
        val binding: ItemLanguageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The observer registered at the last binding of this holder, kept only so the next
         * onBindViewHolder can unregister it; null until the first bind.
         */
        var selectionAction: SelectLanguageAction? = null
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recycler_language, parent, false)
        // Look up each child view, remembering which ID is reported if one is missing
        var missingId = ViewIds.constraint
        val constraint = ViewBindings.findChildViewById<ConstraintLayout>(view, ViewIds.constraint)
        if (constraint != null) {
            missingId = ViewIds.imgView
            val imgView = ViewBindings.findChildViewById<ImageView>(view, ViewIds.imgView)
            if (imgView != null) {
                missingId = ViewIds.radioButton
                val radioButton = ViewBindings.findChildViewById<RadioButton>(view, ViewIds.radioButton)
                if (radioButton != null) {
                    missingId = ViewIds.tvName
                    val tvName = ViewBindings.findChildViewById<TextView>(view, ViewIds.tvName)
                    if (tvName != null) {
                        // The inflated root is cast to CardView, so the layout's root must be a
                        // CardView or the cast throws.
                        return LanguageViewHolder(
                            ItemLanguageBinding(
                                view as CardView,
                                constraint,
                                imgView,
                                radioButton,
                                tvName
                            )
                        )
                    }
                }
            }
        }
        // Reached only if a lookup returned null; missingId names the first view that failed, for
        // example imgView when constraint was found and imgView was not.
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
    }

}
