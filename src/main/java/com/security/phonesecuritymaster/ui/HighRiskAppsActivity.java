/*
 * Walks the user's installed package names one by one, showing each app's icon and name and
 * counting those the check flags. It then lists all packages in a one-column RecyclerView, with
 * the flagged indices passed to HighRiskAdapter. onCreate loads the names and starts the walk.
 * scanNextApp posts a delayed step that handles checkIndex, advances it and calls scanNextApp
 * again, so the steps form a chain of 100 ms callbacks rather than a loop. checkIndex,
 * flaggedCount, flaggedIndices and packageNames are shared across the steps, and all of them run
 * on the main thread.
 */
package com.security.phonesecuritymaster.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.HighRiskAdapter;
import ads.AdManager;
import app.databinding2.HighRiskAppsBaseBinding;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.AppInfoHelper;

import java.util.ArrayList;
import java.util.List;

public class HighRiskAppsActivity extends BaseToolbarActivity {
    AppInfoHelper appScanner;
    HighRiskAdapter adapter;
    boolean knownSource = false;
    int flaggedCount = 0;
    int checkIndex = 0;
    List<String> packageNames;
    ArrayList<Integer> flaggedIndices;
    RecyclerView.LayoutManager layoutManager;
    HighRiskAppsBaseBinding binding;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_high_risk_apps);
        binding.setActivity(HighRiskAppsActivity.this);
        setupToolbar(true, getResources().getString(R.string.text_unknown_source));
        appScanner = new AppInfoHelper(this);
        packageNames = appScanner.getUserPackageNames();
        flaggedIndices = new ArrayList<>();
        // The counter starts at 0 over the total package count; the number before the slash counts
        // flagged apps, not checked ones.
        String text = String.format("0/%d", packageNames.size());
        binding.countText.setText(text);
        scanNextApp();
        AdManager.showBanner(this, binding.adBanner.adView);
        AdManager.showInterstitial(this);

    }

    /**
     * Each call either schedules one check 100 ms later or, once checkIndex reaches the list size,
     * hides the animation and builds the list; 30 packages take about 3 seconds, and an empty list
     * goes straight to the list view.
     */
    public void scanNextApp() {
        if (checkIndex < packageNames.size()) {
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                // A closed screen ends the chain here.
                if (isDestroyed()) return;
                // Reset for each app so the previous package's result cannot carry over.
                knownSource = false;
                String current = packageNames.get(checkIndex);
                try {
                    String source = getPackageManager().getInstallerPackageName(current);

                    binding.appIcon.setImageDrawable(appScanner.getAppIcon(current));
                    titleView.setText(appScanner.getAppLabel(current));
                    // The flag is set when the installer name differs from
                    // com.google.android.packageinstaller; if the lookup throws, or returns null
                    // so that equals throws, the Throwable is caught and the flag is set too.
                    if (!source.equals("com.google.android.packageinstaller")) {
                        knownSource = true;
                    }
                } catch (Throwable e) {
                    // packageName not found, or no installer: not counted as flagged
                    knownSource = true;
                }
                // An index is recorded while the flag is still false, that is, when the installer
                // matched; the count text changes only in that case.
                if (!knownSource) {
                    flaggedIndices.add(checkIndex);
                    flaggedCount++;
                    String text = String.format("%d/%d", flaggedCount, packageNames.size());
                    binding.countText.setText(text);
                }
                checkIndex++;
                scanNextApp();
            }, 100);
        } else {
            binding.scanAnimation.setVisibility(View.GONE);
            titleView.setText(getResources().getString(R.string.text_unknown_source));
            binding.appIcon.setImageResource(R.mipmap.ic_launcher);
            layoutManager = new GridLayoutManager(this, 1);
            binding.scanRecycler.setLayoutManager(layoutManager);
            adapter = new HighRiskAdapter(this, packageNames, flaggedIndices);
            binding.scanRecycler.setAdapter(adapter);
        }

    }
}
