/*
 * Creates the SQLCipher schema: one table each for driver records, motion extracts, trip GPS
 * points, idle GPS points, raw motion samples and trips, each keyed by an autoincrement id.
 * Timestamps are char(13) columns and several flags are char columns. Every statement uses if not
 * exists, so running onCreate again leaves existing tables alone, and onUpgrade performs no
 * migration.
 */
package com.welnerio.storage;

import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {

	public DatabaseHelper(final Context context, final String name, final SQLiteDatabase.CursorFactory factory, final int version) {

		// Passes a null cursor factory and version 1 whatever the arguments are, so the factory
		// and version supplied by callers have no effect.
		super(context, name, null, 1);
	}

	@Override
	public final void onCreate(final SQLiteDatabase db) {

		db.execSQL("create table if not exists Driver(id integer not null primary key autoincrement,userId text,installationId text"
				+ ",driverId text,applicationId text,attributes text,groupId text,timestamp char(13),deviceInfo text)");

		db.execSQL("create table if not exists MotionExtract(id integer not null primary key autoincrement,tripId text,driverId text,timestamp char(13),motionExtract integer(10))");

		db.execSQL("create table if not exists GpsPoint(id integer not null primary key autoincrement,rawSpeed decimal(4,6),course decimal(4,6),accuracy decimal(4,6)"
				+ ",altitude decimal(4,6),timestamp char(13),longitude decimal(4,6),latitude decimal(4,6),driverId text,tripId text,provider text)");

		// 空闲时的轨迹点
		db.execSQL("create table if not exists IdleGpsPoint(id integer not null primary key autoincrement,rawSpeed decimal(4,6),course decimal(4,6),accuracy decimal(4,6)"
				+ ",altitude decimal(4,6),timestamp char(13),longitude decimal(4,6),latitude decimal(4,6),driverId text,provider text)");

		// Each Motion row holds gravity, magnetic, acceleration and gyroscope axes for one
		// timestamp, tagged with driverId and tripId; column names such as gravtiyX are used
		// exactly as written.
		db.execSQL("create table if not exists Motion(id integer not null primary key autoincrement,R text,driverId text,timestamp char(13),gravtiyX decimal(4,6),gravtiyY decimal(4,6),gravtiyZ decimal(4,6)"
				+ ",magneticX decimal(4,6),magneticY decimal(4,6),magneticZ decimal(4,6),accelerationX decimal(4,6),accelerationY decimal(4,6)"
				+ ",accelerationZ decimal(4,6),gyroscopeX decimal(4,6),gyroscopeY decimal(4,6),tripId text,gyroscopeZ decimal(4,6))");

		db.execSQL("create table if not exists Trip(id integer not null primary key autoincrement,timezone text,sessionId text"
				+ ",deviceMode text,buildNumber text,tripType text,deviceType text,autoStart char(1),minDriveSpeedMPS char(10)" + ",maxIdleTimeSeconds char(10),driverId text"
				+ ",trackingId text,timestampEnd char(13),deviceVersion text,stoped char(1),accelerometerFrequency char(4),averageSpeed decimal(4,6),distance decimal(4,6)"
				+ ",driveTime decimal(4,6),timestamp char(13))");
	}

	@Override
	public final void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {

	}

}
