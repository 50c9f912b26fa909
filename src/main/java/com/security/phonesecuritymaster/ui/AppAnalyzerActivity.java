/*
 * Checks the user apps for granted permissions whose names contain SMS, CALL or CONTACT, and lists
 * the apps that have one. The scan runs synchronously in onCreate and stores positions into
 * packageNames rather than names. One second later a posted task completes the progress circle and
 * hides the scanning animation. It then shows either a count with a list or a nothing-found
 * message. The adapter receives both lists, so the index list must stay aligned with packageNames.
 */
package com.security.phonesecuritymaster.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;
import app.ui.adapter.CriticalPermissionAdapter;
import app.databinding2.AppAnalyzerBinding;
import ui.BaseToolbarActivity;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.AppInfoHelper;

import java.util.ArrayList;
import java.util.List;

public class AppAnalyzerActivity extends BaseToolbarActivity {
    AppAnalyzerBinding binding;
    AppInfoHelper appListLoader; //custom class to load apps info
    List<String> packageNames; //app package name ID
    /**
     * This flag is reset for each package inside the loop, so after the loop it holds only the
     * last app's result. The per-app results live in criticalAppIndices.
     */
    boolean hasSensitivePermission = false; //for mobile permissions
    /**
     * Holds ascending positions into packageNames, one per app that matched.
     */
    ArrayList<Integer> criticalAppIndices; //for critical app details- which are using sensitive info
    CriticalPermissionAdapter permissionAdapter; //adapter show critical apps list
    RecyclerView.LayoutManager layoutManager; //layout manager

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //databinding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_analyzer);
        binding.setActivity(this);

        //toolbar
        setupToolbar(true, getResources().getString(R.string.txt_apps_analyzer));

        //load user app package names
        appListLoader = new AppInfoHelper(this);
        packageNames = appListLoader.getUserPackageNames();

        // animation for scanning, initialize binding
        binding.circleProgress.setProgressFormatter(new PercentFormatter());
        // The circle starts at 0 and jumps straight to 100 in the delayed task, with no steps in
        // between.
        binding.circleProgress.setProgress(0);

        criticalAppIndices = new ArrayList<>();
        for (int index = 0; index < packageNames.size(); index++) {
            hasSensitivePermission = false;
            String packageName = packageNames.get(index);

            //get package info
            PackageInfo packageInfo;
            try {
                // GET_PERMISSIONS fills requestedPermissions and requestedPermissionsFlags as
                // parallel arrays, indexed together by i. For an app that requests nothing the
                // array is null, so reading .length throws and the app is never marked.
                packageInfo = getPackageManager().getPackageInfo(packageName,
                        PackageManager.GET_PERMISSIONS);

                //check permissions
                for (int i = 0; i < packageInfo.requestedPermissions.length; i++) {
                    // Only permissions currently granted count. An app whose requested READ_SMS
                    // was denied does not set the flag.
                    if ((packageInfo.requestedPermissionsFlags[i] &
                            PackageInfo.REQUESTED_PERMISSION_GRANTED)
                            != 0) {
                        // These are plain substring tests, so READ_CALL_LOG matches CALL and
                        // WRITE_CONTACTS matches CONTACT. One hit is enough, and later hits change
                        // nothing.
                        if (packageInfo.requestedPermissions[i].contains("SMS")) {
                            hasSensitivePermission = true;
                        }
                        if (packageInfo.requestedPermissions[i].contains("CALL")) {
                            hasSensitivePermission = true;
                        }
                        if (packageInfo.requestedPermissions[i].contains("CONTACT")) {
                            hasSensitivePermission = true;
                        }
                    }
                }
            } catch (Exception e) {
            }

            //if app has critical permission, then add to critical list
            if (hasSensitivePermission) {
                // A package the manager cannot find ends in the empty catch with the flag still
                // false, so it is skipped here.
                criticalAppIndices.add(index);
            }
        }

        // new Handler() binds to the looper of the calling thread, the main thread here, so the
        // lambda can touch views. The scan is already complete, so the 1000 ms delay only affects
        // display.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            //clear anim
            binding.circleProgress.setProgress(100);
            binding.lottieScan.setVisibility(View.GONE);
            binding.txtScanning.setVisibility(View.VISIBLE);
            binding.rvRecyclerView.setVisibility(View.VISIBLE);

            // With no matches the recycler is still made visible, but it never receives a layout
            // manager or an adapter.
            if (criticalAppIndices.size() > 0) {
                //update text
                String criticalFound = String.format("%s %d",
                        getResources()
                                .getString(R.string.txt_critical_permissions_found),
                        criticalAppIndices.size());
                // With 3 matching apps the text is the localized label, then a space, then 3.
                binding.txtScanning.setText(criticalFound);

                //set the layout manager
                layoutManager = new GridLayoutManager(getSelf(), 1);
                // A grid with one column lays items out as a single vertical list.
                binding.rvRecyclerView.setLayoutManager((GridLayoutManager) layoutManager);
                //set adapter
                permissionAdapter = new CriticalPermissionAdapter(getSelf(), packageNames, criticalAppIndices);
                // The adapter receives the full packageNames list plus the index list, not a
                // filtered list of names.
                binding.rvRecyclerView.setAdapter(permissionAdapter);
            } else {
                //show nothing found
                binding.txtScanning.setText(getResources().getString(R.string.txt_no_critical_permissions_found));
            }
        }, 1000);

        //banner ad
        AdManager.showBanner(this, binding.bannerAd.adView);

        //interstitial ad
        AdManager.showInterstitial(this);
    }

    /**
     * Formats progress as a whole percentage of max, truncated toward zero. Progress 37 of max 150
     * gives 24.66, which shows as 24%; %% prints the percent sign.
     */
    private static final class PercentFormatter implements CircleProgressBar.ProgressFormatter {

        @Override
        public CharSequence format(int progress, int max) {
            return String.format("%d%%", (int) (((float) progress / (float) max) * 100));
        }
    }
}
