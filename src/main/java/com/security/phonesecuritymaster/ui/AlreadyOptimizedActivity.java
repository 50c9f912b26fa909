/*
 * Shows a screen with a banner ad and text links that lead to other screens. Every tap goes
 * through one handler that drops repeats within one second. The home link clears the screens below
 * it in the task, while the other links close only this screen.
 */
package com.security.phonesecuritymaster.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.AlreadyOptimizedBinding;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;

public class AlreadyOptimizedActivity extends BaseToolbarActivity {
    AlreadyOptimizedBinding binding;
    /**
     * Zero means no tap has been accepted yet. elapsedRealtime counts from boot, so the first tap
     * already clears the 1000 ms gap.
     */
    private long lastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //databinding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_already_optimized);
        binding.setActivity(this);

        //toolbar
        setupToolbar(true, getResources().getString(R.string.txt_already_optimized));

        //banner ad
        AdManager.showBanner(this, binding.bannerAd.adView);
    }

    public void onClick(View view) {
        // mis-clicking prevention, using threshold of 1000 ms
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
            return;
        }
        // The stamp is updated only for accepted taps. After an accepted tap at 0 ms, a tap at 400
        // ms is dropped and a tap at 1200 ms passes.
        lastClickTime = SystemClock.elapsedRealtime();

        switch (view.getId()) {
            //home
            case R.id.txtHome:
                startActivity(new Intent(AlreadyOptimizedActivity.this, MainActivity.class));
                // finishAffinity also finishes the activities beneath this one in the task, so
                // Back from home does not return to older screens.
                finishAffinity();
                break;

            //more to do
            case R.id.txtMoreToDo:
                startActivity(new Intent(AlreadyOptimizedActivity.this, MoreToDoActivity.class));
                // The other links call only finish, so Back from the new screen returns to
                // whatever opened this one.
                finish();
                break;

            //phone booster
            case R.id.txtRamBoost:
                startActivity(new Intent(AlreadyOptimizedActivity.this, RamBoostActivity.class));
                finish();
                break;

            //test devices
            case R.id.txtDeviceTesting:
                startActivity(new Intent(AlreadyOptimizedActivity.this, TestDeviceMain.class));
                finish();
                break;
        }
    }
}
