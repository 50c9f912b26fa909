/*
 * Lists the device tests, one row each, and opens a row's test when it is tapped. The fingerprint
 * row has no screen: a tap stores whether the device has fingerprint hardware. Each time the list
 * comes back to the front, every row shows its test's stored result: passed, failed or not run.
 */
package com.security.phonesecuritymaster.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.TestDeviceBinding;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.Constants;

public class TestDeviceMain extends BaseToolbarActivity {
    /** The tests in row order; the fingerprint row has no screen of its own. */
    private static final Class<?>[] TEST_SCREENS = {TestDisplayActivity.class, TestFlashlightActivity.class,
            TestLoudSpeakerActivity.class, TestTouchActivity.class, TestEarSpeakerActivity.class,
            TestEarProximityActivity.class, TestLightSensorActivity.class, TestVibrationActivity.class,
            TestBluetoothActivity.class, null, TestVolumeUpActivity.class, TestVolumeDownActivity.class};
    private static final String[] TEST_KEYS = {Constants.DISPLAY_TEST_STATUS, Constants.FLASHLIGHT_TEST_STATUS,
            Constants.LOUDSPEAKER_TEST_STATUS, Constants.TOUCH_TEST_STATUS, Constants.EAR_SPEAKER_TEST_STATUS,
            Constants.PROXIMITY_TEST_STATUS, Constants.LIGHT_SENSOR_TEST_STATUS, Constants.VIBRATION_TEST_STATUS,
            Constants.BLUETOOTH_TEST_STATUS, Constants.FINGERPRINT_TEST_STATUS, Constants.VOLUME_UP_TEST_STATUS,
            Constants.VOLUME_DOWN_TEST_STATUS};
    private static final int FINGERPRINT_ROW = 9;

    TestDeviceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_test_main);
        binding.setTestDeviceMain(this);
        setupToolbar(true, getString(R.string.toolbar_device_testing));
        AdManager.showBanner(this, binding.bannerAdLayout.adView);
        AdManager.showInterstitial(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showResults();
    }

    public void onClick(View view) {
        View[] rows = {binding.row1, binding.row2, binding.row3, binding.row4, binding.row5, binding.row6,
                binding.row7, binding.row8, binding.row9, binding.row10, binding.row11, binding.row12};
        for (int i = 0; i < rows.length; i++) {
            if (view != rows[i]) {
                continue;
            }
            if (i == FINGERPRINT_ROW) {
                boolean hasFingerprint = getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
                prefs.putInt(Constants.FINGERPRINT_TEST_STATUS, hasFingerprint ? 1 : 0);
                showResults();
            } else {
                startActivity(new Intent(this, TEST_SCREENS[i]));
            }
        }
    }

    private void showResults() {
        ImageView[] results = {binding.imgDisplayTest, binding.imgFlashlightTest, binding.imgLoudSpeakerTest,
                binding.imgTouchScreenTest, binding.imgEarSpeakerTest, binding.imgEarProximityTest,
                binding.imgLightSensorTest, binding.imgVibrationTest, binding.imgBluetoothTest,
                binding.imgFingerprintTest, binding.imgVolumeUpTest, binding.imgVolumeDownTest};
        for (int i = 0; i < results.length; i++) {
            int status = prefs.getInt(TEST_KEYS[i], -1);
            results[i].setImageResource(status == 1 ? R.drawable.ic_test_passed
                    : status == 0 ? R.drawable.ic_test_failed : R.drawable.ic_test_not_run);
        }
    }
}
