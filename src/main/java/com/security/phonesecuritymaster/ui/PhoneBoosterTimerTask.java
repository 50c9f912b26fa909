/*
 * TimerTask that, when its Timer runs it, opens CpuCoolerActivity with an RBtoDS extra from the
 * given PhoneBoosterActivity. It then finishes that activity and cancels the Timer, so the task
 * runs only once.
 */
package com.security.phonesecuritymaster.ui;

import android.content.Intent;

import java.util.Timer;
import java.util.TimerTask;

class PhoneBoosterTimerTask extends TimerTask {

    final Timer timer;
    final PhoneBoosterActivity activity;

    @Override
    public void run() {
        // With CLEAR_TOP, if a CpuCoolerActivity is already in the task, the activities above it
        // are closed instead of another instance being stacked on top.
        activity.startActivity(new Intent(activity, CpuCoolerActivity.class)
                .putExtra("RBtoDS", "Sccess")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        activity.finish();

        //cancel this task
        timer.cancel();
    }

    PhoneBoosterTimerTask(PhoneBoosterActivity phoneBoosterActivity, Timer timer) {
        activity = phoneBoosterActivity;
        this.timer = timer;
    }
}
