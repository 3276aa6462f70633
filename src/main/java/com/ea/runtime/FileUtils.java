/*
 * File system and asset helpers that hand out opaque handles: 打开文件 and 打开私有 return File objects,
 * and 打开资源 returns an asset InputStream or null. The remaining methods cast those handles back and
 * report failures mostly as false, null or an empty string after printing the stack trace. Asset
 * streams are closed by 读入资源 and 写出资源, so each stream from 打开资源 can be consumed only once.
 */
package com.ea.runtime;

import com.ea.runtime.android.mainActivity;
import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;
import com.ea.runtime.annotations.UsesPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@SimpleObject
@UsesPermissions(permissionNames = "android.permission.WRITE_EXTERNAL_STORAGE,android.permission.MOUNT_UNMOUNT_FILESYSTEMS")
public final class FileUtils {
	
	@SimpleFunction
	public static boolean 修改文件名(Object oldPath, Object newPath){
		File oldfile = (File)oldPath;
		File newfile = (File)newPath;
		boolean b = false;
		try{
			// The result is whatever renameTo reports; false covers both a refused rename and a
			// thrown exception.
			if (oldfile.renameTo(newfile))
				b=true;
		}catch (Exception e){ e.printStackTrace();}
		return b;
		
	}
	
	@SimpleFunction
	public static String 取文件编码(Object handle){
		File file = (File)handle;
		String charset = "";
		try {
			 FileInputStream fis = new FileInputStream(file);
			 final java.io.BufferedInputStream in = new java.io.BufferedInputStream(fis);
			 in.mark(4);
			 byte[] first3bytes = new byte[3];
			 // Files shorter than three bytes leave the rest of the buffer as zeros, which falls
			 // through to the GBK default; an IO error returns the empty string.
			 in.read(first3bytes);
			 in.reset();
			 in.close();
			 // guess the charset from the byte order mark
			 if (first3bytes[0] == (byte)0xEF && first3bytes[1] == (byte)0xBB
				&& first3bytes[2] == (byte)0xBF) {
			charset = "utf-8";
			 }
			 else if (first3bytes[0] == (byte)0xFF && first3bytes[1] == (byte)0xFE) {
			charset = "unicode";
			 }
			 else if (first3bytes[0] == (byte)0xFE && first3bytes[1] == (byte)0xFF) {
			charset = "utf-16be";
			 }
			 else if (first3bytes[0] == (byte)0xFF && first3bytes[1] == (byte)0xFF) {
			charset = "utf-16le";
			 }
			 else {
			charset = "GBK";
			 }
		 } catch (FileNotFoundException e) {
			 e.printStackTrace();
		 } catch (IOException e) {
			 e.printStackTrace();
		 }
		 return charset;
	}

	@SimpleFunction
	public static boolean 写到文件(Object handle, byte[] bytes) {
		File file = (File)handle;
		boolean b = true; 
    	String filename = file.toString();
    	try {
    		// Opening the stream truncates any existing file, so the bytes replace its whole
    		// content.
    		FileOutputStream fout = new FileOutputStream(filename);
    		fout.write(bytes);
    		fout.close();
    	}catch(Exception e){b =false; e.printStackTrace(); }
    	return b;
	}
	
	@SimpleFunction
	public static byte[] 读入文件(Object handle) {
		File file = (File)handle;
		byte[] buffer = null; 
	    String filename = file.toString();
	    if(file.exists()){
	    	try {
	    		FileInputStream fin = new FileInputStream(filename);
	    		// The buffer is sized from available() and filled by one read call; a missing file
	    		// or an exception leaves the result null.
	    		int length = fin.available();
	    		buffer = new byte[length];
	    		fin.read(buffer);
	    		fin.close();
	    	}catch(Exception e){
	    		e.printStackTrace();
	    	}
	    }
	    return buffer;
	}
	
	@SimpleFunction
	public static Object 打开文件(String filename) {
		return new File(filename);
	}
	
	@SimpleFunction
	public static Object 打开资源(String filename) {
		InputStream stream = null;
		try {
			stream = mainActivity.getContext().getAssets().open(filename);
		} catch (Exception e) { e.printStackTrace(); }
		
		return stream;
	}

	@SimpleFunction
	public static Object 打开私有(String filename) {
		File fileStreamPath = null;
		try {
			// Resolves a name inside the app's private files directory; the file need not exist
			// yet.
			fileStreamPath = mainActivity.getContext().getFileStreamPath(filename);
		} catch (Exception e) { e.printStackTrace(); }
		return fileStreamPath;
	}

	@SimpleFunction
	public static byte[] 读入资源(Object filename) {
	    byte[] buffer = null; 
	    try {
	    	InputStream inputstream = (InputStream)filename;
	    	if(inputstream != null){
	    		int length = inputstream.available();
	    		buffer = new byte[length];
	    		// The stream is closed after this single read, so the handle cannot be read again.
	    		inputstream.read(buffer);
	    		inputstream.close();
	    	}
	    } catch (Exception e) { e.printStackTrace(); buffer = null; }
	    return buffer;
	}

	@SimpleFunction
	public static boolean 写出资源(Object resource, Object handle) {
		boolean b = false; 
		try {
			InputStream stream = (InputStream)resource;
	    	if(stream != null){
	    		File file = (File)handle;
	    		// Success requires a non-null stream and a complete copy, including closing both
	    		// streams.
	    		if (writeStreamToFile(stream, file))
	    			b = true; 
	    	}
		} catch (Exception e) { e.printStackTrace(); }
		return b;
	}

	private static boolean writeStreamToFile(InputStream stream, File file) {
		boolean b = false;
		OutputStream output = null;
		try {
			try {
				output = new FileOutputStream(file);
				byte[] buffer = new byte[1024];
				int read;
				while ((read = stream.read(buffer)) != -1) {
		            output.write(buffer, 0, read);
		        }
		        output.flush();
		        b = true;
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Both streams are closed even after a copy error; an IOException from closing
				// lands in the outer catch and forces false.
				if (output != null)
					output.close();
				stream.close();
			}
		} catch (IOException e) {
		    e.printStackTrace();
		    b = false;
		}
		return b;
	}

	@SimpleFunction
	public static boolean 删除文件(Object name){
		boolean b=false;
		File file = (File)name;
		if(!file.isDirectory()){
	        // Directories are never deleted here; such a handle returns false.
	        b = file.delete();
		}
		return b;
	}
	
	@SimpleFunction
	public static boolean 创建目录(Object path){
		boolean b=false;
		boolean bb = true;
		File file = (File)path;
		// Parts are rebuilt one by one, so /sdcard/x/y checks /sdcard, then /sdcard/x, then
		// /sdcard/x/y; the empty first part of an absolute path is skipped.
		String[] dir = file.toString().split("/");
		String dist = dir[0] ;
		if(dir.length > 0){
		    // a relative path's first part too
		    if (dist.length() > 0 && !new File(dist).exists())
		    	bb = new File(dist).mkdir();
		    for(int i = 1; i<dir.length;i++){
		    	dist += "/" +dir[i];
		    	File mkdir = new File(dist);
		    	if (!mkdir.exists()){
		    		bb = mkdir.mkdir();
		    	}
		    }
		    // The result is the outcome of the last mkdir actually attempted, or true when every
		    // level already existed.
		    b = bb;
		}
		return b;
	}
	
	@SimpleFunction
	public static boolean 删除目录(Object path){
		File dir = (File) path;
		if(!dir.exists()){
			return false;
		}
		return deleteDir(dir);
	}

	private static boolean deleteDir(File dir) {
	    // Children are deleted depth first, and the first failure stops the walk with false,
	    // leaving whatever was already removed gone.
	    if (dir.isDirectory()) {
	        String[] children = dir.list();
	        for (int i=0; i<children.length; i++) {
	            boolean success = deleteDir(new File(dir, children[i]));
	            if (!success) {
	                return false;
	            }
	        }
	    }
		return dir.delete();
	}
	
	@SimpleFunction
	public static boolean 是否为目录(Object name){
		boolean b=false;
		File dir = (File) name;
		if(dir.exists()){ b = dir.isDirectory(); }
	    return b;
	}

	@SimpleFunction
	public static boolean 文件是否存在(Object name) {
		File dir = (File) name;
		return dir.exists();
	}

	@SimpleFunction
	public static long 取文件尺寸(Object name) {
		File dir = (File) name;
		// A missing file reports length 0.
		return dir.length();
	}
	
	@SimpleFunction
	public static boolean 目录是否为空(Object name) {
		File dir = (File) name;
		// Returns true only for an existing directory with no entries.
		return (dir.exists() && dir.isDirectory() && dir.list().length == 0);
	}
}
