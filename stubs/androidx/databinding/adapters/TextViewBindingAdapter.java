/*
 * Stand-in for the androidx data binding runtime's TextViewBindingAdapter: sets a text view's text
 * only when it differs from what the view shows.
 */
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
