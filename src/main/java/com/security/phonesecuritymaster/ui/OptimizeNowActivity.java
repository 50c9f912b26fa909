/*
 * Runs a timed battery-optimization sequence. It first calls killBackgroundProcesses for the
 * packages of up to 40 running tasks and 40 running services. It then drives a chain of Handler
 * counters in a fixed order: close apps, then complete, then finalize, then the progress bar, then
 * either the scan stage or a delayed OptimizeNowTimerTask. Each stage updates the status text when
 * it ends and starts the next stage. All stages share the activity's count fields and binding, and
 * onStop or the quit dialog removes pending messages and finishes the activity.
 */
package com.security.phonesecuritymaster.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ads.AdManager;
import ui.BaseToolbarActivity;
import app.databinding2.BatteryOptimizeBaseBinding;

import com.security.phonesecuritymaster.R;

import java.util.Date;
import java.util.List;
import java.util.Timer;

public class OptimizeNowActivity extends BaseToolbarActivity {
    /**
     * These plain handlers are replaced in onCreate by the stage subclasses; each subclass posts
     * to these fields, so the reassignment must come before the first message is sent.
     */
    public Handler scanHandler = new Handler();
    public Handler progressHandler = new Handler();
    public Handler finalizeHandler = new Handler();
    public Handler completeHandler = new Handler();
    public Handler closeAppsHandler = new Handler();
    /**
     * Starting at 5, these stages take 95 steps each: close apps 95 × 20 ms = 1.9 s, complete 95 ×
     * 40 ms = 3.8 s, finalize 95 × 10 ms = 0.95 s.
     */
    public int finalizeCount = 5;
    public int completeCount = 5;
    public int closeAppsCount = 5;
    BatteryOptimizeBaseBinding binding;
    Animation fadeAnimation;
    /**
     * Starting at 0, the scan stage takes 50 × 40 ms = 2 s and the progress stage takes 100 × 15
     * ms = 1.5 s, one progress-bar unit per step.
     */
    public int scanCount = 0;
    public int progressCount = 0;

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_cancel, null);
        builder.setView(view);
        ImageView imgBack = view.findViewById(R.id.imgBack);
        TextView txtQuit = view.findViewById(R.id.txtQuit);
        AlertDialog dialog = builder.create();

        txtQuit.setOnClickListener(v -> {
            closeAppsHandler.removeCallbacksAndMessages(null);
            completeHandler.removeCallbacksAndMessages(null);
            finalizeHandler.removeCallbacksAndMessages(null);
            progressHandler.removeCallbacksAndMessages(null);
            scanHandler.removeCallbacksAndMessages(null);
            dialog.dismiss();
            finish();
        });

        imgBack.setOnClickListener(v -> dialog.cancel());

        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_optimize_now);
        binding.content.startRippleAnimation();//For ripple animation
        setupToolbar(true, getResources().getString(R.string.toolbar_battery_optimize));

        binding.txtExtend.setVisibility(View.GONE);
        binding.imgExtendBattery.setVisibility(View.VISIBLE);
        binding.lvBattery.setVisibility(View.GONE);
        fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_anim);

        //Working close running services
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningTaskInfo> task = am.getRunningTasks(40);
        List<ActivityManager.RunningServiceInfo> service = am.getRunningServices(40);
        for (ActivityManager.RunningTaskInfo taskInfo : task) {
            am.killBackgroundProcesses(taskInfo.baseActivity.getPackageName());
        }
        for (ActivityManager.RunningServiceInfo serviceInfo : service) {
            am.killBackgroundProcesses(serviceInfo.service.getPackageName());
        }

        binding.txtProgressBar.setText("Analyzing battery usage...");

        // The chain starts only after all five handlers are reassigned, because the closeApps
        // stage hands off through completeHandler, and each later stage does the same with the
        // next field.
        closeAppsHandler = new CloseAppsHandler();
        completeHandler = new CompleteHandler();
        finalizeHandler = new FinalizeHandler();
        progressHandler = new ProgressHandler();
        scanHandler = new ScanHandler();

        closeAppsHandler.sendEmptyMessage(0);

        AdManager.showBanner(this, binding.bannerAd.adView);
        AdManager.showInterstitial(this);
    }

    @Override
    public void onStop() {
        // Leaving the screen clears the stage queues and finishes the activity, so the sequence
        // never resumes when the user returns.
        super.onStop();
        closeAppsHandler.removeCallbacksAndMessages(null);
        completeHandler.removeCallbacksAndMessages(null);
        finalizeHandler.removeCallbacksAndMessages(null);
        progressHandler.removeCallbacksAndMessages(null);
        scanHandler.removeCallbacksAndMessages(null);
        finish();
    }

    class ScanHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            if (scanCount < 50) {
                scanHandler.sendEmptyMessageDelayed(0, 40);
                scanCount++;
            }

            if (scanCount == 50) {
                scanHandler.removeCallbacksAndMessages(null);
                //Runs the timer task once after a 2 second delay
                final Timer timer = new Timer();
                timer.schedule(new OptimizeNowTimerTask(OptimizeNowActivity.this, timer), 2000);
            }
        }
    }

    class ProgressHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            if (progressCount < 100) {
                progressHandler.sendEmptyMessageDelayed(0, 15);
                progressCount++;
                binding.pbBatteryOptimize.setProgress(progressCount);
            }

            if (progressCount == 100) {
                progressHandler.removeCallbacksAndMessages(null);
                binding.txtExtend.setVisibility(View.VISIBLE);
                binding.txtExtend.bringToFront();
                binding.txtExtend.startAnimation(fadeAnimation);
                binding.txtProgressBar.setText(getString(R.string.txt_successfully_done));
                if (getIntent().getStringExtra("JCtoBSopt") != null) {
                    scanHandler.sendEmptyMessage(0);
                } else {
                    //Store the hour of this optimization
                    String hour = DateFormat.format("yyyyMMddHH", new Date(new Date().getTime())).toString();
                    SharedPreferences.Editor editor = getSharedPreferences("com.security.phonesecuritymaster",
                            Context.MODE_PRIVATE).edit();
                    editor.putString("BSAlreadEntry", hour);
                    editor.apply();
                    final Timer timer = new Timer();
                    timer.schedule(new OptimizeNowTimerTask(OptimizeNowActivity.this, timer), 2000);
                }
            }
        }
    }

    class FinalizeHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            if (finalizeCount < 100) {
                finalizeHandler.sendEmptyMessageDelayed(0, 10);
                finalizeCount++;
            }

            if (finalizeCount == 100) {
                finalizeHandler.removeCallbacksAndMessages(null);
                binding.imgCompleting.setAlpha(0.3f);
                binding.txtCompleting.setAlpha(0.3f);
                binding.txtProgressBar.setText("Finalizing...");
                binding.imgExtendBattery.setVisibility(View.VISIBLE);
                binding.lvBattery.setVisibility(View.VISIBLE);
                progressHandler.sendEmptyMessage(0);
            }
        }
    }

    class CompleteHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            if (completeCount < 100) {
                completeHandler.sendEmptyMessageDelayed(0, 40);
                completeCount++;
            }

            if (completeCount == 100) {
                completeHandler.removeCallbacksAndMessages(null);
                binding.imgOptimizing.setAlpha(0.3f);
                binding.txtOptimizing.setAlpha(0.3f);
                binding.txtProgressBar.setText(getString(R.string.txt_completing_battery_optimization));
                finalizeHandler.sendEmptyMessage(0);
            }
        }
    }

    class CloseAppsHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            if (closeAppsCount < 100) {
                closeAppsHandler.sendEmptyMessageDelayed(0, 20);
                closeAppsCount++;
            }

            if (closeAppsCount == 100) {
                closeAppsHandler.removeCallbacksAndMessages(null);
                binding.imgBattery.setAlpha(0.3f);
                binding.txtBattery.setAlpha(0.3f);
                binding.txtProgressBar.setText(getString(R.string.txt_closing_battery_draining_apps));
                completeHandler.sendEmptyMessage(0);
            }
        }
    }
}
