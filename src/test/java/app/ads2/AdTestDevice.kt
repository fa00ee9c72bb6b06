package app.ads2

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valledex.languagetranslator.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * The device state the ad tests start from: Firebase set up as its provider does, the shipped
 * Remote Config defaults set as the launcher sets them, and a validated internet connection.
 */
object AdTestDevice {

    fun prepare(): Application {
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(app)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        return app
    }

    fun adsPrefs(context: Context) = context.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE)

    fun idle(millis: Long = 2000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /**
     * Runs the main looper while background work goes on, until [done] (failing after 30 s); each
     * [step] moves the clock on 50 ms unless a test steps it otherwise.
     */
    fun waitFor(step: () -> Unit = { idle(50); Thread.sleep(20) }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) step()
        check(done()) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
