package com.ea.runtime;

import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;

import java.math.BigDecimal;

/**
* 该扩展提供大数运算功能。
*/

@SimpleObject
public final class BigNumberOperations
{
	/**
	* 大数加法
	* @param num1 第1个数
	* @param num2 第2个数
	* @return 运算结果
	*/
	@SimpleFunction
	public static String 大数相加(final String num1, final String num2)
	{
		// Text that is not a number makes the BigDecimal constructor throw NumberFormatException,
		// and none of these methods catches it.
		BigDecimal big1 = new BigDecimal(num1);
		BigDecimal big2 = new BigDecimal(num2);
		BigDecimal result = big1.add(big2);
		// toPlainString never uses exponent notation; for example, 1E+3 is returned as 1000.
		return result.toPlainString();
	}
	
	/**
	* 大数减法
	* @param num1 第1个数
	* @param num2 第2个数
	* @return 运算结果
	*/
	@SimpleFunction
	public static String 大数相减(final String num1, final String num2)
	{
		BigDecimal big1 = new BigDecimal(num1);
		BigDecimal big2 = new BigDecimal(num2);
		BigDecimal result = big1.subtract(big2);
		return result.toPlainString();
	}
	
	/**
	* 大数乘法
	* @param num1 第1个数
	* @param num2 第2个数
	* @return 运算结果
	*/
	@SimpleFunction
	public static String 大数相乘(final String num1, final String num2)
	{
		BigDecimal big1 = new BigDecimal(num1);
		BigDecimal big2 = new BigDecimal(num2);
		BigDecimal result = big1.multiply(big2);
		return result.toPlainString();
	}
	
	/**
	* 大数除法
	* @param num1 被除数
	* @param num2 除数
	* @param scale 保留小数的位数
	* @return 运算结果
	*/
	@SimpleFunction
	public static String 大数相除(final String num1, final String num2, int scale)
	{
		BigDecimal big1 = new BigDecimal(num1);
		BigDecimal big2 = new BigDecimal(num2);
		// Rounds half up to scale decimals: 10/3 gives 3.33 and 2/3 gives 0.67 at scale 2. A zero
		// divisor throws ArithmeticException.
		BigDecimal result = big1.divide(big2,scale,BigDecimal.ROUND_HALF_UP);
		return result.toPlainString();
	}
	
	/**
	* 大数比较
	* @param num1 第1个数
	* @param num2 第2个数
	* @return 运算结果
	*/
	@SimpleFunction
	public static int 大数比较(final String num1, final String num2)
	{
		BigDecimal big1 = new BigDecimal(num1);
		BigDecimal big2 = new BigDecimal(num2);
		// Returns -1, 0 or 1, and values equal except for scale, such as 2.0 and 2.00, compare as
		// 0.
		return big1.compareTo(big2);
	}
	
	/**
	* 大数取余
	* @param num1 被除数
	* @param num2 除数
	* @return 运算结果
	*/
	@SimpleFunction
	public static String 大数求余(final String num1, final String num2)
	{
		BigDecimal big1 = new BigDecimal(num1);
		BigDecimal big2 = new BigDecimal(num2);
		// The result takes the sign of the dividend, so -7 rem 3 is -1. A zero divisor throws
		// ArithmeticException.
		BigDecimal result = big1.remainder(big2);
		return result.toPlainString();
	}
	
	/**
	* 科学计数转普通计数
	* @param num 要转换的数
	* @return 转换后的数
	*/
	@SimpleFunction
	public static String 科学转普通计数(final String num)
	{
		// Example: 1.5E3 becomes 1500.
		BigDecimal big = new BigDecimal(num);
		return big.toPlainString();
	}
}
