/*
 * Type-level annotation naming an NSProtocol subclass, retained at runtime so reflection can read
 * it.
 */
package com.dallevex.mtp.hyns;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface NSApi {
    Class<? extends NSProtocol> value();
}
