package app.support

import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.ads2.AdTestDevice
import app.ads2.RewardedAdManager
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.data.local.AppDatabase
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.LocalTranslateServer
import java.time.Duration

/**
 * The device the translation tests start from: the ads' device (Firebase, Remote Config defaults,
 * validated internet) whose online endpoints (translation, reachability check) are the local
 * stand-in server.
 */
object TranslateTestDevice {

    fun prepare(): Application {
        val base = "http://127.0.0.1:" + LocalTranslateServer.start()
        System.setProperty("translate.endpoint", base)
        System.setProperty("internet.check.url", "$base/generate_204")
        // Each test has its own application: the process-wide view-model factory, database and
        // rewarded ad start again with it.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.let {
            (it.get(null) as AppDatabase?)?.close()
            it.set(null, null)
        }
        RewardedAdManager.instance.rewardedAd = null
        return AdTestDevice.prepare()
    }

    /** The text of the latest toast (the app's toasts are custom views). */
    fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToast)?.text?.toString()

    fun prefs(context: Context) = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    /** Runs the main looper while background work goes on, until [done] or 10 s. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
