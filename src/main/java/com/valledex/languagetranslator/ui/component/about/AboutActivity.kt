/*
 * Shows an about screen whose toolbar title comes from a string resource and whose version line
 * joins a version string resource with the package's versionName. The binding is built lazily, so
 * the first override that touches it inflates the layout. Both the back icon and the link text
 * close the screen through AboutFinishAction.
 */
package com.valledex.languagetranslator.ui.component.about

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import base.BaseActivity
import app.binding.ActivityAboutBinding
import app.binding.ToolbarBinding
import com.valledex.languagetranslator.R
import app.support.setTopMargin

class AboutActivity : BaseActivity() {

    // Inflates the layout and binds its views, failing on the first missing one
    private val binding: ActivityAboutBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_about, null, false)
        // id always names the view being looked up, so the thrown message names the first one that
        // is missing.
        var id = R.id.toolbar
        val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as View?
        if (toolbar != null) {
            val toolbarBinding = ToolbarBinding.bind(toolbar)
            id = R.id.tvDesc
            // tvDesc is only checked for presence and is not kept in the binding.
            if (ViewBindings.findChildViewById<View>(view, R.id.tvDesc) as TextView? != null) {
                id = R.id.tvHref
                val tvHref = ViewBindings.findChildViewById<View>(view, R.id.tvHref) as TextView?
                if (tvHref != null) {
                    id = R.id.tvVersion
                    val tvVersion = ViewBindings.findChildViewById<View>(view, R.id.tvVersion) as TextView?
                    if (tvVersion != null) {
                        // The root is cast to LinearLayout, so a layout with any other root type
                        // throws ClassCastException here.
                        return@lazy ActivityAboutBinding(view as LinearLayout, toolbarBinding, tvHref, tvVersion)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SCREEN_ORIENTATION_LOCKED keeps whatever orientation the screen has when it opens.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        binding.toolbar.title.text = getString(R.string.about)
        // The versionName is appended directly, with no separator added here; a null versionName
        // and a NameNotFoundException both give "0".
        val version = getString(R.string.version) + try {
            packageManager.getPackageInfo(packageName, 0).versionName ?: DEFAULT_CODE.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            DEFAULT_CODE.toString()
        }
        binding.tvVersion.text = version
    }

    override fun setupContentView() {
        setContentView(binding.root)
    }

    override fun setupListeners() {
        // Tapping the link text closes the screen just as the back icon does.
        binding.tvHref.setOnClickListener { AboutFinishAction(this).invoke() }
        binding.toolbar.ivBack.setOnClickListener { AboutFinishAction(this).invoke() }
    }

    override fun setBackIconColor(statusBarHeight: Int) {
        setTopMargin(statusBarHeight, binding.toolbar.ivBack)
    }

    override fun observeViewModel() {
    }

    /**
     * A new instance is created on each click; it holds only the activity it closes.
     */
    class AboutFinishAction(private val activity: AboutActivity) :
        () -> Unit {
        override fun invoke() {
            activity.finish()
        }
    }

    companion object{
        const val DEFAULT_CODE = 0
    }

}
