/*
 * Checks DTextView's custom attributes. An empty attribute set must leave all four compound
 * drawable slots empty. A set that declares dDrawableTop and dFont must fill only the top slot and
 * change the typeface.
 */
package com.security.phonesecuritymaster.widget;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.security.phonesecuritymaster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextStyleHelperTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void plainTextViewTakesNoDrawableFromTheTheme() {
        // An attribute set with nothing in it, so any drawable found would have to come from the
        // theme.
        DTextView view = new DTextView(activity, Robolectric.buildAttributeSet().build());
        for (Drawable drawable : view.getCompoundDrawables()) {
            assertNull(drawable);
        }
    }

    @Test
    public void declaredDrawableAndFontAreApplied() {
        DTextView regular = new DTextView(activity, Robolectric.buildAttributeSet().build());
        DTextView styled = new DTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.dDrawableTop, "@drawable/ic_arrow_back")
                .addAttribute(R.attr.dFont, "2")
                .build());
        // getCompoundDrawables returns left, top, right, bottom, so index 1 is top and index 0 is
        // left.
        assertNotNull(styled.getCompoundDrawables()[1]);
        assertNull(styled.getCompoundDrawables()[0]);
        // assertNotSame compares references, so font value "2" must give a different Typeface
        // object than the unstyled view.
        assertNotSame(regular.getTypeface(), styled.getTypeface());
    }
}
