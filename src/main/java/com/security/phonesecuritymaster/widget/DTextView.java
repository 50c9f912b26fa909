/*
 * Text view styled from its XML attributes through TextStyleHelper when it is inflated from a
 * layout.
 */
package com.security.phonesecuritymaster.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * DTextView change font
 *
 */
public class DTextView extends AppCompatTextView {
    /**
     * Skips TextStyleHelper, so a view created in code keeps the default typeface and gets no
     * compound drawables.
     */
    public DTextView(Context context) {
        super(context, null);
    }

    public DTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TextStyleHelper.applyStyle(context, this, attributeSet);
    }

}
