/*
 * Loads and shows AdMob interstitial and banner ads, and does nothing for interstitials when
 * Constants.isPaid is set. loadInterstitial builds a request, made non-personalized through the
 * "npa" network extra when Constants.isPersonalized is false, and its callback keeps the result in
 * the static mInterstitialAd. showInterstitial reads that field together with a counter kept in
 * PreferenceStore. It shows the ad on every second call at most, resets the counter once the ad is
 * up and starts a new load after dismissal. Because the loaded ad lives only in a static field, a
 * loadInterstitial call must have succeeded before showInterstitial has anything to show.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.Constants;
import com.security.phonesecuritymaster.util.PreferenceStore;

import core.shared.tools.ads.AdAvailability;

public class AdManager {

    /**
     * Shared by both show methods and reassigned on every showInterstitial and showBanner call;
     * the interstitial's shown callback writes through whichever instance is current when it
     * fires.
     */
    public static PreferenceStore prefs;
    /**
     * Holds at most one loaded interstitial. It is set on load success and cleared on load failure
     * and once the ad is shown, so null means there is nothing to show.
     */
    public static InterstitialAd mInterstitialAd;

    public static void loadInterstitial(Context context) {
        if (!Constants.isPaid) {
            AdRequest adRequest = null;
            // Both branches build an AdRequest, so adRequest is never null after this if/else;
            // they differ only in the AdMobAdapter extras bundle.
            if (Constants.isPersonalized) {
                adRequest = new AdRequest.Builder()
                        .build();
            } else {
                // Setting "npa" to "1" in the AdMob network extras asks for non-personalized ads
                // when personalization is off.
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                adRequest = new AdRequest
                        .Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            }

            String AD_UNIT_ID = context.getString(R.string.google_full_id);

            InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // Overwrites any earlier ad, so if loadInterstitial is called twice only the
                    // latest result is kept.
                    mInterstitialAd = interstitialAd;

                    Log.i("AdRequestHandler", "onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.i("AdRequestHandler", loadAdError.getMessage());
                    // Clearing the field makes showInterstitial skip the show instead of reusing
                    // an older ad.
                    mInterstitialAd = null;
                }
            };

            // The loaded ad reaches mInterstitialAd only through loadCallback; nothing is assigned
            // to it here.
            InterstitialAd.load(context, AD_UNIT_ID, adRequest, loadCallback);
        }
    }

    /**
     * Throttles interstitials with the ADCOUNT counter. Example: the counter starts at its default
     * of 1, so the first call stores 2 and shows nothing. The next call sees 2 and shows the ad if
     * one is loaded and AdAvailability agrees. The shown callback then writes 1 back, so at least
     * one quiet call separates two shows.
     */
    public static void showInterstitial(Activity activity) {

        if (!Constants.isPaid) {
            try {
                prefs = new PreferenceStore(activity);
                int count = prefs.getInt(Constants.ADCOUNT, 1);
                // When count is at least 2 but no ad is loaded, or AdAvailability says no, the
                // counter is left unchanged, so every later call tries again until an ad actually
                // shows.
                if (count >= 2) {
                    if (AdAvailability.isAvailable(activity))
                        if (mInterstitialAd != null) {
                            // The callback is attached before show so that the shown and dismissed
                            // events reach this code.
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    Log.d("TAG", "The ad was dismissed.");
                                    // Starts the next load as soon as the user closes the ad, so a
                                    // later showInterstitial has something to show.
                                    loadInterstitial(activity);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    Log.d("TAG", "The ad failed to show.");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    // Make sure to set your reference to null so you don't
                                    // show it a second time.
                                    mInterstitialAd = null;
                                    // Resetting to 1 means the next call only advances the
                                    // counter, so the ad after this one needs another call first.
                                    prefs.putInt(Constants.ADCOUNT, 1);

                                    Log.d("TAG", "The ad was shown.");
                                }
                            });

                            // new Handler() binds to the calling thread's Looper, so this method
                            // must run on a thread that has one, normally the main thread. The
                            // show happens 2000 ms later and reads mInterstitialAd at that moment,
                            // not at the moment the delay was scheduled; an ad already shown or
                            // lost by then is skipped.
                            new Handler().postDelayed(() -> {
                                if (mInterstitialAd != null) mInterstitialAd.show(activity);
                            }, 2000);
                        }

                } else {
                    // Below the threshold the call only advances the counter, e.g. 1 becomes 2.
                    prefs.putInt(Constants.ADCOUNT, count + 1);
                }
            } catch (Exception e) {
                // Any exception is only printed, so a failed call shows nothing and may leave the
                // counter unchanged.
                e.printStackTrace();
            }
        }
    }


    /**
     * Builds the same personalized or non-personalized request as loadInterstitial and loads it
     * into the given view; it is only reached from showBanner after the paid and availability
     * checks.
     */
    private static void loadBannerAd(AdView adView) {

        try {
            AdRequest adRequest = null;
            if (Constants.isPersonalized) {
                adRequest = new AdRequest.Builder()
                        .build();
            } else {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                adRequest = new AdRequest
                        .Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            }

            adView.loadAd(adRequest);

            // Every listener callback only logs; no banner event changes app state.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Log.e("AdRequestHandler", "onAdClosed: ");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("AdRequestHandler", "onAdFailedToLoad: " + loadAdError.toString());
                }

                @Override
                public void onAdLeftApplication() {
                    Log.e("AdRequestHandler", "onAdLeftApplication: ");
                }

                @Override
                public void onAdLoaded() {
                    Log.e("AdRequestHandler", "onAdLoaded: ");
                }

                @Override
                public void onAdOpened() {
                    Log.e("AdRequestHandler", "onAdOpened: ");
                }

                @Override
                public void onAdClicked() {
                    Log.e("AdRequestHandler", "onAdClicked: ");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Paid users get the banner view hidden. Otherwise the banner loads only when AdAvailability
     * reports true, and any failure is printed and swallowed.
     */
    public static void showBanner(Activity activity, AdView adView) {
        if (!Constants.isPaid) {
            try {

                // Replaces the static prefs even though the banner path never reads it; a pending
                // interstitial shown callback then writes through this new instance.
                prefs = new PreferenceStore(activity);
                if (AdAvailability.isAvailable(activity))
                    loadBannerAd(adView);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            adView.setVisibility(View.GONE);
        }


    }
}
