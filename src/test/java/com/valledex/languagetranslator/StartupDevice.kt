package com.valledex.languagetranslator

import android.app.Application
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import app.ads2.AdTestDevice
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The device the start-up tests run on, set up as the start does it: the manifest's providers
 * created (Firebase, androidx.startup), the Remote Config defaults the launcher sets, and a
 * validated internet connection.
 */
object StartupDevice {

    fun prepare(): Application {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        return AdTestDevice.prepare()
    }

    fun prefs(context: Context) = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    fun adsPrefs(context: Context) = context.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE)
}
