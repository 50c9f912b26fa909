/*
 * A WebView client for PrivacyPolicyActivity that sets the activity's webView to visible each
 * time any page finishes loading.
 */
package com.security.phonesecuritymaster.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PrivacyPolicyWebClient extends WebViewClient {
    final PrivacyPolicyActivity activity;

    PrivacyPolicyWebClient(final PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        activity.binding.webView.setVisibility(WebView.VISIBLE);
    }
}
