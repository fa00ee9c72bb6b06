/*
 * Opens AnnotationActivity on a stored collection with two annotations and checks the screen
 * through its views. Tapping a row opens a dialog with the source text, a translation that fills
 * in later, and the target language name. The menu's remove action empties the visible list and
 * the stored copy, and the collection handed back on back press. setUp prepares the app through
 * LearnTestData, and open stores the same two-annotation collection each time, so both tests start
 * from the same data.
 */
package com.valledex.languagetranslator.learn

import app.ads2.AdTestDevice
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.Collection
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.annotation.AnnotationActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInTranslation

/**
 * A collection's annotations, as collection detail opens them: the list, one translated, remove all.
 */
@RunWith(RobolectricTestRunner::class)
class AnnotationActivityTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = LearnTestData.prepare()
    }


    private fun open(): AnnotationActivity {
        // The returned collection goes in as the "collection" extra, the same key the activity
        // uses for the collection it sends back as its result.
        val collection = LearnTestData.store(app, LearnTestData.collection(annotations = mutableListOf("Hello", "Good morning")))
        val intent = Intent(app, AnnotationActivity::class.java).putExtra("collection", collection)
        return Robolectric.buildActivity(AnnotationActivity::class.java, intent).setup().get()
    }

    @Test
    fun anAnnotationShowsWithItsTranslation() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.rvAnnotate)
        assertEquals(2, list.adapter!!.itemCount)
        // Without measure and layout the RecyclerView has no children, and getChildAt would return
        // null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)

        // Child 1 is "Good morning", the second annotation.
        list.getChildAt(1).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val translation = dialog.findViewById<TextView>(R.id.tvAnnotationTo)
        // The translation text arrives after the dialog opens, so the test waits for it to be
        // non-empty before comparing.
        AdTestDevice.waitFor { translation.text.isNotEmpty() }

        assertEquals("Good morning", dialog.findViewById<TextView>(R.id.tvAnnotationFrom).text.toString())
        // Source "vi" and target "en" here must match what the dialog requests, or the texts
        // differ.
        assertEquals(StandInTranslation.translate("Good morning", "vi", "en"), translation.text.toString())
        assertEquals("English", dialog.findViewById<TextView>(R.id.tvToLanguage).text.toString())
    }

    @Test
    fun removeAllEmptiesTheListAndTheStoredCollection() {
        val activity = open()
        activity.findViewById<View>(R.id.ivMore).performClick()
        // tvRemove is only tapped after ivMore, since the menu holding it is opened by that tap.
        activity.findViewById<View>(R.id.tvRemove).performClick()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivNoData).visibility)
        // The screen changes at once, but the stored collection can change later, so the test
        // waits for it.
        AdTestDevice.waitFor { LearnTestData.stored(app)!!.annotations.isEmpty() }
        assertEquals(emptyList<String>(), LearnTestData.stored(app)!!.annotations)

        activity.onBackPressed()
        val returned = shadowOf(activity).resultIntent.getSerializableExtra("collection") as Collection
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Back press returns RESULT_OK with the emptied collection, so the caller sees the removal
        // without reloading.
        assertEquals(emptyList<String>(), returned.annotations)
    }
}
