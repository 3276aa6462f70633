/*
 * Math helpers exposed to the runtime, split between Variant-based operations and thin wrappers
 * over java.lang.Math. The Variant functions compare and scale through Variant methods, while the
 * double functions use radians and standard floating-point rules. Rounding and formatting go
 * through BigDecimal and DecimalFormat.
 */
package com.ea.runtime;

import com.ea.runtime.annotations.SimpleDataElement;
import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;
import com.ea.runtime.variants.IntegerVariant;
import com.ea.runtime.variants.Variant;

import java.math.BigDecimal;
import java.text.DecimalFormat;

@SimpleObject
public final class MathUtils {

	@SimpleDataElement
	public static final double E = Math.E;
	@SimpleDataElement
	public static final double PI = Math.PI;

	private MathUtils() {}

	@SimpleFunction
	public static Variant 取绝对值(Variant v) {
		// Negative values are negated by multiplying with the integer -1; zero and positive values
		// come back as the same Variant.
		return (v.cmp(IntegerVariant.getIntegerVariant(0)) < 0 ?
				v.mul(IntegerVariant.getIntegerVariant(-1)) : v);
	}

	@SimpleFunction
	public static double 求反正切(double v) {
		return Math.atan(v);
	}

	@SimpleFunction
	public static double 求反正切_(double y, double x) {
		return Math.atan2(y, x);
	}

	@SimpleFunction
	public static double 求余弦(double v) {
		return Math.cos(v);
	}

	@SimpleFunction
	public static double 求反对数(double v) {
		return Math.exp(v);
	}

	@SimpleFunction
	public static long 取整(Variant v) {
		return v.getLong();
	}

	@SimpleFunction
	public static double 求自然对数(double v) {
		return Math.log(v);
	}
	
	@SimpleFunction
	public static Variant 取最大值(Variant v1, Variant v2) {
		v1.getDouble();
		v2.getDouble();
		// On a tie the first argument is returned.
		return v1.cmp(v2) >= 0 ? v1 : v2;
	}
	
	@SimpleFunction
	public static Variant 取最小值(Variant v1, Variant v2) {
		v1.getDouble();
		v2.getDouble();
		// On a tie the second argument is returned.
		return v1.cmp(v2) < 0 ? v1 : v2;
	}

	@SimpleFunction
	public static int 取随机数(int start, int end) {
		// Returns -1 unless 0 <= start <= end.
		if (!(start <= end && start >= 0 && end >= 0))
			return -1;
		// The range is inclusive: for 3 and 5, Math.random() times 3 lies in [0,3), plus 3 and
		// truncated gives 3, 4 or 5.
		return (int)(Math.random() * (end - start + 1) + start);
	}

	@SimpleFunction
	public static double 求正弦(double v) {
		return Math.sin(v);
	}

	@SimpleFunction
	public static int 取符号(double v) {
		// Gives -1, 0 or 1; NaN casts to 0.
		return (int)Math.signum(v);
	}

	@SimpleFunction
	public static double 求平方根(double v) {
		return Math.sqrt(v);
	}

	@SimpleFunction
	public static double 求正切(double v) {
		return Math.tan(v);
	}

	@SimpleFunction
	public static double 角度转弧度(double d) {
		return Math.toRadians(d);
	}

	@SimpleFunction
	public static double 弧度转角度(double r) {
		return Math.toDegrees(r);
	}
	
	@SimpleFunction
	public static double 四舍五入(double r, int p) {
		// String.valueOf keeps the decimal form, so 2.675 at p=2 gives 2.68; half-up rounds away
		// from zero (-2.5 at p=0 gives -3), and a negative p rounds left of the point, e.g. 1234.5
		// at -2 gives 1200.
		return new BigDecimal(String.valueOf(r)).setScale(p, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	@SimpleFunction
	public static double 求余数(double a, double b) {
		// The result takes the sign of a, so -7 % 3 is -1.0.
		return a%b;
	}
	
	@SimpleFunction
	public static double 求反正弦(double v) {
		return Math.asin(v);
	}
	
	@SimpleFunction
	public static double 求反余弦(double v) {
		return Math.acos(v);
	}
	
	@SimpleFunction
	public static String 格式化数值(String separator,double Str){
		// The first argument is a DecimalFormat pattern, e.g. #,##0.00 turns 1234.5 into 1,234.50
		// with default locale symbols; an invalid pattern throws IllegalArgumentException.
		DecimalFormat formatter = new DecimalFormat(separator);
		return formatter.format(Str);
	}
}
