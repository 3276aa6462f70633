/*
 * Extends Component with on-screen concerns: grid position 行 and 列, focus, visibility, the 禁止
 * flag, background image and color, and animation and move functions. It re-declares Component's
 * geometry accessors, 父组件 and 销毁 as abstract overrides; method annotations are not inherited, so
 * each override carries only the markers written here, without Component's initializers.
 */
package com.ea.runtime.components;

import com.ea.runtime.annotations.SimpleEvent;
import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;
import com.ea.runtime.annotations.SimpleProperty;

@SimpleObject
public abstract interface VisibleComponent extends Component {

    @SimpleProperty
    public int 列();

    /**
     * 行 and 列 both start from the string "-1", while the boolean setters start from "True" or
     * "False".
     */
    @SimpleProperty(initializer="-1", type="simple.integer")
    public void 列(int column);

    @SimpleFunction
    public void 刷新();

    @SimpleProperty(initializer="True", type="simple.boolean")
    public void 可停留焦点(boolean canFocus);

    @SimpleProperty
    public boolean 可停留焦点();

    @SimpleProperty(initializer="True", type="simple.boolean")
    public void 可视(boolean visible);

    @SimpleProperty
    public boolean 可视();

    @SimpleEvent
    public void 失去焦点();

    @Override
    @SimpleProperty
    public abstract int 宽度();

    @Override
    @SimpleProperty
    public abstract void 宽度(int width);

    @Override
    @SimpleProperty
    public abstract int 左边();

    @Override
    @SimpleProperty
    public abstract void 左边(int left);

    @SimpleFunction
    public void 开启特效(int animation, int type, boolean reverse, float duration, float delay);

    @Override
    @SimpleProperty
    public abstract void 父组件(ParentComponent parent);

    @SimpleProperty(initializer="False", type="simple.boolean")
    public void 禁止(boolean disabled);

    @SimpleProperty
    public boolean 禁止();

    /**
     * 移动 takes its four edges in the order top, right, bottom, left.
     */
    @SimpleFunction
    public void 移动(int top, int right, int bottom, int left);

    @SimpleFunction
    public void 移动特效(int top, int right, int duration, boolean immediate);

    @SimpleProperty
    public String 背景图片();

    @SimpleProperty
    public void 背景图片(String bg);

    @SimpleProperty
    public int 背景颜色();

    @SimpleProperty(type="simple.color")
    public void 背景颜色(int bgColor);

    /**
     * 获取焦点 is the callable function, while 获得焦点 below is the event; the names differ by one
     * character.
     */
    @SimpleFunction
    public void 获取焦点();

    @SimpleEvent
    public void 获得焦点();

    @SimpleProperty
    public int 行();

    @SimpleProperty(initializer="-1", type="simple.integer")
    public void 行(int row);

    @Override
    @SimpleFunction
    public abstract void 销毁();

    @Override
    @SimpleProperty
    public abstract int 顶边();

    @Override
    @SimpleProperty
    public abstract void 顶边(int top);

    @Override
    @SimpleProperty
    public abstract int 高度();

    /**
     * This override has no marker at all, so reflection on it finds no SimpleProperty.
     */
    @Override
    public abstract void 高度(int height);
}
