/*
 * Converts script Variants between int, long, double, text and byte arrays by checking the wrapped
 * object's runtime type in a fixed order. 到整数, 到长整数 and 到数值 catch every exception and return 0,
 * and 到字节集_ returns null on failure. Types without a case here fall to ConvHelpers. 到整数 reads the
 * little-endian layout that 到字节集 writes for Integer, while Long and Double are written big-endian.
 */
package com.ea.runtime;

import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;
import com.ea.runtime.helpers.ConvHelpers;
import com.ea.runtime.variants.DateVariant;
import com.ea.runtime.variants.ObjectVariant;
import com.ea.runtime.variants.Variant;

import java.math.BigDecimal;
import java.text.DateFormat;

@SimpleObject
public final class u8f6cu6362u64cdu4f5c {

	/**
	 * 转换成整型，转换失败时返回0
	 */
	@SimpleFunction
	public static int 到整数(Variant objects) {
		try {
			// byte[] is read as little-endian, e.g. {1,0,0,0} gives 1, matching 到字节集. Text and
			// numbers are truncated at the first '.', so "12.7" gives 12; numbers are written out
			// without an exponent first, so Double 1.0E-5 gives 0.
			if (objects.getObject() instanceof byte[]) {
				// Only the first four bytes are read, and a shorter array throws, so the catch
				// returns 0.
				byte[] b = (byte[]) objects.getObject();
				return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8)
						| ((b[2] & 0xFF) << 16) | ((b[3] & 0xFF) << 24);
			} else if (objects.getObject() instanceof String)
				return Integer.parseInt(((String) (objects.getObject()) + ".")
						.split("\\.")[0]); // 只取小数点前的整数部分
			else if (objects.getObject() instanceof Boolean)
				return ((Boolean) objects.getObject()) ? 1 : 0;
			// 对于其余类型(数字类型)只取小数点前的整数部分
			else
				return Integer.parseInt((new BigDecimal(objects.getObject().toString()).toPlainString() + ".")
						.split("\\.")[0]);
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * 转换成文字，字节集按utf-8解码
	 */
	@SimpleFunction
	public static String 到文本(Variant objects) {
		return 到文本_(objects, "utf-8");
	}

	/**
	 * 和上面一样，不过可以指定字节集转文本时使用的编码
	 */
	@SimpleFunction
	public static String 到文本_(Variant objects, String 编码) {
		String s = "";
		// obj is read before the try, so an exception from getObject reaches the caller.
		Object obj = objects.getObject();
		try {
			// An unknown 编码 throws inside the try and gives "". DateVariant is tested on the
			// wrapper rather than on obj and is formatted in the default locale's LONG date and
			// time style.
			if (obj instanceof byte[]) // 对于字节数组类型使用指定编码进行转码
				return new String((byte[]) obj, 编码);
			else if (objects instanceof DateVariant)
				return DateFormat.getDateTimeInstance(DateFormat.LONG,
						DateFormat.LONG).format(objects.getDate().getTime());
		} catch (Exception e) {
			return s;
		}
		// This call is outside the try, so its exceptions propagate to the caller. A null value gives "".
		if (obj != null)
			s = obj.toString(); // 对于其余所有类型调用Object的toString虚函数
		return s;
	}

	// ***********以下开始是ByteArray的转换*********************

	/**
	 * 将任意对象包装为Variant后转换为字节集
	 * @param toobj 要转换的对象
	 * @return 字节集
	 */
	public static byte[] 到字节集(Object toobj) {
		// Wraps the value so the type checks below also apply to plain Java objects.
		return 到字节集(ObjectVariant.getObjectVariant(toobj));
	}

	/**
	 * 转换为字节集：整数按小端序，长整数和小数按大端序，文本使用默认编码
	 */
	@SimpleFunction
	public static byte[] 到字节集(Variant toobj) {
		Object objects = toobj.getObject();
		try {
			if (objects instanceof Integer) {
				int res = ((Integer) objects).intValue();
				// Little-endian: 258 (0x102) gives {0x02,0x01,0x00,0x00}, the order 到整数 reads
				// back.
				byte[] v = new byte[] {
						(byte) (res & 0xff),
						(byte) ((res >> 8) & 0xff),
						(byte) ((res >> 16) & 0xff),
						(byte) (res >>> 24)
				};
				return v;
			} else if (objects instanceof String) { // 对于字符串类型进行特殊处理只需要直接进行字节取值
				// getBytes uses the platform default charset; 到字节集_ takes an explicit one.
				byte[] v = ((String) objects).getBytes();
				return v;
			} else if (objects instanceof Long) {
				long res = (Long) objects;
				// Big-endian, most significant byte first: 258L gives {0,0,0,0,0,0,1,2}.
				byte[] v = new byte[] {
						(byte) (res >>> 56),
						(byte) (res >>> 48),
						(byte) (res >>> 40),
						(byte) (res >>> 32),
						(byte) (res >>> 24),
						(byte) (res >>> 16),
						(byte) (res >>> 8),
						(byte) res 
				};
				return v;
			} else if (objects instanceof Double) { // 对于小数类型按其位模式转换

				// The IEEE 754 bit pattern is written big-endian. For example, 1.0 has bits
				// 0x3FF0000000000000 and gives {0x3F,0xF0,0,0,0,0,0,0}.
				long res = Double.doubleToLongBits((Double) objects);
				byte[] v = new byte[] {
						(byte) (res >>> 56),
						(byte) (res >>> 48),
						(byte) (res >>> 40),
						(byte) (res >>> 32),
						(byte) (res >>> 24),
						(byte) (res >>> 16),
						(byte) (res >>> 8),
						(byte) res 
				};
				return v;
			}
		} catch (Exception e) {
			return new byte[0];
		}
		// Any other type, including Boolean and Float, goes to ConvHelpers.object2byte outside the
		// try, so its exceptions reach the caller.
		return ConvHelpers.object2byte(objects);
	}

	/**
	 *　对于字符串对象可以使用编码参数来确定字符串的编码方式，如果编码方式不正确则返回null
	 */
	@SuppressWarnings("deprecation")
	@SimpleFunction
	public static byte[] 到字节集_(Variant objects, String 编码) {
		// Stays null for a non-String value and for an unknown charset alike.
		byte b[] = null;
		try {
			Object value = objects.getObject();
			if (value instanceof String)
				b = ((String) value).getBytes(编码);
		} catch (Exception e) {
		}
		return b;
	}

	/**
	 * 从字节数组中转换出Object对象，要求字节数据流从流的起始位置开始
	 */
	@SimpleFunction
	public static Variant 字节集到(byte[] any) {
		return ObjectVariant.getObjectVariant(ConvHelpers.byte2object(any));
	}

	// ***********以下开始是对Double类型的转换*********************
	/**
	 * 转换到Double型数据，转换失败时返回0
	 */
	@SimpleFunction
	public static double 到数值(com.ea.runtime.variants.Variant objects) {
		double d = 0;
		try {
			// Text goes through Double.valueOf, so "1e3" gives 1000.0 and "abc" gives 0. Other
			// types are parsed from toString, so an Integer 5 gives 5.0.
			if (objects.getObject() instanceof String) {
				String v = ((String) objects.getObject());
				d = Double.valueOf(v).doubleValue();
			} else if (objects.getObject() instanceof Double) {
				d = (Double) objects.getObject();
			} else if (objects.getObject() instanceof Boolean)
				d = ((Boolean) objects.getObject()) ? 1 : 0;
			else {
				String v = objects.getObject().toString();
				d = Double.valueOf(v).doubleValue();
			}
			return d;
		} catch (Exception e) {
			d = 0;
			return d;
		}
	}

	/**
	 * 转换到Long型数据，转换失败时返回0
	 */
	@SimpleFunction
	public static long 到长整数(Variant objects) {
		long l = 0;
		try {
			// Text is cut at the first '.', so "12.9" gives 12, "-3.5" gives -3, and "1e3" fails
			// and gives 0. Other numbers pass through BigDecimal first, so the Double 1.0E10 gives
			// 10000000000.
			if (objects.getObject() instanceof String)
				l = Long.valueOf(((String) (objects.getObject()) + ".")
						.split("\\.")[0]).longValue(); // 只取小数点前的整数部分
			else if (objects.getObject() instanceof Long)
				l = (Long) objects.getObject();
			else if (objects.getObject() instanceof Boolean)
				l = ((Boolean) objects.getObject()) ? 1 : 0;
			// 对于其余类型(数字类型)只取小数点前的整数部分
			else
				l = Long.valueOf((new BigDecimal(objects.getObject().toString()).toPlainString() + ".")
						.split("\\.")[0]).longValue();
			return l;
		} catch (Exception e) {
			l = 0;
			return l;
		}
	}

	// ***********************处理通用类型*****************************
	/**
	 * obj不为null时原样返回；为null时返回objects中的数组数据，
	 * 取不到数组时返回objects的对象值，都取不到时返回null
	 * @param obj 原对象
	 * @param objects 数据来源
	 * @return 转换结果
	 */

	@SimpleFunction
	public static Object 到对象(Object obj, Variant objects) {
		if (obj != null)
			return obj;
		Object result;
		// getArray is tried first, and getObject is used only if it throws, so a Variant holding
		// an array yields the array.
		try {
			result = objects.getArray();
		} catch (Exception ex) {
			try {
				result = objects.getObject();
			} catch (Exception ex1) {
				return null;
			}
		}
		return result;
	}

	// *********************** 处理字符串中的单个字符 ***********************
	/**
	 * 返回某个Unicode值对应的字符
	 * @param code 字符的Unicode值
	 * @return 字符的Unicode值对应的字符
	 */
	@SimpleFunction
	public static String 字符(int code) {
		// The cast keeps the low 16 bits, so 65 gives "A" and 65601 (0x10041) also gives "A". A
		// code point above 0xFFFF does not become a surrogate pair.
		return Character.toString((char) code);
	}

	/**
	 * 返回某个位置上字符的Unicode值
	 * @param str 字符串
	 * @param index 位置 (从0开始)
	 * @return index位置上字符的Unicode值
	 */
	@SimpleFunction
	public static int 取代码(String str, int index) {
		// Returns the UTF-16 code unit at index, so a character beyond 0xFFFF reads as two
		// surrogate values. An out-of-range index throws StringIndexOutOfBoundsException.
		return str.charAt(index);
	}

}
