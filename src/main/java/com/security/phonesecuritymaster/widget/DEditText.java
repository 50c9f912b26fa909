/*
 * Edit text that styles itself from XML attributes through TextStyleHelper and adds a String-only
 * text setter.
 */
package com.security.phonesecuritymaster.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * DEditText change font
 *
 */
public class DEditText extends AppCompatEditText {
    public DEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TextStyleHelper.applyStyle(context, this, attributeSet);

    }

    /**
     * The text must not be null, since equalsIgnoreCase is called on it first and would throw
     * NullPointerException.
     */
    public void setTextSafe(String text) {
        if (!text.equalsIgnoreCase("")) {
            super.setText(text);
        } else {
            super.setText("");
        }
    }

}
