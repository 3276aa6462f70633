package com.ea.runtime;

import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;

/**
* 该扩展提供位运算功能。
*/

@SimpleObject
public final class BitOperations
{
	/**
	* 位与(AND)运算，对两个整数的每一位进行逻辑与运算
	* @param par1 第1个参数
	* @param par2 第2个参数
	* @return 运算结果
	*/
	@SimpleFunction
	public static int 位与(final int par1, final int par2)
	{
		return par1 & par2;
	}
	
	/**
	* 位或(OR)运算，对两个整数的每一位进行逻辑或运算
	* @param par1 第1个参数
	* @param par2 第2个参数
	* @return 运算结果
	*/
	@SimpleFunction
	public static int 位或(final int par1, final int par2)
	{
		return par1 | par2;
	}
	
	/**
	* 位异或(XOR)运算，对两个整数的每一位进行逻辑异或运算
	* @param par1 第1个参数
	* @param par2 第2个参数
	* @return 运算结果
	*/
	@SimpleFunction
	public static int 位异或(final int par1, final int par2)
	{
		return par1 ^ par2;
	}
	
	/**
	* 位非(NOT)运算，对整数的每一位进行逻辑非运算
	* @param par1 第1个参数
	* @return 运算结果
	*/
	@SimpleFunction
	public static int 位非(final int par1)
	{
		return ~par1;
	}
	
	/**
	* 左移运算，将整数的每一位向左移动指定的位数
	* @param par1 要左移的整数
	* @param par2 要向左移动的位数
	* @return 移位后的整数结果
	*/
	@SimpleFunction
	public static int 位左移(final int par1, final int par2)
	{
		// Java uses only the low five bits of the shift count: shifting by 32 returns par1
		// unchanged, and shifting by 33 shifts by 1.
		return par1 << par2;
	}
	
	/**
	* 右移运算，将整数的每一位向右移动指定的位数
	* @param par1 要右移的整数
	* @param par2 要向右移动的位数
	* @return 移位后的整数结果
	*/
	@SimpleFunction
	public static int 位右移(final int par1, final int par2)
	{
		// The arithmetic shift keeps the sign: -8 >> 1 is -4.
		return par1 >> par2;
	}
	
	/**
	* 无符号右移运算，类似于右移，但结果是无符号的，忽略符号位
	* @param par1 要右移的整数
	* @param par2 要向右移动的位数
	* @return 无符号右移后的整数结果
	*/
	@SimpleFunction
	public static int 无符号位右移(final int par1, final int par2)
	{
		// Fills with zeros from the left: -8 >>> 28 is 15.
		return par1 >>> par2;
	}
}
