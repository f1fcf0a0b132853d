/*
 * Declares a marker for methods, kept at runtime with member names preserved, holding an optional
 * string that defaults to empty.
 */
package com.dallevex.nimogameassist.jsinterface;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import proguard.annotation.KeepClassMemberNames;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@KeepClassMemberNames
public @interface JsApi {
    String value() default "";
}
