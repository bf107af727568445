/*
 * Province lookups against table j_city_province in the local jst.db: the id for an abbreviation,
 * the abbreviation for an id, the full id and name list, and an array of all abbreviations. Every
 * method opens its own read-only connection and closes the cursor and the database before
 * returning, so the calls are independent and can run in any order.
 */
package com.app.jxt.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.app.jxt.bean.City_provinceBean;
import com.app.jxt.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ProvinceDao {
	/**
	 * 通过缩写获取对应的省份ID
	 * @param abbr
	 * @return
	 */

	public static String getProvinceId(String abbr) {
		String dbPath = Utils.getAppContext().getFileStreamPath("jst.db").getPath();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath, null,
				SQLiteDatabase.OPEN_READONLY
						+ SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		String id = null;
		Cursor cursor = db.rawQuery("select id from j_city_province where abbr = ?;",
				new String[] { abbr });
		// Returns null when no province has this abbreviation; if several rows match, only the
		// first one returned is used.
		if (cursor.moveToNext()) {
			id = cursor.getString(0);
		}

		cursor.close();
		db.close();
		return id;
	}

	/**
	 * 获取省份列表
	 * @return
	 */
	public static List<City_provinceBean> getProvinceList(){
		/** 数据库路径 */
		String dbPath = Utils.getAppContext().getFileStreamPath("jst.db").getPath();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath, null,
				SQLiteDatabase.OPEN_READONLY
						+ SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		List<City_provinceBean> list = new ArrayList<City_provinceBean>();
		City_provinceBean provinceBean;
		// There is no ORDER BY, so the list follows whatever row order SQLite returns.
		Cursor cursor = db.rawQuery("select id,name from j_city_province ;",
				null);
		while (cursor.moveToNext()) {
			provinceBean = new City_provinceBean();
			provinceBean.setId(cursor.getString(0));
			provinceBean.setName(cursor.getString(1));
			list.add(provinceBean);
		}
		cursor.close();
		db.close();
		return list;
	}
	
	/**
	 * 获取所有省份的缩写
	 * @return
	 */
	public static String[] getAbbrArray(){
		// The array always has length 34 whatever the row count: with fewer rows the trailing
		// slots stay null, and the table must not hold more than 34 rows.
		String[] abbrs = new String[34];
		/** 数据库路径 */
		String dbPath = Utils.getAppContext().getFileStreamPath("jst.db").getPath();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath, null,
				SQLiteDatabase.OPEN_READONLY
						+ SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		// i is the next free slot and advances by one per row, so abbrs[0] holds the first row's
		// abbr, abbrs[1] the second's, and so on.
		int i = 0;
		Cursor cursor = db.rawQuery("select abbr from j_city_province ;",
				null);
		while (cursor.moveToNext()) {
			abbrs[i] = cursor.getString(0);
			i++;
		}
		cursor.close();
		db.close();
		return abbrs;
	}
	
	/**
	 * 根据ID获取缩写
	 * @param id
	 * @return
	 */
	public static String getAbbr(String id) {
		String dbPath = Utils.getAppContext().getFileStreamPath("jst.db").getPath();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath, null,
				SQLiteDatabase.OPEN_READONLY
						+ SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		String abbr = null;
		Cursor cursor = db.rawQuery("select abbr from j_city_province where id = ?;",
				new String[] {id });
		// Returns null when no province has this id.
		if (cursor.moveToNext()) {
			abbr = cursor.getString(0);
		}

		cursor.close();
		db.close();
		return abbr;
	}
	
}
