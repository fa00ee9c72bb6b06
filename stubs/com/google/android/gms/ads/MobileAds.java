/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no reachable
 * registry serves. Ads "load" on the main looper and, when shown, report shown and then dismissed,
 * so the app's flows that wait on them go on. No network, no real ads, no revenue.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {}

    /** Nothing to start: the stand-in loads ads without a set-up step. */
    public static void initialize(Context context) {}

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
