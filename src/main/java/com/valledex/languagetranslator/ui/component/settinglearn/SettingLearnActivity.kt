/*
 * Shows learning preferences kept in the private "app_prefs" file and lets the user change them: a
 * tap on the title flips the "enable_tts" flag, and the subtitle and value rows open a dialog that
 * writes integers to "max_repeat" and "minimum_correct_words". onCreate reads only the flag, to
 * set the indicator's selected state. The integer settings are read each time a dialog opens, so
 * the dialog starts from the stored number, or zero if none was saved.
 */
package com.valledex.languagetranslator.ui.component.settinglearn

import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Bundle
import base.BaseActivity
import com.valledex.languagetranslator.R
import app.binding.DetailHeaderBinding
import app.support.setTopMargin
import app.support.showInterstitialThen
import app.support.showSettingLearnDialog

class SettingLearnActivity : BaseActivity() {
    override fun setupContentView() = binding.run { setContentView(root) }
    val binding by lazy { DetailHeaderBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Locks the screen to the orientation it has when created.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED)

        // Setup Toolbar
        binding.toolbar.apply {
            title.text = getString(R.string.settings)
        }


        val prefs: SharedPreferences =
            getSharedPreferences("app_prefs", MODE_PRIVATE)

        // Read the stored value according to the type of the default value
        val default: Any = false
        // Because default is the Boolean false, only the Boolean branch runs, so this reads
        // getBoolean("enable_tts", false) and the cast cannot fail; a missing key gives false, and
        // the key must stay a boolean or getBoolean throws.
        val value = when (default) {
            is String -> prefs.getString("enable_tts", default) ?: default
            is Int -> prefs.getInt("enable_tts", default)
            is Boolean -> prefs.getBoolean("enable_tts", default)
            else -> default
        } as Boolean

        binding.imageView.isSelected = value

    }

    override fun setBackIconColor(topMargin: Int) {
        setTopMargin(topMargin, binding.toolbar.ivBack)
    }

    override fun setupListeners() = with(binding) {


        toolbar.ivBack.setOnClickListener {
            showInterstitialThen(false) { finish() }
        }

        titleText.setOnClickListener {
            val prefs = getSharedPreferences("app_prefs", MODE_PRIVATE)
            // Reads the stored flag again rather than the view state, then saves and displays its
            // negation; apply updates the in-memory preferences at once and writes to disk in the
            // background.
            val value = prefs.getBoolean("enable_tts", false)
            prefs.edit().putBoolean("enable_tts", !value).apply()
            imageView.isSelected = !value
        }

        subtitleText.setOnClickListener {

            val prefs = getSharedPreferences("app_prefs", MODE_PRIVATE)
            val value = prefs.getInt("max_repeat", 0)
            // Input that toIntOrNull rejects, such as "abc" or "2.5", makes the callback return
            // without saving anything, while "7" is stored as 7.
            showSettingLearnDialog(getString(R.string.max_repeat), value) { text: String ->
                val maxRepeat = text.toIntOrNull() ?: return@showSettingLearnDialog
                val sharedPreferences = getSharedPreferences("app_prefs", MODE_PRIVATE)
                val data: Any = maxRepeat
                val editor = sharedPreferences.edit()
                // data always holds an Int here, so only the putInt branch runs.
                if (data is String) {
                    editor.putString("max_repeat", data)
                } else {
                    editor.putInt("max_repeat", (data as Number).toInt())
                }
                editor.apply()
            }
        }
        valueText.setOnClickListener {

            val prefs = getSharedPreferences("app_prefs", MODE_PRIVATE)
            val value2 = prefs.getInt("minimum_correct_words", 0)
            // This row follows the same read, parse and store flow as max_repeat, under the
            // minimum_correct_words key.
            showSettingLearnDialog(getString(R.string.minimum_correct_words), value2) { text: String ->
                val minimumCorrect = text.toIntOrNull() ?: return@showSettingLearnDialog
                val sharedPreferences = getSharedPreferences("app_prefs", MODE_PRIVATE)
                val data: Any = minimumCorrect
                val editor = sharedPreferences.edit()
                if (data is String) {
                    editor.putString("minimum_correct_words", data)
                } else {
                    editor.putInt("minimum_correct_words", (data as Number).toInt())
                }
                editor.apply()
            }
        }

    }

    fun onResumeHook() {

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
