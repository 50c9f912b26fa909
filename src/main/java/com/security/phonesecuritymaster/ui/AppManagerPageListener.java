/*
 * Keeps the app manager's tabs in step with its pager: on each page change both tabs get the
 * unselected look, then the tab of the new page gets the selected one.
 */
package com.security.phonesecuritymaster.ui;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.security.phonesecuritymaster.R;

class AppManagerPageListener implements ViewPager.OnPageChangeListener {
    final AppManagerActivity activity;

    AppManagerPageListener(AppManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        for (TextView tab : new TextView[]{activity.binding.firstTab, activity.binding.secondTab}) {
            tab.setTextColor(activity.getResources().getColor(R.color.dim_black));
            tab.setBackground(activity.getResources().getDrawable(R.drawable.btn_white));
        }
        activity.styleTab(position == 0 ? activity.binding.firstTab : activity.binding.secondTab);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
