/*
 * Reads a text view's XML attributes against R.styleable.DTextStyle and applies compound drawables
 * and a typeface; the widget constructors in this package call it after their super constructor.
 */
package com.security.phonesecuritymaster.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.security.phonesecuritymaster.R;
import shared.util.Typefaces;

/**
 * Applies the typeface and compound drawables declared in the view's XML attributes.
 */
public class TextStyleHelper {
    static void applyStyle(Context context, TextView textView, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.DTextStyle);
        // The drawables are passed on as start, top, end, bottom, filling the left, top, right and
        // bottom slots of setCompoundDrawablesWithIntrinsicBounds.
        Drawable drawableStart = typedArray.getDrawable(R.styleable.DTextStyle_dDrawableStart);
        Drawable drawableEnd = typedArray.getDrawable(R.styleable.DTextStyle_dDrawableEnd);
        Drawable drawableTop = typedArray.getDrawable(R.styleable.DTextStyle_dDrawableTop);
        Drawable drawableBottom = typedArray.getDrawable(R.styleable.DTextStyle_dDrawableBottom);
        // The font code falls back to 1 when the attribute is absent, so Typefaces.getTypeface
        // always receives a value.
        Typeface textFace = Typefaces.getTypeface(context, typedArray.getInt(R.styleable.DTextStyle_dFont, 1));
        // Skipped when none of the four is declared, so drawables the view already has from other
        // attributes stay in place.
        if (drawableStart != null || drawableEnd != null || drawableTop != null || drawableBottom != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(drawableStart, drawableTop, drawableEnd, drawableBottom);
        }
        textView.setTypeface(textFace);
        // The TypedArray must be recycled after the last read from it.
        typedArray.recycle();
    }

}
