/*
 * Lists ten cat sounds, each pairing a text string resource with a raw audio resource.
 */
package app.sound;

import com.valledex.languagetranslator.R;

public enum CatSound {
    Sound1(R.string.sad_cry, R.raw.cat_sadcry),
    Sound2(R.string.tremendous, R.raw.cat_tremendo),
    Sound3(R.string.delight, R.raw.cat_delight),
    Sound4(R.string.hungry, R.raw.cat_hungry),
    Sound5(R.string.thirsty, R.raw.cat_thirsty),
    Sound6(R.string.joyful, R.raw.cat_joyful_1),
    Sound7(R.string.joyful, R.raw.cat_joyful_2),
    Sound8(R.string.leap, R.raw.cat_leap),
    Sound9(R.string.confused, R.raw.cat_consufuse),
    Sound10(R.string.sad, R.raw.cat_sad);

    public final int soundResId;
    public final int textResId;

    /**
     * Arguments come text first, then sound, the reverse of the field order. Sound6 and Sound7
     * share the joyful text but play different clips.
     */
    CatSound(int textResId, int soundResId) {
        this.textResId = textResId;
        this.soundResId = soundResId;
    }
}
