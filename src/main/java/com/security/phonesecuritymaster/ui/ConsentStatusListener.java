/*
 * Receives the user's ad consent status: a known choice starts the ads, personalized or not; an
 * unknown one asks the user through the consent form. A failed update is only logged, and no ads
 * start.
 */
package com.security.phonesecuritymaster.ui;

import android.util.Log;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentStatus;

class ConsentStatusListener implements ConsentInfoUpdateListener {
    final MainActivity mainActivity;

    ConsentStatusListener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        if (consentStatus == ConsentStatus.UNKNOWN) {
            MainActivity.setupConsentForm(mainActivity);
        } else {
            MainActivity.initAds(mainActivity, consentStatus == ConsentStatus.PERSONALIZED);
        }
    }

    @Override
    public void onFailedToUpdateConsentInfo(String reason) {
        Log.e("AdRequestHandler", "Consent status not updated: " + reason);
    }
}
