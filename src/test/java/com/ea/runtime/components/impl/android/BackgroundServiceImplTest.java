/*
 * Starts a BackgroundServiceImpl subclass and checks that the two string extras of its start
 * intent reach 收到数据 in order.
 */
package com.ea.runtime.components.impl.android;

import static org.junit.Assert.*;

import android.content.Intent;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundServiceImplTest {

	public static class S extends BackgroundServiceImpl {
		String got;
		/**
		 * The test waits on this latch, up to five seconds, before reading got.
		 */
		CountDownLatch done = new CountDownLatch(1);

		public void 收到数据(String x, String y) {
			got = x + "," + y;
			done.countDown();
		}
	}

	@Test
	public void 服务() throws Exception {
		Intent i = new Intent().putExtra("参数1", "a").putExtra("参数2", "b");
		S s = Robolectric.buildService(S.class, i).create().startCommand(0, 1).get();
		assertTrue(s.done.await(5, TimeUnit.SECONDS));
		assertEquals("a,b", s.got);
		// onBind returns a MsgBinder that hands back the service itself.
		assertSame(s, ((BackgroundServiceImpl.MsgBinder) s.onBind(i)).getService());
	}
}
