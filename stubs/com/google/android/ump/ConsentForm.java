/* Stand-in for the User Messaging Platform: the consent form's callback. See UserMessagingPlatform.java. */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
