/*
 * Loads the cities of one province from the app's local SQLite file jst.db, opening it read-only
 * for the single query and closing the cursor and the database before returning.
 */
package com.app.jxt.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.app.jxt.bean.City_Bean;
import com.app.jxt.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取市及区县相关数据
 */
public class CityDao {

	/**
	 * 通过省份ID查询对应的城市
	 * @param provinceId
	 * @return
	 */
	public static List<City_Bean> getCityList(String provinceId){
		/** 数据库路径 */
		String dbPath = Utils.getAppContext().getFileStreamPath("jst.db").getPath();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath, null,
				SQLiteDatabase.OPEN_READONLY
						+ SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		List<City_Bean> list = new ArrayList<City_Bean>();
		City_Bean cityBean;
		// Each row becomes a City_Bean with id and name from columns 0 and 1; a province id that
		// matches no row returns an empty list, not null.
		Cursor cursor = db.rawQuery("select id,name from j_city_city where provinceId = ? ;",
				new String[] {provinceId});
		while (cursor.moveToNext()) {
			cityBean = new City_Bean();
			cityBean.setId(cursor.getString(0));
			cityBean.setName(cursor.getString(1));
			list.add(cityBean);
		}
		cursor.close();
		db.close();
		return list;
	}
	
}
