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

    /** Extra that tells the scan screen what to scan: APPS or FILES. */
    public static final String SCAN_NAME = "scanName";
    public static final String APPS = "apps";
    public static final String FILES = "files";
    /** Extra that names the app that the app details screen shows. */
    public static final String PACKAGE_NAME = "packageName";

    /** Permission groups of the permission manager; 0 stands for a permission in no group. */
    public static final int CONTACTS_PERMISSION = 1;
    public static final int PHONE_PERMISSION = 2;
    public static final int STORAGE_PERMISSION = 3;
    public static final int LOCATION_PERMISSION = 4;
    public static final int MICROPHONE_PERMISSION = 5;
    public static final int SENSOR_PERMISSION = 6;
    public static final int SMS_PERMISSION = 7;
    public static final int CALL_LIST_PERMISSION = 8;
    public static final int CAMERA_PERMISSION = 9;
    public static final int CALENDAR_PERMISSION = 10;

    /** Labels of the devices that the Wi-Fi sweep finds, and the notice of a sweep under way. */
    public static final String ROUTER = "Router";
    public static final String MY_DEVICE = "My device";
    public static final String KNOWN = "Known";
    public static final String STRANGER = "Stranger";
    public static final String SCAN_PROGRESS = "A scan is in progress";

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
