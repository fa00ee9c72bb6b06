package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Typed reads of Firebase Remote Config for the ad code. Until a fetch activates other values,
 * they are the defaults from R.xml.remote_config_defaults, which the launcher sets.
 */
class RemoteConfig private constructor() {

    fun getBoolean(key: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(key)

    fun getLong(key: String): Long = FirebaseRemoteConfig.getInstance().getLong(key)

    fun getInt(key: String): Int = getLong(key).toInt()

    companion object {
        @JvmField
        val instance = RemoteConfig()

        @JvmStatic
        fun getInstance(): RemoteConfig = instance
    }
}
