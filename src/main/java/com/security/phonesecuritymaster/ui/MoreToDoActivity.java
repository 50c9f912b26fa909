/*
 * A menu screen of tools that shows a banner ad and sets up the toolbar with a back option. The
 * single onClick method maps the clicked view's ID to the activity it opens, and ignores any click
 * that comes too soon after the previous accepted one.
 */
package com.security.phonesecuritymaster.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import ads.AdManager;
import ui.BaseToolbarActivity;
import app.databinding2.MoreToDoBindingBase;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.Constants;

public class MoreToDoActivity extends BaseToolbarActivity {

    MoreToDoBindingBase binding;
    /**
     * Holds the elapsed-realtime millisecond value of the last accepted click; it starts at 0, so
     * the first click is compared against 0.
     */
    private long mLastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(MoreToDoActivity.this, R.layout.activity_more_to_do);
        binding.setActivity(this);


        AdManager.showBanner(this, binding.bannerAd.adView);
        setupToolbar(true, getResources().getString(R.string.toolbar_more_to_do));
    }

    public void onClick(View view) {
        // A click less than 1000 ms after the last accepted one returns without updating the
        // timestamp. For example, clicks at 5000, 5600 and 6100 ms: 5600 is dropped and 6100
        // passes because 6100 - 5000 = 1100. Elapsed realtime is used, so changes to the wall
        // clock do not affect the check.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        Intent intent = null;
        // Some cases start their activity and return at once, while the others break to the shared
        // start below; either way each click starts at most one activity, and an unknown ID leaves
        // intent null so nothing starts.
        switch (view.getId()) {
            case R.id.lvBatterySaver:
                intent = new Intent(this, BatterySaverActivity.class);
                break;
            case R.id.lvBoost:
                intent = new Intent(this, RamBoostActivity.class);
                break;
            case R.id.lvTestPhone:
                intent = new Intent(this, TestDeviceMain.class);
                break;
            case R.id.lvBatteryDetails:
                intent = new Intent(this, BatteryActivity.class);
                break;
            case R.id.lvDeviceSpecification:
                intent = new Intent(this, DeviceInfoActivity.class);
                break;
            case R.id.lvUninstall:
                intent = new Intent(this, AppManagerActivity.class);
                break;
            case R.id.lvShareAppsWithoutInternet:
                intent = new Intent(this, BackupShareActivity.class);
                startActivity(intent);
                return;
            // Both scan buttons open the same activity, told apart only by the SCAN_NAME extra set
            // to APPS or FILES.
            case R.id.btnScanApps:
                intent = new Intent(this, ScanAppFileActivity.class);
                intent.putExtra(Constants.SCAN_NAME, Constants.APPS);
                break;
            case R.id.btnScanFiles:
                intent = new Intent(this, ScanAppFileActivity.class);
                intent.putExtra(Constants.SCAN_NAME, Constants.FILES);
                startActivity(intent);
                return;
            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

}
