/*
 * Pairs each cat posture with a caption string and a picture, both as resource ids that must be
 * resolved against a Context.
 */
package bodylanguage

import com.valledex.languagetranslator.R

/** A cat's body-language postures for the grid of the body-language page. */
enum class ImageTextModel(val textResId: Int, val imageResId: Int) {
    /**
     * Declaration order fixes each constant's ordinal and the order of entries, so reordering
     * these lines changes any list built from entries.
     */
    TAIL_UP(R.string.cat_body_tail_up, R.drawable.img_cat_body_tail_up),
    SLOW_BLINK(R.string.cat_body_slow_blink, R.drawable.img_cat_body_slow_blink),
    EARS_BACK(R.string.cat_body_ears_back, R.drawable.img_cat_body_ears_back),
    BELLY_UP(R.string.cat_body_belly_up, R.drawable.img_cat_body_belly_up),
    ARCHED_BACK(R.string.cat_body_arched_back, R.drawable.img_cat_body_arched_back),
    KNEADING(R.string.cat_body_kneading, R.drawable.img_cat_body_kneading)
}
