/*
 * Two checks that gate ad work: whether stored ad clicks have reached a remote limit, and whether
 * the active network has validated internet access.
 */
package app.ads2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import remoteconfig.RemoteConfig

object ConnectivityUtils {

    fun hasReachedAdLimit(context: Context): Boolean {
        val prefs = context.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE)
        val current = prefs.getInt("number_click_ads_to_limit", 0)
        val max = RemoteConfig.getInstance().getLong("number_click_ads_to_limit")
        // A stored count of 3 against a limit of 3 returns true. A limit of 0 returns true even
        // when no clicks are stored.
        return current >= max
    }

    fun hasInternetConnection(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetwork?.let { network ->
            connectivityManager.getNetworkCapabilities(network)?.run {
                // Both capabilities are required. With no active network or no capabilities, the
                // result is false.
                hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
        } ?: false
    }
}
