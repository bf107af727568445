package com.welnerio.others;

import java.io.File;

/**
 * 轨迹点上传文件目录: TableUploader writes each table batch here; a file is deleted once uploaded,
 * and leftovers are cleared when a drive manager starts.
 */
public final class StoragePaths {

	public static String idleGpsDir = StorageConfig.dataDir + File.separator + "gps";
}
