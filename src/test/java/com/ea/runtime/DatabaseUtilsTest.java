/*
 * Runs a table through create, bound insert, plain insert, count and parameterised query, closing
 * and reopening the database file between steps so each step sees the rows stored before it.
 */
package com.ea.runtime;

import static com.ea.runtime.DatabaseUtils.*;
import static org.junit.Assert.assertEquals;

import com.ea.runtime.android.mainActivity;
import com.ea.runtime.variants.IntegerVariant;
import com.ea.runtime.variants.StringVariant;
import com.ea.runtime.variants.Variant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseUtilsTest {

	@Test
	public void 数据库() {
		Robolectric.buildActivity(mainActivity.class).setup();
		Object db = 打开数据库("t.db", 1);
		执行数据库(db, "create table t(id integer, name text)", null);
		执行数据库(db, "insert into t values(?, ?)",
				new Variant[] { IntegerVariant.getIntegerVariant(1), StringVariant.getStringVariant("a'b") });
		关闭数据库(db);
		db = 打开数据库("t.db", 2);
		执行数据库(db, "insert into t values(2, 'c')", null);
		assertEquals(2, 取记录数(db, "t"));
		关闭数据库(db);
		db = 打开数据库("t.db", 3);
		assertEquals("1/***/a'b/***//---/2/***/c/***//---/",
				查询数据库(db, "select * from t where id > ?", new String[] { "0" }).getString());
		关闭数据库(db);
	}
}
