/*
 * Drives a four-step repair progress display with random increments instead of measured work. Each
 * timer tick moves to the UI thread, adds 0 to 3 to the activity's shared progress, and updates
 * the bar for the current step. When progress passes 100, the step's check mark is shown,
 * finishRepair is called and progress restarts at 0. After step 4 the timer is cancelled and the
 * run log is completed and saved. The task reads and writes StartRepairActivity's fields directly,
 * and at step 0 it updates no bar.
 */
package com.security.phonesecuritymaster.ui;

import android.view.View;

import com.security.phonesecuritymaster.R;

import java.util.Date;
import java.util.TimerTask;

class RepairProgressTask extends TimerTask {
    final StartRepairActivity activity;

    RepairProgressTask(StartRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A TimerTask runs on the Timer's own thread, so every view and field update is posted to
        // the UI thread, which also runs them one at a time.
        this.activity.runOnUiThread(() -> {
            StartRepairActivity app = this.activity;
            // nextInt(4) returns 0 to 3, so a tick may leave progress unchanged; from 99, a roll
            // of 3 gives 102 and completes the step.
            app.progress += app.random.nextInt(4);
            int i = this.activity.step;
            if (i == 1) {
                this.activity.binding.progressFifth.setProgress(this.activity.progress);
            } else if (i == 2) {
                this.activity.binding.progressSecond.setProgress(this.activity.progress);
            } else if (i == 3) {
                this.activity.binding.progressThird.setProgress(this.activity.progress);
            } else if (i == 4) {
                this.activity.binding.progressFirst.setProgress(this.activity.progress);
            }
            // Completion needs progress above 100, so a value of exactly 100 waits for another
            // tick.
            if (this.activity.progress > 100) {
                if (this.activity.step == 1) {
                    this.activity.binding.imgFifth.setVisibility(View.VISIBLE);
                }
                if (this.activity.step == 2) {
                    this.activity.binding.imgThird.setVisibility(View.VISIBLE);
                    this.activity.binding.progressFifth.setProgress(100);
                }
                if (this.activity.step == 3) {
                    this.activity.binding.imgFourth.setVisibility(View.VISIBLE);
                }
                if (this.activity.step == 4) {
                    this.activity.binding.imgSecond.setVisibility(View.VISIBLE);
                    this.activity.binding.progressSecond.setProgress(100);
                    this.activity.binding.txtThird.setEnabled(true);
                    this.activity.binding.txtThird.setText(this.activity.getString(R.string.txt_start_repair));
                    // Step is reset to 0 here, so finishRepair is called with step 0 after the
                    // last step.
                    this.activity.progress = 0;
                    this.activity.step = 0;
                    this.activity.logBuilder.append("\n# ").append(this.activity.getString(R.string.txt_repair_verification));
                    // Cancelling stops any further ticks, but the tick already running still
                    // finishes its log writing.
                    this.activity.timer.cancel();
                    this.activity.logBuilder.append("\n# ").append(this.activity.getString(R.string.txt_sar_operation_finished));
                    this.activity.logBuilder.append(String.format("\n◷ %s%s", this.activity.getString(R.string.txt_finish_timer), this.activity.dateFormat.format(new Date())));
                    String logMessage = String.format("%s\n", this.activity.logBuilder.toString());
                    this.activity.saveLog(logMessage);
                }
                this.activity.finishRepair();
                // Reset after finishRepair, so the next step's bar starts again from 0.
                this.activity.progress = 0;
            }
        });
    }
}
