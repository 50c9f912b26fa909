/*
 * Shows the RAM-boost completion screen with a banner, the done toolbar title and a line giving
 * available memory, read once in onCreate.
 */
package com.security.phonesecuritymaster.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.DoneRamBoostBinding;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;

import java.text.DecimalFormat;

public class DoneRamBoostActivity extends BaseToolbarActivity {
    DoneRamBoostBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_done_ram_boost);
        binding.setActivity(DoneRamBoostActivity.this);
        AdManager.showBanner(this,binding.bannerBinding.adView);
        setupToolbar(true, getResources().getString(R.string.toolbar_done));
        ActivityManager activityManager = (ActivityManager) getBaseContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // availMem / 1058576L is long division done before the result becomes double; the value
        // over 950 is formatted with a pattern of 0.00 followed by the localized free-now text, so
        // 2,117,152,000 bytes give 2000, then 2.11 followed by that text.
        double availableMegs = memoryInfo.availMem / 1058576L;
        String text = String.format("0.00%s", getString(R.string.tx_ram_free_now));
        DecimalFormat decimalFormat = new DecimalFormat(text);
        if (binding.statusText != null) {
            binding.statusText.setText(decimalFormat.format(availableMegs / 950));
        }
        binding.rippleBackground.startRippleAnimation();

    }



}
