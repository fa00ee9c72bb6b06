/*
 * Lists ten dog sounds, each pairing a text string resource with a raw audio clip.
 */
package app.sound;

import com.valledex.languagetranslator.R;

public enum DogSound {
    Sound1(R.string.sad_cry, R.raw.dog_sad),
    Sound2(R.string.tremendous, R.raw.dog_tremendo),
    Sound3(R.string.delight, R.raw.dog_delight),
    Sound4(R.string.hungry, R.raw.dog_hungry),
    Sound5(R.string.thirsty, R.raw.dog_thirsty),
    Sound6(R.string.joyful, R.raw.dog_joyful_1),
    Sound7(R.string.joyful, R.raw.dog_joyful_2),
    Sound8(R.string.leap, R.raw.dog_leap),
    Sound9(R.string.confused, R.raw.dog_consufuse),
    Sound10(R.string.sad, R.raw.dog_sad);

    public final int soundResId;
    public final int textResId;

    /**
     * The constructor takes the text resource before the sound resource, the opposite of the field
     * order. Sound6 and Sound7 both show the joyful text with separate clips.
     */
    DogSound(int textResId, int soundResId) {
        this.textResId = textResId;
        this.soundResId = soundResId;
    }
}
