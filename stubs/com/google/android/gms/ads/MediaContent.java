/* Stand-in for Google Mobile Ads: the media of a native ad. See MobileAds.java. */
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    Drawable getMainImage();
}
