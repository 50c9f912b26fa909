/*
 * Flashlight test: the torch of the first camera that has a flash lights while the screen shows;
 * the user answers whether it lit, and the answer is stored as the test's result. A device with no
 * flash says so.
 */
package com.security.phonesecuritymaster.ui;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.FlashlightBinding;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.Constants;

public class TestFlashlightActivity extends BaseToolbarActivity {
    FlashlightBinding binding;
    CameraManager cameraManager;
    String cameraId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_flashlight);
        binding.setActivity(this);
        setupToolbar(true, getString(R.string.txt_test_flashlight));
        cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
        try {
            for (String id : cameraManager.getCameraIdList()) {
                if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    cameraId = id;
                    break;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        if (cameraId == null) {
            binding.title.setText(R.string.txt_no_flashlight);
        }
        AdManager.showBanner(this, binding.bannerAd.adView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setTorch(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        setTorch(false);
    }

    private void setTorch(boolean on) {
        if (cameraId == null) {
            return;
        }
        try {
            cameraManager.setTorchMode(cameraId, on);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    public void onClick(View view) {
        prefs.putInt(Constants.FLASHLIGHT_TEST_STATUS, view == binding.btnOn ? 1 : 0);
        finish();
    }
}
