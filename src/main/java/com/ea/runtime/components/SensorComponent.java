/*
 * Marked Component subtype that declares no members of its own.
 */
package com.ea.runtime.components;

import com.ea.runtime.annotations.SimpleObject;

@SimpleObject
public abstract interface SensorComponent extends Component {}
