/*
 * Keeps one lazily created instance; the first call's context builds it, and later calls return
 * that same object whatever context they pass. scan reports the running processes other than the
 * app's own with the memory figures in MB; clean then stops those processes in the background and
 * reports the memory figures again to the callback given to scan.
 */
package app.process.monitor;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ProcessManager {
    private static final long MB = 1024 * 1024;
    private static ProcessManager instance = null;
    private final ActivityManager activityManager;
    private final String ownPackage;
    private List<RunningProcess> processes = new ArrayList<>();
    private MemoryCallback cleanCallback;

    private ProcessManager(Context context) {
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ownPackage = context.getPackageName();
    }

    public static ProcessManager getInstance(Context context) {
        if (instance != null) {
            return instance;
        }

        instance = new ProcessManager(context);

        return instance;
    }

    public void scan(ProcessCallback callback, MemoryCallback cleanCallback) {
        this.cleanCallback = cleanCallback;
        callback.onStart();
        processes = new ArrayList<>();
        List<ActivityManager.RunningAppProcessInfo> running = activityManager.getRunningAppProcesses();
        if (running != null) {
            for (ActivityManager.RunningAppProcessInfo process : running) {
                if (!process.processName.startsWith(ownPackage)) {
                    processes.add(new RunningProcess(process));
                }
            }
        }
        ActivityManager.MemoryInfo memoryInfo = memoryInfo();
        callback.onUpdate(memoryInfo.availMem / MB, memoryInfo.totalMem / MB, processes);
    }

    public void clean() {
        cleanCallback.onStart();
        for (RunningProcess process : processes) {
            activityManager.killBackgroundProcesses(process.getProcessName());
        }
        ActivityManager.MemoryInfo memoryInfo = memoryInfo();
        cleanCallback.onProgress(memoryInfo.availMem / MB, memoryInfo.totalMem / MB);
    }

    private ActivityManager.MemoryInfo memoryInfo() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }
}
