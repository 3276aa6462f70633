/*
 * Layout subtype adding only a 方向 setter taking an int; no matching getter is declared.
 */
package com.ea.runtime.components;

import com.ea.runtime.annotations.SimpleObject;
import com.ea.runtime.annotations.SimpleProperty;

@SimpleObject
public abstract interface LinearLayout extends Layout {

    @SimpleProperty
    public void 方向(int orientation);
}
