/*
 * The IP tools hub: six panels, each opening one tool (DNS lookup, traceroute, ping, port scan,
 * WHOIS, IP calculator).
 */
package com.security.phonesecuritymaster.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.IpToolsBinding;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;

public class IpToolsMainActivity extends BaseToolbarActivity {
    IpToolsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_iptools);
        binding.setActivity(this);
        setupToolbar(true, getString(R.string.txt_ip_tools));
        AdManager.showBanner(this, binding.bannerAd.adView);
    }

    /**
     * Maps the tapped panel's id to its tool screen. Any id not matched above falls through to the
     * calculator, so the calculator panel needs no check of its own, and any other view that uses
     * this handler opens the calculator too.
     */
    public void onToolClick(View view) {
        Class<?> tool;
        int id = view.getId();
        if (id == R.id.lvToolDns) {
            tool = IpToolsDNSLookupActivity.class;
        } else if (id == R.id.lvToolTrace) {
            tool = IpToolsTraceRouteActivity.class;
        } else if (id == R.id.lvToolPing) {
            tool = IpToolsPingActivity.class;
        } else if (id == R.id.lvToolPort) {
            tool = IpToolsPortScannerActivity.class;
        } else if (id == R.id.lvToolWhois) {
            tool = IpToolsWhoIsActivity.class;
        } else {
            tool = IpToolsCalculatorActivity.class;
        }
        // Starts the tool on top of the hub, which stays open, so going back returns here.
        startActivity(new Intent(this, tool));
    }
}
