/*
 * Router help: how to reach the router's admin page, with a link to the routers' default logins.
 */
package com.security.phonesecuritymaster.wifimanager;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding2.AbstractRouterHelpBinding;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;

public class RouterHelpActivity extends BaseToolbarActivity {
    AbstractRouterHelpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_router_help);
        binding.setActivity(this);
        setupToolbar(true, getString(R.string.txt_router_help));
        binding.getPasswordText.setOnClickListener(view -> startActivity(new Intent(this, RouterPasswordActivity.class)));
    }
}
