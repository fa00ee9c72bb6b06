package app.support

import android.content.Context
import base.BaseActivity

fun saveContextPref(activity: BaseActivity, skipSave : Boolean){

    if (!skipSave){
        val sharedPreferences = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // Since data is always true, only the Boolean branch runs; readers must read this key as a
        // Boolean.
        val data: Any = true
        val editor = sharedPreferences.edit()
        // Stores the flag according to its runtime type
        when (data) {
            is String -> editor.putString("show_native_full", data)
            is Int -> editor.putInt("show_native_full", data)
            else -> editor.putBoolean("show_native_full", true)
        }
        editor.apply()
    }
}

/**
 * The ad's show-complete step: sets the flag through saveContextPref.
 */
class ContextPrefSaver(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        saveContextPref(activity, false)
    }
}
