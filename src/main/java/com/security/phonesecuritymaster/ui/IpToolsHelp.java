/*
 * Shows an IP tool's help in a bottom sheet: its title and how to use it.
 */
package com.security.phonesecuritymaster.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.security.phonesecuritymaster.R;

class IpToolsHelp {
    static void show(Activity activity, int titleId, int detailId) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View sheet = activity.getLayoutInflater().inflate(R.layout.bootomsheet_ip_tools_tips, null);
        ((TextView) sheet.findViewById(R.id.txtTitle)).setText(titleId);
        ((TextView) sheet.findViewById(R.id.txtDetail)).setText(detailId);
        dialog.setContentView(sheet);
        dialog.show();
    }
}
