/*
 * Shows the terms screen, where the user can open the privacy policy, read a disclaimer, or accept
 * and continue. Accepting checks two permissions in turn and requests whichever is missing first.
 * After a grant, onRequestPermissionsResult calls the same check again, so one tap can lead
 * through both requests before MainActivity opens.
 */
package com.security.phonesecuritymaster.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding2.TermsBinding;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.Constants;

import ui.BaseToolbarActivity;

public class TeamAndConditionActivity extends BaseToolbarActivity {
    TermsBinding binding;

    /**
     * Called from the layout binding; views with any other id are ignored.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.txtPrivacyPolicy) {
            if (id != R.id.txtDisclaimer) {
                if (id == R.id.btnAcceptContinue) {
                    proceedToMain();
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(Constants.DISCLAIMER);
                builder.setCancelable(true);
                builder.setMessage(Constants.DISCLAIMER_DESC);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });
                builder.create().show();
            }
        } else {
            startActivity(new Intent(getApplicationContext(), PrivacyPolicyActivity.class));
        }
    }

    /**
     * Requests at most one permission per call. Only when both are held does it clear the IS_FIRST
     * flag, open MainActivity and finish every activity in the task, so Back does not return here.
     */
    public void proceedToMain() {
        if (!permissionHelper.hasPrimaryPermission()) {
            permissionHelper.requestPrimaryPermission();
        } else if (!permissionHelper.hasSecondaryPermission()) {
            permissionHelper.requestSecondaryPermission();
        } else {
            prefs.putBoolean(Constants.IS_FIRST, false);
            startActivity(new Intent(this, MainActivity.class));
            finishAffinity();
        }
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_team_condition);
        this.binding.setActivity(this);
    }

    /**
     * Only request codes 7 or 8 with a first result of PackageManager.PERMISSION_GRANTED
     * resume the flow; after a denial the user stays on this screen and must tap accept again.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if ((requestCode == 7 || requestCode == 8) && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            proceedToMain();
        }
    }
}
