/*
 * Checks how the MathUtils helpers treat text variants next to numbers, and how
 * SettingsScreen.读取配置 parses a key=value file on the sandbox's storage.
 */
package com.ea.runtime.variants;

import static com.ea.runtime.MathUtils.*;
import static org.junit.Assert.*;

import com.ea.runtime.FileUtils;
import com.ea.runtime.android.mainActivity;
import com.ea.runtime.collections.HashTable;
import com.k99k5.danmu.SettingsScreen;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VariantTest {

	private static Variant s(String text) {
		return StringVariant.getStringVariant(text);
	}

	@Test
	public void 文本与数值() {
		// text meets a number as a number, two texts compare as texts
		assertEquals(5, 取绝对值(s("-5")).getInteger());
		assertEquals(2.5, 取绝对值(s("-2.5")).getDouble(), 0);
		// Text 10 against integer 9 compares as numbers, so 10 wins, while two texts compare as
		// text, where 9 sorts after 10.
		assertEquals("10", 取最大值(s("10"), IntegerVariant.getIntegerVariant(9)).getString());
		assertEquals("9", 取最大值(s("10"), s("9")).getString());
		// 取整 drops the fraction: 3.7 gives 3.
		assertEquals(3, 取整(s("3.7")));
	}

	@Test
	public void 读取配置() throws Exception {
		Robolectric.buildActivity(mainActivity.class).setup();
		File file = new File("/sdcard/danmu/core.test.dat");
		file.getParentFile().mkdirs();
		// x=1=2 shows that the value stops at the second =, y is a line without =, and danmu=0 is
		// a plain entry.
		Files.write(file.toPath(), "x=1=2\ny\ndanmu=0\n".getBytes());
		try {
			HashTable config = new SettingsScreen().读取配置(FileUtils.打开文件(file.getPath()));
			// The three lines give three entries, including the one for y.
			assertEquals(3, config.取项目总数());
			assertEquals("1", config.取项目("x").getString());
			assertEquals("", config.取项目("y").getString());
			// cmp against text 0 gives 0, so the stored value equals 0.
			assertEquals(0, config.取项目("danmu").cmp(s("0")));
		} finally {
			file.delete();
		}
	}
}
