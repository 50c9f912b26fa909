/*
 * Shows the completion screen after cooling. It binds the layout to this activity, starts the
 * rotation animation on the image and sets the done toolbar title. It then shows a banner and an
 * interstitial ad. No state is kept beyond the binding and the animation, and nothing runs after
 * onCreate.
 */
package com.security.phonesecuritymaster.ui;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.BaseDoneCpuCoolerBinding;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;

public class DoneCpuCoolerActivity extends BaseToolbarActivity {
    Animation rotateAnimation;
    BaseDoneCpuCoolerBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_done_cpu_cooler);
        binding.setActivity(DoneCpuCoolerActivity.this);
        binding.rippleBackground.startRippleAnimation();
        setupToolbar(true, getResources().getString(R.string.toolbar_done));
        // The same rotaion_anim resource the cooling screen uses, loaded again here for this
        // image.
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotaion_anim);
        binding.imageView.startAnimation(rotateAnimation);
        AdManager.showBanner(this, binding.bannerAd.adView);
        AdManager.showInterstitial(this);
    }

}
