/*
 * A settings window with one checkbox that turns a "danmu" flag on or off in a per-package file
 * under /sdcard/danmu/. The constructor builds the window and checkbox in $define and registers
 * the creation and key events. On creation, the title and package name come from the a.dat config,
 * and the checkbox is unchecked when the stored flag is "0". On the back key, the flag is written
 * back as "1" or "0" through 修改配置, a toast is shown, and the window closes. Config files are plain
 * key=value lines.
 */
package com.k99k5.danmu;

import android.view.KeyEvent;

import com.ea.runtime.AutoSettings;
import com.ea.runtime.Objects;
import com.ea.runtime.annotations.SimpleDataElement;
import com.ea.runtime.annotations.SimpleObject;
import com.ea.runtime.collections.HashTable;
import com.ea.runtime.components.impl.android.u7a97u53e3Impl;
import com.ea.runtime.components.impl.android.u9009u62e9u6846Impl;
import com.ea.runtime.components.Screen;
import com.ea.runtime.components.u9009u62e9u6846;
import com.ea.runtime.events.EventDispatcher;
import com.ea.runtime.parameters.BooleanReferenceParameter;
import com.ea.runtime.AppOperation;
import com.ea.runtime.u6570u7ec4u64cdu4f5c;
import com.ea.runtime.FileUtils;
import com.ea.runtime.u6587u672cu64cdu4f5c;
import com.ea.runtime.u8f6cu6362u64cdu4f5c;
import com.ea.runtime.variants.ArrayVariant;
import com.ea.runtime.variants.StringVariant;

@SimpleObject
public class SettingsScreen extends u7a97u53e3Impl 
{
    public void 窗口2$创建完毕() {
        窗口2.标题(AppOperation.读配置项("a.dat", "name", ""));
        this.packagename = AppOperation.读配置项("a.dat", "packagename", "");
        String path = "/sdcard/danmu/" + this.packagename;
        HashTable config = 读取配置(FileUtils.打开文件(path + ".dat"));
        // The checkbox starts checked in $define, so a missing file, a missing key or any value
        // other than "0" leaves notifications enabled.
        if ((config.是否包含("danmu")) && (config.取项目("danmu").cmp(StringVariant.getStringVariant("0")) == 0)) {
            this.选择框1.选中(false);
        }
    }

    /**
     * Parses key=value lines into a table, e.g. a line "danmu=0" gives key "danmu" with value "0".
     * A line without "=" is stored with an empty value, and a missing file yields only the entry
     * from the lone "\n".
     */
    public HashTable 读取配置(Object 文件)
    {
        HashTable hash = new HashTable();
        Objects.initializeProperties(hash);
        String 数据;
        if (FileUtils.文件是否存在(文件)) {
            数据 = u8f6cu6362u64cdu4f5c.到文本_(ArrayVariant.getArrayVariant(FileUtils.读入文件(文件)), "utf-8") + "\n";
        } else {
            数据 = "\n";
        }
        String[] lines = u6587u672cu64cdu4f5c.分割文本(数据, "\n");
        for (int i = 0; i < u6570u7ec4u64cdu4f5c.取数组成员数(ArrayVariant.getArrayVariant(lines)); i++)
        {
            String[] pair = u6587u672cu64cdu4f5c.分割文本(lines[i], "=");
            if (u6570u7ec4u64cdu4f5c.取数组成员数(ArrayVariant.getArrayVariant(pair)) > 1)
            {
                hash.加入项目(pair[0], StringVariant.getStringVariant(pair[1]));
            }
            else
            {
                hash.加入项目(pair[0], StringVariant.getStringVariant(""));
            }
        }
        return hash;
    }

    /**
     * Rereads the whole file the same way as 读取配置, so keys other than 配置项 survive the rewrite.
     * Only 配置项 gets the new content, e.g. "danmu=1" with 内容 "0" becomes "danmu=0\n".
     */
    public void 修改配置(Object 文件, String 配置项, String 内容)
    {
        HashTable hash = new HashTable();
        Objects.initializeProperties(hash);
        String 数据;
        if (FileUtils.文件是否存在(文件)) {
            数据 = u8f6cu6362u64cdu4f5c.到文本_(ArrayVariant.getArrayVariant(FileUtils.读入文件(文件)), "utf-8") + "\n";
        } else {
            数据 = "\n";
        }
        String[] lines = u6587u672cu64cdu4f5c.分割文本(数据, "\n");
        for (int i = 0; i < u6570u7ec4u64cdu4f5c.取数组成员数(ArrayVariant.getArrayVariant(lines)); i++)
        {
            String[] pair = u6587u672cu64cdu4f5c.分割文本(lines[i], "=");
            if (u6570u7ec4u64cdu4f5c.取数组成员数(ArrayVariant.getArrayVariant(pair)) > 1)
            {
                hash.加入项目(pair[0], StringVariant.getStringVariant(pair[1]));
            }
            else
            {
                hash.加入项目(pair[0], StringVariant.getStringVariant(""));
            }
        }
        if (hash.是否包含(配置项))
        {
            hash.删除项目(配置项);
        }
        hash.加入项目(配置项, StringVariant.getStringVariant(内容));
        数据 = "";
        // Rebuilds the file text from every key in the table, one key=value line each.
        while (hash.是否有下一个())
        {
            String key = hash.下一个();
            数据 = 数据 + key + "=";
            数据 = 数据 + hash.取项目(key).getString() + "\n";
        }
        // Overwrites the whole file with the rebuilt text.
        FileUtils.写到文件(文件, u8f6cu6362u64cdu4f5c.到字节集(StringVariant.getStringVariant(数据)));
    }

    /**
     * Only the back key is handled; other keys pass through without blockParameter being set.
     */
    public void 窗口2$按下某键(int keyCode, BooleanReferenceParameter blockParameter)
    {
        // back key: save the checkbox state and close
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            if (this.选择框1.选中())
            {
                String path = "/sdcard/danmu/" + this.packagename;
                修改配置(FileUtils.打开文件(path + ".dat"), "danmu", "1");
            }
            else
            {
                String path = "/sdcard/danmu/" + this.packagename;
                修改配置(FileUtils.打开文件(path + ".dat"), "danmu", "0");
            }
            AppOperation.弹出提示("配置已经保存");
            窗口2.销毁();
        }
    }

    /**
     * Static field that $define points at the newest instance, so the handlers act on that window.
     */
    @SimpleDataElement
    public static Screen 窗口2;

    @SimpleDataElement
    public u9009u62e9u6846 选择框1;
    /**
     * Filled in on creation and later used as the config file name. While it is still "", the path
     * becomes "/sdcard/danmu/.dat".
     */
    @SimpleDataElement
    public String packagename = "";

    public SettingsScreen()
    {
        Objects.initializeProperties(this);
        $define();
    }

    public void $define() {
        // Must be assigned before any 窗口2 call below, since all window settings go through this
        // field.
        窗口2 = this;
        窗口2.背景颜色(-16742145);
        窗口2.可否滚动(false);
        窗口2.窗口风格(默认);
        窗口2.软键盘输入模式(软键盘_移动输入焦点到中央);
        窗口2.屏幕方向(默认);
        this.选择框1 = new u9009u62e9u6846Impl(窗口2);
        Objects.initializeProperties(this.选择框1);
        this.选择框1.左边(AutoSettings.左边自适应(8, 320, true, false));
        this.选择框1.顶边(AutoSettings.顶边自适应(8, 430, true, false));
        this.选择框1.高度(AutoSettings.高度自适应(36, 430, true, false));
        this.选择框1.宽度(AutoSettings.宽度自适应(303, 320, true, false));
        this.选择框1.可视(true);
        this.选择框1.禁止(false);
        this.选择框1.字体颜色(-16777216);
        this.选择框1.字体大小(14.0F);
        this.选择框1.粗体(false);
        this.选择框1.斜体(false);
        this.选择框1.对齐方式(7);
        this.选择框1.标题("启用弹幕通知");
        this.选择框1.选中(true);
        this.选择框1.背景颜色(12632256);
        窗口2.创建组件(true);
        // Both handlers read 选择框1, which is assigned above, before the events are registered.
        EventDispatcher.registerEvent(this, "窗口2", "创建完毕");
        EventDispatcher.registerEvent(this, "窗口2", "按下某键");
        窗口2.Initialize();

        this.选择框1.Initialize();
    }
}
