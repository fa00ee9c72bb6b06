/*
 * Forwards network loss to NetworkMonitor. onAvailable and onCapabilitiesChanged only call the
 * base class, while onLost also invokes the monitor's onLostCallback.
 */
package app.support

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

internal class NetworkStateCallback(private val monitor: NetworkMonitor) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, capabilities)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        monitor.onLostCallback.invoke()
    }
}
