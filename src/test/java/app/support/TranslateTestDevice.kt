package app.support

import android.app.Application
import android.content.Context
import android.widget.TextView
import app.ads2.AdTestDevice
import com.valledex.languagetranslator.R
import org.robolectric.shadows.ShadowToast
import standin.LocalTranslateServer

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
        return AdTestDevice.prepare()
    }

    /** The text of the latest toast (the app's toasts are custom views). */
    fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToast)?.text?.toString()

    fun prefs(context: Context) = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
}
