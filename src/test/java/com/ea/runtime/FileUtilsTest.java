/*
 * Exercises the file helpers on a temporary folder, on file-encoding detection, and on assets and
 * private files of a running activity.
 */
package com.ea.runtime;

import static com.ea.runtime.FileUtils.*;
import static org.junit.Assert.*;

import com.ea.runtime.android.mainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void 文件() {
		String d = tmp.getRoot() + "/a/b";
		Object dir = 打开文件(d), f = 打开文件(d + "/x"), g = 打开文件(d + "/y");
		// Creating a/b succeeds although a does not exist yet, so missing parent directories are
		// made too.
		assertTrue(创建目录(dir));
		assertTrue(目录是否为空(dir));
		assertTrue(写到文件(f, "hi".getBytes()));
		assertArrayEquals("hi".getBytes(), 读入文件(f));
		assertTrue(修改文件名(f, g));
		assertFalse(文件是否存在(f));
		assertEquals(2, 取文件尺寸(g));
		// 删除文件 refuses a directory that still holds a file; 删除目录 on the parent removes the whole
		// tree.
		assertFalse(删除文件(dir));
		assertTrue(是否为目录(dir));
		assertTrue(删除目录(打开文件(tmp.getRoot() + "/a")));
		assertFalse(文件是否存在(dir));
		// Once the tree is gone, the encoding of the missing file is the empty string, reading
		// gives null and writing fails.
		assertEquals("", 取文件编码(g));
		assertNull(读入文件(g));
		assertFalse(写到文件(g, new byte[1]));
	}

	@Test
	public void 编码() throws Exception {
		Object f = 打开文件(tmp.newFile().getPath());
		String[] cs = { "utf-8", "unicode", "utf-16be", "GBK" };
		// Each byte row is written alone and must be reported as the encoding at the same index in
		// cs.
		byte[][] bom = { { -17, -69, -65 }, { -1, -2, 0 }, { -2, -1, 0 }, { 'a', 'b', 'c' } };
		for (int i = 0; i < 4; i++) {
			写到文件(f, bom[i]);
			assertEquals(cs[i], 取文件编码(f));
		}
	}

	@Test
	public void 资源与私有文件() {
		mainActivity a = Robolectric.buildActivity(mainActivity.class).setup().get();
		byte[] init = 读入资源(打开资源("xposed_init"));
		// The asset's text, trimmed of surrounding white space, must be this exact class name.
		assertEquals("com.k99k5.AutoCpuMode.Control", new String(init).trim());
		Object p = 打开私有("p");
		// A private file resolves to the activity's own file for that name.
		assertEquals(a.getFileStreamPath("p"), p);
		assertTrue(写出资源(打开资源("xposed_init"), p));
		assertArrayEquals(init, 读入文件(p));
		// A missing asset gives null.
		assertNull(打开资源("none"));
	}
}
