/*
 * A background thread that lists every installed package. For each one it sets the activity's
 * progress bar, sends the app label and package name to the activity's handler, then sleeps 300
 * ms. The Bundle keys are the localized strings txt_software_name and txt_package_name, so the
 * receiving handler must read them through the same resources.
 */
package com.security.phonesecuritymaster.ui;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Message;

import com.security.phonesecuritymaster.R;

import java.util.List;

class AppLoaderThread extends Thread {
    final StartRepairActivity activity;

    AppLoaderThread(final StartRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List<PackageInfo> packList = activity.packageManager.getInstalledPackages(0);
        // Max is the size minus one because progress is set before i is incremented; 10 packages
        // give a max of 9 and progress values from 0 to 9.
        activity.binding.progressFourth.setMax(packList.size() - 1);

        int i = 0;
        for (PackageInfo packInfo : packList) {
            String appName = packInfo.applicationInfo.loadLabel(activity.packageManager).toString();
            String pkgName = packInfo.applicationInfo.packageName;
            activity.binding.progressFourth.setProgress(i);
            i++;

            final Message message = Message.obtain();
            // what is 0 only for the last package and 1 for all the others, which marks the end of
            // the list for the handler; a single package sends just one message, with 0.
            if (i == packList.size()) {
                message.what = 0;
            } else {
                message.what = 1;
            }

            final Bundle data = new Bundle();
            data.putString(activity.getString(R.string.txt_software_name), appName);
            data.putString(activity.getString(R.string.txt_package_name), pkgName);
            message.setData(data);

            activity.handler.sendMessage(message);

            // The 300 ms pause paces the messages, so 100 packages take about 30 seconds.
            try {
                Thread.sleep(300);
            } catch (final InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
