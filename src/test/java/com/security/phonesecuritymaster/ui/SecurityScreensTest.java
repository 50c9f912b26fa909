/*
 * Robolectric tests for the security screens: app and folder virus scans, the vulnerability
 * checklist, the spy app finder, the high-risk app list, the permission analyzer and groups, the
 * app manager, backup sharing and repair. Helpers build minimal PackageInfo objects and register
 * them with the shadow package manager, some with an APK file in a temporary folder whose text can
 * carry a signature pattern. This gives each screen a known set of apps to scan. Background work
 * is awaited by polling with until, by idling the main looper for simulated time, or by running a
 * task directly. Screens are chained by taking the next intent started by one activity and
 * building the target activity from it.
 */
package com.security.phonesecuritymaster.ui;

import static com.security.phonesecuritymaster.Screens.layOut;
import static com.security.phonesecuritymaster.Screens.row;
import static com.security.phonesecuritymaster.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.Constants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.scanner.core.signature.VirusSignature;
import app.ui.fragments.AppManagerFragment;

@RunWith(RobolectricTestRunner.class)
public class SecurityScreensTest {
    /**
     * Holds the fake APK files and is cleared after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a minimal PackageInfo. The label goes in nonLocalizedLabel, which loadLabel returns
     * directly without resource lookups.
     */
    private PackageInfo app(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        return info;
    }

    /**
     * Writes a "header" line followed by the content line, points publicSourceDir at the file and
     * installs the package. For example, install("org.example.carrier", "Carrier", p) creates
     * org.example.carrier.apk holding "header\n" + p + "\n".
     */
    private File install(String packageName, String label, String content) throws IOException {
        File file = folder.newFile(packageName + ".apk");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("header\n" + content + "\n");
        }
        PackageInfo info = app(packageName, label);
        info.applicationInfo.publicSourceDir = file.getPath();
        shadowOf(context.getPackageManager()).installPackage(info);
        return file;
    }



    @Test
    public void appScanFindsContentAndNameMatchesAndReportsTheRemoval() throws Exception {
        Intent intent = new Intent(context, ScanAppFileActivity.class).putExtra(Constants.SCAN_NAME, Constants.APPS);
        String content = null, name = null;
        // An activity taken only through create supplies its signature list. The first kind 1
        // signature gives a pattern to put in a file, and the first kind 2 signature gives a
        // package name with whitespace removed.
        for (VirusSignature signature : Robolectric.buildActivity(ScanAppFileActivity.class, intent).create().get().signatures) {
            if (signature.getKind() == 1 && content == null) content = signature.getPattern();
            if (signature.getKind() == 2 && name == null) name = signature.getPackageName().replaceAll("\\s+", "");
        }
        // Three apps: one whose file holds the pattern, one whose package name matches a
        // signature, and one with neither. So the expected infected count is 2.
        install("org.example.carrier", "Carrier", content);
        install(name, "Named", "plain");
        install("org.example.clean", "Clean", "plain");
        ScanAppFileActivity activity = Robolectric.buildActivity(ScanAppFileActivity.class, intent).setup().get();
        // until polls until the scan task reports FINISHED.
        until(() -> activity.appScanTask.getStatus() == AsyncTask.Status.FINISHED);
        assertEquals(2, activity.infectedCount);
        // The status text is expected to carry the count as " 2 - ".
        assertTrue(activity.binding.scanStateText.getText().toString().contains(" 2 - "));
        activity.findViewById(R.id.btnInfectedApps).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        // The two next started intents are answered in order, first with RESULT_OK and then with
        // RESULT_CANCELED. Because one was cancelled, the final dialog must report that cleaning
        // was not completed.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.txt_clean_not_completed), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle)).getText().toString());
    }

    @Test
    public void folderScanPicksAFolderListsTheInfectedFileAndDeletesIt() throws Exception {
        Intent intent = new Intent(context, ScanAppFileActivity.class).putExtra(Constants.SCAN_NAME, Constants.FILES);
        ScanAppFileActivity activity = Robolectric.buildActivity(ScanAppFileActivity.class, intent).setup().get();
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        dir.mkdirs();
        File infected = new File(dir, "sample.txt");
        try (FileWriter writer = new FileWriter(infected)) {
            // The same pattern is written twice in one file. The later assertion of 1 shows the
            // file is counted once, not once per match.
            writer.write(activity.signatures.get(0).getPattern() + "\n" + activity.signatures.get(0).getPattern());
        }
        // In FILES mode a dialog appears on start, and its Continue button starts the folder
        // picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtContinue).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        SelectPathToScanActivity picker = Robolectric.buildActivity(SelectPathToScanActivity.class, pick).setup().get();
        ListView list = picker.binding.pathList;
        // Selects the "Download/" entry by its adapter position. getPosition gives -1 if that
        // entry is missing.
        list.performItemClick(null, ((ArrayAdapter<String>) list.getAdapter()).getPosition("Download/"), 0);
        picker.findViewById(R.id.txtScanPath).performClick();
        // Passes the picker's result code and intent back to the scan activity as its activity
        // result.
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The cast to AsyncTask lets getStatus be polled on the fileScanTask field.
        until(() -> ((AsyncTask<?, ?, ?>) activity.fileScanTask).getStatus() == AsyncTask.Status.FINISHED);
        assertEquals(1, activity.infectedCount);
        activity.findViewById(R.id.btnInfectedFile).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        // The file must already be gone right after confirming, so the deletion completes inside
        // the click.
        assertFalse(infected.exists());
        assertEquals(activity.getString(R.string.txt_clean_completed), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle)).getText().toString());
    }

    @Test
    public void folderScanBackLeavesTheScreen() {
        Intent intent = new Intent(context, ScanAppFileActivity.class).putExtra(Constants.SCAN_NAME, Constants.FILES);
        ScanAppFileActivity activity = Robolectric.buildActivity(ScanAppFileActivity.class, intent).setup().get();
        // The back icon in the start dialog finishes the scan activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void vulnerabilityChecksAreStoredAndShownAgain() {
        Intent intent = new Intent(context, ScanAppFileActivity.class).putExtra(Constants.SCAN_NAME, Constants.FILES);
        ScanAppFileActivity scan = Robolectric.buildActivity(ScanAppFileActivity.class, intent).setup().get();
        scan.findViewById(R.id.imgVulnerability).performClick();
        Intent open = shadowOf(scan).getNextStartedActivity();
        ListView list = Robolectric.buildActivity(VulnerabilityActivity.class, open).setup().get().binding.checkList;
        // Clicks every item once, then clicks item 0 a second time. This needs at least 13 items
        // for the checks on item 12.
        for (int i = 0; i < list.getCount(); i++) {
            list.performItemClick(null, i, 0);
        }
        list.performItemClick(null, 0, 0);
        // After these clicks the "myPref" preferences must hold idName1 as 0, since item 0 was
        // toggled twice, and idName13 as 13, since item 12 was checked once.
        assertEquals(0, context.getSharedPreferences("myPref", 0).getInt("idName1", -1));
        assertEquals(13, context.getSharedPreferences("myPref", 0).getInt("idName13", -1));
        // A new activity built from the same intent must restore these states from the stored
        // preferences.
        list = Robolectric.buildActivity(VulnerabilityActivity.class, open).setup().get().binding.checkList;
        assertFalse(list.isItemChecked(0));
        assertTrue(list.isItemChecked(12));
    }


    /**
     * Installs an app labelled with its own package name and records its installer. A null
     * installer leaves it with none.
     */
    private void installUserApp(String packageName, String installer) {
        shadowOf(context.getPackageManager()).installPackage(app(packageName, packageName));
        context.getPackageManager().setInstallerPackageName(packageName, installer);
    }

    @Test
    public void spyFinderReportsAKnownSpyAppOrNone() {
        SpyAppsFinderActivity finder = Robolectric.buildActivity(SpyAppsFinderActivity.class).setup().get();
        // Advances simulated time by a minute so the timed scan can finish. With no spy package
        // installed, the no-findings text is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(finder.getString(R.string.txt_no_critical_permissions_found), finder.binding.scanningText.getText().toString());
        // Installing the first package named in the spy_app_packages array should produce exactly
        // one finding, one row and full progress.
        String spy = context.getResources().getStringArray(R.array.spy_app_packages)[0];
        installUserApp(spy, null);
        finder = Robolectric.buildActivity(SpyAppsFinderActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(finder.getString(R.string.txt_critical_permissions_found) + " 1", finder.binding.scanningText.getText().toString());
        assertEquals(1, finder.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(100, finder.binding.progressBar.getProgress());
        ActivityController<SpyAppsFinderActivity> closed = Robolectric.buildActivity(SpyAppsFinderActivity.class).setup();
        // This activity is destroyed right after setup. scannedCount still being 0 after a minute
        // shows the scan does not run after destroy.
        closed.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(0, closed.get().scannedCount);
    }

    @Test
    public void highRiskAppsFollowTheInstallerRuleAndOpenTheirDetails() {
        // The installer rule expected here: an app from the package installer is flagged, while an
        // app from the Play Store or with no installer is not.
        installUserApp("org.example.sideloaded", "com.google.android.packageinstaller");
        installUserApp("org.example.store", "com.android.vending");
        installUserApp("org.example.unknown", null);
        HighRiskAppsActivity activity = Robolectric.buildActivity(HighRiskAppsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        List<String> listed = new ArrayList<>();
        // flaggedIndices hold positions in packageNames, so they are mapped back to package names.
        for (int index : activity.flaggedIndices) listed.add(activity.packageNames.get(index));
        assertTrue(listed.contains("org.example.sideloaded"));
        assertFalse(listed.contains("org.example.store"));
        assertFalse(listed.contains("org.example.unknown"));
        assertTrue(activity.binding.scanRecycler.isShown());
        // The row index comes from the order of the flagged list, so this expects the rows to
        // follow flaggedIndices.
        row(activity.binding.scanRecycler, listed.indexOf("org.example.sideloaded")).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals("package:org.example.sideloaded", details.getDataString());
        ActivityController<HighRiskAppsActivity> closed = Robolectric.buildActivity(HighRiskAppsActivity.class).setup();
        closed.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // Destroying right after setup must leave checkIndex at 0 even after a simulated minute.
        assertEquals(0, closed.get().checkIndex);
    }

    /**
     * Marks the first grantedCount permissions as granted and leaves the rest requested only. For
     * example, (messages, 2, READ_SMS, CAMERA, READ_CONTACTS) grants SMS and camera but not
     * contacts. Icons are set for the app and for the test's own package, so icon lookups find a
     * drawable.
     */
    private void installWithPermissions(String packageName, int grantedCount, String... permissions) {
        PackageInfo info = app(packageName, packageName);
        info.requestedPermissions = permissions;
        info.requestedPermissionsFlags = new int[permissions.length];
        for (int i = 0; i < grantedCount; i++) info.requestedPermissionsFlags[i] = PackageInfo.REQUESTED_PERMISSION_GRANTED;
        shadowOf(context.getPackageManager()).installPackage(info);
        shadowOf(context.getPackageManager()).setApplicationIcon(packageName, new ColorDrawable());
        shadowOf(context.getPackageManager()).setApplicationIcon(context.getPackageName(), new ColorDrawable());
    }

    @Test
    public void analyzerListsAppsWithGrantedSmsAndDetailShowsTheirPermissions() {
        AppAnalyzerActivity none = Robolectric.buildActivity(AppAnalyzerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(none.getString(R.string.txt_no_critical_permissions_found), none.binding.txtScanning.getText().toString());
        installWithPermissions("org.example.messages", 2, Manifest.permission.READ_SMS, Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS);
        // This app requests READ_SMS without it being granted, so it must not be counted. Only
        // org.example.messages gives the count of 1.
        installWithPermissions("org.example.asking", 0, Manifest.permission.READ_SMS);
        AppAnalyzerActivity analyzer = Robolectric.buildActivity(AppAnalyzerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(analyzer.getString(R.string.txt_critical_permissions_found) + " 1", analyzer.binding.txtScanning.getText().toString());
        assertEquals(100, analyzer.binding.circleProgress.getProgress());
        row(analyzer.binding.rvRecyclerView, 0).performClick();
        Intent open = shadowOf(analyzer).getNextStartedActivity();
        AppDetail detail = Robolectric.buildActivity(AppDetail.class, open).setup().get();
        // The detail icons follow the granted flags: SMS and camera are shown, and contacts is
        // hidden.
        assertEquals(View.VISIBLE, detail.binding.imgSms.getVisibility());
        assertEquals(View.VISIBLE, detail.binding.imgCamera.getVisibility());
        assertEquals(View.GONE, detail.binding.imgContact.getVisibility());
        ViewGroup screen = (ViewGroup) detail.binding.imgCamera.getParent();
        ((ViewGroup) screen.getChildAt(screen.indexOfChild(detail.binding.imgCamera) + 1)).getChildAt(1).performClick();
        assertEquals("package:org.example.messages", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void permissionsAreGroupedAndAGroupListsItsAppsSorted() throws Exception {
        installWithPermissions("org.example.One", 0, Manifest.permission.CAMERA);
        installWithPermissions("org.example.two", 0, Manifest.permission.READ_SMS, Manifest.permission.CAMERA);
        installWithPermissions("org.example.a", 0, Manifest.permission.CAMERA);
        ActivityController<PermissionActivity> closed = Robolectric.buildActivity(PermissionActivity.class).setup();
        // Destroying right after setup must cancel the loading task.
        closed.pause().stop().destroy();
        assertTrue(closed.get().loadTask.isCancelled());
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().visible().get();
        until(() -> activity.loadTask.getStatus() == AsyncTask.Status.FINISHED);
        // layOut measures and lays out the pager so the page's RecyclerView has rows to read.
        layOut(activity.binding.viewPager);
        RecyclerView groups = activity.findViewById(R.id.rvPermission);
        // Row 8 is taken to be the camera group, which all three installed apps request, so its
        // count is "3".
        View camera = row(groups, 8);
        assertEquals("3", ((TextView) camera.findViewById(R.id.txtCount)).getText().toString());
        camera.performClick();
        PermissionDetailActivity detail = Robolectric.buildActivity(PermissionDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        View first = row(detail.binding.detailList, 0);
        // The expected order puts org.example.two, which also requests READ_SMS, before
        // org.example.a.
        assertEquals("org.example.two", ((TextView) first.findViewById(R.id.txtName)).getText().toString());
        assertEquals("org.example.a", ((TextView) row(detail.binding.detailList, 1).findViewById(R.id.txtName)).getText().toString());
        activity.binding.firstTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Two getParent calls reach the page holding the first search field found, and the
        // searches below stay within that page.
        ViewGroup page = (ViewGroup) ((EditText) activity.findViewById(R.id.etSearch)).getParent().getParent();
        ((EditText) page.findViewById(R.id.etSearch)).setText("Example.One");
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.rvPermission)).getAdapter().getItemCount());
        ((EditText) page.findViewById(R.id.etSearch)).setText("absent");
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.rvPermission)).getAdapter().getItemCount());
    }


    /**
     * Returns the fragment whose position field matches, or null. The cast assumes every fragment
     * in the manager is an AppManagerFragment.
     */
    private static AppManagerFragment page(AppManagerActivity activity, int position) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (((AppManagerFragment) fragment).position == position) return (AppManagerFragment) fragment;
        }
        return null;
    }


    /**
     * Reads the app name text of each row, up to the adapter's item count.
     */
    private static List<String> names(AppManagerFragment fragment) {
        List<String> names = new ArrayList<>();
        RecyclerView list = fragment.getView().findViewById(R.id.rvAppManager);
        for (int i = 0; i < fragment.adapter.getItemCount(); i++) names.add(((TextView) row(list, i).findViewById(R.id.txtAppName)).getText().toString());
        return names;
    }

    @Test
    public void appManagerSplitsUserAndSystemAppsAndRescansAfterUninstall() throws Exception {
        File file = install("org.example.user", "User", "plain");
        PackageInfo system = app("org.example.system", "System");
        // The system app reuses the user app's file path and is marked with FLAG_SYSTEM, so it
        // belongs on page 1 and not on page 0.
        system.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        system.applicationInfo.publicSourceDir = file.getPath();
        shadowOf(context.getPackageManager()).installPackage(system);
        ActivityController<AppManagerActivity> controller = Robolectric.buildActivity(AppManagerActivity.class).setup().visible();
        AppManagerActivity activity = controller.get();
        layOut(activity.binding.vpPager);
        AppManagerFragment installed = page(activity, 0), systemApps = page(activity, 1);
        // Each page is taken as loaded once its progress bar is no longer visible.
        until(() -> installed.getView().findViewById(R.id.lvProgressBar).getVisibility() != View.VISIBLE);
        until(() -> systemApps.getView().findViewById(R.id.lvProgressBar).getVisibility() != View.VISIBLE);
        List<String> names = names(installed);
        assertTrue(names.contains("User"));
        assertFalse(names.contains("System"));
        assertTrue(names(systemApps).contains("System"));
        View user = row((RecyclerView) installed.getView().findViewById(R.id.rvAppManager), names.indexOf("User"));
        user.performClick();
        // Clicking a row opens the app's details with a package URI, and its uninstall button
        // starts ACTION_DELETE.
        assertEquals("package:org.example.user", shadowOf(activity).getNextStartedActivity().getDataString());
        user.findViewById(R.id.btnUninstall).performClick();
        assertEquals(Intent.ACTION_DELETE, shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(context.getPackageManager()).deletePackage("org.example.user");
        // After the package is removed from the shadow manager, a restart through the lifecycle
        // must reload the list without it.
        controller.pause().stop().restart().start().resume();
        until(() -> installed.getView().findViewById(R.id.lvProgressBar).getVisibility() != View.VISIBLE);
        assertFalse(names(installed).contains("User"));
    }

    @Test
    public void backupListsUserAppsByLabelAndSharesTheStoreLink() throws Exception {
        install("org.example.zeta", "Zeta", "plain");
        install("org.example.alpha", "Alpha", "plain");
        BackupShareActivity activity = Robolectric.buildActivity(BackupShareActivity.class).setup().get();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < activity.binding.rvBackup.getAdapter().getItemCount(); i++) {
            labels.add(((TextView) row(activity.binding.rvBackup, i).findViewById(R.id.txtAppName)).getText().toString());
        }
        // Rows are expected to be sorted by label, so Alpha comes before Zeta despite being
        // installed second.
        assertTrue(labels.indexOf("Alpha") < labels.indexOf("Zeta"));
        row(activity.binding.rvBackup, labels.indexOf("Alpha")).findViewById(R.id.imgMenu).performClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getCount(); i++) {
            if (((MenuItem) menu.getItemAtPosition(i)).getItemId() == R.id.share) menu.performItemClick(null, i, 0);
        }
        // The share action starts a chooser whose EXTRA_INTENT carries the text, expected to end
        // with "?id=" and the package name.
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=org.example.alpha"));
    }

    @Test
    public void startRepairShowsTheDeviceFiguresRunsItsStepsAndSavesTheLog() throws Exception {
        install("org.example.repairable", "Repairable", "plain");
        // Before any battery broadcast exists, the first figure shows the unknown text.
        assertEquals(context.getString(R.string.txt_unknown), Robolectric.buildActivity(StartRepairActivity.class).setup().get().binding.txtFirst.getText().toString());
        // A sticky broadcast with level 30 and scale 60 should show 30 * 100 / 60 = 50%, and USB
        // plugging selects the USB charge text.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 30)
                .putExtra(BatteryManager.EXTRA_SCALE, 60).putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB));
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        // Two running processes: org.example.busy with pid 2 and this app with pid 1. Only the
        // first is expected to be killed.
        shadowOf(activityManager).setProcesses(List.of(new ActivityManager.RunningAppProcessInfo("org.example.busy", 2, null),
                new ActivityManager.RunningAppProcessInfo(context.getPackageName(), 1, null)));
        StartRepairActivity activity = Robolectric.buildActivity(StartRepairActivity.class).setup().get();
        assertEquals("50%", activity.binding.txtFirst.getText().toString());
        assertEquals(activity.getString(R.string.txt_charge_usb), activity.binding.txtSecond.getText().toString());
        activity.binding.txtThird.performClick();
        // The activity's timer is cancelled so that the steps are driven only by the loop below.
        activity.timer.cancel();
        Thread.sleep(1500);
        RepairProgressTask task = new RepairProgressTask(activity);
        // Runs a RepairProgressTask, idling the main looper before each run, until step returns to
        // 0. The loop is capped at 2000 runs.
        for (int i = 0; i < 2000 && activity.step != 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            task.run();
        }
        assertTrue(activity.binding.txtThird.isEnabled());
        assertEquals(100, activity.binding.progressFirst.getProgress());
        // The shadow records the last package passed to killBackgroundProcesses.
        assertEquals("org.example.busy", shadowOf(activityManager).getBackgroundPackage());
        // The log written to repair_log.txt in the files directory must name the installed package
        // in parentheses and end with the finished message.
        String log = new String(java.nio.file.Files.readAllBytes(new File(activity.getFilesDir(), "repair_log.txt").toPath()));
        assertTrue(log.contains("(org.example.repairable)"));
        assertTrue(log.contains(activity.getString(R.string.txt_sar_operation_finished)));
    }
}
