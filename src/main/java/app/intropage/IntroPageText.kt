package app.intropage

import app.dispatch2.IntroPageOrder
import com.valledex.languagetranslator.R

/**
 * The picture and the title of each intro page. The first two pages share both. (This is the
 * intro table of app/capture/ImageProxyCloser.kt, a file of library internals.)
 */
object IntroPageText {
    @JvmStatic
    fun getIntroImageRes(page: IntroPageOrder): Int = when (page) {
        IntroPageOrder.FIRST, IntroPageOrder.SECOND -> R.drawable.image_intro_first
        IntroPageOrder.THIRD -> R.drawable.image_intro_hand
        IntroPageOrder.FOURTH -> R.drawable.image_intro_thirst
    }

    @JvmStatic
    fun getIntroTextRes(page: IntroPageOrder): Int = when (page) {
        IntroPageOrder.FIRST, IntroPageOrder.SECOND -> R.string.communicate_easily_in_any_language
        IntroPageOrder.THIRD -> R.string.snap_translate_in_seconds
        IntroPageOrder.FOURTH -> R.string.translate_your_voice_expand_your_world
    }
}
