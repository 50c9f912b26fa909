/*
 * Lists the installed apps that lack the FLAG_SYSTEM bit, sorted by display label, in a vertical
 * recycler backed by InstalledAppsAdapter. onCreate reads the package list once, filters and sorts
 * it, then passes it to the adapter through setApps. packageManager is static, which lets the
 * inner comparator reach it.
 */
package com.security.phonesecuritymaster.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.AdManager;
import app.ui.adapter.InstalledAppsAdapter;
import app.databinding2.BackupBaseBinding;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BackupShareActivity extends BaseToolbarActivity {
    public static int userAppCount = 0;
    BackupBaseBinding binding;

    List<PackageInfo> installedPackages, userPackages;
    static PackageManager packageManager;
    InstalledAppsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //databinding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_backup_share);

        //toolbar
        setupToolbar(true, getResources().getString(R.string.toolbar_share_backup));

        //check app
        packageManager = getPackageManager();
        // GET_PERMISSIONS fills each PackageInfo's permission arrays as well as the basic fields.
        installedPackages = packageManager.getInstalledPackages
                (PackageManager.GET_PERMISSIONS);
        userPackages = new ArrayList<>();
        // check if app is not system then add it to user apps list
        for (PackageInfo installedApp : installedPackages) {
            boolean isSystem;
            // An app counts as system when the FLAG_SYSTEM bit is set. Updated system apps keep
            // that bit, so they are excluded too.
            isSystem = (installedApp.applicationInfo.flags &
                    ApplicationInfo.FLAG_SYSTEM) != 0;

            if (!isSystem) {
                try {
                    userPackages.add(installedApp);
                    userAppCount++;
                } catch (Exception ignored) {
                }
            }
        }

        // An empty list skips the sort, and the adapter then receives the empty list.
        if (userPackages.size() > 0) {
            // String.compareTo orders by char code, so case matters: Maps sorts before calendar
            // because 'M' is 77 and 'c' is 99.
            Collections.sort(userPackages, new
                    AppLabelComparator());
        }

        //load recyclerview
        adapter = new InstalledAppsAdapter(this, packageManager);
        binding.rvBackup.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvBackup.setAdapter(adapter);

        // set data
        adapter.setApps(userPackages);

        //banner ad
        AdManager.showBanner(this, binding.bannerAd.adView);

        //interstitial ad
        AdManager.showInterstitial(this);
    }

    class AppLabelComparator implements Comparator<PackageInfo> {
        @Override
        public int compare(PackageInfo first, PackageInfo second) {
            // Both labels are looked up from the package manager again on every comparison, so
            // nothing is cached between calls.
            return packageManager.getApplicationLabel(first.applicationInfo).toString()
                    .compareTo(packageManager.getApplicationLabel(second.applicationInfo).toString());
        }
    }
}
