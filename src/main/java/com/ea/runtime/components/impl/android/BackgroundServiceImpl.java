/*
 * An IntentService that hands each incoming intent's two string extras, keyed "参数1" and "参数2", to
 * 收到数据, and calls 创建完毕 after onCreate and 即将销毁 after onDestroy; those three hooks are empty here,
 * for overriding. The BackgroundService position and size accessors return 0 and discard writes.
 * Binding returns a MsgBinder whose getService gives back this running instance.
 */
package com.ea.runtime.components.impl.android;

import android.app.IntentService;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.ea.runtime.components.BackgroundService;
import com.ea.runtime.components.ParentComponent;

public class BackgroundServiceImpl extends IntentService implements BackgroundService{
    private String Get="";

    public BackgroundServiceImpl() {
        super(null);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
		// IntentService calls this on its worker thread, one queued intent at a time, so 收到数据 runs
		// off the main thread; a missing extra arrives as null.
		String canshu1 = intent.getStringExtra("参数1");
		String canshu2 = intent.getStringExtra("参数2");
        收到数据(canshu1,canshu2);
    }
	public void 收到数据(String 参数1, String 参数2){
	}

    @Override
    public void onCreate() {
        super.onCreate();
        // The hook runs only after super.onCreate has set up the service.
        创建完毕();
    }
	public void 创建完毕() {
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        即将销毁();
    }
    public void 即将销毁() {
    }
	
	@Override
	public int 顶边(){
		return 0;
	}
	@Override
	public void 顶边(int p){
	}    
	@Override
	public int 左边(){
		return 0;
	}
	@Override
	public void 左边(int p){
	}  
	@Override
	public int 高度(){
		return 0;
	}
	@Override
	public void 高度(int p){
	} 
	@Override
	public int 宽度(){
		return 0;
	}
	@Override
	public void 宽度(int p){
	}  
	@Override
	public void Initialize(){
	} 
	@Override
	public void 父组件(ParentComponent owner){
	} 
	@Override
	public void 销毁(){
	}	
/**
     * 绑定时返回服务实例
     */
    public class MsgBinder extends Binder {
        public BackgroundServiceImpl getService(){
            return BackgroundServiceImpl.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but every one of them returns the same service instance.
        return new MsgBinder();
    }
}
