/*
 * Static access to the GpsPoint table through DatabaseManager: load copies the GPSEntry rows a
 * query passing 4000 returns, save inserts one entry, and delete removes rows by id. All three are
 * static synchronized, so they serialize on the class.
 */
package com.welnerio.storage;

import com.welnerio.Entry.GPSEntry;
import com.welnerio.callback.CallBack;
import com.welnerio.db.DatabaseManager;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 用来存放行程中的轨迹点
 */
public class GpsPointDao {

	/**
	 * Construction only passes the Field to DatabaseManager.init; the static methods never use the
	 * instance.
	 */
	public GpsPointDao(Field f) {
		DatabaseManager.init(f);
	}

	public static synchronized LinkedList loadGpsPoints() {
		final LinkedList list = new LinkedList();
		try {
			LinkedList temp = DatabaseManager.table("GpsPoint").query(GPSEntry.class, 4000);
			// Any exception is printed and leaves an empty or partly filled list rather than
			// propagating.
			if (temp != null && temp.size() > 0) {
				for (Iterator iterator = temp.iterator(); iterator.hasNext();) {
					GPSEntry cacheEntry = (GPSEntry) iterator.next();
					list.add(cacheEntry);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	public static synchronized void saveGpsPoint(final GPSEntry entry, final CallBack callback) {
		// The callback is not passed on; save receives null.
		DatabaseManager.table("GpsPoint").save(entry, null);
	}

	public static synchronized void deleteGpsPoints(final List entryList, final com.welnerio.callback.ResultCallback callback) {
		final String[] ids = new String[entryList.size()];
		for (int i = 0; i < entryList.size(); i++) {
			ids[i] = ((GPSEntry) entryList.get(i)).getId() + "";
		}
		DatabaseManager.table("GpsPoint").delete(ids, callback);
	}

}
