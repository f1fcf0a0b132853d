package com.dallevex.nimogameassist.jsinterface;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import proguard.annotation.KeepClassMemberNames;

/**
 * Source retention only, so this marker never reaches bytecode or reflection.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD})
@KeepClassMemberNames
public @interface JsVersion {
    int value() default 1;
}
