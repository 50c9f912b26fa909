/*
 * Volume-up key test: pressing the key lights the indicator; the user answers whether it did, and
 * the answer is stored as the test's result.
 */
package com.security.phonesecuritymaster.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.VolumeUpBaseBinding;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.Constants;

/**
 * As with volume down, the indicator only shows the press; the stored result is whatever the user
 * answers.
 */
public class TestVolumeUpActivity extends BaseToolbarActivity {
    VolumeUpBaseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_volume_up);
        binding.setActivity(this);
        setupToolbar(true, getString(R.string.txt_test_volume_up));
        AdManager.showBanner(this, binding.bannerAd.adView);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the volume-up press keeps it out of the default key handling; the indicator,
        // once switched to the passed image, stays so.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            binding.imgVolumeUp.setImageResource(R.drawable.ic_test_passed);
            return true;
        }
        // Any other key, back included, falls through to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    public void onClick(View view) {
        // Stores 1 when the view bound as imgVolumeDown was tapped and 0 for any other view that
        // calls this handler.
        prefs.putInt(Constants.VOLUME_UP_TEST_STATUS, view == binding.imgVolumeDown ? 1 : 0);
        finish();
    }
}
