/*
 * TimerTask that, when its Timer runs it, opens MoreToDoActivity from the given
 * OptimizeNowActivity and finishes that activity. It then cancels the Timer, so no further tasks
 * on it run.
 */
package com.security.phonesecuritymaster.ui;

import android.content.Intent;

import java.util.Timer;
import java.util.TimerTask;

class OptimizeNowTimerTask extends TimerTask {

    final Timer timer;
    final OptimizeNowActivity activity;

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MoreToDoActivity.class));
        activity.finish();

        //cancel this task
        timer.cancel();
    }

    OptimizeNowTimerTask(OptimizeNowActivity activity, Timer timer) {
        this.activity = activity;
        this.timer = timer;
    }
}
