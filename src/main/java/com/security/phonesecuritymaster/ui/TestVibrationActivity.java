/*
 * Vibration test: the phone vibrates while the screen shows; the user answers whether it was felt,
 * and the answer is stored as the test's result.
 */
package com.security.phonesecuritymaster.ui;

import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.TestVibrationBinding;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.Constants;

/**
 * Vibrates only while the screen is in the foreground: onResume starts a repeating vibration and
 * onPause cancels it, so leaving and returning restarts the pattern from its start.
 */
public class TestVibrationActivity extends BaseToolbarActivity {
    TestVibrationBinding binding;
    Vibrator vibrator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_vibration);
        binding.setActivity(this);
        setupToolbar(true, getString(R.string.txt_test_vibration));
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        AdManager.showBanner(this, binding.bannerAd.adView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The pattern is off 0 ms, on 600 ms, off 400 ms, and repeat index 0 loops it from the
        // first entry, so the phone buzzes 600 ms in every 1000 ms until cancel is called.
        vibrator.vibrate(new long[]{0, 600, 400}, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Without this cancel the repeating vibration would go on after the screen is left.
        vibrator.cancel();
    }

    public void onClick(View view) {
        // Stores 1 when imgFirst was tapped and 0 for any other view that calls this handler.
        prefs.putInt(Constants.VIBRATION_TEST_STATUS, view == binding.imgFirst ? 1 : 0);
        finish();
    }
}
