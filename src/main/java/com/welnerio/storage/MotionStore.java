/*
 * Static load, save and delete for MotionEntry rows in the Motion table, synchronized on the
 * class; load passes 2000 to the query and returns an empty list if it throws. Instances only
 * carry a public entries map and count, set to empty and zero here.
 */
package com.welnerio.storage;

import com.welnerio.Entry.MotionEntry;
import com.welnerio.callback.CallBack;
import com.welnerio.db.DatabaseManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class MotionStore {

	public HashMap entries;
	public int count;

	public MotionStore() {
		entries = new HashMap();
		count = 0;
	}

	public static synchronized LinkedList loadMotions() {
		final LinkedList list = new LinkedList();
		try {
			LinkedList temp = DatabaseManager.table("Motion").query(MotionEntry.class, 2000);
			if (temp != null && temp.size() > 0) {
				for (Iterator iterator = temp.iterator(); iterator.hasNext();) {
					MotionEntry cacheEntry = (MotionEntry) iterator.next();
					list.add(cacheEntry);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	public static synchronized void saveMotion(final MotionEntry entry, final CallBack callback) {
		DatabaseManager.table("Motion").save(entry, null);
	}

	public static synchronized void deleteMotions(final List entryList, final com.welnerio.callback.ResultCallback callback) {
		// Ids are collected in list order and turned into strings by concatenation before one
		// delete call.
		final String[] ids = new String[entryList.size()];
		for (int i = 0; i < entryList.size(); i++) {
			ids[i] = ((MotionEntry) entryList.get(i)).getId() + "";
		}
		DatabaseManager.table("Motion").delete(ids, callback);
	}
}
