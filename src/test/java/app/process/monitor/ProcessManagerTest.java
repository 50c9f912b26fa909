package app.process.monitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProcessManagerTest {
    private static ActivityManager.RunningAppProcessInfo process(String name) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.processName = name;
        return info;
    }

    @Test
    public void scanReportsOtherAppsProcessesAndCleanReportsMemoryInMegabytes() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        shadowOf(activityManager).setProcesses(Arrays.asList(process(context.getPackageName()), process("com.other.app")));
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        memoryInfo.availMem = 512L * 1024 * 1024;
        memoryInfo.totalMem = 2048L * 1024 * 1024;
        shadowOf(activityManager).setMemoryInfo(memoryInfo);

        List<String> scanned = new ArrayList<>();
        long[] cleaned = new long[2];
        ProcessManager manager = ProcessManager.getInstance(context);
        manager.scan(new ProcessCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onUpdate(long availableMemory, long totalMemory, List<RunningProcess> processList) {
                for (RunningProcess process : processList) {
                    scanned.add(process.getProcessName());
                }
            }
        }, new MemoryCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(long availableMemory, long totalMemory) {
                cleaned[0] = availableMemory;
                cleaned[1] = totalMemory;
            }
        });
        manager.clean();

        assertEquals(Arrays.asList("com.other.app"), scanned);
        assertEquals(512, cleaned[0]);
        assertEquals(2048, cleaned[1]);
    }
}
