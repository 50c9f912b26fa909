/*
 * Scans the user-installed apps in the background, records the permissions each one requests, and
 * sorts the apps into ten permission categories for a two-page pager. onCreate starts
 * LoadPermissionsTask. That task hides the pager behind a progress view, fills the static lists
 * appPermissions, permissionGroups and sortedAppPermissions off the main thread, and then shows
 * the pager again. The two tab labels stay in step with the pager: a page change, whether from a
 * swipe or from selectPage, makes the page listener recolor the tabs. onStop clears
 * App.selectedPermissionGroup, which PermissionDetailActivity reads.
 */
package com.security.phonesecuritymaster.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import app.databinding2.PermissionBaseBinding;
import app.scan.result.AppPermissionInfo;
import app.scan.result.PermissionGroup;
import app.ui.adapter.PermissionPagerAdapter;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.app.App;
import com.security.phonesecuritymaster.util.Constants;

import java.util.ArrayList;
import java.util.List;

import ads.AdManager;
import app.common.util.codec.AppSorter;
import ui.BaseToolbarActivity;

public class PermissionActivity extends BaseToolbarActivity {
    PermissionBaseBinding binding;
    /**
     * Filled by LoadPermissionsTask.doInBackground with one AppPermissionInfo for each non-system
     * app that declares at least one permission. Each run of the task replaces the list with a new
     * one.
     */
    public static List<AppPermissionInfo> appPermissions;
    /**
     * Assigned the same list object as appPermissions once AppSorter.sortApps has run on it, so
     * both fields point to one list.
     */
    public static List<AppPermissionInfo> sortedAppPermissions;
    /**
     * Holds ten groups in a fixed order: contacts, phone, storage, location, microphone, sensors,
     * SMS, call list, camera and calendar. A group's app list can be empty.
     */
    public static List<PermissionGroup> permissionGroups;
    /**
     * A new task is created in every onCreate. AsyncTask allows each instance to execute only
     * once.
     */
    public PermissionActivity.LoadPermissionsTask loadTask;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission);
        // Hands this activity to the layout's binding variable, so layout expressions can call its
        // methods, such as selectPage.
        binding.setActivity(this);
        setupToolbar(true, getResources().getString(R.string.toolbar_permission_manager));

        // AsyncTask calls onPreExecute synchronously inside execute(). That means the pager is
        // already hidden when the adapter is attached below, and it stays hidden until the scan
        // finishes.
        loadTask = new PermissionActivity.LoadPermissionsTask();
        loadTask.execute();
        // The pager opens on page 0, and page 0 maps to secondTab, so secondTab starts out
        // highlighted.
        highlightTab(binding.secondTab);
        // Two pages, matching the two tab labels.
        binding.viewPager.setAdapter(new PermissionPagerAdapter(getSupportFragmentManager(), 2));

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Both tabs are reset to the unselected look first, so only the tab for the new
                // page ends up highlighted.
                binding.secondTab.setTextColor(getResources().getColor(R.color.dim_black));
                binding.firstTab.setTextColor(getResources().getColor(R.color.dim_black));
                binding.secondTab.setBackground(getResources().getDrawable(R.drawable.btn_white));
                binding.firstTab.setBackground(getResources().getDrawable(R.drawable.btn_white));

                // The mapping is crossed: page 0 lights secondTab and page 1 lights firstTab. Any
                // other position leaves both tabs unselected.
                switch (position) {
                    case 0:
                        highlightTab(binding.secondTab);
                        break;
                    case 1:
                        highlightTab(binding.firstTab);
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

        AdManager.showBanner(this, binding.bannerAd.adView);
        AdManager.showInterstitial(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the shared tracker whenever this screen leaves view. Anything that relies on
        // App.selectedPermissionGroup afterwards needs it assigned again.
        App.selectedPermissionGroup = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A scan still running for a closed screen ends without touching its views.
        loadTask.cancel(true);
    }

    /**
     * Moves the pager to a page. The page listener then recolors the tabs, so this method does not
     * touch them itself.
     */
    public void selectPage(int pageIndex) {
        binding.viewPager.setCurrentItem(pageIndex);
    }

    /**
     * Only applies the selected look and never resets the other tab. Callers must restore the
     * unselected look first, as onPageSelected does.
     */
    public void highlightTab(TextView txtView) {
        txtView.setTextColor(getResources().getColor(R.color.white));
        txtView.setBackground(getResources().getDrawable(R.drawable.btn_main));
    }

    /**
     * doInBackground runs off the main thread and only builds lists. All view changes happen in
     * onPreExecute and onPostExecute, which run on the main thread.
     */
    class LoadPermissionsTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voids) {
            Context context = PermissionActivity.this.getApplicationContext();
            final PackageManager pm = context.getPackageManager();
            List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);

            List<AppPermissionInfo> myApps = new ArrayList<>();
            PackageInfo packageInfo;
            for (ApplicationInfo packageInfo2 : packages) {
                Log.d("check_virus_result", String.format("App: %s Package: %s", packageInfo2.name, packageInfo2.packageName));
                // Skip system apps and updated system apps
                if ((packageInfo2.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) <= 0) {


                    try {
                        // A second lookup is needed because ApplicationInfo does not carry the
                        // requested permissions. If a package disappears between the two calls,
                        // NameNotFoundException is thrown, printed, and that app is skipped.
                        packageInfo = pm.getPackageInfo(packageInfo2.packageName, PackageManager.GET_PERMISSIONS);

                        //Get Permissions
                        String[] requestedPermissions = packageInfo.requestedPermissions;
                        ArrayList<String> requestedPermissionList = new ArrayList<>();

                        // Apps that declare no permissions have a null array, so they are left out
                        // of every list.
                        if (requestedPermissions != null) {
                            // getApplicationLabel returns a CharSequence, which is turned into a
                            // String here.
                            String name = pm.getApplicationLabel(packageInfo2).toString();
                            String packageName = packageInfo2.packageName;
                            // The score is just the number of requested permissions. An app
                            // declaring 12 permissions scores 12, whichever permissions they are.
                            int score = requestedPermissions.length;
                            Drawable icon = context.getPackageManager().getApplicationIcon(packageInfo2.packageName);
                            int permissionCount = requestedPermissions.length;
                            for (int i = 0; i < permissionCount; i++) {
                                String p = requestedPermissions[i];
                                Log.d("check_virus_result", p);
                                requestedPermissionList.add(p);
                            }
                            myApps.add(new AppPermissionInfo(score, name, packageName, icon, requestedPermissionList));
                        }

                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Published before grouping, so appPermissions is set while permissionGroups still
            // holds the previous run's value.
            PermissionActivity.appPermissions = myApps;

            Context mContext = PermissionActivity.this.getApplicationContext();
            List<PermissionGroup> myPg = new ArrayList<>();

            List<AppPermissionInfo> contactsList = new ArrayList<>();
            List<AppPermissionInfo> phoneList = new ArrayList<>();
            List<AppPermissionInfo> storageList = new ArrayList<>();
            List<AppPermissionInfo> locationList = new ArrayList<>();
            List<AppPermissionInfo> micList = new ArrayList<>();
            List<AppPermissionInfo> sensorList = new ArrayList<>();
            List<AppPermissionInfo> smsList = new ArrayList<>();
            List<AppPermissionInfo> callLogList = new ArrayList<>();
            List<AppPermissionInfo> cameraList = new ArrayList<>();
            List<AppPermissionInfo> calendarList = new ArrayList<>();

            for (AppPermissionInfo information : myApps) {
                List<String> permissionList = information.getPermissionList();
                for (String permission : permissionList) {
                    // A permission not listed in the switch leaves 0 here. That 0 is then compared
                    // with each group constant below.
                    int permissionGroup = 0;
                    // Only these permissions are mapped. READ_CALL_LOG goes to the phone group,
                    // while READ_PHONE_STATE and READ_PHONE_NUMBERS go to the call-list group.
                    switch (permission) {
                        case Manifest.permission.READ_CALENDAR:
                        case Manifest.permission.WRITE_CALENDAR:
                            permissionGroup = Constants.CALENDAR_PERMISSION;
                            break;
                        case Manifest.permission.CAMERA:
                            permissionGroup = Constants.CAMERA_PERMISSION;
                            break;
                        case Manifest.permission.READ_CONTACTS:
                        case Manifest.permission.WRITE_CONTACTS:
                            permissionGroup = Constants.CONTACTS_PERMISSION;
                            break;
                        case Manifest.permission.ACCESS_FINE_LOCATION:
                        case Manifest.permission.ACCESS_COARSE_LOCATION:
                            permissionGroup = Constants.LOCATION_PERMISSION;
                            break;
                        case Manifest.permission.RECORD_AUDIO:
                            permissionGroup = Constants.MICROPHONE_PERMISSION;
                            break;
                        case Manifest.permission.ANSWER_PHONE_CALLS:
                        case Manifest.permission.PROCESS_OUTGOING_CALLS:
                        case Manifest.permission.READ_CALL_LOG:
                        case Manifest.permission.CALL_PHONE:
                            permissionGroup = Constants.PHONE_PERMISSION;
                            break;
                        case Manifest.permission.RECEIVE_SMS:
                        case Manifest.permission.READ_SMS:
                        case Manifest.permission.SEND_SMS:
                            permissionGroup = Constants.SMS_PERMISSION;
                            break;
                        case Manifest.permission.READ_EXTERNAL_STORAGE:
                        case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                            permissionGroup = Constants.STORAGE_PERMISSION;
                            break;
                        case Manifest.permission.BODY_SENSORS:
                            permissionGroup = Constants.SENSOR_PERMISSION;
                            break;
                        case Manifest.permission.READ_PHONE_NUMBERS:
                        case Manifest.permission.READ_PHONE_STATE:
                            permissionGroup = Constants.CALL_LIST_PERMISSION;
                            break;
                    }

                    // An app that requests both READ_CONTACTS and WRITE_CONTACTS reaches this check
                    // twice. The contains test keeps the app listed once, and because the same
                    // AppPermissionInfo instance is compared each time, a match is certain. The
                    // same applies to every group check below.
                    if (permissionGroup == Constants.CONTACTS_PERMISSION) {
                        if (!contactsList.contains(information)) contactsList.add(information);
                    }

                    if (permissionGroup == Constants.PHONE_PERMISSION) {
                        if (!phoneList.contains(information)) phoneList.add(information);
                    }

                    if (permissionGroup == Constants.STORAGE_PERMISSION) {
                        if (!storageList.contains(information)) storageList.add(information);
                    }

                    if (permissionGroup == Constants.LOCATION_PERMISSION) {
                        if (!locationList.contains(information)) locationList.add(information);
                    }

                    if (permissionGroup == Constants.MICROPHONE_PERMISSION) {
                        if (!micList.contains(information)) micList.add(information);
                    }

                    if (permissionGroup == Constants.SENSOR_PERMISSION) {
                        if (!sensorList.contains(information)) sensorList.add(information);
                    }

                    if (permissionGroup == Constants.SMS_PERMISSION) {
                        if (!smsList.contains(information)) smsList.add(information);
                    }

                    if (permissionGroup == Constants.CALL_LIST_PERMISSION) {
                        if (!callLogList.contains(information)) callLogList.add(information);
                    }

                    if (permissionGroup == Constants.CAMERA_PERMISSION) {
                        if (!cameraList.contains(information)) cameraList.add(information);
                    }

                    if (permissionGroup == Constants.CALENDAR_PERMISSION) {
                        if (!calendarList.contains(information)) calendarList.add(information);
                    }
                }
            }

            // The order of these adds fixes the order of the groups as read from permissionGroups.
            myPg.add(new PermissionGroup(contactsList, R.drawable.ic_contact, mContext.getResources().getString(R.string.txt_contacts)));
            myPg.add(new PermissionGroup(phoneList, R.drawable.ic_phone, mContext.getResources().getString(R.string.txt_phone)));
            myPg.add(new PermissionGroup(storageList, R.drawable.ic_total_storage, mContext.getResources().getString(R.string.txt_storage)));
            myPg.add(new PermissionGroup(locationList, R.drawable.ic_location, mContext.getResources().getString(R.string.txt_location)));
            myPg.add(new PermissionGroup(micList, R.drawable.ic_microphone, mContext.getResources().getString(R.string.txt_microphone)));
            myPg.add(new PermissionGroup(sensorList, R.drawable.ic_sensors, mContext.getResources().getString(R.string.txt_sensors)));
            myPg.add(new PermissionGroup(smsList, R.drawable.ic_sms, mContext.getResources().getString(R.string.txt_sms)));
            myPg.add(new PermissionGroup(callLogList, R.drawable.ic_call_list, mContext.getResources().getString(R.string.txt_call_list)));
            myPg.add(new PermissionGroup(cameraList, R.drawable.ic_camera, mContext.getResources().getString(R.string.txt_camera)));
            myPg.add(new PermissionGroup(calendarList, R.drawable.ic_calendar, mContext.getResources().getString(R.string.txt_calendar)));

            PermissionActivity.permissionGroups = myPg;
            // apps is the same list object as appPermissions. AppSorter.sortApps receives that
            // object, and sortedAppPermissions is then pointed at it, so both static fields refer
            // to one list.
            List<AppPermissionInfo> apps = PermissionActivity.appPermissions;
            AppSorter.sortApps(apps, PermissionActivity.this.getApplicationContext());
            PermissionActivity.sortedAppPermissions = apps;
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            binding.lvProgress.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.GONE);
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs on the main thread once doInBackground returns, after all three static fields
            // have been assigned.
            binding.lvProgress.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.VISIBLE);
        }


    }
}
