package com.ea.runtime.components;

import com.ea.runtime.annotations.SimpleComponent;
import com.ea.runtime.annotations.SimpleObject;
import com.ea.runtime.annotations.SimpleProperty;

/**
 * Check box: a text component that is checked or not.
 */
@SimpleObject
@SimpleComponent
public abstract interface u9009u62e9u6846 extends TextComponent {

    @SimpleProperty
    public boolean 选中();

    @SimpleProperty(initializer="False", type="simple.boolean")
    public void 选中(boolean checked);
}
