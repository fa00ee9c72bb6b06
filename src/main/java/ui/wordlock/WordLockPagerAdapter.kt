/*
 * Supplies the pages of a looping word-lock pager. The real words sit at positions 1 to size, with
 * a copy of the last word before them and a copy of the first word after them. Each page is
 * inflated fresh and shows its word, sentence and background image. It also requests a translation
 * into the device language and wires its buttons, and the favorite button reports each change to
 * the host. destroyItem undoes what instantiateItem adds.
 */
package ui.wordlock

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.valledex.languagetranslator.R
import app.click.ActionClickListener
import app.click.ClickDispatcher
import app.click.SwitchClickListener
import app.model.WordLock
import app.support.TranslateLanguageUtils
import app.support.hide
import com.valledex.languagetranslator.databinding.ItemThemeWordLockBinding
import com.bumptech.glide.Glide
import java.util.Locale
import wordlock.WordLockView

class WordLockPagerAdapter(
    private val activity: Activity,
    val wordLocks: List<WordLock>,
    val host: WordLockView,
) : PagerAdapter() {

    /**
     * Holds each page view from the moment instantiateItem adds it until destroyItem removes it.
     */
    private val boundViews: MutableList<View> = mutableListOf()

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as View
        // Clearing the Glide target cancels any pending image load for the page before its view
        // leaves the container.
        Glide.with(view.context).clear(ItemThemeWordLockBinding.bind(view).ivBg)
        container.removeView(view)
        boundViews.remove(view)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView =
            LayoutInflater.from(container.context)
                .inflate(R.layout.item_theme_word_lock, container, false)
        // With 30 words, position 0 shows index 29, position 31 shows index 0, and position 5
        // shows index 4.
        val components = ItemThemeWordLockBinding.bind(itemView)
        // Positions 0 and size + 1 are the wrap-around copies of the last and first pages
        val wordLock =
            this.wordLocks[if (position == 0) this.wordLocks.size - 1 else if (position == this.wordLocks.size + 1) 0 else position - 1]
        this.boundViews.add(itemView)
        components.tvWordLock.text = wordLock.word
        Glide
            .with(container.context).load(wordLock.urlBg)
            .override(components.ivBg.width, components.ivBg.height).into(components.ivBg)
        components.tvSentence.text = wordLock.sentence
        // The favorite icon starts from the stored flag. On every new page the translate-here
        // toggle starts unselected and the translation group starts hidden.
        components.ivFavorite.isSelected = wordLock.isFavorite
        components.ivTranslateHere.isSelected = false
        components.groupTranslate.hide()

        // Translation
        val fromLanguage = Locale.getDefault().language
        // The device language code also serves as the language saved with a favorite. When
        // toLanguageName returns null, no translation is requested and tvTranslate is not updated
        // here.
        val toLanguage: String? = TranslateLanguageUtils.toLanguageName(fromLanguage)
        if (toLanguage != null) {
            // Translates only when the device language maps to a name, always from English. The
            // neighbours built with it ask too, so no request drops another.
            TranslateLanguageUtils.translateWithDefaults(container.context, wordLock.word, "English", toLanguage,
                TextUpdater(components.tvTranslate), dropOlder = false)
        }

        // Click
        // The favourite flips the word's flag and stores or removes the word with its translation
        // into the device language.
        components.ivFavorite.setOnClickListener {
            // The WordLock object is the list's own element, so the flipped flag outlives this
            // page and also shows on its wrap-around copy.
            wordLock.isFavorite = !wordLock.isFavorite
            components.ivFavorite.isSelected = wordLock.isFavorite
            // The saved translation is whatever tvTranslate holds at the moment of the click,
            // which may not yet be the translated text.
            host.saveWord(wordLock.word, components.tvTranslate.text.toString(), fromLanguage, wordLock.isFavorite)
        }
        // Each button hands a numeric code, this adapter and the page's word to its listener
        // class, which handles the click.
        components.ivGoToApp.setOnClickListener(
            ClickDispatcher(17, this, wordLock)
        )
        components.ivTranslateHere.setOnClickListener(
            SwitchClickListener(18, this, wordLock)
        )
        components.ivVolume.setOnClickListener(
            ActionClickListener(11, this, wordLock)
        )
        container.addView(itemView)
        return itemView
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Pages are keyed by their own view, because instantiateItem returns the view itself.
        return view == obj
    }

    override fun getCount(): Int {
        // Two extra pages hold the wrap-around copies, so 30 words give 32. An empty list gives 0
        // rather than two copies of nothing.
        return if (wordLocks.isEmpty()) 0 else wordLocks.size + 2
    }
}
