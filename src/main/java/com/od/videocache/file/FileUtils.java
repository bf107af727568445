package com.od.videocache.file;

import java.io.File;
import java.util.Comparator;

class FileUtils {

    /** Oldest first, so eviction deletes the least recently used files. */
    static final class LastModifiedComparator implements Comparator<File> {

        @Override
        public int compare(File lhs, File rhs) {
            long l = lhs.lastModified(), r = rhs.lastModified();
            return l < r ? -1 : (l == r ? 0 : 1);
        }
    }
}
