/*
 * Drives each device-check screen of the app under Robolectric and checks what it shows and the
 * result it stores. Each test builds an activity with Robolectric.buildActivity(...).setup() and
 * feeds it fake hardware through shadows: memory, display, camera torch, vibrator, audio mode,
 * sensors, the Bluetooth adapter and package features. It then taps a view and reads the stored
 * result back through status. Results are ints in PreferenceStore under Constants keys. The hub
 * assertions show that 1 means passed and 0 means failed, and the hub test seeds two of them
 * before building the hub so its icons must come from storage.
 */
package com.security.phonesecuritymaster.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.Constants;
import com.security.phonesecuritymaster.util.PreferenceStore;
import com.security.phonesecuritymaster.widget.TouchDisplayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.SensorEventBuilder;

import java.util.ArrayList;
import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {
    /**
     * Robolectric's application context, shared with the activities, so the system services the
     * shadows change and the preferences status reads are the same ones the screens use.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns -1 when nothing was stored for the key, so a screen that never wrote its result can
     * never match the 0 or 1 the assertions expect.
     */
    private static int status(Context context, String key) {
        return new PreferenceStore(context).getInt(key, -1);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void deviceInformationShowsTheDevicesFigures() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 × 1,048,000 × 950 = 3,982,400,000 bytes of total memory, which the screen is expected
        // to show as " 4.00 GB", leading space included.
        memory.totalMem = 4L * 1048000 * 950;
        shadowOf(context.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        // setup() runs create, start and resume, so the figures are already in the views when they
        // are read.
        DeviceInfoActivity activity = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        assertEquals(android.os.Build.MODEL, ((TextView) activity.findViewById(R.id.txtDeviceName)).getText().toString());
        assertEquals(" 4.00 GB", ((TextView) activity.findViewById(R.id.txtTotalRam)).getText().toString());
        // The qualifiers give 360×640 dp at xhdpi (320 dpi), that is 720×1280 px; √(720² + 1280²)
        // ≈ 1468.6 px, or about 4.59 in, which matches "4.6 inches " with its trailing space.
        assertEquals("4.6 inches ", ((TextView) activity.findViewById(R.id.txtScreen)).getText().toString());
        assertEquals("Portrait", ((TextView) activity.findViewById(R.id.txtNaturalOrientation)).getText().toString());
        assertEquals("Finger", ((TextView) activity.findViewById(R.id.txtTouchscreen)).getText().toString());
        // Landscape configuration plus a 90° display rotation must still give Portrait, since a
        // screen that is landscape when turned by 90° is portrait at rest.
        RuntimeEnvironment.setQualifiers("+land");
        shadowOf(context.getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY)).setRotation(Surface.ROTATION_90);
        activity = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        assertEquals("Portrait", ((TextView) activity.findViewById(R.id.txtNaturalOrientation)).getText().toString());
    }

    @Test
    public void hubOpensEachTestAndShowsTheStoredResults() {
        // Seeded before the hub is built: 1 must give the passed icon, 0 the failed one, and the
        // flashlight key, not written in this test, the not-run icon.
        new PreferenceStore(context).putInt(Constants.DISPLAY_TEST_STATUS, 1);
        new PreferenceStore(context).putInt(Constants.VIBRATION_TEST_STATUS, 0);
        TestDeviceMain hub = Robolectric.buildActivity(TestDeviceMain.class).setup().get();
        assertEquals(R.drawable.ic_test_passed, shadowOf(((ImageView) hub.findViewById(R.id.imgDisplayTest)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_test_failed, shadowOf(((ImageView) hub.findViewById(R.id.imgVibrationTest)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_test_not_run, shadowOf(((ImageView) hub.findViewById(R.id.imgFlashlightTest)).getDrawable()).getCreatedFromResId());
        // Screens in the hub's row order; the null at index 9 is the fingerprint row, which is
        // checked after the loop instead of by the intent it starts.
        Class<?>[] screens = {TestDisplayActivity.class, TestFlashlightActivity.class, TestLoudSpeakerActivity.class, TestTouchActivity.class,
                TestEarSpeakerActivity.class, TestEarProximityActivity.class, TestLightSensorActivity.class, TestVibrationActivity.class,
                TestBluetoothActivity.class, null, TestVolumeUpActivity.class, TestVolumeDownActivity.class};
        // The display icon's parent is its row and that row's parent holds all rows, so child i of
        // rows lines up with screens[i].
        LinearLayout rows = (LinearLayout) ((ViewGroup) hub.findViewById(R.id.imgDisplayTest).getParent()).getParent();
        for (int i = 0; i < screens.length; i++) {
            rows.getChildAt(i).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is compared with
            // its own intent and never with an earlier one.
            Intent started = shadowOf(hub).getNextStartedActivity();
            if (screens[i] != null) {
                assertEquals(screens[i].getName(), started.getComponent().getClassName());
            }
        }
        // The fingerprint row checks the hardware itself: none here, then a sensor is added.
        assertEquals(0, status(context, Constants.FINGERPRINT_TEST_STATUS));
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        // Clicking the fingerprint row again, now that the feature is reported, must switch its
        // icon from the failed state it stored above to passed.
        rows.getChildAt(9).performClick();
        assertEquals(R.drawable.ic_test_passed, shadowOf(((ImageView) hub.findViewById(R.id.imgFingerprintTest)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void displayAndTouchTestsShowTheirFullScreensThenStoreTheAnswer() {
        TestDisplayActivity display = Robolectric.buildActivity(TestDisplayActivity.class).setup().get();
        // The button starts the full-screen colour page; its intent is handed to the next build so
        // that page gets the same extras.
        display.binding.button.performClick();
        Intent full = shadowOf(display).getNextStartedActivity();
        TestDisplayFullScreenActivity colours = Robolectric.buildActivity(TestDisplayFullScreenActivity.class, full).setup().get();
        // It takes five taps before the colour page finishes itself, which isFinishing then
        // confirms.
        for (int tap = 0; tap < 5; tap++) {
            colours.binding.relativeLayout.performClick();
        }
        assertTrue(colours.isFinishing());
        // firstImage stores 1 for the display test.
        display.binding.firstImage.performClick();
        assertEquals(1, status(context, Constants.DISPLAY_TEST_STATUS));

        TestTouchActivity touch = Robolectric.buildActivity(TestTouchActivity.class).setup().get();
        touch.binding.btnAction.performClick();
        TestTouchFullScreenActivity canvas = Robolectric.buildActivity(TestTouchFullScreenActivity.class, shadowOf(touch).getNextStartedActivity()).setup().get();
        ViewGroup content = canvas.findViewById(android.R.id.content);
        // The touch view sits as the first child of the first child of the content frame.
        TouchDisplayView view = (TouchDisplayView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        // Returning true for ACTION_DOWN is what lets the framework deliver the rest of a gesture
        // to the view.
        assertTrue(view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 20, 20, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 20, 20, 0));
        // This second gesture ends with ACTION_CANCEL rather than ACTION_UP, so the drawing below
        // checks that both kinds of ending clear the touch points.
        view.onTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_CANCEL, 10, 10, 0));
        List<String> drawn = new ArrayList<>();
        // The Canvas subclass only records calls, drawCircle as a touch point and drawRect as the
        // border; with both gestures ended only the border may appear.
        view.onDraw(new Canvas() {
            @Override public void drawCircle(float x, float y, float radius, Paint paint) { drawn.add("circle"); }
            @Override public void drawRect(float left, float top, float right, float bottom, Paint paint) { drawn.add("border"); }
        });
        assertEquals(List.of("border"), drawn);
        // imgSecond stores 0 for the touch test.
        touch.binding.imgSecond.performClick();
        assertEquals(0, status(context, Constants.TOUCH_TEST_STATUS));
    }

    @Test
    public void flashlightLightsWhileShownAndSaysWhenThereIsNone() throws Exception {
        TestFlashlightActivity none = Robolectric.buildActivity(TestFlashlightActivity.class).setup().get();
        // With no camera registered, the title reports that there is no flashlight.
        assertEquals(context.getString(R.string.txt_no_flashlight), none.binding.title.getText().toString());
        View screen = none.binding.getRoot();
        // Measuring and laying out at 360×640 px gives the buttons real sizes; without layout both
        // widths would be 0 and the equality would prove nothing.
        screen.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 360, 640);
        assertEquals(none.binding.btnOn.getWidth(), none.binding.btnOff.getWidth());

        CameraManager cameras = context.getSystemService(CameraManager.class);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // A camera that reports a flash unit; it has to be registered before the activity is built
        // for the screen to find it.
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", characteristics);
        org.robolectric.android.controller.ActivityController<TestFlashlightActivity> controller = Robolectric.buildActivity(TestFlashlightActivity.class).setup();
        // The torch is on right after setup, and pausing the activity must turn it off again.
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        controller.pause();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        // btnOn stores 1 for the flashlight test.
        controller.get().binding.btnOn.performClick();
        assertEquals(1, status(context, Constants.FLASHLIGHT_TEST_STATUS));
    }

    @Test
    public void speakersVibrationAndVolumeKeys() {
        // btnIncrease stores 1 for the loudspeaker test.
        Robolectric.buildActivity(TestLoudSpeakerActivity.class).setup().get().binding.btnIncrease.performClick();
        assertEquals(1, status(context, Constants.LOUDSPEAKER_TEST_STATUS));
        TestEarSpeakerActivity ear = Robolectric.buildActivity(TestEarSpeakerActivity.class).setup().get();
        // The ear-speaker screen must have switched the audio manager to MODE_IN_COMMUNICATION by
        // the end of setup.
        assertEquals(android.media.AudioManager.MODE_IN_COMMUNICATION, context.getSystemService(android.media.AudioManager.class).getMode());
        // imgSpeakerRight stores 0 for the ear-speaker test.
        ear.binding.imgSpeakerRight.performClick();
        assertEquals(0, status(context, Constants.EAR_SPEAKER_TEST_STATUS));

        TestVibrationActivity vibration = Robolectric.buildActivity(TestVibrationActivity.class).setup().get();
        // Vibration already runs after setup, before any tap.
        assertTrue(shadowOf(context.getSystemService(Vibrator.class)).isVibrating());
        vibration.binding.imgFirst.performClick();
        assertEquals(1, status(context, Constants.VIBRATION_TEST_STATUS));

        TestVolumeUpActivity up = Robolectric.buildActivity(TestVolumeUpActivity.class).setup().get();
        // A key other than volume up is not consumed, so onKeyDown returns false and the system
        // keeps handling it.
        assertFalse(up.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertTrue(up.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(R.drawable.ic_test_passed, shadowOf(up.binding.imgVolumeUp.getDrawable()).getCreatedFromResId());
        // On this screen imgVolumeDown stores 1 for the volume-up test.
        up.binding.imgVolumeDown.performClick();
        assertEquals(1, status(context, Constants.VOLUME_UP_TEST_STATUS));
        TestVolumeDownActivity down = Robolectric.buildActivity(TestVolumeDownActivity.class).setup().get();
        assertTrue(down.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        // secondImage stores 0 for the volume-down test.
        down.binding.secondImage.performClick();
        assertEquals(0, status(context, Constants.VOLUME_DOWN_TEST_STATUS));
    }

    @Test
    public void sensorTestsFollowTheReadingsOrSayThereIsNoSensor() {
        TestLightSensorActivity noLight = Robolectric.buildActivity(TestLightSensorActivity.class).setup().get();
        // With no sensors registered the light screen writes the no-sensor text into its value
        // field.
        assertEquals(context.getString(R.string.txt_no_sensor), noLight.binding.lightValue.getText().toString());
        Robolectric.buildActivity(TestEarProximityActivity.class).setup();
        // The proximity screen reports the same absence as a toast instead of in a view.
        assertEquals(context.getString(R.string.txt_no_sensor), ShadowToast.getTextOfLatestToast());

        SensorManager sensors = context.getSystemService(SensorManager.class);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        // A 5 cm maximum range lets the reading of 0 below count as near, since proximity values
        // under the range mean an object is close.
        shadowOf(proximity).setMaximumRange(5f);
        shadowOf(sensors).addSensor(light);
        shadowOf(sensors).addSensor(proximity);
        TestLightSensorActivity lightTest = Robolectric.buildActivity(TestLightSensorActivity.class).setup().get();
        // Sent to every registered listener; 320f is expected as "320 lux", with no decimal part.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[]{320f}).build());
        assertEquals("320 lux", lightTest.binding.lightValue.getText().toString());
        lightTest.binding.btnOn.performClick();
        assertEquals(1, status(context, Constants.LIGHT_SENSOR_TEST_STATUS));
        TestEarProximityActivity proximityTest = Robolectric.buildActivity(TestEarProximityActivity.class).setup().get();
        // 0 cm, below the 5 cm range, marks the ear-proximity check passed.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(proximity).setValues(new float[]{0f}).build());
        assertEquals(R.drawable.ic_test_passed, shadowOf(proximityTest.binding.imgEarProximity.getDrawable()).getCreatedFromResId());
        // Here imgSecond stores 1, unlike on the touch screen, where it stores 0.
        proximityTest.binding.imgSecond.performClick();
        assertEquals(1, status(context, Constants.PROXIMITY_TEST_STATUS));
    }

    @Test
    public void bluetoothTestPassesOnTheSecondSwitchAndFailsWithoutAnAdapter() throws Exception {
        TestBluetoothActivity bluetooth = Robolectric.buildActivity(TestBluetoothActivity.class).setup().get();
        // Waits 2.3 s of real time; Robolectric's clock and paused main looper do not advance
        // during it, so posted main-thread work still waits for the idle below.
        Thread.sleep(2300);
        boolean enabled = BluetoothAdapter.getDefaultAdapter().isEnabled();
        // Broadcasts the adapter's present state as a state change, so the screen is told of a
        // switch into whatever state the adapter ended in.
        context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, enabled ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF));
        // The broadcast is delivered on the main looper, which has to be idled before the stored
        // result is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, status(context, Constants.BLUETOOTH_TEST_STATUS));
        assertEquals(View.VISIBLE, bluetooth.binding.doneButton.getVisibility());

        // With Bluetooth unsupported, getDefaultAdapter returns null; the screen must then store 0
        // and show the failed text straight after setup.
        org.robolectric.shadows.ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        TestBluetoothActivity missing = Robolectric.buildActivity(TestBluetoothActivity.class).setup().get();
        assertEquals(0, status(context, Constants.BLUETOOTH_TEST_STATUS));
        assertEquals(context.getString(R.string.test_failed), missing.binding.statusText.getText().toString());
    }
}
