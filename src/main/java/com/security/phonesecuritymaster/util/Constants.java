/*
 * App-wide flags, preference keys and texts shared by the screens.
 */
package com.security.phonesecuritymaster.util;

public class Constants {
    /** Set when the user has paid; ads and the consent flow are then skipped. */
    public static boolean isPaid = false;
    /** Chosen by the consent flow; false asks for non-personalized ads. */
    public static boolean isPersonalized = false;

    public static final String IS_FIRST = "isFirst";
    public static final String ADCOUNT = "adCount";

    public static final String DISCLAIMER = "Disclaimer";
    public static final String DISCLAIMER_DESC = "This app reads what the device reports about itself, its apps and its networks, "
            + "and acts only on what you choose. Results are given as they are, with no warranty of any kind.";
}
