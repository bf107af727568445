/*
 * Two mechanisms for idle-time GPS points: static methods that load, save and delete IdleGPSEntry
 * rows in the IdleGpsPoint table, and an instance that appends text lines to a per-trip file under
 * StorageConfig.dataDir. The constructor opens the file, writeLine writes and flushes one line,
 * and close releases it; if opening failed, both log an IOException instead of throwing.
 */
package com.welnerio.storage;

import com.welnerio.Entry.IdleGPSEntry;
import com.welnerio.callback.CallBack;
import com.welnerio.db.DatabaseManager;
import com.welnerio.others.StorageConfig;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 用来存放空闲时的轨迹点
 */
public class IdleGpsPointStore {

	private BufferedWriter writer;

	public IdleGpsPointStore(String tripId, boolean batch) {
		final File folder = new File(StorageConfig.dataDir);
		// Creates the data folder first so opening the file below does not fail on a missing
		// directory.
		if (!folder.exists()) {
			folder.mkdirs();
		}

		final String gpsFileName = StorageConfig.dataDir + File.separator + tripId;
		FileOutputStream gpsFos;
		try {
			// Append mode, so reopening the same tripId keeps earlier lines.
			gpsFos = new FileOutputStream(gpsFileName, true);
			writer = new BufferedWriter(new OutputStreamWriter(gpsFos));
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
	}

	public static synchronized LinkedList loadIdleGpsPoints() {
		final LinkedList list = new LinkedList();
		try {
			// Any exception is printed and leaves an empty or partly filled list.
			LinkedList temp = DatabaseManager.table("IdleGpsPoint").query(IdleGPSEntry.class, 4000);
			if (temp != null && temp.size() > 0) {
				for (Iterator iterator = temp.iterator(); iterator.hasNext();) {
					IdleGPSEntry cacheEntry = (IdleGPSEntry) iterator.next();
					list.add(cacheEntry);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	public static synchronized void saveIdleGpsPoint(final IdleGPSEntry entry, final CallBack callback) {
		DatabaseManager.table("IdleGpsPoint").save(entry, null);
	}

	public static void clearDirectory(String directory) {
		File dir = new File(directory);
		if (dir.exists()) {
			// Deletes only direct children; a child directory that still contains files is not
			// removed, and the directory itself remains.
			for (File child : dir.listFiles()) {
				if (child.exists()) {
					child.delete();
				}
			}
		}
	}

	public static synchronized void deleteIdleGpsPoints(final List entryList, final com.welnerio.callback.ResultCallback callback) {
		final String[] ids = new String[entryList.size()];
		for (int i = 0; i < entryList.size(); i++) {
			ids[i] = ((IdleGPSEntry) entryList.get(i)).getId() + "";
		}
		DatabaseManager.table("IdleGpsPoint").delete(ids, callback);
	}

	public void close() {
		try {
			if (writer == null) {
				throw new IOException("Idle GPS file was not opened");
			}
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** 写行 */
	public synchronized void writeLine(String line) {
		try {
			if (writer == null) {
				throw new IOException("Idle GPS file was not opened");
			}
			writer.write(line);
			writer.newLine();
			// Flushing after every line puts each point in the file at once, at the cost of one
			// write per line.
			writer.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
