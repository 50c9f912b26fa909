/*
 * Gathers six action-bar related theme attribute ids from the app's R.attr into one array in fixed
 * order, so each can be addressed by its index.
 */
package app.databinding;

public final class StyleAttrs {
  public static final int[] attrs = { com.security.phonesecuritymaster.R.attr.actionBarDivider,
      com.security.phonesecuritymaster.R.attr.actionBarStyle,
      com.security.phonesecuritymaster.R.attr.actionModeOverflowButtonStyle,
      com.security.phonesecuritymaster.R.attr.actionToolBarStyle,
      com.security.phonesecuritymaster.R.attr.actionbarCollapseIconStyle,
      com.security.phonesecuritymaster.R.attr.actionbarMoreIconStyle };
}
