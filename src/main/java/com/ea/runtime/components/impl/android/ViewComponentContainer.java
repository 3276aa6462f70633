/*
 * A component container that also exposes the Android ViewGroup used for layout.
 */
package com.ea.runtime.components.impl.android;

import android.view.ViewGroup;

import com.ea.runtime.components.ComponentContainer;

public interface ViewComponentContainer extends ComponentContainer {
	ViewGroup getLayoutManager();
}
