/*
 * Shows the junk-clean completion screen with a banner, the done toolbar title and a status line.
 */
package com.security.phonesecuritymaster.ui;

import android.os.Build;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.DoneJunkCleanBinding;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;

public class DoneJunkCleanActivity extends BaseToolbarActivity {
    DoneJunkCleanBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_done_junk_clean);
        binding.setActivity(DoneJunkCleanActivity.this);
        AdManager.showBanner(this,binding.bannerBinding.adView);
        binding.rippleBackground.startRippleAnimation();
        setupToolbar(true,getResources().getString(R.string.toolbar_done));
        // Below Android 7.1 (N_MR1) the status line starts with the static
        // JunkCleanActivity.lastTotalSizeText, so it shows whatever the cleaning screen last
        // stored there; from 7.1 on, only the fixed cleaned text is shown.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N_MR1) {
            String text = String.format("%s %s", JunkCleanActivity.lastTotalSizeText, getString(R.string.txt_junk_cleaned));
            binding.statusText.setText(text);
        } else {
            binding.statusText.setText(getString(R.string.txt_junk_cleaned));
        }
    }


    }
