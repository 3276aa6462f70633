package com.ea.runtime.errors;

/**
 * The runtime's own error for an index outside a collection.
 */
public class IndexOutOfBoundsError extends RuntimeException {}
