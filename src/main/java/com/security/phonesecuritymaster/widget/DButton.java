/*
 * Button that hands its XML attributes to TextStyleHelper right after the AppCompat constructor
 * runs, so the typeface and drawables declared in the layout take effect.
 */
package com.security.phonesecuritymaster.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * DButton change font
 *
 */
public class DButton extends AppCompatButton {
    public DButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TextStyleHelper.applyStyle(context, this, attributeSet);
    }
}
