/*
 * The styled text views' own attributes (R.styleable.DTextStyle: four compound drawables and a
 * font code), read by TextStyleHelper through the DTextStyle_* indices.
 */
package app.databinding;

public final class StyleAttrs {
  public static final int[] attrs = com.security.phonesecuritymaster.R.styleable.DTextStyle;
}
