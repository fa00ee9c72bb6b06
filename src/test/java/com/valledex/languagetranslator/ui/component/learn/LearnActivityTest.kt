/*
 * Drives the learn hub under Robolectric by clicking each card or icon and reading which activity
 * the click started. It also checks the premium icon's visibility against a stored purchase flag.
 * Each test builds a fresh hub after setUp has prepared the application, so any preference written
 * before the build is what the hub sees when it is created.
 */
package com.valledex.languagetranslator.ui.component.learn

import android.app.Application
import android.content.Context
import android.view.View
import app.ads2.AdTestDevice
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.englishidioms.EnglishIdiomsActivity
import com.valledex.languagetranslator.ui.component.newwords.NewWordsActivity
import com.valledex.languagetranslator.ui.component.premium.PremiumActivity
import com.valledex.languagetranslator.ui.component.setting.SettingActivity
import com.valledex.languagetranslator.ui.component.vocabularyexercises.VocabularyExercisesActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The learn hub: its three cards and its settings and premium icons open their screens.
 */
@RunWith(RobolectricTestRunner::class)
class LearnActivityTest {
    /**
     * Filled in setUp; the premium test writes its preference through this instance before the hub
     * is built.
     */
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = AdTestDevice.prepare()
    }

    /**
     * Clicks the view and lets queued main-thread work run, so a start posted by the click is
     * recorded. It then pops the next started activity's class name, or returns null if the click
     * started nothing. nextStartedActivity consumes the entry, so consecutive calls on one hub
     * each see only their own click.
     */
    private fun opens(activity: LearnActivity, id: Int): String? {
        activity.findViewById<View>(id).performClick()
        AdTestDevice.idle()
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun cardsAndIconsOpenTheirScreens() {
        val hub = Robolectric.buildActivity(LearnActivity::class.java).setup().get()

        assertEquals(EnglishIdiomsActivity::class.java.name, opens(hub, R.id.clLearnExpression))
        assertEquals(NewWordsActivity::class.java.name, opens(hub, R.id.clLearnNew))
        assertEquals(VocabularyExercisesActivity::class.java.name, opens(hub, R.id.clVocabulary))
        assertEquals(SettingActivity::class.java.name, opens(hub, R.id.ivSettings))
        // Checked before the premium click, with no purchase flag written, so the icon is shown
        // when nothing has been bought.
        assertEquals(View.VISIBLE, hub.findViewById<View>(R.id.ivPremium).visibility)
        assertEquals(PremiumActivity::class.java.name, opens(hub, R.id.ivPremium))
    }

    @Test
    fun premiumIconStaysHiddenOncePurchased() {
        // commit writes synchronously, so the flag is stored before the hub's creation reads it.
        app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
            .putBoolean("prefs_premium_key", true).commit()
        val hub = Robolectric.buildActivity(LearnActivity::class.java).setup().get()

        assertEquals(View.GONE, hub.findViewById<View>(R.id.ivPremium).visibility)
    }
}
