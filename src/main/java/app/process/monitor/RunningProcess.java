/*
 * Copies the process name from the given process info when built, so later changes to that info
 * object are not seen here.
 */
package app.process.monitor;

import android.app.ActivityManager;

public class RunningProcess {
    private final String processName;

    public RunningProcess(ActivityManager.RunningAppProcessInfo process) {
        this.processName = process.processName;
    }

    public String getProcessName() {
        return processName;
    }
}
