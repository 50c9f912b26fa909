/*
 * Shows battery-saving shortcuts, a rough battery verdict, and the live battery level and
 * temperature. onCreate picks the verdict once from memory figures and Bluetooth state. A receiver
 * registered between onStart and onStop updates the level and temperature from
 * ACTION_BATTERY_CHANGED. onClick handles one tap per second at most. It opens the display or
 * power-usage settings, or chooses an optimize screen by comparing a stored hour with the current
 * hour.
 */
package com.security.phonesecuritymaster.ui;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.BatterySaverBindingBase;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;

import java.util.Date;

/**
 * Description:Class is meant to give battery saver tips to user.
 *
 */
public class BatterySaverActivity extends BaseToolbarActivity implements View.OnClickListener {
    BatterySaverBindingBase binding;
    private final BroadcastReceiver batteryLevelReceiver = new BatteryLevelReceiver(); //for battery status
    private BluetoothAdapter bluetoothAdapter;
    private long lastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //databinding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_battery_saver);
        binding.setActivity(this);

        //toolbar
        setupToolbar(true, getResources().getString(R.string.toolbar_battery_saver));

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothAdapter.getDefaultAdapter();
        ActivityManager activityManager = (ActivityManager) getBaseContext().getSystemService
                (Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();

        // getMemoryInfo fills memoryInfo in place with availMem and totalMem in bytes.
        activityManager.getMemoryInfo(memoryInfo);

        // Predicting the level from Ram Usage and Status of Bluetooth
        int percentAvail = (int) (memoryInfo.availMem / 1020000);
        // Integer division truncates both values. With 2,040,000,000 bytes free and 4,500,000,000
        // bytes in total, the results are 2000 and 1000. Excellent needs the first to exceed the
        // second and Bluetooth to be absent or off; equal values, or Bluetooth on, give Fast
        // Draining.
        int percentCal = (int) (memoryInfo.totalMem / 4500000);

        // a device without Bluetooth has no adapter
        if (percentAvail > percentCal && (bluetoothAdapter == null || !bluetoothAdapter.isEnabled())) {
            binding.txtBatteryStatus.setText("Excellent");
        } else {
            binding.txtBatteryStatus.setText("Fast Draining");
        }

        //banner ad
        AdManager.showBanner(this, binding.bannerAd.adView);

        //interstitial ad
        AdManager.showInterstitial(this);
    }

    @Override
    public void onClick(View view) {
        // mis-clicking prevention, using threshold of 1000 ms
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
            return;
        }
        // The stamp changes only on accepted taps, so tapping steadily every 600 ms lets through
        // only every second tap.
        lastClickTime = SystemClock.elapsedRealtime();

        Intent intent;

        switch (view.getId()) {
            // go to display setting
            case R.id.lvDisplaySetting:
                intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
                startActivity(intent);
                break;

            // go to setting
            case R.id.lvGoToSetting:
                intent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
                startActivity(intent);
                break;

            // optimize now
            case R.id.txtOptimizeNow:
                // Private preferences file; key BSAlreadEntry holds the value compared below with
                // the current hour.
                SharedPreferences sharedPreferences = getSharedPreferences("com.security" +
                        ".phone" +
                        "securitymaster", MODE_PRIVATE);
                String isAlreadyEntry = sharedPreferences.getString("BSAlreadEntry", "");
                // An empty value, which is also the default for a missing key, counts as no entry
                // and goes to OptimizeNowActivity.
                if ("".equals(isAlreadyEntry)) { //has not checked
                    intent = new Intent(BatterySaverActivity.this, OptimizeNowActivity.class);
                } else {
                    //get the current hour
                    Date currentTime = new Date();
                    currentTime.setTime(currentTime.getTime());
                    // The date is followed by the 24-hour hour with a leading zero, such as
                    // 2026121809, so a stored value matches from 09:00 to 09:59 on that day only.
                    String hourfomat = DateFormat.format("yyyyMMddHH", new Date
                            (currentTime.getTime())).toString();
                    if (isAlreadyEntry.equals(hourfomat)) {
                        //already optimized in this hour
                        intent = new Intent(BatterySaverActivity.this, AlreadyOptimizedActivity.class);
                    } else { //start now
                        // A different hour or day, such as 09 stored and 10 now, starts optimizing
                        // again.
                        intent = new Intent(BatterySaverActivity.this, OptimizeNowActivity.class);
                    }
                }
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onStart() {
        // The broadcast is sticky, so the current level and temperature arrive right after
        // registration. onStop unregisters the receiver before calling super.
        registerReceiver(batteryLevelReceiver, new IntentFilter
                (Intent.ACTION_BATTERY_CHANGED));
        super.onStart();
    }

    @Override
    public void onStop() {
        unregisterReceiver(batteryLevelReceiver);
        super.onStop();
    }

    /**
     * Description: This  class is meant to give change of battery level to user.
     *
     */
    class BatteryLevelReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras default to 0. The level is shown unchanged with a percent sign.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);

            // Integer division drops the tenths, so 287 becomes 28 and shows as 28 °C temperature.
            int temp = temperature / 10;
            String battery = String.format("%d%%", level);
            binding.txtBattery.setText(battery);
            @SuppressLint("DefaultLocale") String temperatureBattery = String.format("%d °C " +
                    "temperature", temp);
            binding.txtBatteryTemperature.setText(temperatureBattery);
        }
    }
}
