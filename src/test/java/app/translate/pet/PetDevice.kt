package app.translate.pet

import android.app.Application
import app.ads2.AdTestDevice
import com.valledex.languagetranslator.DeviceMedia
import org.robolectric.shadows.ShadowMediaPlayer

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
}
