/*
 * Drives TranslatePetActivity and DiscoverActivity through clicks on their bound views, running
 * the main looper between steps. It checks visibility, texts, toasts and the intents Robolectric
 * records. The translate page is found once in setUp and reused. The body-language and sound pages
 * are looked up in their parents' child fragment managers by the type_body_tab argument. Recording
 * starts with a tap that shows the mic and a long-click on it. A plain click ends it and opens
 * ResultTranslateActivity with the result type as an extra.
 */
package app.translate.pet

import android.media.MediaPlayer
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdTestDevice
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.discover.DiscoverActivity
import com.valledex.languagetranslator.ui.component.resulttranslate.ResultTranslateActivity
import com.valledex.languagetranslator.ui.component.translatebaby.TranslateBabyActivity
import com.valledex.languagetranslator.ui.component.translatepet.TranslatePetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Discover, the pet translator's pages, "recording" and its result, the cat/dog and pet/human
 * swaps, the recording guard, the body-language grid and the sound board.
 */
@RunWith(RobolectricTestRunner::class)
class PetTranslatorTest {
    private lateinit var pet: TranslatePetActivity
    private lateinit var page: TranslatePetFragment

    @Before
    fun setUp() {
        // PetDevice sets up the ad device, an empty media library and a 1000 ms clip length for
        // MediaPlayer.
        PetDevice.prepare()
        pet = Robolectric.buildActivity(TranslatePetActivity::class.java).setup().get()
        // 100 ms lets the pager attach its first page before it is looked up.
        AdTestDevice.idle(100)
        page = pet.supportFragmentManager.fragments.filterIsInstance<TranslatePetFragment>().first()
    }

    /**
     * The tap on ivBgVoice shows the mic, and the long-click on the mic starts recording.
     */
    private fun startRecording() {
        page.binding.ivBgVoice.performClick()
        page.binding.ivBgMicVoice.performLongClick()
        AdTestDevice.idle(100)
    }

    /**
     * Robolectric hands out each recorded start once and returns null when none is left.
     */
    private fun startedScreen() = shadowOf(pet).nextStartedActivity

    @Test
    fun discoverOpensThePetAndBabyTranslators() {
        val discover = Robolectric.buildActivity(DiscoverActivity::class.java).setup().get()
        discover.findViewById<android.view.View>(R.id.tvPetTranslator).performClick()
        AdTestDevice.idle()
        // Each click is checked before the next one, since every read takes the oldest recorded
        // start.
        assertEquals(TranslatePetActivity::class.java.name, shadowOf(discover).nextStartedActivity.component!!.className)
        discover.findViewById<android.view.View>(R.id.tvBabyTranslator).performClick()
        AdTestDevice.idle()
        assertEquals(TranslateBabyActivity::class.java.name, shadowOf(discover).nextStartedActivity.component!!.className)
    }

    @Test
    fun threePagesFollowTheBottomNavigation() {
        assertEquals("Pet Translator", pet.binding.toolbar.title.text)
        // Translate, body language and sounds; the nav items map to pages 0, 1 and 2.
        assertEquals(3, pet.binding.viewPager.adapter!!.itemCount)
        pet.binding.bottomNav.selectedItemId = R.id.navSounds
        assertEquals(2, pet.binding.viewPager.currentItem)
        pet.binding.bottomNav.selectedItemId = R.id.navBodyLanguage
        assertEquals(1, pet.binding.viewPager.currentItem)
    }

    @Test
    fun recordingThenTapOpensTheCatResult() {
        startRecording()
        assertTrue(page.binding.ivBgMicVoice.isVisible)
        assertFalse(page.binding.ivBgVoice.isVisible)
        assertEquals("Recording…", page.binding.tvStateRecord.text)
        assertEquals("Tap to finish", page.binding.tvPressHold.text)
        // The view model's flag follows the screen's recording state.
        assertTrue(page.viewModel.recording)

        // A plain click on the mic while recording ends the recording and opens the result.
        page.binding.ivBgMicVoice.performClick()
        AdTestDevice.idle()

        val result = startedScreen()
        assertEquals(ResultTranslateActivity::class.java.name, result.component!!.className)
        // With the defaults, cat and no swap, the result type is type_cat.
        assertEquals("type_cat", result.getStringExtra("type_result_translate"))
        assertFalse(page.viewModel.recording)
        assertEquals("Record", page.binding.tvStateRecord.text)
    }

    @Test
    fun micTapWithoutHoldingOnlyHints() {
        page.binding.ivBgVoice.performClick()
        // Tapping the mic without the long-click first only shows a hint toast.
        page.binding.ivBgMicVoice.performClick()
        AdTestDevice.idle()
        assertEquals("Please press and hold the mic to record", ShadowToast.getTextOfLatestToast())
        // null: no screen was started.
        assertEquals(null, startedScreen())
    }

    @Test
    fun dogAndHumanDirectionGiveTheHumanDogResult() {
        // The first tap shows the other animal as an option; tapping that option swaps the two
        // labels and hides it.
        page.binding.tvTranslateFrom.performClick()
        assertTrue(page.binding.tvReplaceTranslateFrom.isVisible)
        page.binding.tvReplaceTranslateFrom.performClick()
        assertEquals("Dog", page.binding.tvTranslateFrom.text)
        assertEquals("Cat", page.binding.tvReplaceTranslateFrom.text)
        assertEquals("Dog voice", page.binding.tvAnimalVoice.text)
        assertFalse(page.binding.tvReplaceTranslateFrom.isVisible)

        // ivSwap turns to the human-to-animal direction, and the mic shows at once with no back
        // button.
        page.binding.ivSwap.performClick()
        AdTestDevice.idle(100)
        assertTrue(page.binding.ivSwap.isSelected)
        assertTrue(page.binding.ivBgMicVoice.isVisible)
        assertFalse(page.binding.ivBackRecord.isVisible)

        page.binding.ivBgMicVoice.performLongClick()
        page.binding.ivBgMicVoice.performClick()
        AdTestDevice.idle()
        // Dog plus the swapped direction gives type_human_dog.
        assertEquals("type_human_dog", startedScreen().getStringExtra("type_result_translate"))
    }

    @Test
    fun whileRecordingPagesBackAndSwapsAreRefused() {
        startRecording()

        // The nav change is refused: the pager stays on page 0 and a toast explains why.
        pet.binding.bottomNav.selectedItemId = R.id.navSounds
        assertEquals(0, pet.binding.viewPager.currentItem)
        assertEquals("Please finish recording first", ShadowToast.getTextOfLatestToast())

        val toasts = ShadowToast.shownToastCount()
        page.binding.ivBackRecord.performClick()
        page.binding.ivSwap.performClick()
        page.binding.tvTranslateFrom.performClick()
        // Each of the three taps is refused with its own toast, and none of them changes the
        // page's state.
        assertEquals(toasts + 3, ShadowToast.shownToastCount())
        assertTrue(page.binding.ivBgMicVoice.isVisible)
        assertFalse(page.binding.ivSwap.isSelected)
        assertFalse(page.binding.tvReplaceTranslateFrom.isVisible)
    }

    @Test
    fun bodyLanguageShowsTheCatThenTheDogPostures() {
        pet.binding.bottomNav.selectedItemId = R.id.navBodyLanguage
        AdTestDevice.idle(100)
        val body = pet.supportFragmentManager.fragments.filterIsInstance<BodyLanguageFragment>().first().requireView()
        // Cat is the tab shown first; its grid has 6 postures.
        assertEquals(6, grid("Cat").adapter!!.itemCount)
        assertEquals("Tail up: happy to see you", firstLabel(grid("Cat")))

        // clDog picks the dog tab and is marked selected.
        body.findViewById<android.view.View>(R.id.clDog).performClick()
        AdTestDevice.idle(100)
        assertTrue(body.findViewById<android.view.View>(R.id.clDog).isSelected)
        assertEquals(6, grid("Dog").adapter!!.itemCount)
        assertEquals("Tail wagging: I\'m glad", firstLabel(grid("Dog")))
    }

    /** The body-language grid of [animal]. */
    private fun grid(animal: String): RecyclerView {
        val body = pet.supportFragmentManager.fragments.filterIsInstance<BodyLanguageFragment>().first()
        // Tabs are told apart by the type_body_tab argument, which holds the animal's name.
        val tab = body.childFragmentManager.fragments.filterIsInstance<BodyTabFragment>()
            .first { it.requireArguments().getString("type_body_tab") == animal }
        return tab.requireView().findViewById(R.id.rcvContainer)
    }

    /**
     * Child 0 is the first laid-out cell, so this reads the first posture's label.
     */
    private fun firstLabel(grid: RecyclerView) =
        grid.getChildAt(0).findViewById<android.widget.TextView>(R.id.tvNameBody).text.toString()

    @Test
    fun soundBoardPlaysTheTappedCatAndDogClips() {
        pet.binding.bottomNav.selectedItemId = R.id.navSounds
        AdTestDevice.idle(100)
        val sounds = pet.supportFragmentManager.fragments.filterIsInstance<SoundLanguageFragment>().first().requireView()

        // Tapping a clip should leave that tab's player playing.
        assertTrue(playTheFirstClip("Cat").isPlaying)
        sounds.findViewById<android.view.View>(R.id.clDog).performClick()
        AdTestDevice.idle(100)
        assertTrue(playTheFirstClip("Dog").isPlaying)

        // Leaving the sound board stops the clip.
        pet.binding.bottomNav.selectedItemId = R.id.navTranslate
        AdTestDevice.idle(100)
        // Null means the dog tab's player field was cleared.
        assertEquals(null, player(tab("Dog")))
    }

    /** The sound page of [animal], a page of the sound board. */
    private fun tab(animal: String): SoundTabFragment {
        val sounds = pet.supportFragmentManager.fragments.filterIsInstance<SoundLanguageFragment>().first()
        // The sound tabs use the same type_body_tab argument as the body-language tabs.
        return sounds.childFragmentManager.fragments.filterIsInstance<SoundTabFragment>()
            .first { it.requireArguments().getString("type_body_tab") == animal }
    }

    private fun player(tab: SoundTabFragment): MediaPlayer? {
        // mediaPlayer is private to the tab, so it is read by reflection.
        val player = SoundTabFragment::class.java.getDeclaredField("mediaPlayer")
        player.isAccessible = true
        return player.get(tab) as MediaPlayer?
    }

    private fun playTheFirstClip(animal: String): MediaPlayer {
        val tab = tab(animal)
        val grid = tab.requireView().findViewById<RecyclerView>(R.id.rcvContainer)
        // Each sound tab lists 10 clips.
        assertEquals(10, grid.adapter!!.itemCount)
        grid.getChildAt(0).performClick()
        // The tap is expected to have made a player; the !! fails the test otherwise.
        return player(tab)!!
    }
}
