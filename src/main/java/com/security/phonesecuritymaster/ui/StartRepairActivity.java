/*
 * Repair screen: the header shows total RAM, battery level, charge type and total storage. The
 * repair button runs four repair steps (system, boot, file system, RAM booster), each with its own
 * bar driven by RepairProgressTask, while AppLoaderThread verifies every installed app into the run
 * log and the running background processes are scanned and cleaned. The finished log is saved in
 * the app's files as repair_log.txt.
 */
package com.security.phonesecuritymaster.ui;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.StartRepairBinding;
import app.process.monitor.ProcessManager;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Random;
import java.util.Timer;

public class StartRepairActivity extends BaseToolbarActivity {
    final String logTag = "StartRepair";
    StartRepairBinding binding;
    PackageManager packageManager;
    ProcessManager processManager;
    final Random random = new Random();
    final DateFormat dateFormat = DateFormat.getDateTimeInstance();
    Timer timer;
    StringBuilder logBuilder = new StringBuilder();
    int progress;
    int step;

    /** Receives each verified app from AppLoaderThread and adds it to the run log. */
    final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        Bundle data = message.getData();
        logBuilder.append(String.format("\n✓ %s (%s)", data.getString(getString(R.string.txt_software_name)),
                data.getString(getString(R.string.txt_package_name))));
        return true;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_repair);
        binding.setActivity(this);
        setupToolbar(true, getString(R.string.txt_start_repair));
        packageManager = getPackageManager();

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        binding.txtFourth.setText(Formatter.formatFileSize(this, memoryInfo.totalMem));
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        binding.txtFifth.setText(Formatter.formatFileSize(this, statFs.getTotalBytes()));
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        binding.txtFirst.setText(level < 0 || scale <= 0 ? getString(R.string.txt_unknown) : String.format("%d%%", level * 100 / scale));
        int plugged = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        binding.txtSecond.setText(plugged == BatteryManager.BATTERY_PLUGGED_AC ? R.string.txt_charge_ac
                : plugged == BatteryManager.BATTERY_PLUGGED_USB ? R.string.txt_charge_usb : R.string.txt_charge_none);
        AdManager.showBanner(this, binding.bannerAd.adView);
    }

    public void onRepairClick() {
        binding.txtThird.setEnabled(false);
        binding.containerSecond.setVisibility(View.VISIBLE);
        logBuilder = new StringBuilder(String.format("# %s %s", getString(R.string.txt_start_repair), dateFormat.format(new Date())));
        step = 1;
        progress = 0;
        new AppLoaderThread(this).start();
        processManager = ProcessManager.getInstance(this);
        processManager.scan(new ProcessScanListener(this), new CleanResultListener(this));
        timer = new Timer();
        timer.schedule(new RepairProgressTask(this), 0, 50);
    }

    /** Moves on to the next step; after the last one step is already 0 and the repair is over. */
    public void finishRepair() {
        if (step == 0) {
            Toast.makeText(this, R.string.txt_sar_operation_finished, Toast.LENGTH_SHORT).show();
        } else {
            step++;
        }
    }

    public void saveLog(String log) {
        try (FileWriter writer = new FileWriter(new File(getFilesDir(), "repair_log.txt"))) {
            writer.write(log);
        } catch (IOException e) {
            Log.e(logTag, "Could not save the repair log", e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }
}
