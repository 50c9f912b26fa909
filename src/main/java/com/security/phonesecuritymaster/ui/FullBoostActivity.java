/*
 * Routes the full-boost entry without showing any content of its own. It compares the date and
 * hour saved under cfdateFSR with the current ones, then opens either AlreadyOptimizedActivity or
 * PhoneBoosterActivity and finishes itself.
 */
package com.security.phonesecuritymaster.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.databinding.DataBindingUtil;

import app.databinding2.PlainBaseBinding;
import ui.BaseToolbarActivity;

import com.security.phonesecuritymaster.R;

import java.util.Date;

public class FullBoostActivity extends BaseToolbarActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainBaseBinding binding = DataBindingUtil.setContentView(this,R.layout.activity_full_boost);
        SharedPreferences mainPreferences = getSharedPreferences("com.security.phonesecuritymaster", MODE_PRIVATE);
        String changefzpsStatus = mainPreferences.getString("cfdateFSR", "");
        // The date and the hour of day are compared: a value saved at 14:59 matches from 14:00 to
        // 14:59 of that day, while any other hour or day sends the user to the booster.
        String cFParsedCFDate = DateFormat.format("yyyyMMddHH", new Date(new Date().getTime())).toString();
        if (changefzpsStatus.equals(cFParsedCFDate)) {
            Intent intent = new Intent(this, AlreadyOptimizedActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            // The booster is opened with a fromfstoRB extra of FS; this class never writes
            // cfdateFSR itself.
            Intent intent = new Intent(this, PhoneBoosterActivity.class).putExtra("fromfstoRB","FS");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }



    }


   }
