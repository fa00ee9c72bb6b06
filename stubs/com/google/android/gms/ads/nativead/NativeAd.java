/*
 * Stand-in for Google Mobile Ads: a loaded native ad, with plain placeholder assets (coloured icon
 * and image, "Test Ad" texts). A tap on its call-to-action view reports a click to the loader's
 * AdListener. See com/google/android/gms/ads/MobileAds.java.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;

public class NativeAd {
    private final AdListener adListener;
    private final Drawable icon = new ColorDrawable(0xFF1E88E5);
    private final Drawable mainImage = new ColorDrawable(0xFFB0BEC5);
    private OnPaidEventListener onPaidEventListener;
    private boolean destroyed;

    /** Made by the stand-in's AdLoader; the loader's AdListener hears the ad's clicks. */
    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    public Image getIcon() {
        return new Image() {
            @Override public Drawable getDrawable() { return icon; }
        };
    }

    public String getHeadline() { return "Test Ad"; }

    public String getBody() { return "An ad shown in place of a real one."; }

    public String getCallToAction() { return "Open"; }

    public MediaContent getMediaContent() {
        return () -> mainImage;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    public void destroy() { destroyed = true; }

    void performClick() {
        if (!destroyed && adListener != null) adListener.onAdClicked();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
