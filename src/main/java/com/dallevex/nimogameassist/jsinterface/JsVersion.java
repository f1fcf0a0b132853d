package com.dallevex.nimogameassist.jsinterface;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import proguard.annotation.KeepClassMemberNames;

/**
 * Runtime retention, so this marker is visible to reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@KeepClassMemberNames
public @interface JsVersion {
    int value() default 1;
}
