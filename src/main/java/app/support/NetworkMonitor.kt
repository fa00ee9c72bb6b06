/*
 * Holds the ConnectivityManager and a NetworkStateCallback bound to this monitor, so
 * onLostCallback runs on network loss once that callback is registered.
 */
package app.support

import android.content.Context
import android.net.ConnectivityManager

internal class NetworkMonitor(context: Context, val onLostCallback: () -> Unit) {
    internal val connectivityManager =
        context.getSystemService("connectivity") as ConnectivityManager
    internal val networkCallback = NetworkStateCallback(this)
}
