/*
 * Marked subtype of Component that declares no members of its own.
 */
package com.ea.runtime.components;

import com.ea.runtime.annotations.SimpleObject;

@SimpleObject
public abstract interface ComponentBase extends Component {}
