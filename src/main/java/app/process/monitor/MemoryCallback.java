/*
 * Listener signalled at start, then given available and total memory figures.
 */
package app.process.monitor;

public interface MemoryCallback {
    public void onStart();
    public void onProgress(long availableMemory, long totalMemory);
}
