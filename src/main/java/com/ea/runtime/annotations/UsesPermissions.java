/*
 * Runtime-retained type marker holding permission names as one string, which Screen fills as a
 * comma-separated list; empty by default.
 */
package com.ea.runtime.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.TYPE})
public @interface UsesPermissions {
  String permissionNames() default "";
}
