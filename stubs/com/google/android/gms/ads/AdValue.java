/* Stand-in for Google Mobile Ads: the value of one paid event. See MobileAds.java. */
package com.google.android.gms.ads;

public final class AdValue {
    /** What a stand-in ad reports as paid with its impression: no real ad is shown, so a zero value. */
    public static final AdValue ZERO = new AdValue(0, "USD");

    private final long valueMicros;
    private final String currencyCode;

    private AdValue(long valueMicros, String currencyCode) {
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }

    public long getValueMicros() { return valueMicros; }

    public String getCurrencyCode() { return currencyCode; }
}
