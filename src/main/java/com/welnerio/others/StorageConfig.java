package com.welnerio.others;

import java.io.File;

/**
 * 数据目录: holds DriverLog and the other files IdleGpsPointStore writes. Read after
 * DriverUtil.setContext.
 */
public final class StorageConfig {

	public static String dataDir = DriverUtil.context.getFilesDir() + File.separator + "WelneRio";
}
