/*
 * Empty method marker, kept at run time so reflection can tell marked methods apart from others.
 */
package com.ea.runtime.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.METHOD})
public @interface SimpleEvent {}
