/*
 * Stand-in for the Adjust attribution SDK (com.adjust.sdk:adjust-android), which no reachable
 * registry serves. It keeps the session state and writes what it would send to the log; nothing
 * leaves the device. Tracking before initSdk is dropped, as in the real SDK.
 */
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private static final String TAG = "Adjust";
    private static AdjustConfig config;
    private static boolean resumed;

    private Adjust() {}

    public static synchronized void initSdk(AdjustConfig adjustConfig) {
        if (config != null) {
            Log.e(TAG, "Adjust already initialized");
            return;
        }
        config = adjustConfig;
        Log.d(TAG, "Initialized: environment " + adjustConfig.environment);
    }

    public static synchronized void onResume() {
        resumed = true;
    }

    public static synchronized void onPause() {
        resumed = false;
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        if (config == null) {
            Log.e(TAG, "Adjust not initialized: event " + event.eventToken + " dropped");
            return;
        }
        Log.d(TAG, "Event " + event.eventToken + ": revenue " + event.revenue + " " + event.currency);
    }

    public static synchronized void trackAdRevenue(AdjustAdRevenue adRevenue) {
        if (config == null) {
            Log.e(TAG, "Adjust not initialized: ad revenue dropped");
            return;
        }
        Log.d(TAG, "Ad revenue from " + adRevenue.source + ": " + adRevenue.revenue + " " + adRevenue.currency);
    }
}
