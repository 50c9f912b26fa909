/*
 * The typeface for the code that a styled text view declares: 2 is the system's bold typeface,
 * every other code its regular one.
 */
package shared.util;

import android.content.Context;
import android.graphics.Typeface;

public class Typefaces {
    public static Typeface getTypeface(Context context, int fontCode) {
        return fontCode == 2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
    }
}
