/* Stand-in for Google Mobile Ads: a failed ad load. See MobileAds.java. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
