/*
 * Display test: Start fills the screen with one colour after another; back on this screen the user
 * answers whether every colour showed cleanly, and the answer is stored as the test's result.
 */
package com.security.phonesecuritymaster.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.TestDisplayActivityBinding;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.Constants;

public class TestDisplayActivity extends BaseToolbarActivity {
    TestDisplayActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_display);
        binding.setActivity(this);
        setupToolbar(true, getString(R.string.txt_test_display));
        AdManager.showBanner(this, binding.bannerAd.adView);
    }

    public void onClick(View view) {
        if (view == binding.button) {
            startActivity(new Intent(this, TestDisplayFullScreenActivity.class));
            binding.button.setVisibility(View.GONE);
            binding.buttonLayout.setVisibility(View.VISIBLE);
            binding.displayText.setText(R.string.txt_display_test_question);
        } else {
            prefs.putInt(Constants.DISPLAY_TEST_STATUS, view == binding.firstImage ? 1 : 0);
            finish();
        }
    }
}
