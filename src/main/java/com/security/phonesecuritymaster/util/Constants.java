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

    /** Result of each device test: 1 passed, 0 failed, absent when the test has not run. */
    public static final String DISPLAY_TEST_STATUS = "display_test_status";
    public static final String FLASHLIGHT_TEST_STATUS = "flashlight_test_status";
    public static final String LOUDSPEAKER_TEST_STATUS = "loudspeaker_test_status";
    public static final String TOUCH_TEST_STATUS = "touch_test_status";
    public static final String EAR_SPEAKER_TEST_STATUS = "ear_speaker_test_status";
    public static final String PROXIMITY_TEST_STATUS = "proximity_test_status";
    public static final String LIGHT_SENSOR_TEST_STATUS = "light_sensor_test_status";
    public static final String VIBRATION_TEST_STATUS = "vibration_test_status";
    public static final String BLUETOOTH_TEST_STATUS = "bluetooth_test_status";
    public static final String FINGERPRINT_TEST_STATUS = "fingerprint_test_status";
    public static final String VOLUME_UP_TEST_STATUS = "volume_up_test_status";
    public static final String VOLUME_DOWN_TEST_STATUS = "volume_down_test_status";

    public static final String DISCLAIMER = "Disclaimer";
    public static final String DISCLAIMER_DESC = "This app reads what the device reports about itself, its apps and its networks, "
            + "and acts only on what you choose. Results are given as they are, with no warranty of any kind.";
}
