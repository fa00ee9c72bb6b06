/*
 * Three enums map each result card to resource ids. Cat and dog cards hold title, message and
 * image, in that order; baby cards have no message, and their second argument is the image
 * drawable with the emoji drawable third.
 */
package result

import com.valledex.languagetranslator.R

/** The cards a cat "says"; the result screen shows one at random. */
enum class CatResultType(val titleRes: Int, val messageRes: Int, val imageRes: Int) {
    /**
     * HUNGRY exists in all three enums, but each is its own type: CatResultType.HUNGRY is not
     * DogResultType.HUNGRY, and their ordinals differ, 0 here against 2 in the dog enum.
     */
    HUNGRY(R.string.cat_result_hungry, R.string.cat_result_hungry_message, R.drawable.img_cat_result_hungry),
    LOVE(R.string.cat_result_love, R.string.cat_result_love_message, R.drawable.img_cat_result_love),
    ALONE(R.string.cat_result_alone, R.string.cat_result_alone_message, R.drawable.img_cat_result_alone),
    PLAY(R.string.cat_result_play, R.string.cat_result_play_message, R.drawable.img_cat_result_play)
}

/** The cards a dog "says". */
enum class DogResultType(val titleRes: Int, val messageRes: Int, val imageRes: Int) {
    WALK(R.string.dog_result_walk, R.string.dog_result_walk_message, R.drawable.img_dog_result_walk),
    HAPPY(R.string.dog_result_happy, R.string.dog_result_happy_message, R.drawable.img_dog_result_happy),
    HUNGRY(R.string.dog_result_hungry, R.string.dog_result_hungry_message, R.drawable.img_dog_result_hungry),
    ATTENTION(R.string.dog_result_attention, R.string.dog_result_attention_message, R.drawable.img_dog_result_attention)
}

/** The cards a baby "says", each with its emoji. */
enum class BabyResultType(val titleRes: Int, val imageRes: Int, val emojiRes: Int) {
    /**
     * The order is title, image, emoji, unlike the cat and dog enums.
     */
    HUNGRY(R.string.baby_result_hungry, R.drawable.img_baby_result_hungry, R.drawable.ic_baby_emoji_hungry),
    SLEEPY(R.string.baby_result_sleepy, R.drawable.img_baby_result_sleepy, R.drawable.ic_baby_emoji_sleepy),
    CUDDLE(R.string.baby_result_cuddle, R.drawable.img_baby_result_cuddle, R.drawable.ic_baby_emoji_cuddle),
    TUMMY(R.string.baby_result_tummy, R.drawable.img_baby_result_tummy, R.drawable.ic_baby_emoji_tummy)
}
