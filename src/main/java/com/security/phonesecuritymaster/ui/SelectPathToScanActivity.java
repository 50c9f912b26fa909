/*
 * Lets the user browse directories on the device and returns a chosen path to the calling activity
 * as a result. listDirectory reads one directory and stores it as both currentPath and
 * selectedFilePath. It then rebuilds the list with directory names suffixed by "/", plus a ".."
 * entry when a parent exists. PathItemClickListener turns a tap into a new listDirectory call or a
 * file selection. onClick sends the selection, or an empty cancel result, back with setResult
 * before finishing.
 */
package com.security.phonesecuritymaster.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.SelectPathBaseBinding;
import ui.BaseToolbarActivity;
import com.security.phonesecuritymaster.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SelectPathToScanActivity extends BaseToolbarActivity {
    ArrayAdapter<String> adapter;
    SelectPathBaseBinding binding;
    String currentPath = null;
    ArrayList<String> entries = new ArrayList<>();
    String selectedShortName = null;
    String selectedFilePath = null;

    /**
     * Case-insensitive ordering, so "data" and "Download" sort by letters regardless of capitals;
     * used for the directory names.
     */
    class NameComparator implements Comparator<String> {
        @Override
        public int compare(String first, String second) {
            return first.compareToIgnoreCase(second);
        }

        NameComparator() {
        }
    }

    /**
     * The same case-insensitive ordering, applied to the file list.
     */
    class PathComparator implements Comparator<String> {
        @Override
        public int compare(String first, String second) {
            return first.compareToIgnoreCase(second);
        }

        PathComparator() {
        }
    }

    /**
     * Returns false without touching any field when listFiles yields null, which happens for an
     * unreadable path or one that is not a directory. Callers use that to fall back or to show the
     * access-denied toast.
     */
    public boolean listDirectory(String path) {
        ArrayList<String> directories = new ArrayList<>();
        ArrayList<String> files = new ArrayList<>();
        File file = new File(path);
        File[] children = file.listFiles();
        if (children == null) {
            return false;
        }
        this.currentPath = path;
        this.selectedFilePath = path;
        // Added only when the directory has a parent, so the root "/" shows no way up.
        if (file.getParent() != null) {
            directories.add("..");
        }
        for (File child : children) {
            if (child.isDirectory()) {
                directories.add(child.getName());
            } else {
                // only directories are listed
                child.isFile();
            }
        }
        Collections.sort(directories, new NameComparator());
        Collections.sort(files, new PathComparator());
        this.entries.clear();
        for (int i = 0; i < directories.size(); i++) {
            // Every entry gets a trailing "/". The click listener uses it to tell directories
            // apart and to build the next path by plain concatenation.
            this.entries.add(String.format("%s/", directories.get(i)));
        }
        for (int i = 0; i < files.size(); i++) {
            this.entries.add(files.get(i));
        }
        // A new adapter is built on each call and set on the list, replacing the previous
        // contents.
        this.adapter = new ArrayAdapter<>(this, R.layout.item_select_file_path, this.entries);
        this.adapter.notifyDataSetChanged();
        this.binding.pathList.setAdapter(this.adapter);
        return true;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    /**
     * Cancel returns RESULT_CANCELED (0) with empty extras. The scan button returns RESULT_OK (-1)
     * with the current selection; shortFileName stays null unless an entry without a trailing
     * slash was tapped. Taps on other views are ignored.
     */
    public void onClick(View view) {
        Intent intent;
        int resultCode;
        int id = view.getId();
        if (id != R.id.txtCancel) {
            if (id == R.id.txtScanPath) {
                intent = new Intent();
                intent.putExtra("selectedFilePath", this.selectedFilePath);
                intent.putExtra("shortFileName", this.selectedShortName);
                resultCode = -1;
            } else {
                return;
            }
        } else {
            intent = new Intent();
            intent.putExtra("selectedFilePath", "");
            intent.putExtra("shortFileName", "");
            resultCode = 0;
        }
        setResult(resultCode, intent);
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Resets the action-bar title to the plain select-path string after a configuration
        // change.
        getSupportActionBar().setTitle(getString(R.string.txt_select_path_scan));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_select_path_to_scan);
        this.binding.setActivity(this);
        AdManager.showBanner(this, this.binding.adBanner.adView);
        setupToolbar(true, getResources().getString(R.string.toolbar_Select_path_to_scan));
        this.binding.pathList.setOnItemClickListener(new PathItemClickListener());
        // Tries the external storage root first and the system root second. The short-circuit
        // stops at the first directory that lists, and the toast shows only when both fail.
        if (listDirectory(Environment.getExternalStorageDirectory().getAbsolutePath() + "/") || listDirectory(Environment.getRootDirectory().getAbsolutePath() + "/")) {
            return;
        }
        Toast.makeText(getApplicationContext(), getString(R.string.txt_access_denied_file_path), Toast.LENGTH_SHORT).show();
    }

    class PathItemClickListener implements AdapterView.OnItemClickListener {
        PathItemClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            String item = (String) adapterView.getItemAtPosition(position);
            // Entries ending in "/" are directories: ".." navigates up, and any other name is
            // appended to currentPath.
            if (item.endsWith("/")) {
                String path;
                if (item.endsWith("../")) {
                    // File drops the trailing slash, so for a currentPath of
                    // "/storage/emulated/0/" the parent is "/storage/emulated", which then gets
                    // "/" appended. A parent of "/" is kept as it is to avoid "//".
                    path = new File(SelectPathToScanActivity.this.currentPath).getParent();
                    if (!path.equals("/")) {
                        path = String.format("%s%s", path, "/");
                    }
                } else {
                    // currentPath already ends in "/" and so does item, so "/storage/emulated/0/"
                    // plus "Download/" gives "/storage/emulated/0/Download/".
                    path = String.format("%s%s", SelectPathToScanActivity.this.currentPath, item);
                }
                // On failure currentPath is unchanged, so the list stays on the same directory and
                // a toast is shown.
                if (SelectPathToScanActivity.this.listDirectory(path)) {
                    return;
                }
                Toast.makeText(SelectPathToScanActivity.this, SelectPathToScanActivity.this.getString(R.string.txt_access_denied_file_path), Toast.LENGTH_SHORT).show();
                return;
            }
            // A tap on a non-directory records the full path and short name for onClick, and shows
            // the name in brackets after the title.
            SelectPathToScanActivity.this.selectedFilePath = String.format("%s%s", SelectPathToScanActivity.this.currentPath, item);
            SelectPathToScanActivity.this.selectedShortName = item;
            SelectPathToScanActivity.this.setTitle(String.format("%s[%s]", SelectPathToScanActivity.this.getResources().getString(R.string.txt_select_path_scan), item));
        }
    }
}
