package pager

import androidx.fragment.app.Fragment
import app.translate.pet.BodyLanguageFragment
import app.translate.pet.SoundLanguageFragment
import app.translate.pet.TranslatePetFragment

/**
 * The pages of the pet translator in bottom-navigation order; each makes its own fragment.
 */
enum class TranslatorTab {
    TRANSLATE {
        override fun createFragment(): Fragment = TranslatePetFragment()
    },
    BODY_LANGUAGE {
        override fun createFragment(): Fragment = BodyLanguageFragment()
    },
    SOUND {
        override fun createFragment(): Fragment = SoundLanguageFragment()
    };

    abstract fun createFragment(): Fragment
}
