package app.ads2

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/**
 * Reports an ad's paid event to Adjust, once as AdMob ad revenue and once as a revenue event
 * under eventToken.
 */
class AdRevenueTracker(private val eventToken: String) : OnPaidEventListener {

    override fun onPaidEvent(adValue: AdValue) {
        val valueMicros = adValue.valueMicros
        val currencyCode = adValue.currencyCode
        val adRevenue = AdjustAdRevenue("admob_sdk")
        // valueMicros counts millionths of the currency unit, so 1,500,000 becomes 1.5. The
        // division is done in Float and then widened to Double.
        val revenue = (valueMicros / 1E06F).toDouble()
        adRevenue.setRevenue(revenue, currencyCode)
        Adjust.trackAdRevenue(adRevenue)
        val event = AdjustEvent(eventToken)
        event.setRevenue(revenue, currencyCode)
        Adjust.trackEvent(event)
    }
}
