/*
 * Plays a timed five-stage boost sequence on the main thread and then kills the background
 * processes of running tasks and services. Each stage is a Handler subclass that re-posts itself
 * to count a progress field up to a target. At the target it dims or hides its part of the screen
 * and posts the first message of the next stage, in the order Step1, Step2, Step3, Step4, Finish.
 * The counters count message ticks only. Leaving through the back dialog or through onStop removes
 * every pending message, so no stage runs after finish(). At the end, the intent extra
 * "fromfstoRB" chooses which Timer task to schedule.
 */
package com.security.phonesecuritymaster.ui;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding2.ActivityBoostBinding;

import com.security.phonesecuritymaster.R;

import java.util.List;
import java.util.Timer;

import ads.AdManager;
import ui.BaseToolbarActivity;

public class PhoneBoosterActivity extends BaseToolbarActivity {
    ActivityBoostBinding binding;

    /**
     * These plain Handlers are placeholders that onCreate replaces with the stage subclasses. Each
     * stage re-posts through these fields, so the replacement must happen before step 1 starts.
     */
    public Handler step4Handler = new Handler();
    public Handler finishHandler = new Handler();
    public Handler step3Handler = new Handler();
    public Handler step2Handler = new Handler();
    public Handler step1Handler = new Handler();
    Animation spinAnimation;


    /**
     * Steps 1 to 3 count from 5 to 100, which is 95 ticks. Step 4 and the finish stage count from
     * 0 to 50.
     */
    public int step3Progress = 5;
    public int step2Progress = 5;
    public int step1Progress = 5;
    public int step4Progress = 0;
    public int finishProgress = 0;


    @Override
    public void onBackPressed() {
        // Asks the user to confirm instead of closing right away.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_cancel, null);
        alertDialogBuilder.setView(view);
        ImageView imgBack = view.findViewById(R.id.imgBack);
        TextView txtQuit = view.findViewById(R.id.txtQuit);

        AlertDialog dialog = alertDialogBuilder.create();

        // Clearing all five handlers before finish() stops queued stages from updating the views
        // of a finished activity or reaching the process-killing step.
        txtQuit.setOnClickListener(v -> {
            step1Handler.removeCallbacksAndMessages(null);
            step2Handler.removeCallbacksAndMessages(null);
            step3Handler.removeCallbacksAndMessages(null);
            step4Handler.removeCallbacksAndMessages(null);
            finishHandler.removeCallbacksAndMessages(null);
            dialog.dismiss();
            finish();
        });

        imgBack.setOnClickListener(v -> dialog.cancel());

        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_booster);
        setupToolbar(true, getResources().getString(R.string.toolbar_phone_booster));

        step1Handler = new Step1Handler();
        step2Handler = new Step2Handler();
        step3Handler = new Step3Handler();
        step4Handler = new Step4Handler();
        finishHandler = new FinishHandler();

        // The handler lives on the main looper, so this first message is handled only after
        // onCreate returns. By then spinAnimation, loaded below, is ready for step 1's hand-off.
        step1Handler.sendEmptyMessage(0);
        // Raises lvBottom above its sibling views in the drawing order.
        binding.lvBottom.bringToFront();

        spinAnimation = AnimationUtils.loadAnimation(this, R.anim.rb_wait);
        binding.rbWave.startRippleAnimation();

        AdManager.showBanner(this, binding.includedBanner.adView);
        AdManager.showInterstitial(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Leaving the screen cancels the sequence and closes the activity, so the sequence is
        // never resumed on return.
        step1Handler.removeCallbacksAndMessages(null);
        step2Handler.removeCallbacksAndMessages(null);
        step3Handler.removeCallbacksAndMessages(null);
        step4Handler.removeCallbacksAndMessages(null);
        finishHandler.removeCallbacksAndMessages(null);
        finish();
    }

    class Step1Handler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // At 99, this posts one more tick and increments to 100. The next check then removes
            // that freshly posted tick and hands off to step 2, so stage 1 lasts 95 ticks of 50
            // ms, about 4.75 s.
            if (step1Progress < 100) {
                step1Handler.sendEmptyMessageDelayed(0, 50);
                step1Progress++;
            }
            if (step1Progress == 100) {
                step1Handler.removeCallbacksAndMessages(null);
                binding.imgGettingRam.setAlpha(0.3f);
                binding.gifRocket.startAnimation(spinAnimation);
                binding.txtGettingRam.setAlpha(0.3f);
                step2Handler.sendEmptyMessage(0);
            }
        }
    }

    class Step2Handler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (step2Progress < 100) {
                // Same pattern as step 1: 95 ticks of 17 ms, roughly 1.6 s.
                step2Handler.sendEmptyMessageDelayed(0, 17);
                step2Progress++;
            }
            if (step2Progress == 100) {
                step2Handler.removeCallbacksAndMessages(null);
                binding.imgRefreshing.setAlpha(0.3f);
                binding.txtRefreshing.setAlpha(0.3f);
                step3Handler.sendEmptyMessage(0);
            }
        }
    }

    class Step3Handler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (step3Progress < 100) {
                step3Handler.sendEmptyMessageDelayed(0, 17);
                step3Progress++;
            }
            if (step3Progress == 100) {
                step3Handler.removeCallbacksAndMessages(null);
                binding.imgBoosting.setAlpha(0.3f);
                binding.txtBoosting.setAlpha(0.3f);
                step4Handler.sendEmptyMessage(0);
            }
        }
    }

    class Step4Handler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // 50 ticks of 10 ms, about half a second, before the progress rows are replaced by the
            // rocket view.
            if (step4Progress < 50) {
                step4Handler.sendEmptyMessageDelayed(0, 10);
                step4Progress++;
            }
            if (step4Progress == 50) {
                step4Handler.removeCallbacksAndMessages(null);
                binding.lvBoosting.setVisibility(View.GONE);
                binding.lvRam.setVisibility(View.GONE);
                binding.lvRefreshing.setVisibility(View.GONE);
                binding.lvProgressBar.setVisibility(View.GONE);
                binding.lvBottom.setVisibility(View.GONE);
                binding.gifRocket.setVisibility(View.VISIBLE);
                finishHandler.sendEmptyMessage(0);
            }
        }
    }

    class FinishHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (finishProgress < 50) {
                // 50 ticks of 40 ms, about 2 s, before the processes are killed.
                finishHandler.sendEmptyMessageDelayed(0, 40);
                finishProgress++;
            }
            if (finishProgress == 50) {
                finishHandler.removeCallbacksAndMessages(null);
                binding.lvBottom.clearAnimation();
                binding.lvBottom.setVisibility(View.GONE);

                ActivityManager am;
                am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                // Asks for up to 70 entries of each kind. killBackgroundProcesses is called once
                // per entry, so a package that appears in both lists is asked twice.
                List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(70);
                List<ActivityManager.RunningServiceInfo> serviceProcesses = am.getRunningServices(70);
                for (ActivityManager.RunningTaskInfo task : taskInfo) {
                    am.killBackgroundProcesses(task.baseActivity.getPackageName());
                }
                for (ActivityManager.RunningServiceInfo process : serviceProcesses) {
                    am.killBackgroundProcesses(process.service.getPackageName());
                }
                // The extra's presence chooses both the task and the delay: PhoneBoosterTimerTask
                // after 2000 ms, otherwise RamBoostTimerTask after 1000 ms. Each task receives its
                // own Timer.
                if (getIntent().getStringExtra("fromfstoRB") != null) {
                    final Timer timer = new Timer();
                    timer.schedule(new PhoneBoosterTimerTask(PhoneBoosterActivity.this, timer), 2000);
                } else {
                    final Timer timer = new Timer();
                    timer.schedule(new RamBoostTimerTask(PhoneBoosterActivity.this, timer), 1000);
                }
            }
        }
    }
}
