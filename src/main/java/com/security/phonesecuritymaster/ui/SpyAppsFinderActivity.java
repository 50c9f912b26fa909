/*
 * Checks the installed user apps against a list of spy app packages, one list entry every 200 ms,
 * and then shows the matches. onCreate loads the installed package names and initialises SpyAppList
 * so its spyAppPackages list can be read, then posts startScan. Each ScanProgressTask checks the
 * entry at scanIndex, adds matching positions to foundIndices and schedules the next task. When
 * the list is used up, showResults runs one second later. All of these steps run as posts on the
 * main thread's Handler queue.
 */
package com.security.phonesecuritymaster.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;

import app.databinding2.SpyAppsFinderBinding;
import app.ui.adapter.CriticalPermissionAdapter;

import app.lib.scan.data.SpyAppList;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.AppInfoHelper;

import java.util.ArrayList;
import java.util.List;

import ui.BaseToolbarActivity;

public class SpyAppsFinderActivity extends BaseToolbarActivity {
    /**
     * Created only when at least one match exists; it shows the packageNames rows chosen by
     * foundIndices.
     */
    CriticalPermissionAdapter resultAdapter;

    RecyclerView.LayoutManager layoutManager;

    AppInfoHelper appInfoHelper;

    SpyAppsFinderBinding binding;

    // Position in the list of spy app packages that is checked next
    int scanIndex;

    // Positions in packageNames that matched a spy app package
    ArrayList<Integer> foundIndices;

    /**
     * Installed user package names from AppInfoHelper; foundIndices stores positions into this
     * list, so its order must stay fixed once the scan starts.
     */
    List<String> packageNames;
    /**
     * Counts the scan steps run so far; it is used only for the running log text.
     */
    int scannedCount = 0;

    /**
     * Converts progress into a whole percentage of max, truncated: progress 37 of max 50 gives
     * 0.74 × 100 = 74%.
     */
    private static final class PercentFormatter implements CircleProgressBar.ProgressFormatter {
        @Override
        public CharSequence format(int progress, int max) {
            return String.format("%d%%", (int) (((float) progress) / max * 100.0f));
        }

        private PercentFormatter() {
        }
    }

    /**
     * Runs once, after the last scan step. With matches, it hides the log text, shows the count
     * and fills a single-column list. With none, it only sets the no-result text and leaves the
     * list untouched. The count is foundIndices.size(), which adds one entry per match, so an app
     * matched by two list entries counts twice.
     */
    public void showResults() {
        this.binding.scanningText.setVisibility(View.VISIBLE);
        if (this.foundIndices.size() > 0) {
            this.binding.scanningText.setText(String.format("%s %d", getResources().getString(R.string.txt_critical_permissions_found), this.foundIndices.size()));
            this.binding.displayText.setVisibility(View.GONE);
            this.binding.recyclerView.setVisibility(View.VISIBLE);
            this.layoutManager = new GridLayoutManager(this, 1);
            this.binding.recyclerView.setLayoutManager(this.layoutManager);
            this.resultAdapter = new CriticalPermissionAdapter(this, this.packageNames, this.foundIndices);
            this.binding.recyclerView.setAdapter(this.resultAdapter);
            return;
        }
        this.binding.scanningText.setText(getResources().getString(R.string.txt_no_critical_permissions_found));
    }

    /**
     * Starts the chain. With a non-empty spy list, the first ScanProgressTask runs after 200 ms
     * and schedules every later step itself. With an empty list there is no scan, and showResults
     * runs after 1000 ms.
     */
    public void startScan() {
        Handler handler;
        Runnable runnable;
        long j;
        if (this.scanIndex < SpyAppList.spyAppPackages.size()) {
            handler = new Handler();
            runnable = new ScanProgressTask(this);
            j = 200;
        } else {
            handler = new Handler();
            runnable = new Runnable() {
                public void run() {
                    SpyAppsFinderActivity.this.showResults();
                }
            };
            j = 1000;
        }
        handler.postDelayed(runnable, j);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_spy_apps_finder);
        this.binding.setActivity(this);
        // Must run before the scan reads SpyAppList.spyAppPackages; the first read happens at least
        // 100 ms later on this same thread.
        SpyAppList.init();
        setupToolbar(true, getResources().getString(R.string.txt_spy_apps_finder));
        this.appInfoHelper = new AppInfoHelper(this);
        this.packageNames = this.appInfoHelper.getUserPackageNames();
        this.binding.displayText.setMovementMethod(new ScrollingMovementMethod());
        this.foundIndices = new ArrayList<>();
        this.scanIndex = 0;
        // Because of this delay, the formatter and the starting value of 0 below are already set
        // on the progress bar when the first step runs.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                SpyAppsFinderActivity.this.startScan();
            }
        }, 100);
        this.binding.progressBar.setProgressFormatter(new PercentFormatter());
        this.binding.progressBar.setProgress(0);
        AdManager.showBanner(this, this.binding.bannerAdLayout.adView);
        AdManager.showInterstitial(this);
    }
}
