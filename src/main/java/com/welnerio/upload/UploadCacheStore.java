package com.welnerio.upload;

import com.welnerio.callback.ResultCallback;
import com.welnerio.others.StorageConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 待上传的缓存文件: the files in StorageConfig.dataDir (DriverLog and the other files
 * IdleGpsPointStore writes).
 */
public final class UploadCacheStore {

	public static List loadCaches(int max) {
		List caches = new ArrayList();
		File[] files = new File(StorageConfig.dataDir).listFiles();
		if (files != null) {
			for (File file : files) {
				if (file.isFile() && caches.size() < max) {
					caches.add(file);
				}
			}
		}
		return caches;
	}

	public static void deleteCaches(List caches, ResultCallback callback) {
		for (Object file : caches) {
			((File) file).delete();
		}
		callback.onResult(null);
	}
}
