/*
 * Header view that inflates list_header_view into itself and exposes the message text, total-size
 * text and ripple view as public fields for callers to update.
 */
package com.security.phonesecuritymaster.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.security.phonesecuritymaster.R;
import com.skyfishjy.library.RippleBackground;

public class ProgressHeaderView extends RelativeLayout {
    public TextView progressMessage;
    public RippleBackground rippleView;
    public TextView totalSizeText;

    public ProgressHeaderView(Context context, ViewGroup viewGroup) {
        super(context);
        // viewGroup is used only to build layout parameters; attachToRoot false keeps the inflated
        // view out of it so it can be added to this layout instead.
        final View v = LayoutInflater.from(context).inflate(R.layout.list_header_view, viewGroup,false);
        addView(v);
        progressMessage = v.findViewById(R.id.progress_msg);
        totalSizeText = v.findViewById(R.id.txtTotalSize);
        rippleView = v.findViewById(R.id.rbWave);
        rippleView.startRippleAnimation();
    }
}
