/*
 * Bridges row actions from AppManagerAdapter back to AppManagerFragment: each action builds a
 * system intent keyed by the app's package name and hands it to the fragment's D0.
 */
package app.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.scan.result.AppInfo;
import app.ui.adapter.AppManagerAdapter;

class AppManagerListener implements AppManagerAdapter.AppActionListener {

    final AppManagerFragment fragment;

    AppManagerListener(AppManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOpen(AppInfo info) {
        Intent intent=new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", info.getPackageName(), null);
        intent.setData(uri);
        fragment.startActivity(intent);
    }

    @Override
    public void onUninstall(AppInfo info) {
        // Setting refreshPending before the uninstall prompt makes the fragment's next onResume
        // call start a fresh AppScanTask.
        fragment.refreshPending=true;
        String s = String.format("package:%s", info.getPackageName());
        Uri packageURI = Uri.parse(s);
        Intent intent = new Intent(Intent.ACTION_DELETE, packageURI);
        fragment.startActivity(intent);
    }


}
