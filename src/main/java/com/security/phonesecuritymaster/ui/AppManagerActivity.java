/*
 * Hosts a pager with two pages, each a new AppManagerFragment that receives its page index under
 * the bundle key position. A page listener built with this activity tracks page changes. selectTab
 * moves the pager to a given page. styleTab gives a tab the selected color and background.
 */
package com.security.phonesecuritymaster.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ads.AdManager;
import app.databinding2.AppManagerBaseBinding;
import app.ui.fragments.AppManagerFragment;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;

public class AppManagerActivity extends BaseToolbarActivity {
    AppManagerBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_manager);
        binding.setActivity(this);

        //toolbar
        setupToolbar(true, getResources().getString(R.string.toolbar_app_manager));

        // initializing the view pager
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        binding.vpPager.setAdapter(tabPagerAdapter);
        // setting the off screen pages limit count
        binding.vpPager.setOffscreenPageLimit(2);
        // On Page changed tab style should change accordingly, this behavior is controlled by AppManagerPageListener
        binding.vpPager.addOnPageChangeListener(new AppManagerPageListener(this));
        // The first tab gets the selected look at start, before any page change has been reported.
        styleTab(binding.firstTab);

        //banner ad
        AdManager.showBanner(this, binding.bannerAd.adView);

        //interstitial ad
        AdManager.showInterstitial(this);
    }

    // Change the color, style and background of selected tab
    public void styleTab(TextView clickedTab) {
        // Only the tab passed in is changed, and nothing here restores the look of the other tab.
        clickedTab.setTextColor(getResources().getColor(R.color.white));
        clickedTab.setBackground(getResources().getDrawable(R.drawable.btn_main));
    }

    // selecting what tab to be displayed
    public void selectTab(int position) {
        binding.vpPager.setCurrentItem(position);
    }

    /**
     * Pager adapter with two tabs: installed apps and system apps.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * The titles are read from resources when the adapter is built. getCount returns this
         * array's length, so two titles mean two pages.
         */
        private final String[] tabTitles = new String[]{getString(R.string
                .txt_installed_apps), getString(R.string.txt_system_apps)};

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        // Setting the total pager count.
        @Override
        public int getCount() {
            return tabTitles.length;
        }

        // Creating the viewpager object depending on the pager position
        @Override
        public Fragment getItem(int position) {
            // Every call creates a new fragment with its index as an argument. By the order of the
            // title array, 0 is installed apps and 1 is system apps.
            Fragment appManagerFragment = new AppManagerFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            appManagerFragment.setArguments(bundle);
            return appManagerFragment;
        }
    }
}
