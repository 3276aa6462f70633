/*
 * Static byte-array helpers for the scripting runtime: length, left, right and middle slices,
 * forward search, splice replacement and splitting. The slice helpers return null instead of
 * throwing when the requested range falls outside the source array. 分割字节集 is built from 寻找字节集_ and
 * 取字节集中间, and 子字节集替换 from 寻找字节集 and 字节集替换.
 */
package com.ea.runtime;

import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;
import com.ea.runtime.collections.VariantList;
import com.ea.runtime.variants.ArrayVariant;

@SimpleObject
public final class ByteArrayUtils {
	
	@SimpleFunction
	public static int 取字节集长度(byte[] bytes){
		return bytes.length;
	}
	
	@SimpleFunction
	public static byte[] 取字节集左边(byte bytes[], int count) {
		// A negative count throws NegativeArraySizeException here, before the try, so only
		// over-long counts turn into a null result.
		byte[] bytet = new byte[count];
		try {
			int i = 0;
			for(byte t : bytet){
				bytet[i] = bytes[i];
				i++;
			}
		} catch (Exception e) {
			bytet = null;
		}
		return bytet;
	}
	
	@SimpleFunction
	public static byte[] 取字节集右边(byte[] byte1, int count) {
		byte[] bytet = new byte[count];
		try {
			int i = 0;
			for(byte t :bytet){
				bytet[i] = byte1[byte1.length-count+i];
				i++;
			}
		} catch (Exception e) {
			bytet = null;
		}
		return bytet;
	}
	
	@SimpleFunction
	public static byte[] 取字节集中间(byte[] byte1, int start, int count) {
		// The loop writes bytet[i-start] from byte1[i] and stops once count bytes are copied;
		// count 0 gives an empty array, and a range past the source end yields null.
		byte[] bytet = new byte[count];
		try {
			int i = start;
			for(byte t :bytet){
				bytet[i-start] = byte1[i];
				i++;
				// For count 1 the first pass copies one byte, i-start+1 becomes 2 and exceeds the
				// length, so the loop ends.
				if((i-start+1)>bytet.length)break;
			}
		} catch (Exception e) {
			bytet = null;
		}
		return bytet;
	}
	
	@SimpleFunction
	public static int 寻找字节集(byte[] byte1, byte[] byte2) {
		// Returns the first index where the whole of byte2 matches, or -1; for {1,2,3,2,3} and
		// {2,3} the answer is 1.
		if ((byte1.length == 0) | (byte2.length == 0))return -1;
		int i = 0;
		int ii = 0;
		boolean b = false;
		for(byte t :byte1){
			ii=0;
			// compare the needle against the bytes starting at position i
			for(byte e :byte2){
				if(i+ii<byte1.length && byte1[i+ii]==e){b=true;ii++;}
				else{b=false;break;}
			}
			if(b)return i;
			i++;
		}
		return -1;
	}
	
	@SimpleFunction
	public static int 寻找字节集_(byte[] byte1, byte[] byte2, int startIndex) {
		if ((byte1.length == 0) | (byte2.length == 0))return -1;
		int i = 0;
		int ii = 0;
		boolean b = false;
		for(byte t :byte1){
			ii=0;
			// Positions before startIndex are skipped and b stays false for them; for {1,2,3,2,3},
			// {2,3} and startIndex 2 the result is 3.
			if(i>=startIndex){
				for(byte e :byte2){
					if(i+ii<byte1.length && byte1[i+ii]==e){b=true;ii++;}
					else{b=false;break;}
				}
				
			}
			if(b)return i;
			i++;
		}
		return -1;
	}
	
	@SimpleFunction
	public static byte[] 字节集替换(byte[] byte1, int index, int count, byte[] byte2) {
		// Result length is len1-count+len2; for {1,2,3,4}, index 1, count 2 and {9} the prefix
		// {1}, the insert {9} and the tail {4} give {1,9,4}.
		byte[] bb = new byte[byte1.length-count+byte2.length];
		System.arraycopy(byte1,0,bb,0,index);
		System.arraycopy(byte2,0,bb,index,byte2.length);
		System.arraycopy(byte1,index+count,bb,index+byte2.length,byte1.length-index-count);
		return bb;
	}
	
	@SimpleFunction
	public static byte[] 子字节集替换(byte[] byte1, byte[] byte2, byte[] 被替换) {
		// Only the first occurrence is replaced; when none is found the input array itself is
		// returned.
		int l = 寻找字节集(byte1,byte2);
		if(l==-1)return byte1;
		return 字节集替换(byte1,l,byte2.length,被替换);
	}
	
	@SimpleFunction
	public static VariantList 分割字节集(byte[] byte1, byte[] byte2) {
		int i=0;
		VariantList j = new VariantList();
		while(true){
			int l = 寻找字节集_(byte1,byte2,i);
			// A delimiter at the very end leaves i at byte1.length, so the last item is an empty
			// array; an empty delimiter yields the whole input as one item.
			if(l==-1){j.加入项目(ArrayVariant.getArrayVariant(取字节集中间(byte1,i,byte1.length-i)));break;}
			j.加入项目(ArrayVariant.getArrayVariant(取字节集中间(byte1,i,l-i)));
			// Adjacent delimiters give empty pieces; {1,0,2} split on {0} yields {1} and {2}.
			i=l+byte2.length;
		}
		
		return j;
	}
	
	
}
