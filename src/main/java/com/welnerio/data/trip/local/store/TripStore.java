/*
 * Loads, counts, inserts, updates and deletes TripEntry rows of the Trip table through
 * DatabaseManager.
 */
package com.welnerio.data.trip.local.store;

import com.welnerio.Entry.TripEntry;
import com.welnerio.callback.ResultCallback;
import com.welnerio.db.DatabaseManager;

import java.util.List;

/**
 * 行程存储 (Trip表)
 */
public final class TripStore {

	/** At most 4000 trips, oldest first. */
	public static List loadTrips() {
		return DatabaseManager.table("Trip").query(TripEntry.class, 4000);
	}

	public static int count() {
		// Counts by loading the rows, so it never exceeds 4000.
		return loadTrips().size();
	}

	/** The callback gets the new row id as an Integer. */
	public static void insertTrip(TripEntry trip, ResultCallback callback) {
		DatabaseManager.table("Trip").save(trip, callback);
	}

	public static void updateTrip(TripEntry trip) {
		DatabaseManager.table("Trip").update(trip);
	}

	public static void deleteTrips(List trips, ResultCallback callback) {
		// Each element must be a TripEntry; its id goes in as a string parameter.
		String[] ids = new String[trips.size()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = ((TripEntry) trips.get(i)).getId() + "";
		}
		// The callback gets the number of ids given, not the number of rows found.
		DatabaseManager.table("Trip").delete(ids, callback);
	}
}
