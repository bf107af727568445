/*
 * Reads id and name rows from table j_cl_hpzl in the app's local jst.db, either as a full list for
 * display or as one name looked up by id. Each method opens its own read-only connection and
 * closes the cursor and the database before returning, so no state carries over between calls.
 */
package com.app.jxt.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.app.jxt.bean.CheXingBean;
import com.app.jxt.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class HPZLDao {

	/**
	 * 获取前端显示的车型列表
	 * @return
	 */
	public static List<CheXingBean> getCheXing(){
		/** 数据库路径 */
		String dbPath = Utils.getAppContext().getFileStreamPath("jst.db").getPath();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath, null,
				SQLiteDatabase.OPEN_READONLY
						+ SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		List<CheXingBean> list = new ArrayList<CheXingBean>();
		CheXingBean cxBean;
		// Only rows with id below 33 are returned; with select *, columns 0 and 1 are read as id
		// and name, so this depends on the table's column order.
		Cursor cursor = db.rawQuery("select * from j_cl_hpzl where id < 33 ;",
				null);
		while (cursor.moveToNext()) {
			cxBean = new CheXingBean();
			cxBean.setId(cursor.getString(0));
			cxBean.setName(cursor.getString(1));
			list.add(cxBean);
		}
		cursor.close();
		db.close();
		return list;
	}

	/**
	 * 通过ID获取车型
	 * @param id
	 * @return
	 */
	public static String getName(String id){
		String dbPath = Utils.getAppContext().getFileStreamPath("jst.db").getPath();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath, null,
				SQLiteDatabase.OPEN_READONLY
						+ SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		
		String name = null;
		Cursor cursor = db.rawQuery("select name from j_cl_hpzl where id = ?;",
				new String[] { id });
		// Only the first matching row is read; an id with no row returns null.
		if (cursor.moveToNext()) {
			name = cursor.getString(0);
		}

		cursor.close();
		db.close();
		return name;
	}
	
	
}
