/*
 * Proximity test: covering the sensor lights the indicator and uncovering it dims it again; the
 * user answers whether it followed, and the answer is stored as the test's result. A device with no
 * proximity sensor says so.
 */
package com.security.phonesecuritymaster.ui;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.EarProximityBaseBinding;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.Constants;

public class TestEarProximityActivity extends BaseToolbarActivity implements SensorEventListener {
    EarProximityBaseBinding binding;
    SensorManager sensorManager;
    Sensor proximitySensor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_ear_proximity);
        binding.setActivity(this);
        setupToolbar(true, getString(R.string.txt_test_ear_proximity));
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        if (proximitySensor == null) {
            binding.imgEarProximity.setImageResource(R.drawable.ic_test_failed);
            Toast.makeText(this, R.string.txt_no_sensor, Toast.LENGTH_LONG).show();
        }
        AdManager.showBanner(this, binding.bannerAd.adView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (proximitySensor != null) {
            sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        boolean near = event.values[0] < proximitySensor.getMaximumRange();
        binding.imgEarProximity.setImageResource(near ? R.drawable.ic_test_passed : R.drawable.ic_test_not_run);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void onClick(View view) {
        prefs.putInt(Constants.PROXIMITY_TEST_STATUS, view == binding.imgSecond ? 1 : 0);
        finish();
    }
}
