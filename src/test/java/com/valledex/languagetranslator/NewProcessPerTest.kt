package com.valledex.languagetranslator

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ads2.BannerAdManager
import app.ads2.InterstitialAdManager
import app.ads2.InterstitialUtil
import app.ads2.NativeAdHelper
import app.ads2.NativeItemAdsLoader
import app.ads2.RewardedAdManager
import app.global.AppGlobals
import app.support.permissionDialog
import com.valledex.languagetranslator.data.local.AppDatabase
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import java.lang.reflect.Modifier

/**
 * Each test is a new start of the app. Robolectric keeps the app's classes, and with them the
 * process-wide state, from one test to the next (surefire runs every test class in one JVM), so
 * before each test's Application is created this clears that state: the view-model factory, the
 * database, the file provider's roots (in the last test's files directory), the local broadcasts,
 * the connected accessibility service, the permission dialog kept for the process, the ad
 * singletons, which get the fields of a new instance, and the online endpoints a test or the start
 * set (system properties). Registered in META-INF/services; Robolectric runs it inside the test's
 * sandbox.
 */
class NewProcessPerTest : TestEnvironmentLifecyclePlugin {

    override fun onSetupApplicationState() {
        static(ViewModelProvider.AndroidViewModelFactory::class.java, "_instance")
        static(LocalBroadcastManager::class.java, "mInstance")
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        (static(AppDatabase::class.java, "INSTANCE") as AppDatabase?)?.close()
        AppGlobals.accessibilityService = null
        permissionDialog = null
        System.clearProperty("translate.endpoint")
        System.clearProperty("internet.check.url")
        listOf(
            InterstitialUtil.instance, InterstitialAdManager.InstanceHolder.INSTANCE, RewardedAdManager.instance,
            NativeAdHelper.instance, BannerAdManager.instance, NativeItemAdsLoader.InstanceHolder.INSTANCE
        ).forEach(::renew)
    }

    /** Sets the static field to null and returns what it held. */
    private fun static(type: Class<*>, name: String): Any? =
        type.getDeclaredField(name).apply { isAccessible = true }.let { field ->
            field.get(null).also { field.set(null, null) }
        }

    private fun renew(singleton: Any) {
        val fresh = singleton.javaClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        singleton.javaClass.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.forEach {
            it.isAccessible = true
            it.set(singleton, it.get(fresh))
        }
    }
}
