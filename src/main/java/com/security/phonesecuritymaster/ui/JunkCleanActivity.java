/*
 * Scans the device for junk, shows it grouped in an expandable list, and deletes it either on a
 * button tap or straight away when the activity was opened with the "DStoJC" extra. Three scan
 * tasks run in the background, and their progress and completion arrive as messages on
 * workHandler, which runs on the main thread and updates the header and the flags. onScanStepDone
 * waits until all three scan flags are set, then flattens the cache group and shows the total.
 * CleanupRunnable then kills processes and deletes files on a separate thread. It reports back
 * through the same handler so that onCleanupStepDone can empty every group once the three cleanup
 * flags are set.
 */
package com.security.phonesecuritymaster.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.NetworkUtils;
import com.security.phonesecuritymaster.widget.ProgressHeaderView;

import core.common.util.app.AppContext;
import ads.AdManager;
import ui.BaseToolbarActivity;
import app.databinding2.JunkCleanBaseBinding;
import app.scan.result.CacheItem;
import app.scan.result.JunkGroup;
import core.feature.app.task.AppsCacheScanTask;
import core.feature.app.task.FileJunkScanTask;
import core.feature.app.task.SystemJunkScanTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;

/**
 * The junkGroups map is keyed 0 to 4 and doubles as the adapter's group positions, so the keys
 * must stay contiguous from 0. Scan and cleanup state lives in public boolean flags that only the
 * main-thread handler sets.
 */
public class JunkCleanActivity extends BaseToolbarActivity {

    /**
     * Holds the formatted total from the last finished scan. It is static, so it outlives this
     * instance.
     */
    public static String lastTotalSizeText;
    JunkCleanBaseBinding binding;
    /**
     * Starts as a plain Handler. onCleanClick replaces it with a DelayedFinishHandler before
     * sending the first message, because that handler reschedules itself through this field.
     */
    public Handler animationHandler = new Handler();
    public boolean cleanFinished = false;
    public boolean sizeScanFinished = false;
    public boolean deleteStarted = false;
    public boolean fileScanFinished = false;
    public boolean killFinished = false;
    public boolean cacheScanFinished = false;
    public HashMap<Integer, JunkGroup> junkGroups = null;
    public ProgressHeaderView headerView;
    public Handler workHandler;
    public String sourceExtra;
    public BaseExpandableListAdapter junkAdapter;
    /**
     * Counts the messages handled by DelayedFinishHandler. Reaching 50 opens the done screen.
     */
    int animationTicks = 0;
    private boolean scanStarted = false;

    /**
     * Chooses between scanning now and showing the already-optimized state, based on the launch
     * extra and the stored hour.
     */
    private void checkScanNeeded() {

        sourceExtra = getIntent().getStringExtra("DStoJC");
        // Any non-null extra forces a scan. The same value later makes onScanStepDone clean
        // automatically.
        if (sourceExtra != null) {
            startScan();
        } else {
            SharedPreferences prefs = this.getSharedPreferences("com.security.phonesecuritymaster", Context.MODE_PRIVATE);
            // The stored value is the date and the hour. For example, "2026121814" saved at 14:30
            // matches any later visit during hour 14 of that day, so the scan is skipped then.
            String savedHour = prefs.getString("cfdatelabel", "");

            // A cleanup already ran within the current hour: skip the scan
            if ("".equals(savedHour) || !savedHour.equals(DateFormat.format("yyyyMMddHH", new Date(new Date().getTime())).toString())) {
                startScan();
            } else {

                // Nothing was scanned, so the clean button is hidden and AlreadyOptimizedRedirect
                // runs after 5000 ms.
                binding.btnClean.setVisibility(View.GONE);
                binding.layoutContent.setVisibility(View.VISIBLE);
                Handler handler = new Handler();
                handler.postDelayed(new AlreadyOptimizedRedirect(JunkCleanActivity.this), 5000);
            }
        }
    }

    /**
     * Resets the flags, builds the five empty groups, attaches the header and adapter, then starts
     * the three scan tasks. Result messages reach workHandler, so it must be created first.
     */
    private void startScan() {
        workHandler = new ScanMessageHandler();
        scanStarted = false;
        this.cacheScanFinished = false;
        this.killFinished = false;
        this.fileScanFinished = false;
        this.deleteStarted = false;
        // Insertion order does not matter, but the adapter looks groups up by position. Every key
        // from 0 to 4 must therefore exist, or getGroup returns null.
        junkGroups = new HashMap<>();

        JunkGroup cacheGroup = new JunkGroup();
        cacheGroup.mName = AppContext.getString(R.string.txt_cache);
        cacheGroup.mChildren = new ArrayList<>();
        junkGroups.put(1, cacheGroup);
        JunkGroup residualGroup = new JunkGroup();
        residualGroup.mName = AppContext.getString(R.string.txt_residual_junk_files);
        residualGroup.mChildren = new ArrayList<>();
        junkGroups.put(0, residualGroup);
        JunkGroup apkGroup = new JunkGroup();
        apkGroup.mName = AppContext.getString(R.string.txt_apk);
        apkGroup.mChildren = new ArrayList<>();
        junkGroups.put(2, apkGroup);
        JunkGroup tempGroup = new JunkGroup();
        tempGroup.mName = AppContext.getString(R.string.txt_temporary_files);
        tempGroup.mChildren = new ArrayList<>();
        junkGroups.put(3, tempGroup);
        JunkGroup logGroup = new JunkGroup();
        logGroup.mName = AppContext.getString(R.string.txt_log_files);
        logGroup.mChildren = new ArrayList<>();
        junkGroups.put(4, logGroup);

        headerView = new ProgressHeaderView(this, binding.expandableList);
        headerView.progressMessage.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        binding.expandableList.addHeaderView(headerView);
        binding.expandableList.setOnChildClickListener(new ChildClickListener());

        junkAdapter = new JunkExpandableAdapter();
        binding.expandableList.setAdapter(junkAdapter);

        // scanStarted was cleared just above, so the tasks start on every call. onScanStepDone
        // clears it again once all scans finish.
        if (!scanStarted) {
            scanStarted = true;
            CacheListener cacheListener = new CacheListener(this);
            AppsCacheScanTask appsCacheScanTask = new AppsCacheScanTask(cacheListener);
            appsCacheScanTask.execute();

            SystemJunkListener systemJunkListener = new SystemJunkListener(this);
            SystemJunkScanTask systemJunkScanTask = new SystemJunkScanTask(systemJunkListener);
            systemJunkScanTask.execute();

            FileJunkListener fileJunkListener = new FileJunkListener(this);
            FileJunkScanTask fileJunkScanTask = new FileJunkScanTask(fileJunkListener);
            fileJunkScanTask.execute();
        }


        AdManager.showBanner(this, binding.bannerAd.adView);
        AdManager.showInterstitial(this);

    }

    /**
     * Runs after each finish message. It refreshes the list every time but does the final work
     * only once cacheScanFinished, fileScanFinished and sizeScanFinished are all true.
     */
    public void onScanStepDone() {
        junkAdapter.notifyDataSetChanged();
        if (this.fileScanFinished && this.cacheScanFinished && this.sizeScanFinished) {
            this.scanStarted = false;

            // Flatten the cache items so their children are listed right after them
            JunkGroup cacheGroup = this.junkGroups.get(1);
            // For example, cache items A (children a1, a2) and B (no children) become A, a1, a2,
            // B. The child click listener and getChildView rely on this layout.
            ArrayList<CacheItem> oldCacheItems = cacheGroup.mChildren;
            cacheGroup.mChildren = new ArrayList<>();
            Iterator<CacheItem> cacheItemGroups = oldCacheItems.iterator();
            while (cacheItemGroups.hasNext()) {
                CacheItem group = cacheItemGroups.next();
                cacheGroup.mChildren.add(group);
                if (group.children != null) {
                    cacheGroup.mChildren.addAll(group.children);
                }
            }
            String s = NetworkUtils.formatSize(this, getTotalJunkSize());
            headerView.totalSizeText.setText(NetworkUtils.formatSizeWithLineBreak(this, getTotalJunkSize()));
            String totalText = String.format("%s%s", getString(R.string.txt_total_Junk), s);
            headerView.progressMessage.setText(totalText);
            headerView.progressMessage.setGravity(Gravity.CENTER);
            lastTotalSizeText = s;
            // A launch extra means the cleanup starts without a tap. The hour is saved, and
            // JunkCleanTimerTask is scheduled on a Timer 2000 ms later.
            if (sourceExtra != null) {
                binding.btnClean.setVisibility(View.INVISIBLE);
                binding.layoutContent.setVisibility(View.VISIBLE);
                binding.txtSize.setText(getString(R.string.txt_cleaning_junk_files));
                new Thread(new CleanupRunnable()).start();
                saveScanDate();
                Timer timer = new Timer();
                timer.schedule(new JunkCleanTimerTask(this, timer), 2000);

            } else {
                // Without the extra, the content area is hidden and the clean button is shown so
                // the user can start the cleanup.
                binding.layoutContent.setVisibility(View.GONE);
                binding.btnClean.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Handles only the txtClean view. It saves the hour, starts the cleanup thread, and begins the
     * tick loop that opens DoneJunkCleanActivity.
     */
    public void onCleanClick(View v) {
        if (v.getId() == R.id.txtClean) {
            binding.btnClean.setVisibility(View.GONE);
            saveScanDate();
            new Thread(new CleanupRunnable()).start();
            animationHandler = new DelayedFinishHandler();
            animationHandler.sendEmptyMessage(0);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_junk_clean);
        binding.setActivity(this);

        setupToolbar(true, getResources().getString(R.string.toolbar_junk_clean));
        // The button is hidden below Android O, so there the cleanup is started only through the
        // launch extra. CleanupRunnable clears app caches only on those versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            binding.btnClean.setVisibility(View.GONE);
        } else {
            binding.btnClean.setVisibility(View.VISIBLE);

        }
        // Without storage permission, the scan waits for the dialog. Cancel closes the activity,
        // and OK either requests the permission or, if it was granted meanwhile, starts the scan.
        if (permissionHelper.hasStoragePermission()) {
            checkScanNeeded();
        } else {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(JunkCleanActivity.this);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_permission, null);
            dialogBuilder.setView(dialogView);

            TextView txtCancel = dialogView.findViewById(R.id.txtCancel);
            TextView txtOk = dialogView.findViewById(R.id.txtOk);
            TextView txtMsg = dialogView.findViewById(R.id.txtMsg);
            txtMsg.setText(getResources().getString(R.string.txt_msg_storage_permission));
            final AlertDialog alertDialog = dialogBuilder.create();

            txtOk.setOnClickListener(v -> {
                if (!permissionHelper.hasStoragePermission()) {
                    permissionHelper.requestStoragePermission();
                } else {
                    checkScanNeeded();
                }
                alertDialog.cancel();
            });

            txtCancel.setOnClickListener(view -> {
                alertDialog.cancel();
                finish();
            });

            alertDialog.show();
        }
    }

    /**
     * Runs off the main thread and reads junkGroups directly. All results go back as messages to
     * workHandler, which was created on the main thread, so the flags and views are only touched
     * there.
     */
    class CleanupRunnable implements Runnable {
        @Override
        public void run() {
            ActivityManager mActivityManager = (ActivityManager) AppContext.appContext.getSystemService(Context.ACTIVITY_SERVICE);
            // Group 0 items with a non-empty label are passed to killBackgroundProcesses. Null or
            // empty labels are skipped.
            for (CacheItem cacheItem : JunkCleanActivity.this.junkGroups.get(0).mChildren) {
                String packageName = cacheItem.label;
                if (!(packageName == null || packageName.isEmpty())) {
                    mActivityManager.killBackgroundProcesses(packageName);
                }
            }

            // This message sets deleteStarted. killFinished is set by the 4352 message, which
            // clearAppCaches sends before Android O; from O on, where apps cannot clear caches,
            // it is sent here.
            workHandler.obtainMessage(4353).sendToTarget();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                NetworkUtils.clearAppCaches(workHandler);
            } else {
                workHandler.obtainMessage(4352).sendToTarget();
            }
            // Paths from groups 2, 4 and 3 are collected into one list and deleted if they exist.
            // The result of delete is not checked, so a failed delete still counts as done.
            ArrayList<CacheItem> junkFiles = new ArrayList<>();
            junkFiles.addAll(JunkCleanActivity.this.junkGroups.get(2).mChildren);
            junkFiles.addAll(JunkCleanActivity.this.junkGroups.get(4).mChildren);
            junkFiles.addAll(JunkCleanActivity.this.junkGroups.get(3).mChildren);
            for (CacheItem junkFile : junkFiles) {
                File file = new File(junkFile.path);
                if (file.exists()) {
                    file.delete();
                }
            }
            // Sent after the deletion loop, so cleanFinished is set only when every listed path
            // has been tried.
            workHandler.obtainMessage(4354).sendToTarget();
        }
    }

    /**
     * Fires once deleteStarted, killFinished and cleanFinished are all set. It zeroes every
     * group's size and nulls its children, so the adapter's getChildrenCount returns 0 for each
     * group.
     */
    public void onCleanupStepDone() {
        if (this.deleteStarted && this.killFinished && this.cleanFinished) {
            headerView.progressMessage.setText("Cleanup completed");
            headerView.totalSizeText.setText(NetworkUtils.formatSizeWithLineBreak(this, 0L));
            for (JunkGroup junkGroup : this.junkGroups.values()) {
                junkGroup.mSize = 0L;
                junkGroup.mChildren = null;
            }
            junkAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sums each group's mSize. After onCleanupStepDone zeroes them, the total is 0.
     */
    public long getTotalJunkSize() {
        long total = 0;
        for (JunkGroup junkGroup : this.junkGroups.values()) {
            total += junkGroup.mSize;
        }
        return total;
    }

    /**
     * Stores the current date and hour, for example "2026121809" at 09:45, under the same key that
     * checkScanNeeded compares against.
     */
    public void saveScanDate() {
        String mHour = DateFormat.format("yyyyMMddHH", new Date(new Date().getTime())).toString();
        SharedPreferences prefs = this.getSharedPreferences("com.security.phonesecuritymaster", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("cfdatelabel", mHour);
        prefsEditor.apply();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 24 is handled. A first result of PERMISSION_GRANTED starts the scan;
        // anything else, including an empty result, closes the activity.
        if (requestCode == 24) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkScanNeeded();
            } else {
                finish();
            }
        }
    }

    /**
     * Created on the main thread in startScan, so handleMessage runs there and may update the
     * header.
     */
    class ScanMessageHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                // Codes 4098, 4130 and 4114 are progress reports. They show the item's label
                // (4098, 4114) or path (4130) and the running total.
                case 4098:
                    CacheItem cacheItem = (CacheItem) message.obj;
                    String cacheText = JunkCleanActivity.this.getString(R.string.txt_scanning_junk) + " " + cacheItem.label;
                    JunkCleanActivity.this.headerView.progressMessage.setText(cacheText);
                    (JunkCleanActivity.this.headerView.totalSizeText).setText(NetworkUtils.formatSizeWithLineBreak(JunkCleanActivity.this, JunkCleanActivity.this.getTotalJunkSize()));
                    return;
                // Codes 4099, 4115 and 4131 each set one scan flag and call onScanStepDone. The
                // final step runs only when the third of them arrives.
                case 4099:
                    cacheScanFinished = true;
                    onScanStepDone();
                    return;
                case 4115:
                    fileScanFinished = true;
                    onScanStepDone();
                    return;
                case 4130:
                    CacheItem fileItem = (CacheItem) message.obj;
                    String fileText = JunkCleanActivity.this.getString(R.string.txt_scanning_junk) + " " + fileItem.path;
                    JunkCleanActivity.this.headerView.progressMessage.setText(fileText);
                    (JunkCleanActivity.this.headerView.totalSizeText).setText(NetworkUtils.formatSizeWithLineBreak(JunkCleanActivity.this, JunkCleanActivity.this.getTotalJunkSize()));
                    return;
                case 4114:
                    CacheItem curItem = (CacheItem) message.obj;
                    String curPath = JunkCleanActivity.this.getString(R.string.txt_scanning_junk) + " " + curItem.label;
                    JunkCleanActivity.this.headerView.progressMessage.setText(curPath);
                    (JunkCleanActivity.this.headerView.totalSizeText).setText(NetworkUtils.formatSizeWithLineBreak(JunkCleanActivity.this, JunkCleanActivity.this.getTotalJunkSize()));
                    return;
                case 4131:
                    sizeScanFinished = true;
                    onScanStepDone();
                    return;
                // Codes 4353, 4354 and 4352 each set one cleanup flag. onCleanupStepDone acts when
                // all three have arrived, in any order.
                case 4353:
                    deleteStarted = true;
                    onCleanupStepDone();
                    return;
                case 4354:
                    cleanFinished = true;
                    onCleanupStepDone();
                    return;
                case 4352:
                    killFinished = true;
                    onCleanupStepDone();
                    Bundle data = message.getData();
                    if (data != null) {
                        data.getBoolean("hanged", false);
                    }
            }
        }
    }

    /**
     * The first message is handled at once, then each one schedules the next after 40 ms. Message
     * 50 brings the count to 50, cancels the pending message and opens the done screen, about 49 ×
     * 40 = 1960 ms after the tap.
     */
    class DelayedFinishHandler extends Handler {
        @Override
        public void handleMessage(Message message) {

            if (animationTicks < 50) {
                animationHandler.sendEmptyMessageDelayed(0, 40);
                animationTicks += 1;
            }
            if (animationTicks == 50) {
                animationHandler.removeCallbacksAndMessages(null);
                startActivity(new Intent(JunkCleanActivity.this, DoneJunkCleanActivity.class));
                finish();
            }
        }
    }

    /**
     * A row whose visible flag is false, outside group 2, acts as a header. It toggles selected on
     * the following visible rows and stops at the next non-visible row. For example, A, a1, a2, B
     * toggles a1 and a2 only. Unselected rows render as an empty view, so this hides or shows
     * them.
     */
    class ChildClickListener implements ExpandableListView.OnChildClickListener {
        @Override
        public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {

            CacheItem cacheItem = (CacheItem) junkAdapter.getChild(groupPosition, childPosition);
            if (groupPosition != 2 && !cacheItem.visible && (groupPosition != 5 || cacheItem.path == null)) {
                int childrenCount = junkAdapter.getChildrenCount(groupPosition);
                for (int position = childPosition + 1; position < childrenCount; position++) {
                    CacheItem junkItem = (CacheItem) junkAdapter.getChild(groupPosition, position);
                    if (junkItem.visible) {
                        junkItem.selected = !junkItem.selected;
                    } else {
                        junkAdapter.notifyDataSetChanged();
                        return false;
                    }
                }
                junkAdapter.notifyDataSetChanged();
                return false;
            }
            // Clicks on other rows only show the item's path, if any. Returning false leaves the
            // list's own group and child handling in place.
            if (cacheItem.path != null) {
                Toast.makeText(JunkCleanActivity.this, cacheItem.path, Toast.LENGTH_SHORT).show();
            }
            return false;
        }
    }

    class JunkExpandableAdapter extends BaseExpandableListAdapter {

        JunkExpandableAdapter() {
        }

        /**
         * Reached only while getChildrenCount is non-zero, so it is not called for groups whose
         * children were nulled after cleanup.
         */
        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return junkGroups.get(groupPosition).mChildren.get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Children are null after onCleanupStepDone, and this check makes such a group report
            // no rows.
            if (junkGroups.get(groupPosition).mChildren != null) {
                return junkGroups.get(groupPosition).mChildren.size();
            }
            return 0;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return junkGroups.get(groupPosition);
        }

        /**
         * Always 5 once startScan has run, since groups are never removed.
         */
        @Override
        public int getGroupCount() {
            return junkGroups.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        /**
         * Reuses the row through the tag holder when one is passed in. The arrow shows ic_up when
         * the group is expanded and ic_down when it is collapsed.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
            GroupViewHolder groupViewHolder;
            if (view == null) {
                view = LayoutInflater.from(JunkCleanActivity.this).inflate(R.layout.item_parent_junk_clean, null);
                groupViewHolder = new GroupViewHolder();
                groupViewHolder.nameView = view.findViewById(R.id.txtPackageName);
                groupViewHolder.sizeView = view.findViewById(R.id.txtPackageSize);
                groupViewHolder.arrowView = view.findViewById(R.id.imgArrow);
                view.setTag(groupViewHolder);
            } else {
                groupViewHolder = (GroupViewHolder) view.getTag();
            }
            JunkGroup junkGroup = (JunkGroup) getGroup(groupPosition);
            groupViewHolder.nameView.setText(junkGroup.mName);
            groupViewHolder.sizeView.setText(NetworkUtils.formatSize(JunkCleanActivity.this, junkGroup.mSize));
            if (isExpanded) {
                groupViewHolder.arrowView.setImageDrawable(JunkCleanActivity.this.getResources().getDrawable(R.drawable.ic_up));
            } else {
                groupViewHolder.arrowView.setImageDrawable(JunkCleanActivity.this.getResources().getDrawable(R.drawable.ic_down));
            }
            return view;
        }

        /**
         * Ignores convertView and inflates a new row every time. The three layouts differ by item
         * state, and no view types are declared, so a recycled row could have the wrong layout.
         */
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
            CacheItem cacheItem = (CacheItem) getChild(groupPosition, childPosition);
            if (!cacheItem.selected) {
                return LayoutInflater.from(JunkCleanActivity.this).inflate(R.layout.item_null_junk_clean, null); // empty view
            }
            // Rows flagged visible use the second-level layout, and the rest use the first-level
            // layout. Both expose txtType and txtSize.
            if (cacheItem.visible) {
                view = LayoutInflater.from(JunkCleanActivity.this).inflate(R.layout.item_child_second_junk_clean, null);
            } else {
                view = LayoutInflater.from(JunkCleanActivity.this).inflate(R.layout.item_child_junk_clean, null);
            }
            TextView typeView = view.findViewById(R.id.txtType);
            TextView sizeView = view.findViewById(R.id.txtSize);
            typeView.setText(cacheItem.category);
            sizeView.setText(NetworkUtils.formatSize(JunkCleanActivity.this, cacheItem.size));
            return view;
        }
    }

    /**
     * Caches the three group-row views in the row's tag so that getGroupView avoids repeated
     * findViewById calls.
     */
    public static class GroupViewHolder {
        public ImageView arrowView;
        public TextView nameView;
        public TextView sizeView;
    }
}
