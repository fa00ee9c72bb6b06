/* Stand-in for Google Mobile Ads: video settings of native ads. See MobileAds.java. */
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {}

    public static final class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
