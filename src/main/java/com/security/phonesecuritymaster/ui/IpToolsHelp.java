/*
 * Base of the IP tools that carry the help menu: its item shows the tool's help in a bottom sheet,
 * with the tool's title and how to use it.
 */
package com.security.phonesecuritymaster.ui;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.security.phonesecuritymaster.R;

import ui.BaseToolbarActivity;

abstract class IpToolsHelp extends BaseToolbarActivity {
    private final int titleId;
    private final int detailId;

    IpToolsHelp(int titleId, int detailId) {
        this.titleId = titleId;
        this.detailId = detailId;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.help_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menuHelp) {
            return super.onOptionsItemSelected(item);
        }
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View sheet = getLayoutInflater().inflate(R.layout.bootomsheet_ip_tools_tips, null);
        ((TextView) sheet.findViewById(R.id.txtTitle)).setText(titleId);
        ((TextView) sheet.findViewById(R.id.txtDetail)).setText(detailId);
        dialog.setContentView(sheet);
        dialog.show();
        return true;
    }
}
