/*
 * Shows a vertical RecyclerView of apps taken from App.selectedPermissionGroup.getList(). The list
 * is sorted with AppSorter.sortApps before it is handed to MyAppsAdapter, and a banner ad sits
 * beneath it.
 */
package com.security.phonesecuritymaster.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding2.DetailListBindingBase;
import app.scan.result.AppPermissionInfo;
import app.ui.adapter.MyAppsAdapter;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.app.App;

import java.util.List;

import ads.AdManager;
import app.common.util.codec.AppSorter;
import ui.BaseToolbarActivity;

public class PermissionDetailActivity extends BaseToolbarActivity {
    DetailListBindingBase binding;
    MyAppsAdapter detailAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission_detail);
        binding.detailList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        setupToolbar(true, getResources().getString(R.string.toolbar_permission_details));

        detailAdapter = new MyAppsAdapter(this);
        binding.detailList.setAdapter(detailAdapter);

        // App.selectedPermissionGroup must be non-null when this runs. It is read only here, so
        // clearing it later, as PermissionActivity.onStop does, does not affect a screen that has
        // already been created.
        List<AppPermissionInfo> myData = App.selectedPermissionGroup.getList();
        AppSorter.sortApps(myData, this);
        detailAdapter.setItems(myData);

        AdManager.showBanner(this, binding.bannerAd.adView);
    }
}
