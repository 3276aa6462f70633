/*
 * Static HTTP and network helpers for scripts. One DefaultHttpClient serves every request, so
 * 置代理服务器 and the timeouts each request writes into its params stay in effect for later calls. The
 * POST and GET text requests join a HashTable into one Cookie header. They return the body decoded
 * in Charset only on status 200 and refill the caller's cookies_get table from Set-Cookie headers;
 * any other status or a caught exception gives "". The rest wrap URL encoding, connectivity
 * checks, settings and browser intents, mobile-data switching by reflection, and the first
 * non-loopback local address.
 */
package com.ea.runtime;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;

import com.ea.runtime.android.mainActivity;
import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;
import com.ea.runtime.annotations.UsesPermissions;
import com.ea.runtime.collections.HashTable;
import com.ea.runtime.variants.Variant;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

@SimpleObject
@UsesPermissions(permissionNames = "android.permission.INTERNET,"+
		                           "android.permission.ACCESS_NETWORK_STATE,"+
		                           "android.permission.CHANGE_NETWORK_STATE")
public final class u7f51u7edcu64cdu4f5c {
	
	/**
	 * The constructor is private, so the class is used only through its static members.
	 */
	private u7f51u7edcu64cdu4f5c()
	{
		
	}
	
	
	/**
	 * Created when the class loads and used by every request method below, so proxy and timeout
	 * settings written to its params carry over between calls.
	 */
	static private DefaultHttpClient client = new DefaultHttpClient();
	
	/**
	 * 设置代理服务器<br>
	 * @param IP 代理服务器IP
	 * @param Port 端口号
	 */
	@SimpleFunction
	public static void 置代理服务器(String IP,int Port)
	{
		// An HttpHost built without a scheme means plain http. The proxy replaces any earlier one
		// and stays until this is called again.
		HttpHost proxy = new HttpHost(IP,Port);
		client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy); 
	}
	
	/**
	 * 发送网络POST请求
	 * @param loginUrl url
	 * @param paramHashmap 参数内容
	 * @param Charset 字符编码
	 * @param timeout 超时时间
	 * @param getCookies 要发送的Cookies
	 * @param cookies_get 获取到的Cookies将保存在这里 
	 * @return 网页内容
	 */
	@SuppressWarnings("deprecation")
	@SimpleFunction
	public static String 发送网络数据(String loginUrl, HashTable paramHashmap, String Charset,int timeout,HashTable getCookies,HashTable cookies_get) {
		// Stays "" on every failure path, so a caller cannot tell a network error from a non-200
		// status or an empty page.
		String s1 ="";
		try {
			HttpPost httpPost = new HttpPost(loginUrl);// 创建HttpPost对象
			List<NameValuePair> params = new ArrayList<NameValuePair>();// 设置发送的数据
			// Each key in paramHashmap becomes one form field, with its value read as text through
			// getString.
			while (paramHashmap.是否有下一个()) {
				String key = paramHashmap.下一个();
				String value = paramHashmap.取项目(key).getString();
				params.add(new BasicNameValuePair(key, value));// 添加键、值对到请求对象中
			}
			// Form fields are encoded in Charset. An unsupported charset throws an
			// IllegalArgumentException, caught below, so the method returns "".
			httpPost.setEntity(new UrlEncodedFormEntity(params, Charset));// 设置编码
			//设置Cookie
			if (getCookies!=null)
			{
				// c starts null so the first pair gets no leading ';'.
				String c = null;
				while (getCookies.是否有下一个())
				{
					String key = getCookies.下一个();
					// Here the Variant itself is concatenated, so its toString supplies the text,
					// whereas 取网页源码 reads values with getString.
					Variant value = getCookies.取项目(key);
					if (c != null)
						c = c + ";" + key + "=" + value;
					else
						c = key + "=" + value;
				}
				// All cookies travel as one Cookie header in the form "k1=v1;k2=v2".
				httpPost.addHeader("Cookie", c);
			}
			HttpParams httpparam = client.getParams();
			// Both timeouts are in milliseconds, and 0 means wait without limit; they are written
			// into the shared client's params before each request.
			HttpConnectionParams.setConnectionTimeout(httpparam, timeout);//设置连接超时   
			HttpConnectionParams.setSoTimeout(httpparam, timeout);//设置请求超时   
			HttpResponse httpResponse = client.execute(httpPost);
			// Only status 200 counts as success; 201, 204 and any other code also give "".
			if (httpResponse.getStatusLine().getStatusCode() == 200) {
				//网页访问成功
				//先清空即将写入的哈希表
				cookies_get.清空();
				//再从HttpResponse中获取Cookies并放入哈希表中
				Header[] headers = httpResponse.getHeaders("Set-Cookie");
				if (headers != null)
				{
					String cookie = null;
					for (int i = 0; i < headers.length; i++) {
						cookie = headers[i].getValue();
						// Every ';'-separated part is stored, so attributes land in cookies_get
						// beside the cookie itself. For example, "id=7; Path=/" stores id as "7"
						// and Path as "/".
						String[] cookievalues = cookie.split(";");
						for (int j = 0; j < cookievalues.length; j++) {
							String[] keyPair = cookievalues[j].split("=", 2);
							String key = keyPair[0].trim();
							String v = "";
							// Only the first '=' splits, so "a=b=c" stores "b=c". A part without
							// '=' stores "".
							if (keyPair.length > 1) v = keyPair[1].trim();
							cookies_get.加入项目(key, v);
						}
					}
				}
				// The body is decoded only after the cookies are stored, so a decoding failure
				// returns "" but leaves cookies_get already filled.
				s1 = EntityUtils.toString(httpResponse.getEntity(), Charset);
			} else {
				s1 = "";
				EntityUtils.consume(httpResponse.getEntity());// 读完未用的回应，放开连接给下一次请求
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			s1 = "";
		} catch (IOException | IllegalArgumentException e) {// 未知的编码也是 IllegalArgumentException
			e.printStackTrace();
			s1 = "";
		}
		return s1;
	}
	/**
	 * 发送网络POST请求
	 * @param loginUrl url
	 * @param paramHashmap 参数内容
	 * @param Charset 字符编码
	 * @param timeout 超时时间
	 * @return 网页内容
	 */
	@SimpleFunction
	public static String 发送网络数据(String loginUrl, HashTable paramHashmap, String Charset,int timeout) {
		// Overload that passes two fresh tables, so any cookies received are dropped with them.
		return 发送网络数据(loginUrl,paramHashmap,Charset,timeout,new HashTable(),new HashTable());
	}
	/**
	 * 获取网络文件
	 * @param Url url
	 * @param timeout 超时时间
	 * @return 文件
	 */
	@SuppressWarnings("deprecation")
	@SimpleFunction
	public static byte[] 取网络文件(String Url,int timeout) {
		HttpGet httprequest = null;
		// Stays null on a non-200 status or a caught exception, so null rather than an empty array
		// signals failure.
		byte[] b = null;
		try {
			httprequest = new HttpGet(Url);// 创建HttpGet对象
			HttpParams httpparam = client.getParams();
			HttpConnectionParams.setConnectionTimeout(httpparam, timeout);//设置连接超时   
			HttpConnectionParams.setSoTimeout(httpparam, timeout);//设置请求超时   
			HttpResponse httpResponse = client.execute(httprequest);
			if (httpResponse.getStatusLine().getStatusCode() == 200) {
				HttpEntity he = httpResponse.getEntity();
				// Reads the whole body into memory at once.
				b = EntityUtils.toByteArray(he);  
			} else EntityUtils.consume(httpResponse.getEntity());// 放开连接
		}  catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return b;
	}
	
	/**
	 * 获取网页源码
	 * @param Url url
	 * @param Charset 字符编码
	 * @param timeout 超时时间
	 * @param getCookies 发送Cookies
	 * @param cookies_get 获取到的Cookies将保存在这里
	 * @return 网页内容
	 */
	@SuppressWarnings("deprecation")
	@SimpleFunction
	public static String 取网页源码(String Url, String Charset,int timeout,HashTable getCookies, HashTable cookies_get) {
		HttpGet httprequest = null;
		String s1 = "";
		try {
			httprequest = new HttpGet(Url);// 创建HttpGet对象
			//设置Cookie
			if (getCookies!=null)
			{
				String c = null;
				while (getCookies.是否有下一个())
				{
					String key = getCookies.下一个();
					// Cookie values here are taken with getString, so each entry must be readable
					// as text.
					String value = getCookies.取项目(key).getString();
					if (c != null)
						c = c + ";" + key + "=" + value;
					else
						c = key + "=" + value;
				}
				httprequest.addHeader("Cookie", c);
			}
			HttpParams httpparam = client.getParams();
			HttpConnectionParams.setConnectionTimeout(httpparam, timeout);//设置连接超时   
			HttpConnectionParams.setSoTimeout(httpparam, timeout);//设置请求超时   
			HttpResponse httpResponse = client.execute(httprequest);
			if (httpResponse.getStatusLine().getStatusCode() == 200) {
				HttpEntity he = httpResponse.getEntity();
				// A 200 response without an entity leaves cookies_get untouched and returns "".
				if (he!=null){
					cookies_get.清空();//先清空 再写
					//网页访问成功
					//再从HttpResponse中获取Cookies并放入哈希表中
					Header[] headers = httpResponse.getHeaders("Set-Cookie");
					if (headers != null)
					{
						String cookie = null;
						for (int i = 0; i < headers.length; i++) {
							cookie = headers[i].getValue();
							String[] cookievalues = cookie.split(";");
							for (int j = 0; j < cookievalues.length; j++) {
								String[] keyPair = cookievalues[j].split("=", 2);
								String key = keyPair[0].trim();
								String v = "";
								if (keyPair.length > 1) v = keyPair[1].trim();
								cookies_get.加入项目(key, v);
							}
						}
					}
					s1 = EntityUtils.toString(he, Charset);
				}else{
					s1 = "";
				}
			} else {
				s1 = "";
				EntityUtils.consume(httpResponse.getEntity());// 放开连接
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			s1 = "";
		} catch (IOException | IllegalArgumentException e) {// 未知的编码也是 IllegalArgumentException
			e.printStackTrace();
			// Aborting drops a connection whose body was only partly read, so the shared client is
			// free for the next request.
			if (httprequest != null) httprequest.abort();// 放开未读完的连接
			s1 = "";
		}
		return s1;
	}

	/**
	 * 获取网页源码
	 * @param Url url
	 * @param Charset 字符编码
	 * @param timeout 超时时间
	 * @return 网页内容
	 */
	@SimpleFunction
	public static String 取网页源码(String Url, String Charset,int timeout) {
		// Overload that passes two fresh tables, so any cookies received are dropped with them.
		return 取网页源码(Url,Charset,timeout,new HashTable(),new HashTable());
	}
	/**
	 * 将流信息读取到字节数组里
	 * @param inStream 数据流
	 * @return 字节数组
	 */
	public static byte[] readFromInput(InputStream inStream) {
		// Copies the stream in 1024-byte chunks until read returns -1, then closes it. On any
		// exception it returns null and the stream is not closed.
		try {
			ByteArrayOutputStream outStream = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len = -1;
			while ((len = inStream.read(buffer)) != -1) {
				outStream.write(buffer, 0, len);
			}
			inStream.close();
			return outStream.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * URL编码<br>
	 * @param str 字符串
	 * @param charset 字符集
	 * @return URL编码后的字符串
	 */
	@SimpleFunction
	public static String URL编码(String str, String charset) {
		 // An unsupported charset leaves temp as "", so "" can mean either empty input or a bad
		 // charset.
		 String temp = "";
		 try {
			// URLEncoder uses form encoding, so a space becomes '+': "a b" gives "a+b".
			temp = URLEncoder.encode(str, charset);
		 } catch (UnsupportedEncodingException e) {
		 }
		 return temp;
	}

	/**
	 * URL解码
	 * @param str 字符串
	 * @param charset 字符集
	 * @return 解码后的字符串
	 */
	@SimpleFunction
	public static String URL解码(String str, String charset) {
		String temp = "";
		try {
			// A '+' decodes to a space. A malformed escape such as "%G1" throws
			// IllegalArgumentException, which this catch does not handle.
			temp = URLDecoder.decode(str, charset);
		} catch (UnsupportedEncodingException e) {
		}
		return temp;
	}

	/**
	 * 返回网络连接是否可用<br>
	 * @return boolean 网络是否可以连接
	 */
	@SimpleFunction
	public static boolean 取网络状态() {
		ConnectivityManager conMan = (ConnectivityManager) mainActivity.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		//mobile 3G Data Network
		NetworkInfo mobileInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		// getNetworkInfo returns null for a network type the device lacks, so each state is
		// null-checked first.
		NetworkInfo.State mobile = mobileInfo == null ? null : mobileInfo.getState();
		//wifi
		NetworkInfo wifiInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo.State wifi = wifiInfo == null ? null : wifiInfo.getState();
		
		// Only mobile and Wi-Fi are checked, so a link of any other type counts as not connected.
		if (mobile == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTED) {   
			//能连接到能用的网络
			return true;
		}else{
			 return false;
		}
	}

	/**
	 * 启动网络设置界面
	 */
	@SimpleFunction
	public static void 打开网络设置() {
		mainActivity.getContext().startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
	}

	/**
	 * 设置数据网络是否开启<br>
	 * @param flag 是否开启数据网络
	 * @return 设置是否成功
	 */
	@SimpleFunction
	public static boolean 置GPRS状态(boolean flag) {
		// Starts true and becomes false only when the reflective call throws.
		boolean result = true;
		ConnectivityManager cm = (ConnectivityManager) mainActivity.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		try {
			Class<?> cmClass = cm.getClass();
			Class[] argClasses = new Class[] { boolean.class };
			// setMobileDataEnabled is looked up on the runtime class of the service. If it is
			// missing, inaccessible or throws, the catch returns false.
			Method method = cmClass.getDeclaredMethod("setMobileDataEnabled", argClasses);
			method.invoke(cm, flag);
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	/**
	 * 浏览网址<br>
	 * @param url 浏览的网址
	 */
	@SimpleFunction
	public static void 打开指定网址(String url) {
		// Uri.parse does not validate the text. When no app can handle the URI, startActivity
		// throws ActivityNotFoundException to the caller.
		Uri uri = Uri.parse(url);
		Intent it = new Intent(Intent.ACTION_VIEW, uri);
		mainActivity.getContext().startActivity(it);
	}
	
	/**
	 * 获取本地IP地址<br>
	 * @return 本地IP地址
	 */
	@SimpleFunction
    public static String 取内网IP() {
            try {  
                    // Returns the first non-loopback address in enumeration order, which may be
                    // IPv6 and may belong to any interface that happens to be listed first. It
                    // gives "" when none is found or the listing fails.
                    for (Enumeration<NetworkInterface> mEnumeration = NetworkInterface.getNetworkInterfaces(); mEnumeration.hasMoreElements(); ) {  
                            NetworkInterface intf = mEnumeration.nextElement();  
                            for (Enumeration<InetAddress> enumIPAddr = intf.getInetAddresses(); enumIPAddr  
                                            .hasMoreElements(); ) {  
                                    InetAddress inetAddress = enumIPAddr.nextElement();  
                                    if (!inetAddress.isLoopbackAddress()) {  
                                            return inetAddress.getHostAddress();  
                                    }  
                            }  
                    }  
            } catch (SocketException ex) { 
                ex.printStackTrace();  
            }
            return "";  
    } 
	
}
