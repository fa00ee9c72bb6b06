/*
 * Typed wrapper over the app_prefs SharedPreferences, the same file ActivityAdUtils writes
 * show_native_full to.
 */
package app.support

import android.content.Context

internal class PrefsStore<T : Any>(context: Context) {
    private val prefs = context.getSharedPreferences("app_prefs", 0)

    /**
     * The default's runtime type picks the getter, e.g. read(false, "is_right") uses getBoolean; a
     * null default or one of another type is returned without reading.
     */
    fun read(default: Any?, key: String): Any? = when (default) {
        is String -> prefs.getString(key, default) ?: default
        is Int -> prefs.getInt(key, default)
        is Boolean -> prefs.getBoolean(key, default)
        else -> default
    }

    fun write(data: T, key: String) {
        prefs.edit().apply {
            // Values other than String, Int or Boolean are skipped, yet apply still runs with
            // nothing changed.
            when (data) {
                is String -> putString(key, data)
                is Int -> putInt(key, data)
                is Boolean -> putBoolean(key, data)
            }
            apply()
        }
    }
}
