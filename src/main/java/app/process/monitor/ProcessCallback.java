/*
 * Receives a start signal, then memory totals with the running process list.
 */
package app.process.monitor;

import java.util.List;

/**
 * App process callback
 *
 */
public interface ProcessCallback {
    void onStart();
    void onUpdate(long availableMemory, long totalMemory, List<RunningProcess> processList);
}
