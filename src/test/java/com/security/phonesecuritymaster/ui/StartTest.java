/*
 * Drives the app's start-up flow under Robolectric. The splash screen is expected to open the
 * terms screen on first start, and the main screen once the first-start flag in PreferenceStore is
 * false. Accepting the terms must request fine and then coarse location, open the main screen and
 * clear that flag. The remaining tests cover the disclaimer dialog and privacy-policy page, the
 * main screen's four-page pager and back navigation, and what each ad-consent answer leaves
 * behind.
 */
package com.security.phonesecuritymaster.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.Constants;
import com.security.phonesecuritymaster.util.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Builds and resumes a new splash screen, then moves the main looper's clock on by 500 ms so
     * anything it posts with up to that delay runs. Returns the intent it started, or null if
     * nothing was started in that time.
     */
    private static Intent startAfterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsTheTermsAndLaterStartsTheMainScreen() {
        // Nothing has been written to the preference store yet, so the splash is expected to pick
        // the terms screen.
        assertEquals(TeamAndConditionActivity.class.getName(), startAfterSplash().getComponent().getClassName());
        // After the first-start key is stored as false, the same splash call must pick the main
        // screen instead.
        new PreferenceStore(RuntimeEnvironment.getApplication()).putBoolean(Constants.IS_FIRST, false);
        assertEquals(MainActivity.class.getName(), startAfterSplash().getComponent().getClassName());
    }

    @Test
    public void acceptingTheTermsAsksForLocationThenOpensTheMainScreen() {
        TeamAndConditionActivity terms = Robolectric.buildActivity(TeamAndConditionActivity.class).setup().get();
        terms.findViewById(R.id.btnAcceptContinue).performClick();
        // Clicking accept must ask for fine location as the first entry of its request.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(terms).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records permission requests but does not answer them, so the grant is set on
        // the shadow and the result callback is called by hand, with request code 7 for fine
        // location.
        shadowOf(terms.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        terms.onRequestPermissionsResult(7, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0});
        // Once fine location is granted, the screen must make a second request with code 8, which
        // the test answers with a coarse-location grant.
        assertEquals(8, shadowOf(terms).getLastRequestedPermission().requestCode);
        shadowOf(terms.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        terms.onRequestPermissionsResult(8, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{0});
        assertEquals(MainActivity.class.getName(), shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
        // The default passed is true, so this passes only if the screen really stored false under
        // the first-start key.
        assertFalse(new PreferenceStore(terms).getBoolean(Constants.IS_FIRST, true));
    }

    @Test
    public void disclaimerAndPrivacyPolicy() {
        TeamAndConditionActivity terms = Robolectric.buildActivity(TeamAndConditionActivity.class).setup().get();
        terms.findViewById(R.id.txtDisclaimer).performClick();
        // ShadowAlertDialog tracks framework android.app.AlertDialog instances, so the disclaimer
        // is expected to be one of those and to carry Constants.DISCLAIMER_DESC as its message.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(Constants.DISCLAIMER_DESC, shadowOf(dialog).getMessage().toString());
        terms.findViewById(R.id.txtPrivacyPolicy).performClick();
        Intent policy = shadowOf(terms).getNextStartedActivity();
        // Robolectric records started activities without launching them, so the policy intent is
        // replayed into a newly built activity.
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class, policy).setup().get();
        android.webkit.WebView webView = activity.findViewById(R.id.wvPolicy);
        assertEquals(activity.getString(R.string.privacy_policy), shadowOf(webView).getLastLoadedUrl());
        // The shadow web view loads nothing, so onPageFinished is called by hand; the page view
        // must be visible afterwards.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, activity.getString(R.string.privacy_policy));
        assertEquals(View.VISIBLE, webView.getVisibility());
    }

    @Test
    public void mainScreenPagesAndBack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.vpPager);
        assertEquals(4, pager.getAdapter().getCount());
        ((View) main.findViewById(R.id.imgWifi).getParent()).performClick();
        // Idling runs whatever the click on the Wi-Fi icon's parent posts; that click must select
        // page index 2 of the four.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        // From page 2 the first back press must return to page 0 rather than leave; only a second
        // press, made on page 0, finishes the activity.
        main.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void consentAnswersStartTheAdsOrAskTheUser() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each answer goes through a new listener bound to the same activity.
        // Constants.isPersonalized is a static flag, so it outlives the activity. A personalized
        // answer must also store 2 under the ad-count key; the default of 1 makes that write
        // visible.
        new ConsentStatusListener(main).onConsentInfoUpdated(com.google.ads.consent.ConsentStatus.PERSONALIZED);
        assertTrue(Constants.isPersonalized);
        assertEquals(2, new PreferenceStore(main).getInt(Constants.ADCOUNT, 1));
        new ConsentStatusListener(main).onConsentInfoUpdated(com.google.ads.consent.ConsentStatus.NON_PERSONALIZED);
        assertFalse(Constants.isPersonalized);
        // An unknown answer must create a consent form on the activity.
        new ConsentStatusListener(main).onConsentInfoUpdated(com.google.ads.consent.ConsentStatus.UNKNOWN);
        assertNotNull(main.consentForm);
    }
}
