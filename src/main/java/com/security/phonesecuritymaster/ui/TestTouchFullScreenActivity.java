/*
 * A full screen of TouchDisplayView, on which every finger draws its trail; back closes it.
 */
package com.security.phonesecuritymaster.ui;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.security.phonesecuritymaster.R;

public class TestTouchFullScreenActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        DataBindingUtil.setContentView(this, R.layout.activity_touch);
    }
}
