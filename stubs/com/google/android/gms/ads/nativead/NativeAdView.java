/*
 * Stand-in for Google Mobile Ads: the view that holds a native ad's asset views. setNativeAd puts
 * the main image into the MediaView and makes the call-to-action view report clicks.
 * See com/google/android/gms/ads/MobileAds.java.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View iconView;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private MediaView mediaView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getIconView() { return iconView; }

    public void setIconView(View view) { iconView = view; }

    public View getHeadlineView() { return headlineView; }

    public void setHeadlineView(View view) { headlineView = view; }

    public View getBodyView() { return bodyView; }

    public void setBodyView(View view) { bodyView = view; }

    public View getCallToActionView() { return callToActionView; }

    public void setCallToActionView(View view) { callToActionView = view; }

    public MediaView getMediaView() { return mediaView; }

    public void setMediaView(MediaView view) { mediaView = view; }

    /**
     * Unlike the library, which tracks clicks on any registered asset view and records
     * impressions, this stub wires clicks only to the call-to-action view and records none.
     */
    public void setNativeAd(NativeAd nativeAd) {
        if (mediaView != null && nativeAd.getMediaContent() != null) {
            mediaView.showImage(nativeAd.getMediaContent().getMainImage());
        }
        if (callToActionView != null) {
            callToActionView.setOnClickListener(v -> nativeAd.performClick());
        }
    }
}
