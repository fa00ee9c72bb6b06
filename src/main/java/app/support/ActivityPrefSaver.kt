package app.support

import android.app.Activity
import android.content.Context

fun saveActivityPref(activity: Activity, skipSave : Boolean) {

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
 * The ad's show-complete step: sets the flag through saveActivityPref.
 */
class ActivityPrefSaver(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        saveActivityPref(activity, false)
    }
}
