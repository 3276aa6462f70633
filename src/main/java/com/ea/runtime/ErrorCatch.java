/*
 * Turns throwables into readable text and, when installed as an uncaught exception handler, logs
 * that text and ends the app. The static allError flag, set through 置错误信息级别, chooses between
 * listing every stack frame and listing only frames from files ending in .code.
 */
package com.ea.runtime;

import android.app.Activity;

import com.ea.runtime.android.mainActivity;
import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;

@SimpleObject
public final class ErrorCatch implements java.lang.Thread.UncaughtExceptionHandler{
	
	private static boolean allError=false;
	
	@Override
    public void uncaughtException(Thread thread, Throwable ex) {
		String error="[出现错误]";
		Log.输出调试文本(error+取错误描述文本("",ex));
		// Logging happens first, then the activity is finished and the process killed, so the
		// message is written before the process is gone.
		Activity a=mainActivity.getContext();
		a.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(1);
    }
	
	@SimpleFunction
    public static void 置错误信息级别(boolean 详细)
	{
		allError=详细;
	}
    
    public static String 取错误描述文本(String tab,Throwable ex){
    	String error="";
    	{
    		boolean 已输出堆栈信息标志=false;
    		error+="\n"+tab+"错误类型："+ex.getClass().getName();
    		if (ex.getLocalizedMessage()!=null)error+="\n"+tab+"错误描述："+ex.getLocalizedMessage();
    		for (StackTraceElement i : ex.getStackTrace()){
				if (allError){
					if (!已输出堆栈信息标志){
						error+="\n"+tab+"堆栈信息：";
						已输出堆栈信息标志=true;
					}
    				error+="\n"+tab+"\t"+i.toString();
				}
				String temp=i.getFileName();
				if (null!=temp && temp.endsWith(".code")){
					if (!已输出堆栈信息标志){
						error+="\n"+tab+"堆栈信息：";
						已输出堆栈信息标志=true;
					}
					error+="\n"+tab+"\t";
					if (allError) error+="\t（";
					// Drops the five-character .code suffix, e.g. Main.code becomes Main, followed
					// by the line number or a note that none is available.
					error+=temp.substring(0,temp.length() -5);
					error+=":";
					if(i.getLineNumber()>0){
					    error+="第";
						error+=Integer.toString(i.getLineNumber());
						error+="行";
					}
					else{
					    error+="行号信息不可用";
					}
					if (allError) error+="）";
				}
			}
			Throwable temp=ex.getCause();
			if (temp!=null){
				error+="\n"+tab+"导致发生该异常的异常：";
				// Each cause is described recursively with one more tab of indent, so nested
				// causes read as a tree.
				error+=取错误描述文本(tab+"\t",temp);
			}
    	}
    	return error;
	}
}
