package com.selravo.settings;

import com.ea.runtime.Objects;
import com.ea.runtime.annotations.SimpleObject;

/**
 * 自动生成的R文件，不要在此文件内修改任何代码
*/
@SimpleObject
public class R {
    
    
  public static final int drawable_icon = 0x7f020000;
  public static final int icon = 0x7f020000;
 
    public R() {
        Objects.initializeProperties(this);
        $define();
    }
    

    public void $define() {
    }
}
