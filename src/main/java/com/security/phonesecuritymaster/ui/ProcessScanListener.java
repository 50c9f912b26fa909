/*
 * Handles StartRepairActivity's process-scan callbacks. It logs the start; on update it logs the
 * RAM figures and the names of the processes found, then asks the activity's processManager to
 * clean straight away.
 */
package com.security.phonesecuritymaster.ui;

import android.util.Log;

import app.process.monitor.ProcessCallback;
import app.process.monitor.RunningProcess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class ProcessScanListener implements ProcessCallback  {
    final StartRepairActivity activity;

    ProcessScanListener(final StartRepairActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onStart() {
        Log.d(activity.logTag, "Scan started");
    }

    @Override
    public void onUpdate(final long availableRam, final long totalRam, final List<RunningProcess> processes) {
        Log.d(activity.logTag, String.format("Scan finished, available RAM: %dMB, total RAM: %dMB", availableRam, totalRam));
        List<String> processList = new ArrayList<>();
        for(final RunningProcess process : processes) {
            processList.add(process.getProcessName());
        }
        Log.d(activity.logTag, String.format("Going to clean founded processes: %s", Arrays.toString(processList.toArray())));
        // Every update starts a clean, so processManager must still be non-null here;
        // CleanResultListener sets it to null once cleaning reports progress.
        activity.processManager.clean();
    }
}
