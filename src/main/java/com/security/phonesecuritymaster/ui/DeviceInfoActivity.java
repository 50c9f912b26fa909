/*
 * Fills a device-information screen once in onCreate: model, brand, manufacturer, Android release,
 * total internal storage, a memory figure, screen size and two descriptions from DeviceInfoHelper.
 * It then shows a banner and an interstitial ad. Each value is read a single time, and nothing
 * refreshes while the screen stays open.
 */
package com.security.phonesecuritymaster.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.ActivityDeviceStatsBinding;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.DeviceInfoHelper;

import java.text.DecimalFormat;

public class DeviceInfoActivity extends BaseToolbarActivity {
    ActivityDeviceStatsBinding binding;

    /**
     * Appended after the localized inches word when the screen-size text is built.
     */
    String inchesSuffix = " ";
    DeviceInfoHelper deviceInfoHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_info);
        setupToolbar(true, getResources().getString(R.string.toolbar_device_information));
        deviceInfoHelper = new DeviceInfoHelper(this);
        binding.txtStat2.setText(Build.MODEL);
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // Cast to long before multiplying so block count times block size cannot overflow int on
        // large storage; the product is the total size of the data partition, not its free space.
        long diskSize = (long) statFs.getBlockCount() * statFs.getBlockSize();
        binding.txtStat8.setText(Formatter.formatFileSize(this, diskSize));
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        DecimalFormat decimalFormat = new DecimalFormat(" 0.00 GB");
        // totalMem / 1048000 is long division done before the result is widened to double, so the
        // fraction is dropped; 8,384,000,000 bytes give 8000, and 8000 / 950 is printed through
        // the pattern as 8.42 GB.
        double size = memoryInfo.totalMem / 1048000;
        binding.txtStat7.setText(decimalFormat.format(size / 950));
        String text = String.format("%s%s%s", deviceInfoHelper.getScreenSizeInches(), getString(R.string.txt_inches), inchesSuffix);
        binding.txtStat6.setText(text);
        binding.txtStat5.setText(Build.VERSION.RELEASE);
        binding.txtStat1.setText(Build.BRAND);
        binding.txtStat4.setText(deviceInfoHelper.describeDevice(this));
        binding.txtStat9.setText(deviceInfoHelper.describeSystem(this));
        binding.txtStat3.setText(String.format("%s", Build.MANUFACTURER));
        AdManager.showBanner(this, binding.includedBanner.adView);
        AdManager.showInterstitial(this);
    }

}
