/*
 * Base contract extended by most component interfaces here: lifecycle events Initialize and 创建完毕,
 * a 销毁 function, and getter and setter pairs for 宽度, 左边, 顶边 and 高度. Each of those setters gives
 * initializer "0" and type "simple.integer" while the getters carry bare markers; 父组件 is
 * write-only. Key constants come in through KeyboardConstants.
 */
package com.ea.runtime.components;

import com.ea.runtime.annotations.SimpleEvent;
import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;
import com.ea.runtime.annotations.SimpleProperty;
import com.ea.runtime.KeyboardConstants;

@SimpleObject
public abstract interface Component extends KeyboardConstants {

    @SimpleEvent
    public void Initialize();

    @SimpleEvent
    public void 创建完毕();

    @SimpleProperty
    public int 宽度();

    @SimpleProperty(initializer="0", type="simple.integer")
    public void 宽度(int width);

    @SimpleProperty
    public int 左边();

    @SimpleProperty(initializer="0", type="simple.integer")
    public void 左边(int width);

    @SimpleProperty
    public void 父组件(ParentComponent v);

    @SimpleFunction
    public void 销毁();

    @SimpleProperty
    public int 顶边();

    @SimpleProperty(initializer="0", type="simple.integer")
    public void 顶边(int height);

    @SimpleProperty
    public int 高度();

    @SimpleProperty(initializer="0", type="simple.integer")
    public void 高度(int height);
}
