/*
 * A timer task that runs on the Timer's background thread; it opens DoneRamBoostActivity with
 * new-task and clear-top flags, finishes the given PhoneBoosterActivity and cancels the timer so
 * the task cannot run again.
 */
package com.security.phonesecuritymaster.ui;

import android.content.Intent;

import java.util.Timer;
import java.util.TimerTask;

class RamBoostTimerTask extends TimerTask {
    final PhoneBoosterActivity activity;

    final Timer timer;

    @Override
    public void run() {
        Intent intent = new Intent(activity, DoneRamBoostActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
        timer.cancel();
    }

    RamBoostTimerTask(final PhoneBoosterActivity activity, final Timer timer) {
        this.activity = activity;
        this.timer = timer;
    }
}
