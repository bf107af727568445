/*
 * Checks that touching a file in a FileCache limited to 200 bytes makes it the newest and evicts
 * the oldest remaining file. Three 100-byte files total 300 bytes, and c starts oldest but is
 * touched, so a, the next oldest, must go.
 */
package com.od.videocache.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

public class FileCacheTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File cached(String name, long modified) throws Exception {
        File file = folder.newFile(name);
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[100]);
        out.close();
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void touchKeepsTheTouchedFileAndEvictsTheOldestPastTheLimit() throws Exception {
        FileCache cache = new FileCache() {
            @Override
            protected boolean isWithinLimits(long totalSize, int totalCount) {
                // The size-only limit makes the outcome depend on byte totals alone: two 100-byte
                // files fit, three do not.
                return totalSize <= 200;
            }
        };
        File oldest = cached("a.mp4", 1000000000000L);
        cached("b.mp4", 1000000100000L);
        File touched = cached("c.mp4", 900000000000L);
        cache.touch(touched);
        // Eviction may finish after touch returns, so the test polls up to about 2 seconds for a
        // to disappear.
        for (int i = 0; i < 100 && oldest.exists(); i++) {
            Thread.sleep(20);
        }
        String[] left = folder.getRoot().list();
        Arrays.sort(left);
        assertArrayEquals(new String[]{"b.mp4", "c.mp4"}, left);
        // c's new time must exceed b's, which shows the touch made it the newest file.
        assertTrue(touched.lastModified() > 1000000100000L);
    }
}
