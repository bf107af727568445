package com.od.videocache.file;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * {@link DiskUsage} that refreshes the modification date of a touched file and then
 * deletes files of its directory while the limits are not met.
 *
 */
abstract class FileCache implements DiskUsage {

    /**
     * A single worker thread runs the touch tasks one at a time, so two evictions never scan or
     * delete in the same directory at once.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();//create executor

    //delete files in sorted order while the limits are not met
    private void evict(List<File> files) {
        long totalSize = 0;
        for (File file : files) {
            totalSize += file.length();
        }
        int totalCount = files.size();
        for (File file : files) {
            //delete these files from the cache
            if (!isWithinLimits(totalSize, totalCount)) {
                // The size is read before deleting, because a deleted file reports length 0 and
                // would leave the total unchanged.
                long fileSize = file.length();
                boolean deleted = file.delete();
                // A file that cannot be deleted stays in both totals, and the loop moves on to the
                // next file.
                if (deleted) {
                    totalCount--;
                    totalSize -= fileSize;
                }
            }
        }
    }

    /**
     * Called once per file with the running totals; when it returns true for those totals, that
     * file is kept.
     */
    protected abstract boolean isWithinLimits(long totalSize, int totalCount);

    @Override
    public void touch(File file) {
        // Returns at once; an IOException from the task stays inside the unused Future, so the
        // caller never sees it.
        executor.submit(new TouchTask(file));//run a task that touches the file and evicts files
    }

    private final class TouchTask implements Callable {

        private final File file;

        public TouchTask(File file) {
            this.file = file;
        }

        @Override
        public final Object call() throws IOException {
            // A missing file is not recreated, but its directory is still evicted.
            if (file.exists()) {
                //update the last modified stamp of the file
                long fileModifiedDateTime = System.currentTimeMillis();
                boolean lastModifiedWasSetSuccessfully = file.setLastModified(fileModifiedDateTime);
                if (!lastModifiedWasSetSuccessfully) {
                    long fileLength = file.length();
                    if (fileLength == 0) {
                        //file is zero sized so can't be modified using RandomAccessFile.
                        //delete and recreate the empty file instead, to set its last modified date
                        boolean deleted = file.delete();
                        if (deleted) {
                            if (!file.createNewFile()) {
                                throw new IOException("Error recreate zero-size file " + file);
                            }
                        } else {
                            throw new IOException("Error recreate zero-size file " + file);
                        }
                    } else {
                        // Rewriting the last byte with its own value changes the modification time
                        // but not the contents.
                        RandomAccessFile rwdFile = new RandomAccessFile(file, "rwd");
                        long lastByteIndex = fileLength - 1;
                        rwdFile.seek(lastByteIndex);
                        byte lastByte = rwdFile.readByte();
                        rwdFile.seek(lastByteIndex);
                        rwdFile.write(lastByte);//Note this does not remove the last byte
                        rwdFile.close();
                    }
                    // The stamp must be at least the time taken before the update, or the touch
                    // counts as failed.
                    boolean updatedLastModifiedDateTime = file.lastModified() >= fileModifiedDateTime;
                    if (!updatedLastModifiedDateTime) {
                        throw new IOException("Error set last modified date to " + file);
                    }
                }
            }
            File parentDir = file.getParentFile();
            List<File> files = new LinkedList<File>();
            // listFiles gives null when the directory cannot be read, and then the empty list
            // deletes nothing.
            File[] filesArray = parentDir.listFiles();
            if (filesArray != null) {
                files = Arrays.asList(filesArray);
                Collections.sort(files, new FileUtils.LastModifiedComparator());//sort based on last modified date
            }
            evict(files);//delete to meet the cache size constraint
            return null;
        }
    }
}
