/*
 * Shows battery details in nine text fields. onCreate fills them first from a BatteryStatus built
 * from default shared preferences. After that, ACTION_BATTERY_CHANGED broadcasts refresh them. One
 * receiver, active between onResume and onPause, builds a new BatteryStatus from each intent. A
 * second receiver, active between onStart and onStop, writes only the battery-present flag.
 */
package com.security.phonesecuritymaster.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.scan.result.BatteryStatus;
import app.databinding2.BatteryBaseBinding;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;

public class BatteryActivity extends BaseToolbarActivity {
    BatteryBaseBinding binding;
    /**
     * The same instance has to be registered in onResume and unregistered in onPause, so it is
     * held in a final field.
     */
    private final BroadcastReceiver batteryStatusReceiver = new BatteryStatusReceiver();
    private BroadcastReceiver presenceReceiver = new PresenceReceiver();

    /**
     * Update {@link #binding} objects.
     *
     * @param batteryStatus {@link BatteryStatus}.
     */
    public synchronized void updateBatteryInfo(BatteryStatus batteryStatus) {
        // Every switch assigns stringId on all paths, default included, before it is read. The
        // numbers are printed without lookup: temperature 312 becomes 312 / 10f and shows as 31.2°
        // C, level 85 shows as 85%, and voltage 4123 shows as 4123mV.
        int stringId;

        // Update status text
        switch (batteryStatus.getStatus()) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                stringId = R.string.txt_charging;
                break;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                stringId = R.string.txt_discharging;
                break;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                stringId = R.string.txt_not_charging;
                break;
            case BatteryManager.BATTERY_STATUS_FULL:
                stringId = R.string.txt_full;
                break;
            default:
                stringId = R.string.unknown;
        }
        binding.txtInfo5.setText(getString(stringId));

        // Update Plugged Type
        switch (batteryStatus.getPlugged()) {
            // Only AC and USB are named. Any other value, such as 0 or wireless charging, shows as
            // not plugged.
            case BatteryManager.BATTERY_PLUGGED_AC:
                stringId = R.string.txt_ac_plugged;
                break;
            case BatteryManager.BATTERY_PLUGGED_USB:
                stringId = R.string.txt_usb_plugged;
                break;
            default:
                stringId = R.string.txt_not_plugged;
        }
        binding.txtInfo2.setText(getString(stringId));

        // Update Temperature
        binding.txtTitle.setText(String.format("%s° C", batteryStatus.getTemperature() / 10f));

        // Update Health
        switch (batteryStatus.getHealth()) {
            // Health codes not listed here, such as BATTERY_HEALTH_COLD, fall through to unknown.
            case BatteryManager.BATTERY_HEALTH_DEAD:
                stringId = R.string.txt_dead;
                break;
            case BatteryManager.BATTERY_HEALTH_GOOD:
                stringId = R.string.txt_good;
                break;
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                stringId = R.string.txt_over_heat;
                break;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                stringId = R.string.txt_over_voltage;
                break;
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                stringId = R.string.txt_unspecified_failure;
                break;
            default:
                stringId = R.string.unknown;
        }
        binding.txtHighestBrightness.setText(getString(stringId));

        // Update Level and Scale
        binding.txtInfo.setText(String.format("%d%%", batteryStatus.getLevel()));

        // Update Technology
        binding.txtInfo4.setText(String.valueOf(batteryStatus.getTechnology()));

        // Update Voltage
        binding.txtTitle2.setText(String.format("%dmV", batteryStatus.getVoltage()));

        // Update Storage
        binding.txtInfo6.setText(batteryStatus.getStorage());
    }

    /**
     * Inner class Broadcast receiver.
     */
    class BatteryStatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only ACTION_BATTERY_CHANGED leads to an update; any other intent reaching this
            // receiver is ignored.
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                updateBatteryInfo(new BatteryStatus(intent));
            }
        }
    }

    class PresenceReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // EXTRA_PRESENT is written as the text true or false through %s.
            String str = String.format("%s", intent.getExtras().getBoolean(BatteryManager.EXTRA_PRESENT));
            binding.txtInfo3.setText(str);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_battery);

        //toolbar
        setupToolbar(true, getResources().getString(R.string.toolbar_battery_information));

        //data binding
        binding.setActivity(this);
        // The values from preferences give the screen content before the first broadcast arrives.
        BatteryStatus batteryStatus = new BatteryStatus(PreferenceManager.getDefaultSharedPreferences(this));

        //update
        updateBatteryInfo(batteryStatus);

        //banner ad
        AdManager.showBanner(this, binding.bannerAd.adView);

        //interstitial ad
        AdManager.showInterstitial(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this call must stay paired with the registration in onResume.
        unregisterReceiver(batteryStatusReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is sticky, so registering delivers the last broadcast at once and
        // the fields refresh as soon as the screen resumes.
        registerReceiver(batteryStatusReceiver, intentFilter);
    }

    @Override
    public void onStart() {
        // Both receivers listen to the same action, so every battery broadcast reaches both of
        // them while the screen is resumed.
        registerReceiver(presenceReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        super.onStart();
    }

    @Override
    public void onStop() {
        // This must stay paired with the registration in onStart, for the same reason as onPause.
        unregisterReceiver(presenceReceiver);
        super.onStop();
    }
}
