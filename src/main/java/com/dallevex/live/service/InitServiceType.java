package com.dallevex.live.service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Says on which thread ServiceHelper.createService runs a service's onCreate: "SYN" (also the
 * default, when a service has no annotation) on the caller's thread before createService returns,
 * "ASYN" on a background thread.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface InitServiceType {

    String SYN = "SYN";

    String ASYN = "ASYN";

    String type() default SYN;
}
