/*
 * Stand-in for Google Mobile Ads: a banner view. loadAd shows a plain "Test Ad" bar of the
 * banner's height and reports onAdLoaded, then a zero paid event (AdValue.ZERO), on the main
 * looper; a tap reports onAdClicked. destroy removes the banner and drops the listeners.
 * See MobileAds.java.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) { adSize = size; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(String id) { adUnitId = id; }

    public void setAdListener(AdListener listener) { adListener = listener; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    public void destroy() {
        removeAllViews();
        adListener = null;
        onPaidEventListener = null;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            TextView banner = new TextView(getContext());
            banner.setText("Test Ad");
            banner.setGravity(Gravity.CENTER);
            banner.setTextColor(Color.WHITE);
            banner.setBackgroundColor(0xFF1E88E5);
            int height = adSize == null ? LayoutParams.WRAP_CONTENT : adSize.getHeightInPixels(getContext());
            addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            banner.setOnClickListener(v -> {
                if (adListener != null) adListener.onAdClicked();
            });
            if (adListener != null) adListener.onAdLoaded();
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(AdValue.ZERO);
        });
    }
}
