/*
 * Lists known routers from a resource array and lets the user narrow the list by typing into two
 * filter fields. Each item of R.array.routersData points to a string array resource whose fields
 * become one RouterLogin row shown by RouterAdapter. Each text watcher updates its own filter
 * string but always passes both strings to adapter.filter, so the two filters work together.
 */
package com.security.phonesecuritymaster.wifimanager;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.common.adapter.RouterAdapter;
import ads.AdManager;
import app.databinding2.BaseRouterPasswordBinding;
import app.scan.result.RouterLogin;
import ui.BaseToolbarActivity;
import com.security.phonesecuritymaster.R;

import java.util.ArrayList;

public class RouterPasswordActivity extends BaseToolbarActivity {

    BaseRouterPasswordBinding binding;

    ArrayList<RouterLogin> routers;
    RouterAdapter adapter;
    /**
     * Both start empty, so the first filter call from either field passes an empty value for the
     * other field.
     */
    String brandFilter = "", modelFilter = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_router_password);
        binding.setActivity(this);
        setupToolbar(true, getResources().getString(R.string.txt_router_passwords));

        binding.recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        routers = new ArrayList<>();

        // Each item of the typed array holds the resource id of a string array with at least four
        // elements.
        TypedArray mRouterData = getResources().obtainTypedArray(R.array.routersData);
        String[][] routerData = new String[mRouterData.length()][];

        for (int i = 0; i < routerData.length; i++) {
            // getResourceId returns the default 0 when an item is not a resource reference; such
            // items are skipped and their routerData slot stays null.
            int routerDataValueId = mRouterData.getResourceId(i, 0);
            if (routerDataValueId > 0) {
                routerData[i] = getResources().getStringArray(routerDataValueId);

                // Indexes 2 and 3 are trimmed, and null or empty values become an empty string;
                // indexes 0 and 1 are passed on as stored. An entry with fewer than four strings
                // would throw here.
                String user = !TextUtils.isEmpty(routerData[i][2]) ? routerData[i][2].trim() : "";
                String password = !TextUtils.isEmpty(routerData[i][3]) ? routerData[i][3].trim() : "";

                routers.add(new RouterLogin(routerData[i][0], routerData[i][1], user, password));
            }
        }
        mRouterData.recycle();
        // The adapter receives the full list, and narrowing it is left to adapter.filter.
        adapter = new RouterAdapter(this, routers);
        binding.recyclerView.setAdapter(adapter);

        binding.edBrandSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Typing in either field refilters with the latest values of both. For example,
                // typing ab here while edTypeSearch holds 12 calls filter("ab", "12").
                brandFilter = s.toString().trim();
                adapter.filter(brandFilter, modelFilter);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.edTypeSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Works like the first field; because of the trim, a value of only spaces filters
                // as empty.
                modelFilter = s.toString().trim();
                adapter.filter(brandFilter, modelFilter);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        AdManager.showBanner(this, binding.bannerAd.adView);

        AdManager.showInterstitial(this);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Inflates the same help menu as the router page, and its item opens RouterHelpActivity.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.help_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menuHelp) {
            startActivity(new Intent(this, RouterHelpActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
