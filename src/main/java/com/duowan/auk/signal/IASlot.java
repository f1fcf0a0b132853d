package com.duowan.auk.signal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a one-argument method of an object registered with ArkUtils.register as a slot: ArkUtils.send
 * calls it with each event of its argument's type. executorID says on which thread:
 * 0 the sender's, 1 the main thread, any other a background worker.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface IASlot {

    int executorID() default 0;
}
