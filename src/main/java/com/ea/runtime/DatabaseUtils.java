/*
 * Thin SQLite helpers that pass an open database around as a plain Object. 打开数据库 opens or creates
 * it through the activity context, and every other method casts the handle back to SQLiteDatabase,
 * so a handle must come from 打开数据库 and not be used after 关闭数据库. Queries return their rows
 * flattened into a single delimited string.
 */
package com.ea.runtime;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ea.runtime.android.mainActivity;
import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;
import com.ea.runtime.variants.StringVariant;
import com.ea.runtime.variants.Variant;

@SimpleObject
public final class DatabaseUtils {
	
	@SimpleFunction
	public static Object 打开数据库(String DBName, int t) {
		// modes 1..3 map to the context file modes, other values are passed through
		switch(t){
			case 1:t = Context.MODE_PRIVATE;break;
			case 2:t = Context.MODE_WORLD_READABLE;break;
			case 3:t = Context.MODE_WORLD_WRITEABLE;break;
			default:break;
		}
		// The database handle returned here is the value callers must pass to the other methods.
		return mainActivity.getContext().openOrCreateDatabase(DBName,t, null);
	}
	
	@SimpleFunction
	public static void 关闭数据库(Object DBName) {
		SQLiteDatabase db = (SQLiteDatabase)DBName;
		db.close();
	}
	
	@SimpleFunction
	public static void 执行数据库(Object DBName, String SQLSen, Variant[] obj) {
		Object[] values;
    	// Each Variant is unwrapped with getObject and bound as a positional argument; a null
    	// array means a statement with no bindings.
    	if (obj != null) {
    		values = new Object[obj.length];
    		int j = 0;
    		for (Variant x:obj) {
    			values[j] = x.getObject();
    			j++;
    		}
    	} else {
    		values = new Object[0];
    	}
    	SQLiteDatabase db = (SQLiteDatabase)DBName;
    	db.execSQL(SQLSen, values);
	}
	

	@SimpleFunction
	public static Variant 查询数据库(Object DBName ,String SQLSen, String[] args) {
    	String SeperatorItem = "/***/";
    	String SeperatorLine = "/---/";
		SQLiteDatabase qdb = (SQLiteDatabase)DBName;
		Cursor cursor = qdb.rawQuery(SQLSen, args==null?new String[0]:args);
    	String tmpvalue="";
    	while (cursor.moveToNext()) {
    		int columnCount = cursor.getColumnCount();
    		for (int i=0; i<columnCount; i++) {
    			tmpvalue += cursor.getString(i) + SeperatorItem;
    		}
    		tmpvalue += SeperatorLine;
    	}
    	cursor.close();
    	return StringVariant.getStringVariant(tmpvalue);
	}
	
	@SimpleFunction
	public static long 取记录数(Object DBName, String TBName) {
		SQLiteDatabase db = (SQLiteDatabase)DBName;
		// The table name is concatenated into the SQL text rather than bound; count(*) always
		// returns exactly one row, so moveToFirst is enough.
		Cursor cursor = db.rawQuery("select count(*)" + "from " + TBName, null);
		cursor.moveToFirst();
		long l = cursor.getLong(0);
		cursor.close();
		return l;
	}
}
