/*
 * Shows a single app named by the PACKAGE_NAME extra of the starting intent: its icon, label and
 * version. It also shows a row of six permission icons, each hidden unless a granted permission
 * name contains its keyword. onCreate fills the six flags once and reads them right away to set
 * visibility. launchApp and uninstallApp act on that same package name.
 */
package com.security.phonesecuritymaster.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.AppDetailBindingBase;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.AppInfoHelper;
import com.security.phonesecuritymaster.util.Constants;

public class AppDetail extends BaseToolbarActivity {
    AppDetailBindingBase binding;

    AppInfoHelper appInfoHelper;
    String packageName;
    /**
     * Each flag starts false and only the scan in onCreate can set it true. An app whose package
     * info cannot be read therefore shows no permission icons.
     */
    boolean hasSmsPermission = false;
    boolean hasRecordPermission = false;
    boolean hasStoragePermission = false;
    boolean hasCallPermission = false;
    boolean hasCameraPermission = false;
    boolean hasContactPermission = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //databinding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_detail);
        binding.setActivity(this);

        //toolbar
        setupToolbar(true, getResources().getString(R.string.text_app_details));

        //initialize all objects
        appInfoHelper = new AppInfoHelper(this);

        //get the package name from intent
        packageName = getIntent().getStringExtra(Constants.PACKAGE_NAME);

        //bind app info
        binding.imgAppIcon.setImageDrawable(appInfoHelper.getAppIcon(packageName));
        binding.txtAppName.setText(appInfoHelper.getAppLabel(packageName));
        try {
            // Flags 0 fetches only basic package info, and the permissions come from a second call
            // below. If the package is missing, the version text keeps its layout default and only
            // a stack trace is printed.
            binding.txtVersion.setText(getPackageManager().getPackageInfo(packageName, 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        //get package info
        PackageInfo packageInfo;
        try {
            // requestedPermissions and requestedPermissionsFlags are parallel arrays. An app that
            // requests no permissions has a null array, and the exception that follows is
            // swallowed, leaving every flag false.
            packageInfo = getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_PERMISSIONS);

            //check permissions
            for (int i = 0; i < packageInfo.requestedPermissions.length; i++) {
                // The bit test keeps only granted permissions, so permissions that were requested
                // but denied are ignored.
                if ((packageInfo.requestedPermissionsFlags[i] &
                        PackageInfo.REQUESTED_PERMISSION_GRANTED)
                        != 0) {
                    // The substring checks are independent, so one name can set more than one
                    // flag. RECORD_AUDIO sets the record flag, and READ_EXTERNAL_STORAGE sets the
                    // storage flag.
                    if (packageInfo.requestedPermissions[i].contains("SMS")) {
                        hasSmsPermission = true;
                    }
                    if (packageInfo.requestedPermissions[i].contains("RECORD")) {
                        hasRecordPermission = true;
                    }
                    if (packageInfo.requestedPermissions[i].contains("CALL")) {
                        hasCallPermission = true;
                    }
                    if (packageInfo.requestedPermissions[i].contains("CAMERA")) {
                        hasCameraPermission = true;
                    }
                    if (packageInfo.requestedPermissions[i].contains("CONTACT")) {
                        hasContactPermission = true;
                    }
                    if (packageInfo.requestedPermissions[i].contains("STORAGE")) {
                        hasStoragePermission = true;
                    }
                }
            }
        } catch (Exception e) {
        }

        //check if app has sensitive permission then show icon if app is using that permission
        if (!hasContactPermission) {
            // Only icons for missing permissions are changed; the others keep their layout
            // visibility. GONE removes a hidden icon's space, so the remaining icons close up.
            binding.imgContact.setVisibility(View.GONE);
        }
        if (!hasSmsPermission) {
            binding.imgSms.setVisibility(View.GONE);
        }
        if (!hasStoragePermission) {
            binding.imgStorage.setVisibility(View.GONE);
        }
        if (!hasRecordPermission) {
            binding.imgRecord.setVisibility(View.GONE);
        }
        if (!hasCallPermission) {
            binding.imgCall.setVisibility(View.GONE);
        }
        if (!hasCameraPermission) {
            binding.imgCamera.setVisibility(View.GONE);
        }

        //banner ad
        AdManager.showBanner(this, binding.bannerAd.adView);

        //interstitial ad
        AdManager.showInterstitial(this);
    }

    //start the application
    public void launchApp() {
        try {
            // Any exception from starting the app is swallowed, including when the package has no
            // launch intent, so the call then does nothing.
            startActivity(getPackageManager().getLaunchIntentForPackage(packageName));
        } catch (Exception ignored) {

        }
    }

    //ask the system to uninstall the application
    public void uninstallApp() {
        // Package com.example.app gives the URI package:com.example.app. ACTION_DELETE with that
        // URI opens the system uninstall prompt, which the user still has to confirm.
        String uriString = String.format("package:%s", packageName);
        startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse(uriString)));
    }
}
