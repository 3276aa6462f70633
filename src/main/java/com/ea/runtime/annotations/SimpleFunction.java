/*
 * Empty method marker, kept at run time so reflection can list which methods of a type carry it.
 */
package com.ea.runtime.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.METHOD})
public @interface SimpleFunction {}
