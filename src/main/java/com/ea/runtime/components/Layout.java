/*
 * Empty marked root type that LinearLayout and FrameLayout2 extend.
 */
package com.ea.runtime.components;

import com.ea.runtime.annotations.SimpleObject;

@SimpleObject
public abstract interface Layout {}
