/*
 * Hands out the activity returned by mainActivity.getContext(), its Application and its
 * application context. The English-named methods delegate to the Chinese-named ones, so both names
 * always return the same objects.
 */
package com.ea.runtime;

import android.app.Application;
import android.content.Context;

import com.ea.runtime.android.mainActivity;
import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;

@SimpleObject
public final class ContextHelper {

    @SimpleFunction
    public static Application 获取全局应用(){
        return mainActivity.getContext().getApplication();
    }

    @SimpleFunction
    public static Context 获取全局应用上下文(){
        return mainActivity.getContext().getApplicationContext();
    }

    @SimpleFunction
    public static Context 获取上下文(){
        return mainActivity.getContext();
    }
    
    /**
     * Alias of 获取上下文, so changing that method changes this result too.
     */
    @SimpleFunction
    public static Context getContext(){
        return 获取上下文();
    }

    @SimpleFunction
    public static Context getApplicationContext(){
        return 获取全局应用上下文();
    }

    @SimpleFunction
    public static Application getApplication(){
        return 获取全局应用();
    }
}
