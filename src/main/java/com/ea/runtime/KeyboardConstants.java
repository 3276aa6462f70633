package com.ea.runtime;

/**
 * Base of Component. It declares no constants that the program uses.
 */
public interface KeyboardConstants {}
