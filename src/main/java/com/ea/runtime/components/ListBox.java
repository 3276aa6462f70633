/*
 * Component contract for an indexed list of text items: functions add, read, replace, delete,
 * clear and scroll by index, and events report clicks, long presses and scrolling. Its 字体大小 is an
 * int, unlike the float in TextComponent, which causes no clash because ListBox extends
 * VisibleComponent, not TextComponent.
 */
package com.ea.runtime.components;

import com.ea.runtime.annotations.SimpleComponent;
import com.ea.runtime.annotations.SimpleEvent;
import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;
import com.ea.runtime.annotations.SimpleProperty;

@SimpleObject
@SimpleComponent
public abstract interface ListBox extends VisibleComponent {

    @SimpleFunction
    public void 删除项目(int index);

    @SimpleFunction
    public String 取项目内容(int index);

    @SimpleFunction
    public int 取项目数();

    @SimpleProperty
    public int 字体大小();

    @SimpleProperty(initializer="14", type="simple.integer")
    public void 字体大小(int fontSize);

    @SimpleProperty
    public int 字体颜色();

    @SimpleProperty(initializer="-1", type="simple.color")
    public void 字体颜色(int color);

    @SimpleFunction
    public void 添加项目(String item);

    @SimpleFunction
    public void 清空项目();

    @SimpleFunction
    public void 滚动至(int index);

    @SimpleFunction
    public void 置现行选中项(int index);

    @SimpleFunction
    public void 置项目内容(int index, String content);

    @SimpleEvent
    public void 表项被单击(int index);

    @SimpleEvent
    public void 表项被滚动(int top, int bottom, int totalCount);

    @Override
    @SimpleProperty
    public abstract String 背景图片();

    /**
     * Overridden only to attach an initializer and the "simple.asset" type; the VisibleComponent
     * setter's marker has neither.
     */
    @Override
    @SimpleProperty(initializer="\"\"", type="simple.asset")
    public abstract void 背景图片(String bg);

    @SimpleEvent
    public void 表项被长按(int index);
}
