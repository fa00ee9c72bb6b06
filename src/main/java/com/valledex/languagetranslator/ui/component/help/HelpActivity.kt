/*
 * Shows a static help screen: a toolbar titled with the help string and a vertical RecyclerView
 * listing five question-and-answer pairs built from string resources. The layout is inflated
 * lazily into a SimpleListBinding on first access. The BaseActivity hooks then use that binding to
 * set the content view, make the back button finish the screen and set the back icon's top margin.
 */
package com.valledex.languagetranslator.ui.component.help

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import base.BaseActivity
import app.binding.SimpleListBinding
import app.binding.ToolbarBinding
import com.valledex.languagetranslator.R
import help.HelpAdapter
import help.HelpViewModel
import app.support.setTopMargin

class HelpActivity : BaseActivity() {

    companion object {
        const val initialCode = 0
    }

    private val viewModel: HelpViewModel by viewModels()
    /**
     * Built by hand from R.layout.activity_help. Each required child is looked up in turn, and
     * missingId tracks the one being checked, so the exception names the first absent view. For
     * example, if rcvInformations is found but toolbar is not, missingId has already moved to
     * R.id.toolbar and the message reports the toolbar's resource name.
     */
    private val binding: SimpleListBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_help, null, false)
        var missingId = R.id.rcvInformations
        val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.rcvInformations) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.toolbar
            val toolbar: View? = ViewBindings.findChildViewById(view, R.id.toolbar)
            if (toolbar != null) {
                val toolbarBinding = ToolbarBinding.bind(toolbar)
                // The layout root must be a LinearLayout, otherwise this cast throws
                // ClassCastException.
                return@lazy SimpleListBinding(view as LinearLayout, recyclerView, toolbarBinding)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupListeners() {
        val activity = this
        binding.toolbar.ivBack.setOnClickListener {
            activity.finish()
        }
    }

    override fun setBackIconColor(topMargin: Int) {
        setTopMargin(topMargin, binding.toolbar.ivBack)
    }

    override fun setupContentView() {
        setContentView(binding.root)
    }

    override fun observeViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SCREEN_ORIENTATION_LOCKED keeps whatever orientation the device has when the screen
        // opens, so rotating the device does not rotate this screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED)
        binding.toolbar.title.text = getString(R.string.help)
        // reading the property creates the view model
        viewModel
        // Each pair maps a title string to its answer string, and HelpAdapter receives the five
        // pairs in exactly this order.
        val helpItems = arrayListOf(
            this.getString(R.string.how_to_works) to this.getString(R.string.the_idea_is_to_go_through_10_000),
            this.getString(R.string.can_i_learn_a_language_by_using_this_app) to this.getString(R.string.this_app_is_a_helper_tool_to_help_you),
            this.getString(R.string.translate_words) to this.getString(R.string.you_must_have_google_translate_installed),
            this.getString(R.string.annotations) to this.getString(R.string.the_application_allows_you_to_write_annotations_on_words),
            this.getString(R.string.text_to_speech_tts) to this.getString(R.string.most_android_phones_have_text_to_speech_tts_available_for_some_languages),
        )
        val adapter = HelpAdapter(helpItems)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

}
