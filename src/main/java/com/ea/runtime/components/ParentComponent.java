package com.ea.runtime.components;

/**
 * The parameter type of 父组件.
 */
public interface ParentComponent {}
