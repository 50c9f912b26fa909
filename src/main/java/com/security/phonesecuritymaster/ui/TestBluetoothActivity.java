/*
 * Tests Bluetooth by switching the adapter twice and judging the state broadcast that follows the
 * second switch. onCreate registers stateReceiver, and a background thread then toggles the
 * adapter, waits 2 seconds and toggles it again based on the state it reads. Before that second
 * toggle, it records in bluetoothState which final state it expects. The receiver compares each ON
 * or OFF broadcast with that expectation and stores 1 under bluetooth_test_status on a match. A
 * missing adapter or any set-up exception stores 0 at once, and onDestroy unregisters the
 * receiver.
 */
package com.security.phonesecuritymaster.ui;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import ads.AdManager;

import androidx.databinding.DataBindingUtil;

import app.databinding2.TestBluetoothActivityBinding;

import com.security.phonesecuritymaster.R;

import ui.BaseToolbarActivity;

public class TestBluetoothActivity extends BaseToolbarActivity {
    BluetoothAdapter bluetoothAdapter;
    TestBluetoothActivityBinding binding;
    // 1 when the test switched Bluetooth off, 0 when it switched it on
    int bluetoothState = 2;

    /**
     * Reads EXTRA_STATE with Integer.MIN_VALUE as the default, so an intent without it falls to
     * the default branch and is ignored. Until the thread sets bluetoothState, its starting value
     * of 2 matches neither check, so the broadcast from the first toggle never counts as a pass.
     */
    private BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            int intExtra = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE);
            // A state of 4 skips the switch and marks the test as failed.
            if (intExtra != 4) {
                boolean passed;
                switch (intExtra) {
                    // 10 is STATE_OFF, which passes only if the second toggle was a disable.
                    // Example: Bluetooth starts on and is still on after the 2 s wait, so
                    // bluetoothState becomes 1 and the final OFF broadcast passes.
                    case 10:
                        passed = TestBluetoothActivity.this.bluetoothState == 1;
                        break;
                    // 11 is STATE_TURNING_ON, which only shows the progress text and stores
                    // nothing.
                    case 11:
                        TestBluetoothActivity.this.binding.bluetoothImage.setImageResource(R.drawable.ic_bluetooth);
                        TestBluetoothActivity.this.binding.doneButton.setVisibility(View.GONE);
                        TestBluetoothActivity.this.binding.statusText.setText(R.string.txt_starting_bluetooth);
                        return;
                    // 12 is STATE_ON, which passes only if the second toggle was an enable, for
                    // example when Bluetooth was off after the 2 s wait and bluetoothState became
                    // 0.
                    case 12:
                        passed = TestBluetoothActivity.this.bluetoothState == 0;
                        break;
                    // 13 is STATE_TURNING_OFF, which counts as a non-pass.
                    case 13:
                        passed = false;
                        break;
                    default:
                        return;
                }
                if (passed) {
                    TestBluetoothActivity.this.binding.bluetoothImage.setImageResource(R.drawable.ic_bluetooth_passed);
                    TestBluetoothActivity.this.binding.statusText.setText(R.string.test_passed);
                    TestBluetoothActivity.this.binding.doneButton.setVisibility(View.VISIBLE);
                    TestBluetoothActivity.this.prefs.putInt("bluetooth_test_status", 1);
                    return;
                }
                // A non-pass only resets the icon and hides the done button; it leaves the stored
                // status and the status text as they were, so a later matching broadcast can still
                // pass.
                TestBluetoothActivity.this.binding.bluetoothImage.setImageResource(R.drawable.ic_bluetooth);
                TestBluetoothActivity.this.binding.doneButton.setVisibility(View.GONE);
                return;
            }
            TestBluetoothActivity.this.binding.bluetoothImage.setImageResource(R.drawable.ic_bluetooth_failed);
            TestBluetoothActivity.this.binding.doneButton.setVisibility(View.GONE);
            TestBluetoothActivity.this.binding.statusText.setText(R.string.test_failed);
            TestBluetoothActivity.this.prefs.putInt("bluetooth_test_status", 0);
        }
    };

    protected void onCreate(Bundle bundle) {
        try {
            // Requested before the layout is set.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            super.onCreate(bundle);
            this.binding = DataBindingUtil.setContentView(this, R.layout.activity_test_bluetooth);
            this.binding.setActivity(this);
            setupToolbar(true, getResources().getString(R.string.txt_bluetooth));
            // Registered before any toggling starts, so no state broadcast from either toggle can
            // arrive unheard.
            registerReceiver(this.stateReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
            this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // Devices without Bluetooth have no adapter; report the test as failed
            if (this.bluetoothAdapter == null) {
                throw new IllegalStateException("Bluetooth is not supported");
            }
            // The toggles and the 2-second sleep run off the main thread; the status text changes
            // through post because views must be updated on the main thread.
            new Thread() {
                public void run() {
                    if (TestBluetoothActivity.this.bluetoothAdapter.isEnabled()) {
                        TestBluetoothActivity.this.bluetoothAdapter.disable();
                    } else {
                        TestBluetoothActivity.this.bluetoothAdapter.enable();
                    }
                    TestBluetoothActivity.this.binding.statusText.post(new Runnable() {
                        public void run() {
                            TestBluetoothActivity.this.binding.statusText.setText(R.string.txt_starting_bluetooth);
                        }
                    });
                    try {
                        // Gives the first toggle time to finish before its result is read; if the
                        // sleep is interrupted, the check runs at once.
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The second toggle goes the opposite way from the state read now.
                    // bluetoothState is set before the call that triggers the expected broadcast.
                    if (TestBluetoothActivity.this.bluetoothAdapter.isEnabled()) {
                        TestBluetoothActivity.this.bluetoothState = 1;
                        TestBluetoothActivity.this.bluetoothAdapter.disable();
                        return;
                    }
                    TestBluetoothActivity.this.bluetoothState = 0;
                    TestBluetoothActivity.this.bluetoothAdapter.enable();
                }
            }.start();
        } catch (Exception e) {
            // Reached for a missing adapter or any other set-up exception; the failure is stored
            // at once, and the ad calls below still run.
            this.binding.bluetoothImage.setImageResource(R.drawable.ic_bluetooth_failed);
            this.binding.statusText.setText(R.string.test_failed);
            this.prefs.putInt("bluetooth_test_status", 0);
            e.printStackTrace();
        }
        AdManager.showBanner(this, this.binding.bannerAd.adView);
        AdManager.showInterstitial(this);
    }

    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws for a receiver that was never registered, for example when
        // set-up failed before registration; the catch keeps onDestroy from failing.
        try {
            if (this.stateReceiver != null) {
                unregisterReceiver(this.stateReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
