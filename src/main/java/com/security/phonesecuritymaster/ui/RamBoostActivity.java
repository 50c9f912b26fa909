/*
 * Shows the device's memory figures, then runs a progress counter while killing the background
 * processes of running tasks and services, and finally moves to the done screen. onStart fills the
 * free, used and percentage labels from ActivityManager.MemoryInfo. releaseMemory, reached from
 * the layout through setActivity, kills the processes and starts the handler chain.
 * ProgressHandler then advances the shared progress field every 50 ms until it reaches 100, and
 * posts openDoneScreen five seconds later. onStop clears pending handler messages and finishes the
 * activity.
 */
package com.security.phonesecuritymaster.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.AbstractRamBoostBinding;
import ui.BaseToolbarActivity;
import com.security.phonesecuritymaster.R;

import java.text.DecimalFormat;
import java.util.List;

public class RamBoostActivity extends BaseToolbarActivity {
    public ActivityManager activityManager;
    AbstractRamBoostBinding binding;
    /**
     * Replaced by a ProgressHandler in onCreate; releaseMemory and onStop rely on that replacement
     * being in place.
     */
    public Handler handler = new Handler();
    /**
     * Counts from 0 to 100. releaseMemory adds the first step and ProgressHandler adds the rest,
     * and reaching 100 triggers the move to the done screen.
     */
    public int progress = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ram_boost);
        binding.setActivity(this);
        binding.rippleBackground.startRippleAnimation();
        setupToolbar(true, getResources().getString(R.string.toolbar_ram_booster));
        handler = new ProgressHandler();
        this.activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        AdManager.showBanner(this, binding.bannerAdLayout.adView);
        AdManager.showInterstitial(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        ActivityManager activityManager = (ActivityManager) getBaseContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // The integer division happens before the conversion to double, so an availMem of
        // 2,040,000,000 becomes 2000, and 2000 / 950 formats as "2.11 GB".
        long availableMem = memoryInfo.availMem / 1020000;
        DecimalFormat decimalFormat = new DecimalFormat("0.00 GB");
        double available = availableMem;
        Double.isNaN(available);
        binding.freeRamText.setText(decimalFormat.format(available / 950.0d));
        long totalMem = memoryInfo.totalMem;
        // The percentage in use is integer-divided: a total of 4,000,000,000 with 1,000,000,000
        // available gives 300,000,000,000 / 4,000,000,000 = 75, shown as "75 %".
        binding.ramPercentageText.setText(String.format("%d %%", (int) ((100 * (totalMem - memoryInfo.availMem)) / totalMem)));
        ActivityManager activityManager2 = (ActivityManager) getBaseContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo2 = new ActivityManager.MemoryInfo();
        activityManager2.getMemoryInfo(memoryInfo2);
        // The used figure integer-divides total and available by their own divisors and then
        // subtracts. It reads a second MemoryInfo snapshot, so it can differ slightly from the one
        // above.
        double used = (memoryInfo2.totalMem / 1048000) - (memoryInfo2.availMem / 1020000);
        DecimalFormat decimalFormat2 = new DecimalFormat("0.00 GB");
        Double.isNaN(used);
        binding.usedRamText.setText(decimalFormat2.format(used / 950.0d));
    }

    public void openDoneScreen() {
        // Opens DoneRamBoostActivity and finishes this one, so back navigation does not return to
        // the booster.
        Intent intent = new Intent(getSelf(), DoneRamBoostActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public void releaseMemory() {
        // Two messages start two handler chains, one now and one after 50 ms. Each handled message
        // schedules another, so both chains advance progress until it reaches 100.
        this.handler.sendEmptyMessage(0);
        this.handler.sendEmptyMessageDelayed(0, 50L);
        this.progress++;
        binding.infoLabelText.setText(String.format("%d/%d", this.progress, 100));
        binding.button.setEnabled(false);
        // Up to 80 tasks and 80 services are fetched. killBackgroundProcesses is called with the
        // package of each task's base activity and of each service.
        List<ActivityManager.RunningTaskInfo> runningTasks = this.activityManager.getRunningTasks(80);
        List<ActivityManager.RunningServiceInfo> runningServices = this.activityManager.getRunningServices(80);
        for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTasks) {
            this.activityManager.killBackgroundProcesses(runningTaskInfo.baseActivity.getPackageName());
        }
        for (ActivityManager.RunningServiceInfo runningServiceInfo : runningServices) {
            this.activityManager.killBackgroundProcesses(runningServiceInfo.service.getPackageName());
        }
        binding.button.setEnabled(true);
        // The labels switch to status strings while the counter runs. The button is made
        // invisible, so it no longer receives taps.
        binding.freeRamText.setText(getString(R.string.txt_releasing_ram_memory));
        binding.ramPercentageText.setText(getString(R.string.txt_hold));
        binding.obtainingRamText.setText(getString(R.string.tx_obtaining));
        binding.button.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the pending steps and the done-screen post that ProgressHandler made on the same
        // handler.
        this.handler.removeCallbacksAndMessages(null);
        finish();
    }

    class ProgressHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            // Below 100, each call schedules the next step 50 ms later and bumps the counter, so
            // the displayed count updates about every 50 ms.
            if (RamBoostActivity.this.progress < 100) {
                RamBoostActivity.this.handler.sendEmptyMessageDelayed(0, 50L);
                RamBoostActivity.this.progress++;
                RamBoostActivity.this.binding.infoLabelText.setText(String.format("%d/%d", RamBoostActivity.this.progress, 100));
            }
            // Checked after the increment, so the call that brings progress to 100 drops every
            // queued message and schedules openDoneScreen five seconds later on the same handler.
            if (RamBoostActivity.this.progress == 100) {
                RamBoostActivity.this.handler.removeCallbacksAndMessages(null);
                RamBoostActivity.this.handler.postDelayed(() -> RamBoostActivity.this.openDoneScreen(), 5000L);
            }
        }
    }
}
