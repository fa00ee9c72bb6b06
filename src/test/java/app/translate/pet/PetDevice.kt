package app.translate.pet

import android.app.Application
import android.os.Looper
import app.ads2.AdTestDevice
import com.valledex.languagetranslator.DeviceMedia
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * The device the pet and baby tests start from: the ad setup, an empty media library, a media
 * player that can play the app's clips.
 */
object PetDevice {

    fun prepare(): Application {
        val app = AdTestDevice.prepare()
        DeviceMedia.register()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        return app
    }

    /** Runs the main looper (and lets background loads finish) until [done] or 30 s. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }
}
