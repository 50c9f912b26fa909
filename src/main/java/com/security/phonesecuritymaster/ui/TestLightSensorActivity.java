/*
 * Light-sensor test: the light level shows in lux as the sensor reports it; the user answers
 * whether it changed with the light, and the answer is stored as the test's result. A device with
 * no light sensor says so.
 */
package com.security.phonesecuritymaster.ui;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.LightSensorBinding;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.Constants;

public class TestLightSensorActivity extends BaseToolbarActivity implements SensorEventListener {
    LightSensorBinding binding;
    SensorManager sensorManager;
    Sensor lightSensor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_light_sensor);
        binding.setActivity(this);
        setupToolbar(true, getString(R.string.txt_test_light_sensor));
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        binding.lightValue.setText(lightSensor == null ? R.string.txt_no_sensor : R.string.txt_light_waiting);
        AdManager.showBanner(this, binding.bannerAd.adView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lightSensor != null) {
            sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        binding.lightValue.setText(getString(R.string.txt_light_value, event.values[0]));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void onClick(View view) {
        prefs.putInt(Constants.LIGHT_SENSOR_TEST_STATUS, view == binding.btnOn ? 1 : 0);
        finish();
    }
}
