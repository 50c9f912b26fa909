package core.feature.app.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import app.scan.result.CacheItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileJunkScanTaskTest {
    private static File write(File directory, String name, int bytes) throws IOException {
        directory.mkdirs();
        File file = new File(directory, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    @Test
    public void junkFilesAreFoundUnderSharedStorageAndGroupedByKind() throws IOException {
        File root = Environment.getExternalStorageDirectory();
        write(root, "old.APK", 30);
        write(new File(root, "Download/cache"), "session.tmp", 20);
        write(root, "trace.log", 10);
        write(root, "photo.jpg", 40);

        PausedExecutorService executor = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(executor);
        List<CacheItem> found = new ArrayList<>();
        new FileJunkScanTask(new JunkScanListener() {
            @Override
            public void onProgress(CacheItem item) {
            }

            @Override
            public void onFinish(List<CacheItem> items) {
                found.addAll(items);
            }
        }).execute();
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, found.size());
        long[] sizeByGroup = new long[5];
        for (CacheItem item : found) {
            sizeByGroup[FileJunkScanTask.groupOf(item.path)] += item.size;
        }
        assertEquals(30, sizeByGroup[2]);
        assertEquals(20, sizeByGroup[3]);
        assertEquals(10, sizeByGroup[4]);
    }
}
