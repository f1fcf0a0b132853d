package com.duowan.auk.ui.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names an activity's content layout; stackBottom marks an activity at the bottom of its task,
 * which shows no up arrow.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IAActivity {

    int value();

    boolean stackBottom() default false;
}
