/*
 * Shows the privacy policy in a WebView. The address comes from R.string.privacy_policy,
 * JavaScript is enabled, and page navigation goes through PrivacyPolicyWebClient.
 */
package com.security.phonesecuritymaster.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding2.ActivityPrivacyPolicyBinding;

import com.security.phonesecuritymaster.R;

import ui.BaseToolbarActivity;

public class PrivacyPolicyActivity extends BaseToolbarActivity {
    ActivityPrivacyPolicyBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy);
        setupToolbar(true, getResources().getString(R.string.toolbar_privacy_policy));

        // Clears saved form autofill data before the page loads.
        binding.webView.clearFormData();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new PrivacyPolicyWebClient(this));
        binding.webView.loadUrl(getString(R.string.privacy_policy));
    }
}
