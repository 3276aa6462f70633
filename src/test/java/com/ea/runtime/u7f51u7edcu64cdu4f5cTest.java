/*
 * Exercises the helpers of u7f51u7edcu64cdu4f5c. The first test runs them against a local JDK HTTP
 * server and covers form posting, cookie exchange, charset decoding, error answers and the proxy.
 * The second test runs under Robolectric and covers URL coding, the local address, connectivity
 * state set through the ConnectivityManager shadow, and the intents the settings and URL helpers
 * start.
 */
package com.ea.runtime;

import static android.net.ConnectivityManager.*;
import static com.ea.runtime.u7f51u7edcu64cdu4f5c.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.ea.runtime.android.mainActivity;
import com.ea.runtime.collections.HashTable;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class u7f51u7edcu64cdu4f5cTest {

	/**
	 * Builds a one-entry HashTable, used here both as form fields and as cookies to send.
	 */
	static HashTable table(String k, String v) {
		HashTable h = new HashTable();
		h.加入项目(k, v);
		return h;
	}

	// /g answers "中" in GBK with no charset, /404 answers 404, any other path echoes body|cookie|URI
	@Test
	public void 网络() throws Exception {
		// Port 0 lets the system pick a free port, read back below to build the base URL.
		HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		s.createContext("/", x -> {
			String p = x.getRequestURI().getPath();
			byte[] b = p.equals("/g") ? "中".getBytes("GBK") : (new String(x.getRequestBody().readAllBytes()) + "|" + x.getRequestHeaders().getFirst("Cookie") + "|" + x.getRequestURI()).getBytes();
			// Every answer sets cookie sid to 4=2, so the client must split only at the first = to
			// keep the value whole.
			x.getResponseHeaders().add("Set-Cookie", "sid=4=2; Path=/");
			x.sendResponseHeaders(p.equals("/404") ? 404 : 200, b.length);
			x.getResponseBody().write(b);
			x.close();
		});
		s.start();
		String u = "http://127.0.0.1:" + s.getAddress().getPort();
		try {
			HashTable got = new HashTable();
			// The space in "1 2" is form-encoded as +, the sent cookie c=v comes back in the echo,
			// and the path /p ends it.
			assertEquals("a=1+2|c=v|/p", 发送网络数据(u + "/p", table("a", "1 2"), "UTF-8", 5000, table("c", "v"), got));
			assertEquals("4=2", got.取项目("sid").getString());
			// Passing null as the cookies to send must still store the answer's cookie in got.
			取网页源码(u + "/p", "UTF-8", 5000, null, got);
			assertEquals("4=2", got.取项目("sid").getString());
			// The GBK bytes decode back to 中 only when GBK is named.
			assertEquals("中", 取网页源码(u + "/g", "GBK", 5000));
			assertArrayEquals("中".getBytes("GBK"), 取网络文件(u + "/g", 5000));
			// a non-200 answer or a wrong charset gives "" and leaves the cookies
			got.加入项目("k", "1");
			assertEquals("", 发送网络数据(u + "/404", new HashTable(), "UTF-8", 5000, null, got));
			assertEquals("", 取网页源码(u + "/404", "UTF-8", 5000, null, got));
			assertEquals("", 发送网络数据(u + "/p", new HashTable(), "bad", 5000, null, got));
			assertEquals("1", got.取项目("k").getString());
			assertEquals("", 取网页源码(u + "/g", "bad", 5000));
			assertNull(取网络文件(u + "/404", 5000));
			// nothing listens on port 1: the request reaches the proxy
			置代理服务器("127.0.0.1", s.getAddress().getPort());
			// The echo shows an empty body, no cookie and an absolute URI, which a client sends in
			// the request line only when it goes through a proxy.
			assertEquals("||http://127.0.0.1:1/x", 取网页源码("http://127.0.0.1:1/x", "UTF-8", 5000));
		} finally {
			s.stop(0);
		}
	}

	@Test
	public void 系统() throws Exception {
		// The space becomes +, & becomes %26 and 中 becomes its three UTF-8 bytes.
		assertEquals("a+b%26%E4%B8%AD", URL编码("a b&中", "UTF-8"));
		assertEquals("a b&中", URL解码("a+b%26%E4%B8%AD", "UTF-8"));
		assertEquals("", URL编码("a", "bad"));
		assertEquals("", URL解码("a", "bad"));
		String ip = 取内网IP();
		// 取内网IP may find no address, but any address it returns must not be loopback.
		assertTrue(ip.isEmpty() || !InetAddress.getByName(ip).isLoopbackAddress());
		mainActivity a = Robolectric.setupActivity(mainActivity.class);
		// Robolectric starts with a connected network, so the state is true before the shadow is
		// changed.
		assertTrue(取网络状态());
		// Marking both mobile and Wi-Fi disconnected must turn the state false.
		for (int t : new int[] { TYPE_MOBILE, TYPE_WIFI })
			shadowOf(a.getSystemService(ConnectivityManager.class)).setNetworkInfo(t, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, t, 0, true, NetworkInfo.State.DISCONNECTED));
		assertFalse(取网络状态());
		// a device without mobile data
		shadowOf(a.getSystemService(ConnectivityManager.class)).setNetworkInfo(TYPE_MOBILE, null);
		// A null mobile entry must still give false instead of failing.
		assertFalse(取网络状态());
		assertFalse(置GPRS状态(true));
		打开网络设置();
		// The shadow records the started intent instead of opening the screen.
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
		打开指定网址("http://127.0.0.1/");
		assertEquals("http://127.0.0.1/", shadowOf(a).getNextStartedActivity().getDataString());
	}
}
