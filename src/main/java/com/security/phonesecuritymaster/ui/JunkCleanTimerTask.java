/*
 * TimerTask that ends the junk clean of the full boost chain: it stores the hour of this full boost
 * under cfdateFSR, which FullBoostActivity checks, opens OptimizeNowActivity with the JCtoBSopt
 * extra, finishes the cleaner and cancels the Timer.
 */
package com.security.phonesecuritymaster.ui;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

class JunkCleanTimerTask extends TimerTask {
    final Timer timer;
    final JunkCleanActivity activity;

    JunkCleanTimerTask(JunkCleanActivity activity, Timer timer) {
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public void run() {
        activity.getSharedPreferences("com.security.phonesecuritymaster", Context.MODE_PRIVATE).edit()
                .putString("cfdateFSR", DateFormat.format("yyyyMMddHH", new Date()).toString()).apply();
        activity.startActivity(new Intent(activity, OptimizeNowActivity.class).putExtra("JCtoBSopt", "Sccess"));
        activity.finish();
        timer.cancel();
    }
}
