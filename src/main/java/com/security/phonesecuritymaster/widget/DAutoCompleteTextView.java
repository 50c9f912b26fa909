/*
 * Auto-complete text field that, when inflated from XML, passes its attributes to TextStyleHelper
 * to set its typeface and any compound drawables.
 */
package com.security.phonesecuritymaster.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class DAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    public DAutoCompleteTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TextStyleHelper.applyStyle(context, this, attributeSet);
    }
}
