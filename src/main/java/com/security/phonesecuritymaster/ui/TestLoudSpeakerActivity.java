/*
 * Loudspeaker test: a tone plays through the loudspeaker while the screen shows; the user answers
 * whether it was heard, and the answer is stored as the test's result.
 */
package com.security.phonesecuritymaster.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.LoudSpeakerBinding;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.Constants;
import com.security.phonesecuritymaster.util.TonePlayer;

public class TestLoudSpeakerActivity extends BaseToolbarActivity {
    LoudSpeakerBinding binding;
    TonePlayer tonePlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_loudspeaker);
        binding.setActivity(this);
        setupToolbar(true, getString(R.string.txt_test_loud_speaker));
        tonePlayer = new TonePlayer(this);
        AdManager.showBanner(this, binding.bannerAd.adView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        tonePlayer.start(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        tonePlayer.stop();
    }

    public void onClick(View view) {
        prefs.putInt(Constants.LOUDSPEAKER_TEST_STATUS, view == binding.btnIncrease ? 1 : 0);
        finish();
    }
}
