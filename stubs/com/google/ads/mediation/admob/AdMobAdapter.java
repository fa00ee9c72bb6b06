/*
 * Stand-in for the AdMob mediation adapter class of Google Mobile Ads; the app names it only as the
 * key of a request's network extras. See com/google/android/gms/ads/MobileAds.java.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {}
}
