/*
 * Static tips screen: it inflates its layout through data binding, sets the toolbar title, hands
 * itself to the layout and shows a banner ad.
 */
package com.security.phonesecuritymaster.wifimanager;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.BaseRouterTipsBinding;
import ui.BaseToolbarActivity;
import com.security.phonesecuritymaster.R;

public class RouterTipsActivity extends BaseToolbarActivity {

    BaseRouterTipsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created first because the banner call reads its adView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_routertips);
        setupToolbar(true, getResources().getString(R.string.txt_what_you_need));

        binding.setActivity(this);
        AdManager.showBanner(this, binding.bannerAd.adView);
    }

}
