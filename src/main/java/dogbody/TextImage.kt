/*
 * Pairs each dog posture with its caption string and picture drawable, as resource ids; values()
 * lists the six in declaration order, which also sets their ordinals, TAIL_WAG 0 to PAW_UP 5.
 */
package dogbody

import com.valledex.languagetranslator.R

/** A dog's body-language postures for the grid of the body-language page. */
enum class TextImage(val textResId: Int, val imageResId: Int) {
    TAIL_WAG(R.string.dog_body_tail_wag, R.drawable.img_dog_body_tail_wag),
    PLAY_BOW(R.string.dog_body_play_bow, R.drawable.img_dog_body_play_bow),
    EARS_BACK(R.string.dog_body_ears_back, R.drawable.img_dog_body_ears_back),
    BELLY_UP(R.string.dog_body_belly_up, R.drawable.img_dog_body_belly_up),
    YAWN(R.string.dog_body_yawn, R.drawable.img_dog_body_yawn),
    PAW_UP(R.string.dog_body_paw_up, R.drawable.img_dog_body_paw_up)
}
