package com.welnerio.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.welnerio.callback.ResultCallback;
import com.welnerio.others.DriverUtil;

import net.sqlcipher.database.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Maps entity fields to the columns of the same name on DriverUtil.getDatabase(); values go in as
 * SQL parameters. Every call holds the DriverUtil lock, so closeDatabase() can't run in the middle.
 */
public final class DatabaseManager {

	/** The primary key column (an int field of every entity). */
	private static String idColumn = "id";

	public static void init(Field idField) {
		idColumn = idField.getName();
	}

	public static Table table(String name) {
		return new Table(name);
	}

	/** Instance fields of the class and its superclasses. */
	static List<Field> fields(Class type) {
		List<Field> fields = new ArrayList<Field>();
		for (Class c = type; c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) {
					f.setAccessible(true);
					fields.add(f);
				}
			}
		}
		return fields;
	}

	public static final class Table {

		private final String name;

		Table(String name) {
			this.name = name;
		}

		/** At most limit rows, in id order, as new instances of type. */
		public LinkedList query(Class type, int limit) {
			LinkedList list = new LinkedList();
			synchronized (DriverUtil.class) {
				Cursor c = DriverUtil.getDatabase().rawQuery("select * from " + name + " order by " + idColumn + " limit ?",
						new String[] {String.valueOf(limit)});
				try {
					List<Field> fields = fields(type);
					while (c.moveToNext()) {
						Object entity = type.newInstance();
						for (Field f : fields) {
							int i = c.getColumnIndex(f.getName());
							Class t = f.getType();
							if (i < 0) {
								continue;
							} else if (t == int.class) {
								f.setInt(entity, c.getInt(i));
							} else if (t == long.class) {
								f.setLong(entity, c.getLong(i));
							} else if (t == double.class) {
								f.setDouble(entity, c.getDouble(i));
							} else if (t == float.class) {
								f.setFloat(entity, c.getFloat(i));
							} else {
								f.set(entity, c.getString(i));
							}
						}
						list.add(entity);
					}
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				} finally {
					c.close();
				}
			}
			return list;
		}

		/** Inserts the entity (its id is left to the database); the callback gets the new id as an Integer. */
		public void save(Object entity, ResultCallback callback) {
			long id;
			synchronized (DriverUtil.class) {
				id = DriverUtil.getDatabase().insert(name, null, values(entity));
			}
			if (callback != null) {
				callback.onResult((int) id);
			}
		}

		/** Writes every column of the row with the entity's id. */
		public void update(Object entity) {
			String id = null;
			for (Field f : fields(entity.getClass())) {
				if (f.getName().equals(idColumn)) {
					id = get(f, entity) + "";
				}
			}
			synchronized (DriverUtil.class) {
				DriverUtil.getDatabase().update(name, values(entity), idColumn + "=?", new String[] {id});
			}
		}

		/** Deletes the rows with these ids, then calls the callback with the number of ids. */
		public void delete(String[] ids, ResultCallback callback) {
			synchronized (DriverUtil.class) {
				SQLiteDatabase db = DriverUtil.getDatabase();
				// 500 ids per statement stays below SQLite's limit on parameters.
				for (int i = 0; i < ids.length; i += 500) {
					String[] part = Arrays.copyOfRange(ids, i, Math.min(ids.length, i + 500));
					db.delete(name, idColumn + " in (" + TextUtils.join(",", Collections.nCopies(part.length, "?")) + ")", part);
				}
			}
			if (callback != null) {
				callback.onResult(ids.length);
			}
		}

		private static ContentValues values(Object entity) {
			ContentValues values = new ContentValues();
			for (Field f : fields(entity.getClass())) {
				Object v = get(f, entity);
				if (f.getName().equals(idColumn)) {
					continue;
				} else if (v instanceof Integer) {
					values.put(f.getName(), (Integer) v);
				} else if (v instanceof Long) {
					values.put(f.getName(), (Long) v);
				} else if (v instanceof Number) {
					values.put(f.getName(), ((Number) v).doubleValue());
				} else {
					values.put(f.getName(), (String) v);
				}
			}
			return values;
		}

		private static Object get(Field f, Object entity) {
			try {
				return f.get(entity);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
