/*
 * Loads the app's fonts from its assets by the code that a styled text view declares: 2 is bold,
 * every other code the regular font. Each font is loaded once.
 */
package shared.util;

import android.content.Context;
import android.graphics.Typeface;

public class HexCodec {
    private static final String[] FONT_FILES = {"fonts/regular.ttf", "fonts/bold.ttf"};
    private static final Typeface[] typefaces = new Typeface[FONT_FILES.length];

    public static synchronized Typeface getTypeface(Context context, int fontCode) {
        int index = fontCode == 2 ? 1 : 0;
        if (typefaces[index] == null) {
            typefaces[index] = Typeface.createFromAsset(context.getAssets(), FONT_FILES[index]);
        }
        return typefaces[index];
    }
}
