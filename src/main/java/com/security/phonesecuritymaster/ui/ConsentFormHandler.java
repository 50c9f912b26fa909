/*
 * Handles callbacks from the ad consent form kept in MainActivity.consentForm. When the form
 * closes, it starts ads through MainActivity.initAds, choosing the mode from the consent status. A
 * load error is only logged and starts nothing.
 */
package com.security.phonesecuritymaster.ui;

import android.util.Log;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

class ConsentFormHandler extends ConsentFormListener {

    /**
     * This activity is used twice: initAds takes it as an argument, and onConsentFormLoaded reads
     * its consentForm field.
     */
    final MainActivity mainActivity;

    //ctor
    ConsentFormHandler(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void onConsentFormOpened() {
        // No-op.
    }

    /**
     * Initializes ads, personalized only if the user consented to it.
     *
     * @param consentStatus the user's consent status
     * @param b             whether the user prefers an ad-free version
     */
    @Override
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        // Only ConsentStatus.PERSONALIZED passes true. NON_PERSONALIZED and UNKNOWN both pass
        // false, and the ad-free preference userPrefersAdFree is never read.
        MainActivity.initAds(mainActivity, consentStatus.equals(ConsentStatus.PERSONALIZED));
    }

    /**
     * Logs why the {@code ConsentForm} could not be loaded.
     *
     * @param s the reason for the failure to load
     */
    @Override
    public void onConsentFormError(String reason) {
        Log.e("AdRequestHandler", "Error loading consent form: " + reason);
    }

    // show the consent form
    @Override
    public void onConsentFormLoaded() {
        mainActivity.consentForm.show();
    }
}
