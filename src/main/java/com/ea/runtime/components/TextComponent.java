/*
 * Contract for visible components showing text, with getter and setter pairs for 内容, 标题,
 * FontTypeface, 字体大小, 字体颜色, 对齐方式, 斜体 and 粗体. Every setter carries an initializer and type string,
 * while getters carry bare markers.
 */
package com.ea.runtime.components;

import com.ea.runtime.annotations.SimpleObject;
import com.ea.runtime.annotations.SimpleProperty;

@SimpleObject
public abstract interface TextComponent extends VisibleComponent {

    @SimpleProperty
    public int FontTypeface();

    @SimpleProperty(initializer="0", type="simple.typeface")
    public void FontTypeface(int typeface);

    @SimpleProperty
    public String 内容();

    @SimpleProperty(initializer="\"\"", type="simple.string")
    public void 内容(String text);

    @SimpleProperty
    public float 字体大小();

    /**
     * 字体大小 is a float here, started from the string "14.0" as "simple.single", while ListBox
     * declares an int version.
     */
    @SimpleProperty(initializer="14.0", type="simple.single")
    public void 字体大小(float fontSize);

    @SimpleProperty
    public int 字体颜色();

    @SimpleProperty(initializer="-16777216", type="simple.color")
    public void 字体颜色(int color);

    @SimpleProperty
    public int 对齐方式();

    @SimpleProperty(initializer="0", type="simple.justification")
    public void 对齐方式(int alignmentType);

    @SimpleProperty(initializer="False", type="simple.boolean")
    public void 斜体(boolean italic);

    @SimpleProperty
    public boolean 斜体();

    @SimpleProperty
    public String 标题();

    @SimpleProperty(initializer="\"\"", type="simple.string")
    public void 标题(String title);

    @SimpleProperty(initializer="False", type="simple.boolean")
    public void 粗体(boolean bold);

    @SimpleProperty
    public boolean 粗体();
}
