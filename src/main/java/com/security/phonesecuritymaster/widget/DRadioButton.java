/*
 * Radio button styled from its XML attributes through TextStyleHelper, which sets the typeface and
 * any declared compound drawables during construction.
 */
package com.security.phonesecuritymaster.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * DRadioButton change font
 *
 */
public class DRadioButton extends AppCompatRadioButton {
    public DRadioButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TextStyleHelper.applyStyle(context, this, attributeSet);
    }
}
