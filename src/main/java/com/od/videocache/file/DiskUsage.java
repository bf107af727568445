package com.od.videocache.file;

import java.io.File;
import java.io.IOException;

/**
 * Told of each use of a cached file, so the cache can keep within its limits.
 */
public interface DiskUsage {

    void touch(File file) throws IOException;
}
