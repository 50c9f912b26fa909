/*
 * Ear-speaker test: a tone plays through the earpiece while the screen shows; the user answers
 * whether it was heard with the phone at the ear, and the answer is stored as the test's result.
 */
package com.security.phonesecuritymaster.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.EarSpeakerBaseBinding;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.Constants;
import com.security.phonesecuritymaster.util.TonePlayer;

public class TestEarSpeakerActivity extends BaseToolbarActivity {
    EarSpeakerBaseBinding binding;
    TonePlayer tonePlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_ear_speaker);
        binding.setActivity(this);
        setupToolbar(true, getString(R.string.txt_test_ear_speaker));
        tonePlayer = new TonePlayer(this);
        AdManager.showBanner(this, binding.bannerAd.adView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        tonePlayer.start(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        tonePlayer.stop();
    }

    public void onClick(View view) {
        prefs.putInt(Constants.EAR_SPEAKER_TEST_STATUS, view == binding.imgSpeakerLeft ? 1 : 0);
        finish();
    }
}
