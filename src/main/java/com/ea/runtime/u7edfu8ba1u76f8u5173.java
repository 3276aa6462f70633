/*
 * Holds 求平均数, the integer mean of an array, and Information, a plain record of name, data, unit
 * and color. The mean is truncated, so {1,2} gives 1, and an empty array gives 0.
 */
package com.ea.runtime;

import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;

@SimpleObject
public class u7edfu8ba1u76f8u5173 {
	@SimpleFunction 
	public static int 求平均数(int[] nums){
		if(nums.length == 0) return 0;
		int sum = 0;
		for(int i : nums){
			sum = sum + i;
		}
		int Average = sum / nums.length;
		return Average;
	}
	
	
	public static class Information{
		public String name;
		public String data;
		public String unit;
		public int color;
		public Information(String na,String da,String un,int co){
			name = na;
			data = da;
			unit = un;
			color = co;
		}
		public Information(){}

	}
}
