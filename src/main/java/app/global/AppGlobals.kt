package app.global

import com.valledex.languagetranslator.service.AppAccessibilityService

/**
 * The running accessibility service, set while the system keeps it connected; null otherwise.
 */
object AppGlobals {
    var accessibilityService: AppAccessibilityService? = null
}
