/*
 * Robolectric tests of the booster screens. Setup fakes the memory figures and one running task.
 * Each test drives a screen's handlers with next, reads its bound views, checks the hour stamps
 * stored in the app's shared preferences, and checks that a second visit in the same hour opens
 * AlreadyOptimizedActivity. Intents are built into the next screen by hand, because Robolectric
 * records them but does not launch them.
 */
package com.security.phonesecuritymaster.ui;

import static com.security.phonesecuritymaster.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.text.format.DateFormat;
import android.widget.TextView;

import com.security.phonesecuritymaster.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class BoosterScreensTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private ShadowActivityManager activityManager;

    @Before
    public void runningApps() {
        activityManager = shadowOf(context.getSystemService(ActivityManager.class));
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // Total memory is 3,982,400,000 bytes and available memory is a quarter of it,
        // 995,600,000, so the screens report 75 % used.
        memory.totalMem = 4L * 1048000 * 950;
        memory.availMem = memory.totalMem / 4;
        activityManager.setMemoryInfo(memory);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // This is the only task, so org.example.busy is the package the booster screens are
        // expected to stop. The shadow's getBackgroundPackage returns the last package passed to
        // killBackgroundProcesses.
        task.baseActivity = new ComponentName("org.example.busy", "org.example.busy.Main");
        activityManager.setTasks(Collections.singletonList(task));
    }

    /** Lets the screen's handlers and timers run until it starts the next screen. */
    private static Intent next(Activity activity) throws InterruptedException {
        // This allows up to 400 rounds of 200 ms fake time, 80 s of screen time, with 20 ms real
        // sleeps for background threads. It peeks first, so the intent is only taken off the queue
        // once one exists.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (shadowOf(activity).peekNextStartedActivity() != null) return shadowOf(activity).getNextStartedActivity();
            Thread.sleep(20);
        }
        throw new AssertionError("no next screen");
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private String hour() {
        // The current hour as ten digits, year down to hour, matching the stamps the screens
        // store.
        return DateFormat.format("yyyyMMddHH", new Date()).toString();
    }

    private String stored(String key) {
        // This reads the preference file named after the package, and "" stands for a key that was
        // never written.
        return context.getSharedPreferences("com.security.phonesecuritymaster", 0).getString(key, "");
    }

    private static void write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file is zero-filled, so its length equals bytes, and the junk sizes below can be
            // checked exactly.
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void phoneBoosterStopsBackgroundAppsThenOpensTheDoneScreen() throws Exception {
        PhoneBoosterActivity booster = Robolectric.buildActivity(PhoneBoosterActivity.class).setup().get();
        assertEquals(0, booster.binding.lvBottom.getChildCount());
        // Message 0 starts step 3 directly. After 170 ms of looper time the progress must still be
        // under 60, which shows it climbs over time rather than jumping.
        booster.step3Handler.sendEmptyMessage(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(170));
        assertTrue(booster.step3Progress < 60);
        assertEquals(DoneRamBoostActivity.class.getName(), next(booster).getComponent().getClassName());
        assertEquals("org.example.busy", activityManager.getBackgroundPackage());
    }

    @Test
    public void phoneBoosterBackAsksBeforeLeaving() {
        PhoneBoosterActivity booster = Robolectric.buildActivity(PhoneBoosterActivity.class).setup().get();
        booster.onBackPressed();
        // The first back press opens the quit dialog and imgBack closes it with the screen kept.
        // The second back press opens it again, and txtQuit finishes the screen and dismisses the
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.imgBack).performClick();
        assertFalse(booster.isFinishing());
        booster.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtQuit).performClick();
        assertTrue(booster.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ramBoostShowsMemoryBoostsAndReportsTheFreeMemory() throws Exception {
        RamBoostActivity boost = Robolectric.buildActivity(RamBoostActivity.class).setup().get();
        // These texts follow from the memory figures set in runningApps.
        assertEquals("75 %", text(boost.binding.ramPercentageText));
        assertEquals("1.03 GB", text(boost.binding.freeRamText));
        assertEquals("2.97 GB", text(boost.binding.usedRamText));
        boost.binding.button.performClick();
        Intent done = next(boost);
        // The progress label reaches 100/100 before the done screen is started, and the done
        // intent is then given to DoneRamBoostActivity.
        assertEquals("100/100", text(boost.binding.infoLabelText));
        assertEquals("org.example.busy", activityManager.getBackgroundPackage());
        DoneRamBoostActivity doneScreen = Robolectric.buildActivity(DoneRamBoostActivity.class, done).setup().get();
        assertTrue(text(doneScreen.binding.statusText).startsWith("0.99"));
        // A second boost is left with pause and stop partway through. Six more seconds then pass
        // with no screen started, so leaving ends the boost chain.
        ActivityController<RamBoostActivity> left = Robolectric.buildActivity(RamBoostActivity.class).setup();
        left.get().binding.button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        left.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void cpuCoolerShowsMemoryAndTemperatureStoresItsHourAndTheCardThenSaysOptimized() throws Exception {
        // A sticky broadcast is delivered to a receiver registered later, so the screen reads it
        // at creation. Temperature is in tenths of a degree, so 360 gives 36 °C.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 360));
        CpuCoolerActivity cooler = Robolectric.buildActivity(CpuCoolerActivity.class).setup().get();
        assertEquals(" 75 %", text(cooler.binding.txtMemory));
        assertEquals(" 36 °C", text(cooler.binding.txtTemperature));
        assertEquals(DoneCpuCoolerActivity.class.getName(), next(cooler).getComponent().getClassName());
        assertEquals(hour(), stored("CDdatelabel"));
        // Once the cooler has stored this hour under CDdatelabel, the main screen's cooler card
        // goes to AlreadyOptimizedActivity instead.
        Robolectric.buildActivity(DoneCpuCoolerActivity.class).setup();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.lvCpuCooler).performClick();
        assertEquals(AlreadyOptimizedActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fullBoostRunsTheChainToMoreToDoAndThenSaysOptimized() throws Exception {
        // The permission is granted so the junk step can scan shared storage instead of asking.
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FullBoostActivity full = Robolectric.buildActivity(FullBoostActivity.class).setup().get();
        // FullBoostActivity starts its first step as soon as it is created. Each later intent is
        // fed into the next screen of the chain: booster, cooler, junk clean, optimize and then
        // more-to-do.
        Intent step = shadowOf(full).getNextStartedActivity();
        step = next(Robolectric.buildActivity(PhoneBoosterActivity.class, step).setup().get());
        // The value is compared exactly as the booster puts it under RBtoDS.
        assertEquals("Sccess", step.getStringExtra("RBtoDS"));
        step = next(Robolectric.buildActivity(CpuCoolerActivity.class, step).setup().get());
        assertEquals(JunkCleanActivity.class.getName(), step.getComponent().getClassName());
        step = next(Robolectric.buildActivity(JunkCleanActivity.class, step).setup().get());
        assertEquals(OptimizeNowActivity.class.getName(), step.getComponent().getClassName());
        step = next(Robolectric.buildActivity(OptimizeNowActivity.class, step).setup().get());
        assertEquals(MoreToDoActivity.class.getName(), step.getComponent().getClassName());
        // The end of the chain stores the hour under cfdateFSR, so a new FullBoostActivity goes
        // straight to AlreadyOptimizedActivity.
        assertEquals(hour(), stored("cfdateFSR"));
        full = Robolectric.buildActivity(FullBoostActivity.class).setup().get();
        assertEquals(AlreadyOptimizedActivity.class.getName(), shadowOf(full).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void batteryInformationShowsTheBroadcastFields() {
        BatteryActivity battery = Robolectric.buildActivity(BatteryActivity.class).setup().get();
        // This ordinary broadcast is sent after the screen registered its receiver, and the idle
        // that follows delivers it.
        context.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 64)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 415).putExtra(BatteryManager.EXTRA_VOLTAGE, 3900)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion").putExtra(BatteryManager.EXTRA_PRESENT, true).putExtra("charge_counter", 2500000));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("64%", text(battery.binding.txtInfo));
        assertEquals(battery.getString(R.string.txt_charging), text(battery.binding.txtInfo5));
        assertEquals(battery.getString(R.string.txt_ac_plugged), text(battery.binding.txtInfo2));
        assertEquals(battery.getString(R.string.txt_over_heat), text(battery.binding.txtHighestBrightness));
        // 415 tenths of a degree gives 41.5° C, and a charge_counter of 2,500,000 gives 2500 mAh,
        // a thousandth of it.
        assertEquals("41.5° C", text(battery.binding.txtTitle));
        assertEquals("3900mV", text(battery.binding.txtTitle2));
        assertEquals("Li-ion", text(battery.binding.txtInfo4));
        assertEquals("true", text(battery.binding.txtInfo3));
        assertEquals("2500 mAh", text(battery.binding.txtInfo6));
    }

    @Test
    public void batterySaverGivesItsVerdictOptimizesAndThenSaysOptimized() throws Exception {
        // Level 80 with 300 tenths of a degree, 30 °C, gives the Excellent verdict.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80).putExtra("temperature", 300));
        BatterySaverActivity saver = Robolectric.buildActivity(BatterySaverActivity.class).setup().get();
        assertEquals("Excellent", text(saver.binding.txtBatteryStatus));
        assertEquals("80%", text(saver.binding.txtBattery));
        assertEquals("30 °C temperature", text(saver.binding.txtBatteryTemperature));
        // The clock is moved 2 s forward so that the click comes at least 2 s after the screen was
        // created, as with the other clicks here.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        saver.findViewById(R.id.txtOptimizeNow).performClick();
        Intent optimize = shadowOf(saver).getNextStartedActivity();
        assertEquals(MoreToDoActivity.class.getName(), next(Robolectric.buildActivity(OptimizeNowActivity.class, optimize).setup().get()).getComponent().getClassName());
        assertEquals(hour(), stored("BSAlreadEntry"));
        // An OptimizeNowActivity reached from junk clean is started and then paused and stopped.
        // After 5 s its scanCount must still be under 50, so leaving halts the scan.
        ActivityController<OptimizeNowActivity> left = Robolectric.buildActivity(OptimizeNowActivity.class, optimize.putExtra("JCtoBSopt", "JC")).setup();
        left.get().scanHandler.sendEmptyMessage(0);
        left.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(left.get().scanCount < 50);
        // The completed optimize stored this hour under BSAlreadEntry, so the saver's button now
        // leads to AlreadyOptimizedActivity.
        saver = Robolectric.buildActivity(BatterySaverActivity.class).setup().get();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        saver.findViewById(R.id.txtOptimizeNow).performClick();
        assertEquals(AlreadyOptimizedActivity.class.getName(), shadowOf(saver).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void junkCleanScansTheFiveGroupsCleansAndThenSaysOptimized() throws Exception {
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File root = Environment.getExternalStorageDirectory();
        // Three files match the junk groups: the APK of 30 bytes, a temporary file of 20 bytes in
        // a subfolder, which exercises the recursion, and a log of 10 bytes. The 40-byte photo
        // matches none of them and must not be counted.
        File apk = new File(root, "old.apk");
        write(apk, 30);
        write(new File(root, "Download/session.tmp"), 20);
        write(new File(root, "trace.log"), 10);
        write(new File(root, "photo.jpg"), 40);
        StorageStats stats = new StorageStats();
        stats.cacheBytes = 500;
        // 500 cache bytes are given to this app's own package; they are expected to be the whole
        // of group 1.
        shadowOf(context.getSystemService(StorageStatsManager.class)).addStorageStats(StorageManager.UUID_DEFAULT, context.getPackageName(), Process.myUserHandle(), stats);
        JunkCleanActivity junk = Robolectric.buildActivity(JunkCleanActivity.class).setup().get();
        String total = junk.getString(R.string.txt_total_Junk);
        // The scan has finished once the header message starts with the total-junk text.
        until(() -> text(junk.headerView.progressMessage).startsWith(total));
        assertEquals(500, junk.junkGroups.get(1).mSize);
        assertEquals(30, junk.junkGroups.get(2).mSize);
        assertEquals(20, junk.junkGroups.get(3).mSize);
        assertEquals(10, junk.junkGroups.get(4).mSize);
        junk.findViewById(R.id.txtClean).performClick();
        assertEquals(DoneJunkCleanActivity.class.getName(), next(junk).getComponent().getClassName());
        // Cleaning deletes the APK from storage and brings the total junk size down to zero.
        assertFalse(apk.exists());
        assertEquals(0, junk.getTotalJunkSize());
        JunkCleanActivity again = Robolectric.buildActivity(JunkCleanActivity.class).setup().get();
        // A second run in the same hour goes straight to AlreadyOptimizedActivity.
        assertEquals(AlreadyOptimizedActivity.class.getName(), next(again).getComponent().getClassName());
    }

    @Test
    public void junkCleanWithoutStorageAccessLeaves() {
        JunkCleanActivity junk = Robolectric.buildActivity(JunkCleanActivity.class).setup().get();
        // Without the storage permission the screen shows a dialog, and OK requests the permission
        // with code 24. A denied result, -1, finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
        assertEquals(24, shadowOf(junk).getLastRequestedPermission().requestCode);
        junk.onRequestPermissionsResult(24, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        assertTrue(junk.isFinishing());
    }

    @Test
    public void alreadyOptimizedAndMoreToDoOpenTheirSuggestions() {
        AlreadyOptimizedActivity optimized = Robolectric.buildActivity(AlreadyOptimizedActivity.class).setup().get();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        optimized.findViewById(R.id.txtRamBoost).performClick();
        assertEquals(RamBoostActivity.class.getName(), shadowOf(optimized).getNextStartedActivity().getComponent().getClassName());
        // Each row pairs a clickable view id with the activity it should open. A fresh
        // MoreToDoActivity is built for each row, since every click records one intent and
        // getNextStartedActivity takes it off the queue.
        Object[][] suggestions = {{R.id.lvBatterySaver, BatterySaverActivity.class}, {R.id.lvBoost, RamBoostActivity.class},
                {R.id.lvTestPhone, TestDeviceMain.class}, {R.id.lvBatteryDetails, BatteryActivity.class},
                {R.id.lvDeviceSpecification, DeviceInfoActivity.class}, {R.id.lvUninstall, AppManagerActivity.class},
                {R.id.lvShareAppsWithoutInternet, BackupShareActivity.class}, {R.id.btnScanApps, ScanAppFileActivity.class},
                {R.id.btnScanFiles, ScanAppFileActivity.class}};
        for (Object[] suggestion : suggestions) {
            MoreToDoActivity more = Robolectric.buildActivity(MoreToDoActivity.class).setup().get();
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
            more.findViewById((Integer) suggestion[0]).performClick();
            assertEquals(((Class<?>) suggestion[1]).getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
