/*
 * Activity class that initializes its properties, runs its empty $define, and reports
 * "com.selravo.settings.主窗口" as its activity name.
 */
package com.selravo.settings;

import com.ea.runtime.Objects;
import com.ea.runtime.annotations.SimpleObject;
import com.ea.runtime.components.impl.android.u81eau5b9au4e49Activityu57fau7c7bImpl;

@SimpleObject
public class Activity$u4e3bu7a97u53e3 extends u81eau5b9au4e49Activityu57fau7c7bImpl {
    
    public Activity$u4e3bu7a97u53e3() {
        Objects.initializeProperties(this);
        $define();
    }
    

    public void $define() {
    }
    
    @Override
    public String getActivityName() {
        return "com.selravo.settings.主窗口";
    }
}
