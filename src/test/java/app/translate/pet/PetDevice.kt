package app.translate.pet

import android.app.Application
import android.os.Looper
import androidx.core.content.FileProvider
import app.ads2.AdTestDevice
import com.valledex.languagetranslator.DeviceMedia
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * The device the pet and baby tests start from: the ad setup, an empty media library, a media
 * player that can play the app's clips, and the FileProvider's roots read afresh (each test has
 * its own data directory; a device keeps one).
 */
object PetDevice {

    fun prepare(): Application {
        val app = AdTestDevice.prepare()
        DeviceMedia.register()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val roots = FileProvider::class.java.getDeclaredField("sCache")
        roots.isAccessible = true
        (roots.get(null) as HashMap<*, *>).clear()
        return app
    }

    /** Runs the main looper (and lets background loads finish) until [done] or 3 s of device time. */
    fun waitFor(done: () -> Boolean) {
        repeat(60) {
            if (done()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }
}
