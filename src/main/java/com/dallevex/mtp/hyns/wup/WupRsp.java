package com.dallevex.mtp.hyns.wup;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The keys a response is read from and the struct class of each key, in the same order. Without
 * it the response is read from "tRsp" as the method's declared result type.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface WupRsp {
    String[] keys();

    Class<?>[] classes();
}
