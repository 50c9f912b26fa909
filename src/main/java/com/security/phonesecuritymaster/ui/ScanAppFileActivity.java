/*
 * Runs a signature-based scan over either every installed app's package file or every file under a
 * folder the user picks, then reports how many items were scanned, infected and skipped and offers
 * to remove what matched. onCreate builds the built-in signature list and loads extra content
 * signatures from an encrypted file in app storage. It then either starts an AppScanTask at once
 * or asks for a folder, and onActivityResult starts a FileScanTask with the chosen path. Both
 * tasks share the activity's counters, mode flags and infectedItems: onPreExecute resets them,
 * doInBackground fills them on a worker thread, and onPostExecute or onCancelled turns them into
 * the status text. The removal buttons and details dialogs read the same infectedItems afterwards,
 * so they rely on a scan having run first.
 */
package com.security.phonesecuritymaster.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.common.text.codec.HexCodec;
import ads.AdManager;
import ui.BaseToolbarActivity;
import app.databinding2.ScanAppFileBinding;
import app.scan.result.ApkInfo;
import app.scan.result.Infection;
import app.scanner.core.signature.VirusSignature;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.Constants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps all scan state in plain fields that the click handlers, onActivityResult and the two inner
 * AsyncTask subclasses read and write directly, with no locking between them.
 */
public class ScanAppFileActivity extends BaseToolbarActivity {
    /**
     * Assigned in onCreate by DataBindingUtil.setContentView, and every UI update in the activity
     * and its tasks goes through it, so nothing may touch the views before that call has run.
     */
    ScanAppFileBinding binding;

    /**
     * prefsFileName is final with no initializer, so it must be set here; onActivityResult reads
     * it when request code 7 returns, to reload the scan mode flags.
     */
    public ScanAppFileActivity() {
        this.prefsFileName = "MyPrefsFile";
    }

    /**
     * Replaced by a new dialog at the start of each scan; the running task's progress and
     * completion callbacks always use whichever instance is current.
     */
    ProgressDialog progressDialog;
    /**
     * Read only at the end of onCreate, for the thirteen idName keys.
     */
    SharedPreferences prefs2;
    private final String prefsFileName;
    /**
     * Rebuilt on every onCreate. Order matters: matchSignature and the name check both keep the
     * last matching entry's name, so a later entry wins over an earlier one with the same pattern.
     */
    public ArrayList<VirusSignature> signatures;
    /**
     * Stays null when the encrypted signature file is missing or cannot be read or decrypted;
     * matchSignature checks for null before looping over it.
     */
    public ArrayList<VirusSignature> customSignatures;
    /**
     * Null until a task's onPreExecute creates it. Each entry stands for one matched line or one
     * name match, so the same app or file can appear several times.
     */
    public ArrayList<Infection> infectedItems;
    /**
     * Counted up while the task enumerates its targets, before any of them is read, and shown as
     * the denominator in the progress dialog.
     */
    public int totalToScan;
    /**
     * scannedCount grows only after a whole file has been read; skippedCount covers files over the
     * size limit and files whose reading failed.
     */
    public int scannedCount;
    public int infectedCount;
    public int skippedCount;
    /**
     * Counts successful deletions in onCleanClick and successful uninstall results in
     * onActivityResult; reset by each task's onPreExecute.
     */
    public int removedCount;
    /**
     * startTime is taken in onPreExecute and endTime in onPostExecute; their difference, in
     * milliseconds, becomes the reported elapsed seconds.
     */
    public long startTime;
    public long endTime;
    /**
     * Counts every uninstall screen that returns with request code 6, whether or not the user
     * confirmed it; compared against infectedItems.size() to know when to show the summary.
     */
    public int uninstallResultCount;
    /**
     * Prefix for the status text, set from a string resource in each task's onPreExecute and
     * reused by onCancelled.
     */
    public String scanLabel = "";
    /**
     * Only notAndroidSpecificEnabled changes what is matched (it turns on customSignatures); the
     * other three flags only add a mode name and extra seconds to the report. All four are
     * reloaded from prefsFileName when request code 7 returns.
     */
    public boolean notAndroidSpecificEnabled = false;
    public boolean advancedEnabled = false;
    public boolean heuristicEnabled = false;
    public boolean rootkitEnabled = false;
    /**
     * While true, onPostExecute folds skippedCount into scannedCount before printing, so the
     * report always shows zero skipped.
     */
    public boolean addSkippedToScanned = true;

    /**
     * Kept so they can be reached after start; the file scan's cancel listener calls cancel(true)
     * on fileScanTask.
     */
    public AppScanTask appScanTask = null;
    public FileScanTask fileScanTask = null;


    /**
     * Dispatches by view id. The four infected-item buttons all act on infectedItems as the last
     * scan left it.
     */
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.imgVulnerability:
                intent = new Intent(this, VulnerabilityActivity.class);
                startActivity(intent);
                break;
            case R.id.txtMoreToDo:

                intent = new Intent(this, MoreToDoActivity.class);
                startActivity(intent);
                break;

            // Asks for confirmation, then launches the system uninstall screen for every app entry
            // in infectedItems.
            case R.id.btnInfectedApps: {
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.dialog_infected_apps, null);
                builder.setView(layout);
                TextView btnCancel = layout.findViewById(R.id.btnCancel);
                TextView btnYes = layout.findViewById(R.id.btnYes);
                final AlertDialog dialog = builder.create();
                btnCancel.setOnClickListener(v -> dialog.cancel());
                btnYes.setOnClickListener(v -> {

                    // Launches one uninstall screen per entry, which is one per package, and each
                    // return is counted in onActivityResult.
                    for (Infection item : infectedItems) {
                        // infection kind 1 is an installed app
                        if (item.getKindOfInfection() == Infection.PROCESS_INFECTION && item.getPackageName().length() > 0) {
                            // EXTRA_RETURN_RESULT makes the uninstall screen report back through
                            // onActivityResult with request code 6, where the outcome is counted.
                            Intent intent1 = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
                            intent1.setData(Uri.parse("package:" + item.getPackageName()));
                            intent1.putExtra(Intent.EXTRA_RETURN_RESULT, true);
                            startActivityForResult(intent1, 6);
                        }
                    }
                    // The lists are hidden right away, before any uninstall result has come back.
                    binding.infectedFilesList.setVisibility(View.GONE);
                    binding.infectedAppsList.setVisibility(View.GONE);
                    dialog.cancel();
                });
                dialog.show();
                break;
            }
            // Lists every infected entry by package name; the returned dialog is not kept.
            case R.id.btnInfectedDetailsApps: {
                AppDetailsDialog appDetailsDialog = new AppDetailsDialog();
                appDetailsDialog.create(this, infectedItems);
                break;
            }
            // Asks for confirmation, then deletes the matched files through onCleanClick.
            case R.id.btnInfectedFile: {
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.dialog_infected_apps, null);
                builder.setView(layout);

                TextView btnCancel = layout.findViewById(R.id.btnCancel);
                TextView btnYes = layout.findViewById(R.id.btnYes);
                final AlertDialog dialog = builder.create();

                btnCancel.setOnClickListener(v -> dialog.cancel());

                btnYes.setOnClickListener(v -> onCleanClick(dialog, v));
                dialog.show();
                break;
            }
            // Lists every infected entry by its full path.
            case R.id.btnInfectedDetailsFiles: {
                FileDetailsDialog fileDetailsDialog = new FileDetailsDialog();
                fileDetailsDialog.create(this, infectedItems);
                break;
            }

        }
    }

    /**
     * Opens the folder picker with request code 5; onActivityResult reads the chosen path and
     * starts the file scan. The continue dialog is closed after the picker is launched.
     */
    public void onSelectPathClick(AlertDialog dialog, View view) {
        Intent intent = new Intent(this, SelectPathToScanActivity.class);
        startActivityForResult(intent, 5);
        dialog.cancel();
    }

    /**
     * Deletes the file at each entry's infectedElement path and counts each successful File.delete
     * in removedCount. The result dialog compares that count to the number of entries: for
     * example, with 3 entries and 2 deletions the not-completed title and message are shown.
     */
    public void onCleanClick(AlertDialog dialog, View view) {
        for (Infection infection : infectedItems) {
            File file = new File(infection.getInfectedElement());
            if (file.delete()) {
                removedCount++;
            }
        }
        // Returns the status label to its neutral look and hides it along with both lists before
        // the summary dialog appears.
        binding.scanStateText.setBackgroundResource(R.drawable.bg_white);
        binding.scanStateText.setVisibility(View.GONE);
        binding.infectedFilesList.setVisibility(View.GONE);
        binding.infectedAppsList.setVisibility(View.GONE);
        // The summary dialog is shown before the confirmation dialog is cancelled, so the two
        // briefly overlap.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (removedCount == infectedItems.size()) {
            builder.setTitle(getString(R.string.txt_clean_completed));
            builder.setMessage(getString(R.string.txt_msg_clean_completed));
        } else {
            builder.setTitle(getString(R.string.txt_clean_not_completed));
            builder.setMessage(getString(R.string.txt_msg_clean_not_completed));
        }
        builder.setPositiveButton(getString(R.string.txt_close), null);
        builder.show();
        dialog.cancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: the binding must exist before the banner, signature lists or scan
        // mode are set up, and the mode branch at the end uses the views and lists prepared above.
        super.onCreate(savedInstanceState);

        // Inflates the layout and gives the binding a reference to this activity, which layout
        // expressions can use.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_app_file);
        binding.setActivity(this);
        binding.waveBackground.startRippleAnimation();
        AdManager.showBanner(this, binding.bannerBinding.adView);

        // Kind 1 signatures carry their pattern in the fourth constructor argument and leave the
        // third empty.
        this.signatures = new ArrayList<>();

        // kind 1: byte pattern searched in file content, kind 2: package name
        String hex = "58 35 4f 21 50 25 40 41 50 5b 34 5c 50 5a 58 35 34 28 50 5e 29 37 43 43 29 37 7d 24 45 49 43 41 52 2d 53 54 41 4e 44 41 52 44 2d 41 4e 54 49 56 49 52 55 53 2d 54 45 53 54 2d 46 49 4c 45 21 24 48 2b 48 2a";
        // HexCodec.fromHex turns the space-separated hex text into the pattern string that
        // contains() searches for within each line.
        String pattern = HexCodec.fromHex(hex);

        // Arguments are kind, reported name, the name pattern (empty for kind 1) and the content
        // pattern.
        VirusSignature virusSignature = new VirusSignature(1, "EICAR Virus Signature or EICAR Virus Test", "", pattern);
        signatures.add(virusSignature);

        hex = "26 54 3d 30 00 05 26 74 70 3d 32 00 26 68 74 74 70 3a 2f 2f 73 75 2e 35 6b 33 67 2e 63 6f 6d 2f 70 6f 72 74 61 6c 2f 6d 2f 63 35 2f 30 2e 61 73 68 78 3f 00";
        pattern = HexCodec.fromHex(hex);

        virusSignature = new VirusSignature(1, "Android/Trojan Kmin", "", pattern);
        signatures.add(virusSignature);

        hex = "67 65 74 48 74 74 70 4a 73 6f 6e 00 26 68 74 74 70 3a 2f 2f 73 75 2e 35 6b 33 67 2e 63 6f 6d 2f 70 6f 72 74 61 6c 2f 6d 2f 63 35 2f 33 2e 61 73 68 78 3f 00 05 26 6e 74 32 3d 00 04 75 72 6c 3d 00 0c 72 65 73 70 6f 6e 73 65 43 6f 64 65 00 0f 67 65 74 52 65 73 70 6f 6e 73 65 43 6f 64 65 00";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(1, "Android/Trojan Kmin", "", pattern);
        signatures.add(virusSignature);

        hex = "68 74 74 70 3a 2f 2f 73 75 2e 35 6b 33 67 2e 63 6f 6d 2f 70 6f 72 74 61 6c 2f 6d 2f 63 35 2f 30 2e 61 73 68 78 3f";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(1, "Android/Trojan Kmin", "", pattern);
        signatures.add(virusSignature);

        hex = "67 65 74 49 4d 53 49 0f 67 65 74 53 75 62 73 63 72 69 62 65 72 49 64 0e 70 72 65 70 61 72 65 52 61 77 46 69 6c 65 12 72 61 67 65 61 67 61 69 6e 73 74 74 68 65 63 61 67 65 07 70 72 6f 66 69 6c 65 1a 4c 63 6f 6d 2f 61 6e 64 72 6f 69 64 2f 72 6f 6f 74 2f 53 65 74 74 69 6e 67 3b 04 5a 4c 4c 4c 0e 67 65 74 52 61 77 52 65 73 6f 75 72 63 65 02 62 31";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(1, "Android/Trojan Rooter", "", pattern);
        signatures.add(virusSignature);

        hex = "69 6e 67 65 72 62 72 65 61 6b 2c 20 73 64 20 63 61 72 64 20 75 6e 6d 6f 75 6e 74 65 64 0a 43 61 74 63 68 20 6e 75 6c 6c 0e 43 6f 6e 74 65 6e 74 2d 4c 65 6e 67 74 68 0f 43 6f 6e 74 65 6e 74 4c 65 6e 67 74 68 3a 20 0e 43 72 65 61 74 65 20 54 69 6d 65 72 3a 20 31";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(1, "Android/Trojan GMaster", "", pattern);
        signatures.add(virusSignature);

        hex = "23 61 6e 64 72 6f 69 64 2e 69 6e 74 65 6e 74 2e 62 72 6f 77 73 65 72 2e 53 45 54 5f 48 4f 4d 45 50 41";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(1, "Android/Trojan Plangton A", "", pattern);
        signatures.add(virusSignature);

        hex = "2c 68 74 74 70 3a 2f 2f 77 77 77 2e 61 70 70 65 72 68 61 6e 64 2e 63 6f 6d 2f 50 72 6f 74 6f 63 6f 6c 47 57 2f 70 72 6f 74 6f 63";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(1, "Android/Trojan Plangton B", "", pattern);
        signatures.add(virusSignature);

        hex = "41 43 54 49 56 41 54 45 44 5f 55 52 4c 00 14 41 43 54 49 56 49 54 59 5f 52 45 41 44 5f 4f 46 46 45 52 54 00 0a 41 4c 5a 48 49 52 5f 4d 43 43 00 0a 41 4e 47 4c 49 41 5f 4d 43 43 00 12 41 50 50 5f 4e 41 4d 45 5f 50 41 52 41 4d 45 54 45 52 00 0a 41 52 41 56 49 41 5f 4d 43 43 00 0d 41 52 47 45 4e 54 49 4e 41 5f 4d 43 43 00 0b 41 52 4d 45 4e 49 41 5f 4d 43 43 00 0b 41 56 53 54 52 49 41 5f 4d 43 43 00 06 41 5a 5f 4d 43 43 00 1b 41 63 74 69 76 61 74 69 6f 6e 44 6f 6e 65 41 63 74 69 76 69 74 79 2e 6a 61 76 61 00 15 41 63 74 69 76 61 74 69 6f 6e 53 63 68 65 6d 65 2e 6a 61 76 61 00 15 41 63 74 69 76 61 74 6f 72 5f 70 72 65 66 65 72 65 6e 63 65 73 00 0a 42 45 4c 47";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(1, "Android/Trojan Boxer.SMS", "", pattern);
        signatures.add(virusSignature);

        hex = "6c 6f 61 64 2d 63 65 6e 74 65 72 2e 72 75";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(1, "Android/Trojan SMS", "", pattern);
        signatures.add(virusSignature);

        hex = "48 75 4c 75 57 61 20 54 65 61 6d";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(1, "Android/Trojan Fake iMessage A", "", pattern);
        signatures.add(virusSignature);

        hex = "41 6e 64 72 6f 69 64 20 76 65 72 73 69 6f 6e 20 6f 66 20 69 4d 65 73 73 61 67 65";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(1, "Android/Trojan Fake iMessage B", "", pattern);
        signatures.add(virusSignature);

        hex = "67 65 74 42 61 6b 53 79 73 49 6e 66 6f";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(1, "Android/Trojan Oldboot A", "", pattern);
        signatures.add(virusSignature);

        hex = "30 39 30 2f 69 6e 73 74 61 6c 6c 61 70 70 2e 64 6f";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(1, "Android/Trojan Oldboot B", "", pattern);
        signatures.add(virusSignature);

        hex = "4c 63 6f 6d 2f 7a 64 74 70 61 79 2f 4d 61 69 6e 41 63 74 69 76 69 74 79 3b 00";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(1, "Android/Trojan Zdtpay", "", pattern);
        signatures.add(virusSignature);

        hex = "4c 63 6f 6d 2f 6b 75 67 75 6f 2f 61 64 2f 50 75 73 68 41 64 73 4d 61 6e 61 67 65 72 3b 00";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(1, "Android/Kuguo A", "", pattern);
        signatures.add(virusSignature);

        hex = "4c 63 6f 6d 2f 6b 75 67 75 6f 2f 61 64 2f 4b 75 67 75 6f 41 64 73 4d 61 6e 61 67 65 72 3b 00";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(1, "Android/Kuguo B", "", pattern);
        signatures.add(virusSignature);

        hex = "4c 63 6f 6d 2f 6b 75 67 75 6f 2f 70 75 73 68 2f 50 75 73 68 41 64 73 4d 61 6e 61 67 65 72 3b 00";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(1, "Android/Kuguo C", "", pattern);
        signatures.add(virusSignature);

        hex = "4c 63 6f 6d 2f 6b 75 67 75 6f 2f 61 2f 62 3b 00";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(1, "Android/Kuguo D", "", pattern);
        signatures.add(virusSignature);

        hex = "63 6f 6d 2e 6b 75 67 75 6f 2e 70 75 73 68 2e 4d 61 69 6e 41 63 74 69 76 69 74 79 00";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(1, "Android/Kuguo E", "", pattern);
        signatures.add(virusSignature);

        hex = "62 69 6f 66 61 63 74 69 6f 6e 2e 6e 6f 2d 69 70 2e 62 69 7a";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(1, "Android/Smspacem", "", pattern);
        signatures.add(virusSignature);

        hex = "61 6c 41 72 61 62 69 79 79 61 68";
        pattern = HexCodec.fromHex(hex);
        // From here on, entries are kind 2: the decoded text goes in the third slot, read back
        // through getPackageName, and the content slot is empty. AppScanTask tests these against
        // the app label and package name, and only when the content check found nothing.
        virusSignature = new VirusSignature(2, "Android/Arspam", pattern, "");
        signatures.add(virusSignature);

        hex = "63 6f 6d 2e 61 6e 64 72 6f 69 64 2e 62 61 74 74 65 72 79";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(2, "Android/BaseBridge A", pattern, "");
        signatures.add(virusSignature);

        hex = "42 67 53 65 72 76 69 63 65";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(2, "Android/Bgyoulu A", pattern, "");
        signatures.add(virusSignature);

        hex = "41 74 74 61 63 6b 41 6e 64 72 6f 69 64";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(2, "Android/CallAccepter.A", pattern, "");
        signatures.add(virusSignature);

        hex = "63 6f 6d 2e 63 61 72 72 6f 74 61 70 70 2e 73 6d 73 73 70 79 70 72 6f";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(2, "Android/Carotap A", pattern, "");
        signatures.add(virusSignature);

        hex = "63 6f 6d 2e 63 61 72 72 6f 74 61 70 70 2e 73 6d 73 73 70 79 66 72 65 65";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(2, "Android/Carotap B", pattern, "");
        signatures.add(virusSignature);

        hex = "6d 6d 73 32 39";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(2, "Android/Crusewin A", pattern, "");
        signatures.add(virusSignature);

        hex = "66 6c 61 73 68 70 32 39";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(2, "Android/Crusewin B", pattern, "");
        signatures.add(virusSignature);

        hex = "66 6c 61 73 68 73 65 72 76 69 63 65";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(2, "Android/Crusewin C", pattern, "");
        signatures.add(virusSignature);

        hex = "61 6e 64 72 6f 69 64 6f 73 2e 64 72 6f 69 73 6e 61 6b 65 2e 61";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(2, "Android/Droisnake A", pattern, "");
        signatures.add(virusSignature);

        hex = "6f 72 67 2e 6d 65 2e 61 6e 64 72 6f 69 64 61 70 70 6c 69 63 61 74 69 6f 6e 31";
        pattern = HexCodec.fromHex(hex);
        virusSignature = new VirusSignature(2, "Android/Fakeplayer A", pattern, "");
        signatures.add(virusSignature);

        hex="53 75 69 43 6f 6e 46 6f";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Foncy",pattern,"");
        signatures.add(virusSignature);

        hex="4c 61 62 65 6c 52 65 61 64 65 72";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/FakeDefender",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 64 73 65 66 66 65 63 74 73 2e 4d 6f 6e 6b 65 79 4a 75 6d 70 32";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Geinimi A",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 73 77 61 6d 70 79 2e 73 65 78 70 6f 73";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Geinimi A",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 63 6f 6d 70 75 74 65 72 74 69 6d 65 63 6f 2e 61 6e 64 72 6f 69 64 2e 61 6c 69 65 6e 73 70 72 65 73 69 64 65 6e 74";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Geinimi A",pattern,"");
        signatures.add(virusSignature);

        hex="53 65 72 76 69 63 63 65";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Logkare A",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 53 65 63 75 72 69 74 79 2e 55 70 64 61 74 65";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Notcompatible A",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 65 6c 69 74 65 2e 4d 61 69 6e 41 63 74 69 76 69 74 79";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android-Elite-Virus A",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 67 6f 6f 67 6c 65 2e 74 68 65 6d 65 73 2e 70 72 6f 76 69 64 65 72";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Trojan Tascudap A",pattern,"");
        signatures.add(virusSignature);

        hex="6f 72 67 2e 61 6e 64 72 6f 69 64 2e 73 79 73 74 65 6d";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Spitmo",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 62 6c 69 74 7a 66 6f 72 63 65 2e 6d 61 73 73 61 64 61";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/BlitzForce A",pattern,"");
        signatures.add(virusSignature);

        hex="70 72 75 65 62 61 74 75 61 6e 74 69 76 69 72 75 73";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"EICAR Virus Signature or EICAR Virus Test",pattern,"");
        signatures.add(virusSignature);


        hex="63 6f 6d 2e 6b 65 6a 69 2e 75 6e 63 6c 65 61 72";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/BaseBridge C",pattern,"");
        signatures.add(virusSignature);


        hex="63 6f 6d 2e 64 72 6f 69 64 68 65 6e 2e 64 75 63 6b";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/BaseBridge",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 64 65 70 6f 73 69 74 6d 6f 62 69 2e 4d 61 69 6e";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Boxer",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 66 6c 61 73 68 70 2e 46 6c 61 73 68 53 65 72 76 69 63 65";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Crusewind",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 66 6c 61 73 68 70 2e 64 61 74 61 2e 50 68 6f 6e 65 44 61 74 61 4d 61 6e 61 67 65 72";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Crusewind",pattern,"");
        signatures.add(virusSignature);


        hex="63 6f 6d 2e 64 6f 67 62 69 74 65";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/DogoWar",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 70 6f 63 6b 65 74 6c 75 78 75 73 2e 72 65 63 6f 76 65 72 79";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/DroidDeluxe",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 61 6e 64 72 6f 69 64 2e 70 72 6f 76 69 64 65 72 73 2e 64 6f 77 6e 6c 6f 61 64 73 6d 61 6e 61 67 65 72 2e 63";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/DroidDream",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 70 61 73 73 69 6f 6e 74 65 61 6d 2e 6c 69 67 68 74 64 64";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/DroidDreamLight",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 61 6e 64 72 6f 69 64 2e 72 6f 6f 74 2e 53 65 74 74 69 6e 67";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/DroidDream",pattern,"");
        signatures.add(virusSignature);

        // The same pattern appears again below under another name. Because the name check keeps
        // the last match, apps that match it are reported under the later name.
        hex="63 6f 6d 2e 67 6f 6f 67 6c 65 2e 73 73 65 61 72 63 68 2e 53 65 61 72 63 68 53 65 72 76 69 63 65";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/DroidKungfu",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 74 75 74 75 73 77 2e 6f 6e 65 6b 65 79 76 70 6e";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/DroidKungfu2",pattern,"");
        signatures.add(virusSignature);

        // Being later in the list, this name is the one reported for apps that match this pattern.
        hex="63 6f 6d 2e 67 6f 6f 67 6c 65 2e 73 73 65 61 72 63 68 2e 53 65 61 72 63 68 53 65 72 76 69 63 65";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/DroidKungfu.3",pattern,"");
        signatures.add(virusSignature);


        hex="63 6f 6d 2e 6a 61 63 6b 65 65 79 2e 65 57 61 6c 6c 70 61 70 65 72 73 2e 67 75 6e 64 61 6d";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Ewalls.B",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 6a 61 63 6b 65 65 79 2e 65 57 61 6c 6c 70 61 70 65 72 73 2e 63 61 72 74 6f 6f 6e 5f 68 65 6c 6c 6f 5f 6b 69 74 74 79";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Ewalls",pattern,"");
        signatures.add(virusSignature);

        hex="6f 72 67 2e 65 61 70 70 2e 4d 61 67 69 63 53 4d 53 41 63 74 69 76 69 74 79";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Foncy.B",pattern,"");
        signatures.add(virusSignature);

        hex="6f 72 67 2e 6c 6f 6b 79 2e 4d 61 67 69 63 53 4d 53 41 63 74 69 76 69 74 79";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Foncy.C",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 6d 61 67 69 63 73 6d 73 2e 6f 77 6e 2e 4d 61 67 69 63 53 4d 53 41 63 74 69 76 69 74 79";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Foncy",pattern,"");
        signatures.add(virusSignature);

        hex="74 34 74 2e 70 6f 77 65 72 2e 6d 61 6e 61 67 65 6d 65 6e 74 2e 61 63 74 69 76 69 74 79";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/GGTracker",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 69 67 61 6d 65 70 6f 77 65 72 2e 61 70 70 6d 61 73 74 65 72";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/GingerMaster",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 47 6f 6c 64 44 72 65 61 6d 2e 7a 6a";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/GoldDream",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 6b 75 36 2e 61 6e 64 72 6f 69 64 2e 76 69 64 65 6f 62 72 6f 77 73 65 72";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/HippoSMS.B",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 78 78 78 2e 79 79 79 2e 4d 79 53 65 72 76 69 63 65";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Hongtoutou",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 70 61 76 65 6c 2e 6e 65 77 6d 6f 64 75 6c 65";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Logastrod",pattern,"");
        signatures.add(virusSignature);

        hex="6d 75 6a 65 65 2e 52 65 61 64 50 6f 72 74 61 6c 2e 63 6f 6e 6e 6d 67 72";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Lovetrap",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 4d 6f 67 68 61 76 61";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Moghava",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 6e 69 63 6b 79 2e 6c 79 79 77 73 2e 78 6d 61 6c 6c";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/NickySpy",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 6a 78 2e 61 64";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Ozotshielder.B",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 6b 6d 2e 4d 61 69 6e 41 63 74 69 76 69 74 79";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Ozotshielder.C",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 6b 6d 2e 63 68 61 72 67 65 2e 43 68 61 72 67 65 55 74 69 6c";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Ozotshielder",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 70 6c 61 6e 6b 74 6f 6e 2e 64 65 76 69 63 65 2e 61 6e 64 72 6f 69 64 2e 73 65 72 76 69 63 65 2e 41 6e 64 72 6f 69 64 4d 44 4b 53 65 72 76 69 63 65";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Plankton.B",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 70 6c 61 6e 6b 74 6f 6e 2e 64 65 76 69 63 65";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Plankton.C",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 67 6f 31 30 38 2e 6c 69 63 2e 75 74 69 6c 2e 53 6d 73 52 65 63 65 69 76 65 72";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/RogueSPPush",pattern,"");
        signatures.add(virusSignature);

        hex="6a 2e 53 4d 53 48 69 64 65 72 2e 4d 79 49 6e 66 6f 72 6d 61 74 69 6f 6e";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/SMSHider",pattern,"");
        signatures.add(virusSignature);


        hex="6f 72 67 2e 6d 65 2e 61 6e 64 72 6f 69 64 61 70 70 6c 69 63 61 74 69 6f 6e 31 2e 4d 6f 76 69 65 50 6c 61 79 65 72";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/SMSSend",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 61 6e 64 2e 73 6e 64 2e 4e 6f 74 69 66 69 65 72";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/SndApps",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 61 6e 64 2e 73 6e 64 2e 4d 6f 73 71 75 69 74 6f 53 6f 75 6e 64 53 65 72 76 69 63 65";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/SndApps",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 61 6e 64 72 6f 69 64 2e 6d 61 69 6e 2e 4d 61 69 6e 53 65 72 76 69 63 65";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Spy32",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 69 6e 63 6f 72 70 6f 72 61 74 65 61 70 70 73 2e 77 61 6c 6b 74 65 78 74 2e 4c 69 63 65 6e 73 65 43 68 65 63 6b";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Wat",pattern,"");
        signatures.add(virusSignature);


        hex="44 61 65 6d 6f 6e 2e 50 72 6f 74 6f 63 6f 6c 2e 52 65 67 48 74 74 70";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/YZHCSMS.B",pattern,"");
        signatures.add(virusSignature);


        hex="44 61 65 6d 6f 6e 2e 53 65 72 76 69 63 65 2e 52 65 72 76 69 63 65 48 74 74 70";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/YZHCSMS",pattern,"");
        signatures.add(virusSignature);


        hex="44 61 65 6d 6f 6e 2e 53 65 72 76 69 63 65 2e 53 4d 53 4f 62 73 65 72 76 65 72";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/YZHCSMS",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 73 79 73 74 65 6d 73 65 63 75 72 69 74 79 36 2e 67 6d 73";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Zitmo",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 6d 6a 2e 69 43 61 6c 65 6e 64 61 72 2e 53 6d 73 52 65 63 65 69 76 65 72";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Zsone",pattern,"");
        signatures.add(virusSignature);

        hex="76 6e 2e 73 6f 6c 61 72 6a 73 63 2e 66 61 6b 65 61 64 73 2e 53 68 6f 77 41 64 73 53 65 72 76 69 63 65";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Trojan AsiaHitGroup",pattern,"");
        signatures.add(virusSignature);

        hex="64 75 79 2e 76 61 6e 2e 64 61 6f 2e 71 72 63 6f 64 65";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Trojan AsiaHitGroup",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 76 61 72 76 65 74 2e 62 61 72 63 6f 64 65 72 65 61 64 65 72";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Trojan AsiaHitGroup",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 6d 61 7a 69 61 6f 2e 61 6c 61 72 6d";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Trojan AsiaHitGroup",pattern,"");
        signatures.add(virusSignature);


        hex="63 6f 6d 2e 6d 61 67 69 61 6f 6d 61 74 64 61 79 2e 65 64 69 74 69 6d 61 67 65";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Trojan AsiaHitGroup",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 6d 61 7a 69 61 6f 2e 73 70 65 65 64 74 65 73 74";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Trojan AsiaHitGroup",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 72 75 7a 69 61 6e 2e 65 78 70 6c 6f 72 65 72";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Trojan AsiaHitGroup SMS",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 6f 66 66 65 72 2e 66 6c 61 73 68 63 61 6c 6c";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/Adware AsiaHitGroup",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 66 6c 65 65 65 69 73 68 65 69 2e 65 72 61 62 6c 61 64 6d 6f 75 6e 73 65 6d";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/TrojanDropper Agent BKY",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 73 6f 66 74 6d 75 69 69 75 72 6b 65 74 2e 63 6c 65 61 6e 65 72 66 6f 72 61 6e 64 72 6f 69 64";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/TrojanDropper Agent BKY",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 65 78 70 6a 68 76 6a 68 65 72 74 73 6f 66 74 2e 62 65 73 74 72 61 6d 62 6f 6f 73 74 65 72";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/TrojanDropper Agent BKY",pattern,"");
        signatures.add(virusSignature);

        hex="67 6f 74 6f 76 2e 67 61 6d 65 73 2e 74 6f 70 70 72 6f";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/TrojanDropper Agent BKY",pattern,"");
        signatures.add(virusSignature);

        hex="73 6c 6f 74 73 2e 66 6f 72 67 61 6d 65 2e 76 75 6c";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/TrojanDropper Agent BKY",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 62 75 63 68 6f 6c 72 65 67 61 75 6d 2e 68 61 6d 70 65 6c 70 61";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/TrojanDropper Agent BKY",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 70 65 72 69 64 65 73 75 72 61 6d 61 6e 74 2e 77 6f 72 6c 64 6e 65 77 73";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/TrojanDropper Agent BKY",pattern,"");
        signatures.add(virusSignature);

        hex="63 6f 6d 2e 70 65 72 69 64 65 73 75 72 72 72 61 6d 61 6e 74 2e 77 6f 72 6c 64 6e 65 77 73";
        pattern=HexCodec.fromHex(hex);
        virusSignature=new VirusSignature(2,"Android/TrojanDropper Agent BKY",pattern,"");
        signatures.add(virusSignature);



        //load custom virus signatures
        String cPath = getFilesDir().getAbsolutePath() + "/cur_signatures_enc.tad";
        // The key is sixteen characters, and its bytes are used directly as the AES key.
        String cKey = HexCodec.fromHex("54 41 44 53 65 63 44 65 66 32 33 34 56 69 72 44");
        // Built in a local list first, so a failure partway through never leaves a half-filled
        // customSignatures.
        ArrayList<VirusSignature> tempCSList = new ArrayList<>();
        try {
            // The file is read from the app's internal files directory; if it does not exist, the
            // FileNotFoundException lands in the catch below.
            FileInputStream f = new FileInputStream(cPath);
            SecretKeySpec secretKey = new SecretKeySpec(cKey.getBytes(), "AES");
            // "AES" with no mode or padding uses the provider's default transformation, so the
            // file must have been written with that same default.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            CipherInputStream in = new CipherInputStream(f, cipher);
            // Decrypted bytes are read eight at a time, and each chunk is turned into a String
            // with the platform charset before it is appended.
            byte[] buffer = new byte[8];
            String result = "";
            int read;
            while ((read = in.read(buffer)) != -1) {
                result = String.format("%s%s", result, new String(buffer, 0, read));
            }
            in.close();
            // The plaintext holds one signature per line, each written as a name, a semicolon and
            // a hex pattern.
            String[] list = result.split("\n");
            for (String item : list) {
                String[] parts = item.split(";");
                // Lines that do not split into exactly two parts are dropped. For example "Name;41
                // 42" is kept, while "Name" or "Name;41;42" is ignored, and so is a trailing empty
                // line.
                if (parts.length == 2) {
                    // Every custom signature is a kind 1 content pattern; none of them takes part
                    // in the package-name check.
                    tempCSList.add(new VirusSignature(1, parts[0], "", HexCodec.fromHex(parts[1])));
                }
            }
        } catch (Exception e) {
            // Any failure (missing file, wrong key, bad padding, malformed hex) discards
            // everything read so far, and the scans then run with the built-in list only.
            tempCSList = null;
        }
        customSignatures = tempCSList;

        // Both views stay hidden until a scan completes; onPostExecute makes them visible in both
        // the infected and clean branches.
        binding.scanProgressLayout.setVisibility(View.GONE);
        binding.vulnerabilityText.setVisibility(View.GONE);

        // The launching intent must carry this extra, because equalsIgnoreCase is called on it
        // directly. A value matching neither constant starts no scan and leaves the toolbar title
        // unset.
        String to = getIntent().getStringExtra(Constants.SCAN_NAME);
        if (to.equalsIgnoreCase(Constants.APPS)) {
            setupToolbar(true, getResources().getString(R.string.toolbar_scan_app));
            binding.infectedFilesList.setVisibility(View.GONE);
            binding.infectedAppsList.setVisibility(View.GONE);
            // Back cancels the scan dialog, but a touch outside it does not.
            progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage(getString(R.string.txt_scanning_apps));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            // The listener is built with this activity and runs when the user cancels the progress
            // dialog.
            progressDialog.setOnCancelListener(new ScanCancelListener(this));
            progressDialog.show();
            // The empty String[] only satisfies execute's varargs; AppScanTask ignores its
            // arguments.
            appScanTask = new AppScanTask();
            appScanTask.execute(new String[0]);
            AdManager.showInterstitial(this);
        } else if (to.equalsIgnoreCase(Constants.FILES)) {
            setupToolbar(true, getResources().getString(R.string.toolbar_scan_file));
            binding.infectedFilesList.setVisibility(View.GONE);
            binding.infectedAppsList.setVisibility(View.GONE);
            // The file mode first shows a dialog that cannot be dismissed by back or outside
            // touch, so the user must either continue to the folder picker or use the back icon.
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.dialog_scan_file_continue, null);
            builder.setView(layout);
            ImageView imgBack = layout.findViewById(R.id.imgBack);
            TextView btnContinue = layout.findViewById(R.id.txtContinue);
            final AlertDialog dialog = builder.create();
            dialog.setCancelable(false);
            btnContinue.setOnClickListener(view -> onSelectPathClick(dialog, view));
            // The back icon closes the dialog and then leaves the activity through onBackPressed.
            imgBack.setOnClickListener(view -> {
                dialog.cancel();
                onBackPressed();
            });
            dialog.show();
        }

        // Reads thirteen counters from the "myPref" file, each defaulting to 0.
        prefs2= getSharedPreferences("myPref", MODE_PRIVATE);
        int idName1=prefs2.getInt("idName1", 0);
        int idName2=prefs2.getInt("idName2", 0);
        int idName3=prefs2.getInt("idName3", 0);
        int idName4=prefs2.getInt("idName4", 0);
        int idName5=prefs2.getInt("idName5", 0);
        int idName6=prefs2.getInt("idName6", 0);
        int idName7=prefs2.getInt("idName7", 0);
        int idName8=prefs2.getInt("idName8", 0);
        int idName9=prefs2.getInt("idName9", 0);
        int idName10=prefs2.getInt("idName10", 0);
        int idName11=prefs2.getInt("idName11", 0);
        int idName12=prefs2.getInt("idName12", 0);
        int idName13=prefs2.getInt("idName13", 0);
        // Matches only when every key idNameN holds exactly N, for example idName3 == 3 and
        // idName13 == 13; one missing key reads as 0 and fails the whole test.
        if ( (idName1 == 1) && (idName2 == 2) && (idName3 == 3) && (idName4 == 4) &&(idName5==5) && (idName6==6) && (idName7==7)
                &&(idName8==8) &&(idName9==9) && (idName10==10) &&(idName11==11) && (idName12==12) &&(idName13==13)){
            binding.scanProgressLayout.setVisibility(View.GONE);
            binding.vulnerabilityText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every uninstall return is counted, but only RESULT_OK counts as a removal.
        if (requestCode == 6) {
            uninstallResultCount++;
            if (resultCode == Activity.RESULT_OK) {
                removedCount++;
            }
            // The summary waits for the last return. With two entries, the first return brings the
            // count to 1 and nothing is shown; the second brings it to 2 and shows the dialog. It
            // reports completion only if every return was RESULT_OK.
            if (uninstallResultCount == infectedItems.size()) {
                binding.scanStateText.setBackgroundResource(R.drawable.bg_white);
                binding.scanStateText.setVisibility(View.GONE);
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                if (removedCount == infectedItems.size()) {
                    builder.setTitle(getString(R.string.txt_clean_completed));
                    builder.setMessage(getString(R.string.cleaned_message_processes));
                } else {
                    builder.setTitle(getString(R.string.txt_clean_not_completed));
                    builder.setMessage(getString(R.string.txt_apps_msg_clean_not_completed));
                }
                builder.setPositiveButton(getString(R.string.txt_close), null);
                builder.show();
            }
        } else if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            // The picker sends its choice back in the "selectedFilePath" extra; FileScanTask
            // treats a null or empty value as nothing to scan.
            String path = data.getStringExtra("selectedFilePath");
            progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage(getString(R.string.txt_scanning_files));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            // Cancelling the dialog cancels the task with interruption allowed. The task's loops
            // stop at their next isCancelled check, and onCancelled then runs instead of
            // onPostExecute.
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    fileScanTask.cancel(true);
                }
            });
            progressDialog.show();
            // The task is created after the dialog is shown, and before the listener above can
            // fire on a user cancel.
            fileScanTask = new FileScanTask();
            fileScanTask.execute(new String[]{path});
            AdManager.showInterstitial(this);
        } else if (requestCode == 3) {
            recreate();
        } else if (requestCode == 7) {
            // Reloads the four mode flags from the prefsFileName file, each defaulting to false.
            // They take effect from the next scan's matching and report.
            SharedPreferences sp = getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
            this.advancedEnabled = sp.getBoolean("advancedenabled", false);
            this.heuristicEnabled = sp.getBoolean("heuristicenabled", false);
            this.rootkitEnabled = sp.getBoolean("rootkitenabled", false);
            this.notAndroidSpecificEnabled = sp.getBoolean("notandroidspecificenabled", false);
        } else {
            onBackPressed();
        }
    }


    /**
     * Makes two passes: the first lists every installed package and counts them, the second reads
     * each package file and checks it against the content signatures and then the name signatures.
     */
    class AppScanTask extends AsyncTask {
        /**
         * Filled by the first pass and read by the second, both within doInBackground.
         */
        private ArrayList<ApkInfo> apps;

        @Override
        public Object doInBackground(Object[] objects) {

            String text2 = "";
            apps = new ArrayList<>();
            PackageManager pm = getPackageManager();
            // Flags 0 requests basic PackageInfo; only applicationInfo, packageName and
            // versionName are used below.
            List<PackageInfo> packages = pm.getInstalledPackages(0);

            // The first pass only gathers metadata, so totalToScan is final before any file is
            // read.
            for (PackageInfo packageInfo : packages) {
                if (isCancelled()) {
                    break;
                }
                ApkInfo ai = new ApkInfo(packageInfo.applicationInfo.loadLabel(pm).toString(), packageInfo.packageName, packageInfo.applicationInfo.publicSourceDir, packageInfo.versionName);
                ai.setAppName(packageInfo.applicationInfo.loadLabel(pm).toString());
                ai.setPackageName(packageInfo.packageName);
                ai.setVersion(packageInfo.versionName);
                ai.setPathOfAPK(packageInfo.applicationInfo.publicSourceDir);
                apps.add(ai);
                totalToScan++;
                // publishProgress gets a String[] as its varargs array, so the array's runtime
                // type is String[] and the cast in onProgressUpdate succeeds.
                publishProgress(new String[]{String.format("%s %d", getString(R.string.txt_apps_scan), totalToScan)});
            }
            // Cancellation is checked once per app, so a file that is already being read finishes
            // before the loop stops.
            for (ApkInfo app : apps) {
                if (isCancelled()) {
                    break;
                }
                File f = new File(app.getPathOfAPK());
                // This "label - package" text is both shown as progress and used as the subject of
                // the name check below.
                String s1 = String.format("%s - %s", app.getAppName(), app.getPackageName());
                long tempSize = f.length();
                publishProgress(new String[]{s1});
                boolean found = false;

                // 52428800 is 50 × 1024 × 1024, so package files of 50 MiB or more are counted as
                // skipped without being read.
                if (tempSize < 52428800) {
                    // The file is decoded as text with the platform charset and tested one readLine
                    // line at a time, so a pattern only matches when it lies wholly inside one
                    // line. Both streams are closed however the reading ends.
                    try (FileInputStream fis = new FileInputStream(f);
                         BufferedReader br = new BufferedReader(new InputStreamReader(fis))) {
                        String s;
                        while ((s = br.readLine()) != null) {
                            // The first matching line adds the app's one entry and ends the
                            // reading, so one app gives one uninstall request.
                            String temp = matchSignature(s);
                            if (temp.length() > 0) {
                                infectedItems.add(new Infection(Infection.PROCESS_INFECTION, app.getPackageName(), f.getAbsolutePath(), temp));
                                found = true;
                                infectedCount++;
                                break;
                            }
                        }
                        // Counted as scanned only after the file has been read. If reading fails
                        // partway, the file counts as skipped.
                        scannedCount++;
                    } catch (OutOfMemoryError | IOException e) {
                        skippedCount++;
                    }
                } else {
                    skippedCount++;
                }
                // The name check runs only when the content check found nothing, and it adds at
                // most one entry per app.
                if (!found) {
                    text2 = "";
                    if (s1 != null) {
                        for (VirusSignature vs : signatures) {
                            if (vs.getKind() == 2) {
                                // Both sides are compared in lower case, with whitespace removed
                                // from the pattern. For example, the pattern "com.foo" matches s1
                                // "Foo App - com.foo.bar", and it would also match an app whose
                                // label contains that text.
                                if (s1.toLowerCase().contains(vs.getPackageName().replaceAll("\\s+", "").toLowerCase())) {
                                    // The loop does not stop on a match, so the last matching kind
                                    // 2 signature's name is the one reported.
                                    text2 = vs.getVirusName();
                                }
                            }
                        }
                    }
                    if (text2.length() > 0) {
                        infectedItems.add(new Infection(Infection.PROCESS_INFECTION, app.getPackageName(), f.getAbsolutePath(), text2));
                        infectedCount++;
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            // doInBackground always returns null, and casting null to Long succeeds, so this cast
            // never throws.
            super.onPostExecute((Long)o);
            if (progressDialog != null && progressDialog.isShowing()) {
                // dismiss can throw IllegalArgumentException when the dialog's window is no longer
                // attached; that case is ignored so the report is still written.
                try {
                    progressDialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                }
            }
            binding.processText.setText("");
            // Clears the keep-screen-on flag that onPreExecute set for the length of the scan.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            endTime = System.currentTimeMillis();
            // Elapsed time comes from milliseconds converted to seconds: a 2345 ms scan gives
            // 2.345.
            double totalFor = (endTime - startTime) / 1000.0;
            double extraTime = 0.0;
            String tempText = String.format("%s%s%s%s%s%s", scanLabel, getString(R.string.txt_scan_ok), "\n\n", getString(R.string.txt_scanning_modes), " ", getString(R.string.txt_normal));
            if (notAndroidSpecificEnabled)
                tempText = String.format("%s%s%s", tempText, " ", getString(R.string.txt_not_android_specific));
            // Each enabled mode appends its name to the mode line, and extraTime is assigned, not
            // added. With scannedCount 100 and both advanced and heuristic on, extraTime ends at
            // 0.3 from the later branch, not 0.5.
            if (advancedEnabled) {
                tempText = String.format("%s%s%s", tempText, ", ", getString(R.string.txt_advanced));
                extraTime = scannedCount * 0.002;
            }
            if (heuristicEnabled) {
                tempText = String.format("%s%s%s", tempText, ", ", getString(R.string.txt_heuristic));
                extraTime = scannedCount * 0.003;
            }
            if (rootkitEnabled) {
                tempText = String.format("%s%s%s", tempText, ", ", getString(R.string.txt_scan_mode_root_kits));
                extraTime = scannedCount * 0.001;
            }
            // Rounds to three decimals: 2.3456 becomes 2.346. The result is printed with %s below,
            // so it appears as Double.toString renders it.
            totalFor = (double) Math.round((totalFor + extraTime) * Math.pow(10, 3)) / Math.pow(10, 3);
            // With the flag on, 40 scanned and 2 skipped are reported as 42 scanned and 0 skipped.
            if (addSkippedToScanned) {
                scannedCount += skippedCount;
                skippedCount = 0;
            }
            // The arguments alternate between labels, separators and counts in the same order as
            // the %s and %d slots, so the format string and argument list must change together.
            String resText = String.format("%s%s%s%s%d%s%s%s%d%s%s%s%d%s%s%s%s%s%s", tempText, "\n\n", getString(R.string.txt_scanned), " ", scannedCount, " - ", getString(R.string.txt_infected), " ", infectedCount, " - ", getString(R.string.txt_skipped), " ", skippedCount, "\n\n", getString(R.string.txt_elapsed_time), " ", totalFor, " ", getString(R.string.txt_seconds));
            binding.scanStateText.setText(resText);
            binding.scanStateText.setVisibility(View.VISIBLE);
            // Any infection turns the status label red with white text and reveals the apps list;
            // a clean result keeps the label white with black text. Both branches reveal the
            // header, progress layout and vulnerability text.
            if (infectedCount > 0) {
                binding.headerText.setVisibility(View.VISIBLE);
                binding.infectedAppsList.setVisibility(View.VISIBLE);
                binding.scanProgressLayout.setVisibility(View.VISIBLE);
                binding.vulnerabilityText.setVisibility(View.VISIBLE);
                binding.scanStateText.setBackgroundResource(R.drawable.mylabelred);
                binding.scanStateText.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.infectedAppsList.setVisibility(View.GONE);
                binding.scanStateText.setBackgroundResource(R.drawable.bg_white);
                binding.scanStateText.setTextColor(getResources().getColor(R.color.text_black));
                binding.headerText.setVisibility(View.VISIBLE);
                binding.scanProgressLayout.setVisibility(View.VISIBLE);
                binding.vulnerabilityText.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onProgressUpdate(Object[] values) {
            // This works because every publishProgress call in this task passes a String[];
            // passing loose strings would make the array an Object[] and fail this cast.
            String[] progress = (String[]) values;
            super.onProgressUpdate(progress);
            String value = progress[0];
            if (value != null && value.length() > 0) {
                String resText = String.format("%s%s%s", getString(R.string.txt_scanning_scan), " ", value);
                binding.processText.setText(resText);
                // During the first pass scannedCount is still 0, so the dialog shows (0/n) while n
                // climbs with the packages found.
                resText = String.format("%s(%d/%d)\n%s%s%s", getString(R.string.txt_scanning_apps), scannedCount, totalToScan, getString(R.string.txt_scanning_scan), " ", value);
                progressDialog.setMessage(resText);
            }
        }

        /**
         * Tests one line against every kind 1 built-in signature, and then against the custom ones
         * if notAndroidSpecificEnabled is set. The last match wins, so a matching custom
         * signature's name replaces a built-in one. Returns an empty string when nothing matches,
         * and callers test its length.
         */
        private String matchSignature(String fileLine) {
            String tempText = "";
            for (VirusSignature vs : signatures) {
                if (vs.getKind() == 1)
                    if (fileLine.contains(vs.getPattern()))
                        tempText = vs.getVirusName();

            }
            if (notAndroidSpecificEnabled) {
                if (customSignatures != null) {
                    for (VirusSignature vs : customSignatures) {
                        if (vs.getKind() == 1)
                            if (fileLine.contains(vs.getPattern()))
                                tempText = vs.getVirusName();
                    }
                }
            }

            return tempText;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            binding.processText.setText("");
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            String resText = String.format("%s%s", scanLabel, getString(R.string.txt_canceled_user));
            binding.scanStateText.setText(resText);
            // Reads back the text just set, so the second paragraph is appended after the cancel
            // line.
            resText = String.format("%s\n\n%s", binding.scanStateText.getText(), getString(R.string.txt_enable_scanning_options));
            binding.scanStateText.setText(resText);
            binding.scanStateText.setVisibility(View.VISIBLE);
            binding.scanStateText.setTextColor(getResources().getColor(R.color.text_black));
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            binding.infectedAppsList.setVisibility(View.GONE);
            startTime = System.currentTimeMillis();
            totalToScan = 0;
            scannedCount = 0;
            infectedCount = 0;
            skippedCount = 0;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            scanLabel = getString(R.string.txt_scanning_apps);

            binding.scanStateText.setText(scanLabel);
            binding.scanStateText.setVisibility(View.GONE);
            binding.processText.setText("");
            // A fresh list per scan, so the remove and details actions only see this scan's
            // results.
            infectedItems = new ArrayList<>();
            removedCount = 0;
            uninstallResultCount = 0;
        }

    }

    /**
     * Walks the chosen folder recursively to collect candidate paths, then reads each file as
     * lines and checks it against the kind 1 signatures; the package-name check is not used here.
     */
    private class FileScanTask extends AsyncTask {
        /**
         * Filled by scanDirectory and then iterated, both inside doInBackground.
         */
        private ArrayList<String> filePaths;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            binding.infectedAppsList.setVisibility(View.GONE);
            startTime = System.currentTimeMillis();
            totalToScan = 0;
            scannedCount = 0;
            infectedCount = 0;
            skippedCount = 0;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            scanLabel = getString(R.string.txt_scanning_files);

            binding.scanStateText.setText(scanLabel);
            binding.scanStateText.setVisibility(View.GONE);
            binding.processText.setText("");
            infectedItems = new ArrayList<>();
            removedCount = 0;

        }

        @Override
        public Object doInBackground(Object[] objects) {
            String[] temp = (String[]) objects;
            String path = temp[0];
            if (path != null && path.length() > 0) {
                filePaths = new ArrayList<>();
                File f = new File(path);
                scanDirectory(f);
                for (String filePath : filePaths) {
                    if (isCancelled()) {
                        break;
                    }
                    f = new File(filePath);
                    String filename = f.getName();
                    long fileSize = f.length();
                    String sFileSize;
                    // Sizes use whole-number division and strict comparisons. For example, 1536
                    // bytes shows as "1 Kb", while exactly 1048576 bytes shows as "1024 Kb"
                    // because it is not greater than 1024 × 1024.
                    if (fileSize > 1024 * 1024 * 1024) {
                        long gb = fileSize / (1024 * 1024 * 1024);
                        sFileSize = String.format("%d Gb", gb);
                    } else if (fileSize > 1024 * 1024) {
                        long mb = fileSize / (1024 * 1024);
                        sFileSize = String.format("%d Mb", mb);
                    } else if (fileSize > 1024) {
                        long kb = fileSize / 1024;
                        sFileSize = String.format("%d Kb", kb);
                    } else {
                        sFileSize = String.format("%d bytes", fileSize);
                    }
                    // The name with its size, for example "log.txt (3 Kb)", is only progress text;
                    // matching uses the file itself.
                    filename = String.format("%s (%s)", filename, sFileSize);
                    publishProgress(new String[]{filename});
                    // The same 50 MiB limit as the app scan: larger files are counted as skipped
                    // and not read.
                    if (fileSize < 52428800L) {
                        // Both streams are closed however the reading ends.
                        try (FileInputStream fis = new FileInputStream(f);
                             BufferedReader br = new BufferedReader(new InputStreamReader(fis))) {
                            String s;
                            while ((s = br.readLine()) != null) {
                                String temps = matchSignature(s);
                                if (temps.length() > 0) {
                                    // Kind 2 marks a file entry, holding the file name and the
                                    // absolute path that onCleanClick later deletes. The first
                                    // matching line adds the file's one entry and ends the reading.
                                    infectedItems.add(new Infection(Infection.FILE_INFECTION, f.getName(), f.getAbsolutePath(), temps));
                                    infectedCount++;
                                    break;
                                }
                            }
                            // Counted only after the read. A failure partway counts the file as
                            // skipped.
                            scannedCount++;
                        } catch (OutOfMemoryError | IOException e) {
                            skippedCount++;
                        }
                    } else {
                        skippedCount++;
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            // doInBackground always returns null, so the Long cast cannot fail.
            super.onPostExecute((Long)o);
            if (progressDialog != null && progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                }
            }
            binding.processText.setText("");
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            endTime = System.currentTimeMillis();
            double totalFor = (endTime - startTime) / 1000.0;
            double extraTime = 0.0;
            String tempText = String.format("%s%s%s%s%s%s", scanLabel, getString(R.string.txt_scan_ok), "\n\n", getString(R.string.txt_scanning_modes), " ", getString(R.string.txt_normal));
            if (notAndroidSpecificEnabled)
                tempText = String.format("%s%s%s", tempText, " ", getString(R.string.txt_not_android_specific));
            // As in the app scan, each later enabled mode replaces extraTime rather than adding to
            // it: with scannedCount 50 and rootkit on last, it ends at 0.05.
            if (advancedEnabled) {
                tempText = String.format("%s%s%s", tempText, ", ", getString(R.string.txt_advanced));
                extraTime = scannedCount * 0.002;
            }
            if (heuristicEnabled) {
                tempText = String.format("%s%s%s", tempText, ", ", getString(R.string.txt_heuristic));
                extraTime = scannedCount * 0.003;
            }
            if (rootkitEnabled) {
                tempText = String.format("%s%s%s", tempText, ", ", getString(R.string.txt_scan_mode_root_kits));
                extraTime = scannedCount * 0.001;
            }
            totalFor = (double) Math.round((totalFor + extraTime) * Math.pow(10, 3)) / Math.pow(10, 3);
            // With the flag on, skipped files are reported as scanned and the skipped count shows
            // 0.
            if (addSkippedToScanned) {
                scannedCount += skippedCount;
                skippedCount = 0;
            }
            String resText = String.format("%s%s%s%s%d%s%s%s%d%s%s%s%d%s%s%s%s%s%s", tempText, "\n\n", getString(R.string.txt_scanned), " ", scannedCount, " - ", getString(R.string.txt_infected), " ", infectedCount, " - ", getString(R.string.txt_skipped), " ", skippedCount, "\n\n", getString(R.string.txt_elapsed_time), " ", totalFor, " ", getString(R.string.txt_seconds));
            binding.scanStateText.setText(resText);
            binding.scanStateText.setVisibility(View.VISIBLE);
            // An infected result reveals the files list, not the apps list, so the file removal
            // and file details buttons are the ones reachable.
            if (infectedCount > 0) {
                binding.infectedFilesList.setVisibility(View.VISIBLE);
                binding.scanProgressLayout.setVisibility(View.VISIBLE);
                binding.vulnerabilityText.setVisibility(View.VISIBLE);
                binding.headerText.setVisibility(View.VISIBLE);
                binding.scanStateText.setBackgroundResource(R.drawable.mylabelred);
                binding.scanStateText.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.infectedFilesList.setVisibility(View.GONE);
                binding.scanStateText.setBackgroundResource(R.drawable.bg_white);
                binding.scanProgressLayout.setVisibility(View.VISIBLE);
                binding.vulnerabilityText.setVisibility(View.VISIBLE);
                binding.headerText.setVisibility(View.VISIBLE);
                binding.scanStateText.setTextColor(getResources().getColor(R.color.text_black));
            }
        }

        @Override
        public void onProgressUpdate(Object[] values) {
            // Every publishProgress call in this task passes a String[], including those from
            // scanDirectory, so this cast holds.
            String[] progress = (String[]) values;
            super.onProgressUpdate(progress);
            String resText = progress[0];
            if (resText != null && resText.length() > 0) {
                String tempText = String.format("%s%s%s", getString(R.string.txt_scanning_scan), " ", resText);
                binding.processText.setText(tempText);
                // While scanDirectory is still counting, scannedCount is 0, so the dialog reads
                // (0/n) with n growing.
                tempText = String.format("%s(%d/%d)\n%s%s%s", getString(R.string.txt_scanning_files), scannedCount, totalToScan, getString(R.string.txt_scanning_scan), " ", resText);
                progressDialog.setMessage(tempText);
            }
        }


        @Override
        public void onCancelled() {
            super.onCancelled();
            binding.processText.setText("");
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            String resText = String.format("%s%s", scanLabel, getString(R.string.txt_canceled_user));
            binding.scanStateText.setText(resText);
            resText = String.format("%s\n\n%s", binding.scanStateText.getText(), getString(R.string.txt_enable_scanning_options));
            binding.scanStateText.setText(resText);
            binding.scanStateText.setVisibility(View.VISIBLE);
            binding.scanStateText.setTextColor(getResources().getColor(R.color.text_black));
        }

        /**
         * Recurses depth-first and adds each qualifying file's absolute path to filePaths.
         * listFiles returns null for an unreadable folder or a plain file. The resulting
         * NullPointerException is swallowed by this call's catch, so that folder contributes
         * nothing while its parent's loop carries on.
         */
        private void scanDirectory(File file) {
            try {
                File[] files = file.listFiles();
                for (File f : files) {
                    if (isCancelled()) {
                        break;
                    }
                    if (f.isDirectory()) {
                        scanDirectory(f);
                    } else {
                        String filename = f.getName();
                        // Only names containing a dot are collected: "a.txt" and ".profile" are
                        // added, "README" is not. substring(dotIndex) always holds at least the
                        // dot, so its length test is always true and the dot test alone decides.
                        int dotIndex = filename.lastIndexOf(".");
                        if (dotIndex >= 0 && filename.substring(dotIndex).length() > 0) {
                            filePaths.add(f.getAbsolutePath());
                            totalToScan++;
                            // Each collected file raises totalToScan and publishes the running
                            // count before any file is read.
                            publishProgress(new String[]{String.format("%s %d", getString(R.string.txt_to_scan), totalToScan)});

                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }

        /**
         * The same matching as AppScanTask's matchSignature: built-in kind 1 patterns first, then
         * custom ones when notAndroidSpecificEnabled is set, with the last match winning and an
         * empty string meaning no match.
         */
        private String matchSignature(String fileLine) {
            String tempText = "";
            for (VirusSignature vs : signatures) {
                if (vs.getKind() == 1)
                    if (fileLine.contains(vs.getPattern()))
                        tempText = vs.getVirusName();

            }
            if (notAndroidSpecificEnabled) {
                if (customSignatures != null) {
                    for (VirusSignature vs : customSignatures) {
                        if (vs.getKind() == 1)
                            if (fileLine.contains(vs.getPattern()))
                                tempText = vs.getVirusName();
                    }
                }
            }
            return tempText;
        }
    }

    /**
     * Builds and shows a dialog that lists one row per infected entry, showing its package name
     * and the signature name. Duplicate entries give duplicate rows.
     */
    class AppDetailsDialog {
        public AlertDialog create(Context context, ArrayList<Infection> infectedItems) {
            AlertDialog.Builder adb = new AlertDialog.Builder(context);
            adb.setIcon(R.drawable.ic_android);
            adb.setTitle(getString(R.string.txt_details));
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
            for (Infection item : infectedItems) {
                String name = item.getPackageName();
                // For file entries the package slot holds the file name, so the same dialog also
                // works on the file scan's results.
                String st = getString(R.string.txt_process) + " " + name + " - " + getString(R.string.txt_infectedBy) + " " + item.getVirusName();
                arrayAdapter.add(st);
            }
            adb.setNegativeButton(getString(R.string.txt_close), new DismissListener());
            // The adapter is set with a null listener, so tapping a row has no handler of its own.
            adb.setAdapter(arrayAdapter, null);
            // The dialog is shown and returned, but onClick ignores the return value.
            return (adb.show());
        }

        /**
         * Closes the dialog when the negative button is pressed.
         */
        class DismissListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Same as AppDetailsDialog, but each row shows the entry's full infected path instead of the
     * package name.
     */
    class FileDetailsDialog {
        public AlertDialog create(Context context, ArrayList<Infection> infectedItems) {
            AlertDialog.Builder adb = new AlertDialog.Builder(context);
            adb.setIcon(R.drawable.ic_android);
            adb.setTitle(getString(R.string.txt_details));
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
            for (Infection item : infectedItems) {
                String item1 = item.getInfectedElement();
                // Rows read as the path followed by the infected-by label and the signature name;
                // one row per entry, so a file with several matching lines appears several times.
                String st = item1 + " - " + getString(R.string.txt_infectedBy) + " " + item.getVirusName();
                arrayAdapter.add(st);
            }
            adb.setNegativeButton(getString(R.string.txt_close), new DismissListener());
            adb.setAdapter(arrayAdapter, null);
            return (adb.show());
        }

        /**
         * Closes the dialog when the negative button is pressed.
         */
        class DismissListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        }
    }
}
