/*
 * Builds a Context whose resources resolve in the given language and country, and also sets that
 * locale as the JVM default. Above API 24 it copies the configuration and returns a new context
 * from createConfigurationContext. On API 24 and below it changes the passed context's Resources
 * in place and returns the same context.
 */
package app.support

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import java.util.Locale

object LocaleUtils {

    fun createLocalizedContext(
        context: Context,
        languageCode: String,
        countryCode: String
    ): Context {
        Locale.setDefault(Locale(languageCode, countryCode))
        val configuration: Configuration
        var newContext: Context = context
        // The comparison is strict, so API 24 (N) itself takes the legacy branch.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            configuration = Configuration(context.resources.configuration)
            configuration.setLocale(Locale(languageCode, countryCode))
            newContext = context.createConfigurationContext(configuration)
        } else {
            val resources = context.resources
            // The configuration is changed in place and then pushed back with updateConfiguration.
            configuration = resources.configuration
            configuration.locale = Locale(languageCode, countryCode)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return newContext
    }
}
