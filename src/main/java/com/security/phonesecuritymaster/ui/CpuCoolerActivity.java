/*
 * Shows a cooling screen that runs two timed progress counters on the main thread, shows current
 * memory use and a temperature value from battery broadcasts, then ends background processes and
 * moves on. onCreate replaces the two placeholder handlers with the counting subclasses and sends
 * each its first message. Each handler then reschedules itself until its counter reaches 50. When
 * the kill handler finishes, it picks the next screen: JunkCleanActivity if the launching intent
 * carried an RBtoDS extra, otherwise DoneCpuCoolerActivity after saving the hour. The receiver is
 * registered in onStart, and onStop unregisters it, clears both handlers and finishes, so the flow
 * never resumes after the screen is left.
 */
package com.security.phonesecuritymaster.ui;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.ActivityCoolerBinding;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;

import java.util.Date;
import java.util.List;

public class CpuCoolerActivity extends BaseToolbarActivity {
    /**
     * Null unless the launching intent carried an RBtoDS extra; only whether it is null is checked
     * when the kill step ends, choosing JunkCleanActivity over DoneCpuCoolerActivity.
     */
    public String sourceTag;

    /**
     * These plain handlers are only placeholders until onCreate swaps in the subclasses; the inner
     * handlers re-post through these fields, so the fields must hold the subclasses before the
     * first message is sent.
     */
    public Handler killHandler = new Handler();
    public Handler coolHandler = new Handler();
    /**
     * Each counter goes up by one per handled message, from 0 to 50; the kill counter reaches 50
     * about 4.9 seconds after start (49 delays of 100 ms), the cooling counter after about 3.9
     * seconds (49 delays of 80 ms).
     */
    public int killProgress = 0;
    public int coolProgress = 0;
    Animation rotateAnimation;
    ActivityCoolerBinding binding;
    private final BroadcastReceiver temperatureReceiver = new TemperatureReceiver();
    /**
     * Last value computed by TemperatureReceiver; it is written and shown but not read anywhere
     * else in this class.
     */
    int cpuTemperature;

    @Override
    public void onBackPressed() {
        // Back does not leave directly; it opens a confirm dialog. Quit clears both handlers
        // before finishing, so no pending step can launch the next screen afterwards. The back
        // image only dismisses the dialog and leaves the counters running.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_cancel, null);
        builder.setView(dialogView);
        ImageView imgBack = dialogView.findViewById(R.id.imgBack);
        TextView txtQuit = dialogView.findViewById(R.id.txtQuit);
        final AlertDialog alertDialog = builder.create();
        txtQuit.setOnClickListener(v -> {
            killHandler.removeCallbacksAndMessages(null);
            coolHandler.removeCallbacksAndMessages(null);
            alertDialog.dismiss();
            finish();
        });
        imgBack.setOnClickListener(v -> alertDialog.cancel());
        alertDialog.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cpu_cooler);
        setupToolbar(true, getResources().getString(R.string.toolbar_cpu_cooler));
        binding.rbWave.startRippleAnimation();
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotaion_anim);
        binding.imgCooler.startAnimation(rotateAnimation);
        // Assigned before either first message is sent, because each subclass schedules its next
        // step through these same fields.
        coolHandler = new CoolingProgressHandler();
        killHandler = new KillProcessHandler();
        coolHandler.sendEmptyMessage(0);
        killHandler.sendEmptyMessage(0);
        sourceTag = getIntent().getStringExtra("RBtoDS");
        ActivityManager actManager = (ActivityManager) getBaseContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        actManager.getMemoryInfo(memInfo);
        // Used memory as a whole percent: with 4,000 MB total and 1,000 MB available, 100 * 3,000
        // / 4,000 gives 75; multiplying by 100L first keeps the math in long so the fraction is
        // not lost before the division.
        int memoryPercentage = (int) (100L * (memInfo.totalMem - memInfo.availMem) / memInfo.totalMem);
        if (binding.txtMemory != null) {
            binding.txtMemory.setText(String.format(" %d %%", memoryPercentage));
        }

        AdManager.showBanner(this, binding.includedBanner.adView);
    }

    @Override
    public void onStart() {
        // Battery-changed is a sticky broadcast, so registering delivers the current battery state
        // at once and the temperature text fills soon after the screen starts.
        registerReceiver(temperatureReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        super.onStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onStop() {
        // Any stop ends the flow: the receiver from onStart is released, and pending counter steps
        // are dropped so neither handler can start another screen later. The activity finishes
        // instead of resuming part-way.
        super.onStop();
        unregisterReceiver(temperatureReceiver);
        killHandler.removeCallbacksAndMessages(null);
        coolHandler.removeCallbacksAndMessages(null);
        finish();

    }

    class TemperatureReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // The battery temperature extra is in tenths of a degree and divided by 10 using
            // integer division, so a reported 365 shows as 36, and a missing extra shows 0.
            cpuTemperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
            binding.txtTemperature.setText(String.format(" %d °C", cpuTemperature));
        }
    }

    class CoolingProgressHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Each message schedules the next one 80 ms later and raises the counter; on the 50th
            // message the counter hits 50, the follow-up just posted is removed and the done text
            // is shown.
            if (coolProgress < 50) {
                coolHandler.sendEmptyMessageDelayed(0, 80);
                coolProgress++;
            }

            if (coolProgress == 50) {
                coolHandler.removeCallbacksAndMessages(null);
                String text = String.format("%s", CpuCoolerActivity.this.getString(R.string.txt_successfully_done));
                binding.txtProgress.setText(text);
            }

        }
    }

    class KillProcessHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Same stepping at 100 ms; at 50 the pending follow-up is removed, up to 70 running
            // tasks and 70 running services are read, and a background-process kill is requested
            // for each of their packages.
            if (killProgress < 50) {
                killHandler.sendEmptyMessageDelayed(0, 100);
                killProgress++;
            }

            if (killProgress == 50) {
                killHandler.removeCallbacksAndMessages(null);
                ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> tasks = mActivityManager
                        .getRunningTasks(70);
                List<ActivityManager.RunningServiceInfo> services = mActivityManager
                        .getRunningServices(70);
                for (ActivityManager.RunningTaskInfo task : tasks) {
                    mActivityManager.killBackgroundProcesses(task.baseActivity.getPackageName());
                }
                for (ActivityManager.RunningServiceInfo service : services) {
                    mActivityManager.killBackgroundProcesses(service.service.getPackageName());
                }

                // A non-null sourceTag leads to JunkCleanActivity with a DStoJC extra; otherwise
                // the current date and hour (for example 2026121814 at 14:05) is saved under
                // CDdatelabel before DoneCpuCoolerActivity opens.
                if (sourceTag != null) {
                    Intent intent = new Intent(CpuCoolerActivity.this, JunkCleanActivity.class).putExtra("DStoJC", "Sccess");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    String intentDate = DateFormat.format("yyyyMMddHH", new Date(new Date().getTime())).toString();
                    SharedPreferences sharedPreferences = CpuCoolerActivity.this.getSharedPreferences("com.security.phonesecuritymaster", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("CDdatelabel", intentDate);
                    // commit writes synchronously, so the hour is stored before the next screen
                    // starts.
                    editor.commit();
                    Intent rbDoneIntent = new Intent(CpuCoolerActivity.this, DoneCpuCoolerActivity.class);
                    rbDoneIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(rbDoneIntent);
                    finish();
                }
            }

        }
    }

}
