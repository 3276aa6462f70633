/*
 * Runtime-retained type marker carrying an AndroidMainfestNames string, empty unless set, which
 * reflection can read.
 */
package com.ea.runtime.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.TYPE})
public @interface AndroidMainfest {
  String AndroidMainfestNames() default "";
}
