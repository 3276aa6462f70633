/*
 * Top-level component contract joining VisibleComponent with ComponentContainer, so one
 * implementer is both a visible component and the holder of child components. It declares eleven
 * SimpleDataElement int constants, events carrying touch coordinates, key codes, menu values and
 * message names, and property pairs of which some setters carry initializer and type strings. The
 * UsesPermissions marker lists the Android permissions as one comma-separated string.
 */
package com.ea.runtime.components;

import com.ea.runtime.annotations.SimpleComponent;
import com.ea.runtime.annotations.SimpleDataElement;
import com.ea.runtime.annotations.SimpleEvent;
import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;
import com.ea.runtime.annotations.SimpleProperty;
import com.ea.runtime.annotations.UsesPermissions;
import com.ea.runtime.parameters.BooleanReferenceParameter;
import com.ea.runtime.variants.Variant;

@SimpleObject
@SimpleComponent
@UsesPermissions(permissionNames="android.permission.INTERNET,android.permission.WRITE_EXTERNAL_STORAGE,android.permission.MOUNT_UNMOUNT_FILESYSTEMS,android.permission.ACCESS_NETWORK_STATE,com.android.launcher.permission.INSTALL_SHORTCUT,com.android.launcher.permission.READ_SETTINGS,android.permission.SYSTEM_ALERT_WINDOW,android.permission.GET_TASKS")
public abstract interface Screen extends VisibleComponent, ComponentContainer {

    /**
     * Interface fields are implicitly public static final, so these are compile-time constants
     * inlined into callers; changing a value needs callers recompiled.
     */
    @SimpleDataElement
    public static final int 横屏 = 0;

    @SimpleDataElement
    public static final int 竖屏 = 1;

    @SimpleDataElement
    public static final int 跟随传感器 = 4;

    @SimpleDataElement
    public static final int 跟随用户 = 2;

    /**
     * Values here overlap the unprefixed group, since 0 and 1 occur in both, so an int alone
     * cannot show which group it came from.
     */
    @SimpleDataElement
    public static final int 软键盘_不改变状态 = 1;

    @SimpleDataElement
    public static final int 软键盘_动态调整大小 = 18;

    @SimpleDataElement
    public static final int 软键盘_总是显示 = 5;

    @SimpleDataElement
    public static final int 软键盘_总是隐藏 = 3;

    @SimpleDataElement
    public static final int 软键盘_未指定 = 0;

    @SimpleDataElement
    public static final int 软键盘_移动输入焦点到中央 = 34;

    @SimpleDataElement
    public static final int 默认 = -1;

    @SimpleEvent
    public void 切换完毕();

    @SimpleProperty
    public void 创建组件(boolean create);

    @SimpleProperty
    public boolean 创建组件();

    @SimpleEvent
    public void 即将切换();

    @SimpleProperty(initializer="False", type="simple.boolean")
    public void 可否滚动(boolean scrollable);

    @SimpleProperty
    public boolean 可否滚动();

    /**
     * 宽度 here and 高度 at the end override only the getter, so their setters and markers are the
     * VisibleComponent ones.
     */
    @Override
    @SimpleProperty
    public abstract int 宽度();

    @SimpleProperty
    public int 屏幕方向();

    @SimpleProperty
    public void 屏幕方向(int orientation);

    @SimpleProperty
    public Variant 布局();

    @SimpleProperty(initializer="4", type="simple.layout")
    public void 布局(Variant layout);

    @SimpleEvent
    public void 按下某键(int keyCode, BooleanReferenceParameter view);

    @SimpleEvent
    public void 某框被选择(String messageBoxName, String linkText);

    @SimpleProperty
    public String 标题();

    @SimpleProperty(initializer="\"\"", type="simple.string")
    public void 标题(String title);

    @SimpleFunction
    public void 添加菜单(String category, String name, String value);

    @SimpleEvent
    public void 程序被暂停();

    @SimpleEvent
    public void 程序被重启();

    @SimpleEvent
    public void 程序被销毁();

    @SimpleProperty
    public int 窗口风格();

    @SimpleProperty
    public void 窗口风格(int windowStyle);

    @Override
    @SimpleProperty
    public abstract String 背景图片();

    @Override
    @SimpleProperty(initializer="\"\"", type="simple.asset")
    public abstract void 背景图片(String bg);

    @Override
    @SimpleProperty
    public abstract int 背景颜色();

    @Override
    @SimpleProperty(initializer="-16776961", type="simple.color")
    public abstract void 背景颜色(int bgColor);

    /**
     * Write-only: 菜单 has a setter marked with a type but no getter and no initializer.
     */
    @SimpleProperty(type="simple.string")
    public void 菜单(String menuName);

    @SimpleEvent
    public void 菜单被选择(String value);

    @SimpleEvent
    public void 被弹起(int x, int y);

    @SimpleEvent
    public void 被按下(int x, int y);

    /**
     * Carries both the current point and the start point, so a handler can take the offset, e.g. x
     * 120 with startX 100 gives 20.
     */
    @SimpleEvent
    public void 被移动(int x, int y, int startX, int startY);

    @SimpleEvent
    public void 触摸手势(int x);

    @SimpleProperty
    public int 软键盘输入模式();

    @SimpleProperty
    public void 软键盘输入模式(int softInputMode);

    @SimpleEvent
    public void 通知被单击(String message);

    @Override
    @SimpleProperty
    public abstract int 高度();
}
