/*
 * Fills the whole screen with one colour after another, a tap each; the last tap closes it.
 */
package com.security.phonesecuritymaster.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding2.BaseRelativeLayoutBinding;

import com.security.phonesecuritymaster.R;

public class TestDisplayFullScreenActivity extends AppCompatActivity {
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.BLACK};
    BaseRelativeLayoutBinding binding;
    int colorIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_display_test_full_screen);
        binding.relativeLayout.setBackgroundColor(COLORS[0]);
        binding.relativeLayout.setOnClickListener(view -> {
            if (++colorIndex < COLORS.length) {
                binding.relativeLayout.setBackgroundColor(COLORS[colorIndex]);
            } else {
                finish();
            }
        });
    }
}
