/*
 * Touch-screen test: Start opens a full screen that draws every finger's trail; back on this screen
 * the user answers whether the touches followed the fingers, and the answer is stored as the result.
 */
package com.security.phonesecuritymaster.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.TestTouchBinding;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.Constants;

public class TestTouchActivity extends BaseToolbarActivity {
    TestTouchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_touch);
        binding.setActivity(this);
        setupToolbar(true, getString(R.string.txt_test_touch_screen));
        AdManager.showBanner(this, binding.bannerAd.adView);
    }

    public void onClick(View view) {
        if (view == binding.btnAction) {
            startActivity(new Intent(this, TestTouchFullScreenActivity.class));
            binding.btnAction.setVisibility(View.GONE);
            binding.container.setVisibility(View.VISIBLE);
            binding.txtDisplay.setText(R.string.txt_touch_test_question);
        } else {
            prefs.putInt(Constants.TOUCH_TEST_STATUS, view == binding.imgFirst ? 1 : 0);
            finish();
        }
    }
}
