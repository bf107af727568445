/*
 * Looks up one record in table j_cl_wf_wfxw of the local jst.db by its WFXW code, and also hands
 * out a writable connection to the same file. getWFXW opens and closes its own read-only
 * connection. getWFXWDB returns its connection still open, so the caller owns it and must close
 * it.
 */
package com.app.jxt.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.app.jxt.bean.WFXWBean;
import com.app.jxt.util.Utils;

/**
 * 获取违法行为类型 
 */
public class WFXWDao {

	
	/**
	 * 根据违法编码返回WFXWBean
	 * @param xwdm
	 * @return
	 */
	public static WFXWBean getWFXW(String xwdm){
		/** 数据库路径 */
		String dbPath = Utils.getAppContext().getFileStreamPath("jst.db").getPath();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath, null,
				SQLiteDatabase.OPEN_READONLY
						+ SQLiteDatabase.NO_LOCALIZED_COLLATORS);

		Cursor cursor = db.rawQuery("select * from j_cl_wf_wfxw where WFXW = ? ;",
				new String[] { xwdm });
		// The bean is created before the lookup, so an unknown code returns an empty bean rather
		// than null; columns 1 to 5 are read and column 0 is skipped.
		WFXWBean wbean = new WFXWBean();
		if (cursor.moveToNext()) {
			wbean.setWfxw(cursor.getString(1));
			wbean.setWfjf(cursor.getString(2));
			wbean.setXwms(cursor.getString(3));
			wbean.setWfnr(cursor.getString(4));
			wbean.setFkje(cursor.getString(5));
		}
		cursor.close();
		db.close();
		return wbean;
	}
	
	/**
	 * 获得违章行为库
	 * @return
	 */
	public static SQLiteDatabase getWFXWDB(){
		/** 数据库路径 */
		String dbPath = Utils.getAppContext().getFileStreamPath("jst.db").getPath();
		// Opened read-write, unlike every other connection in these DAOs.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath, null,
				SQLiteDatabase.OPEN_READWRITE
						+ SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		return db;
	}
}
