/*
 * Shows a splash layout for 500 ms, then routes to the terms screen on first launch or to the main
 * screen otherwise, removing the splash from the task.
 */
package com.security.phonesecuritymaster.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;

import ui.BaseToolbarActivity;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.Constants;

public class SplashActivity extends BaseToolbarActivity {
    public void openNextScreen() {
        Intent intent;
        // prefs comes from the base activity. With no stored value, the default of true sends the
        // user to TeamAndConditionActivity.
        if (prefs.getBoolean(Constants.IS_FIRST, true)) {
            intent = new Intent(this, TeamAndConditionActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        // finishAffinity closes this activity and those below it in the task, so back does not
        // return to the splash.
        finishAffinity();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                SplashActivity.this.openNextScreen();
            }
        }, 500L);
    }
}
