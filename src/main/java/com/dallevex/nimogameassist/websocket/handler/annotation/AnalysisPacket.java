/*
 * Method annotation kept at runtime that names one uri or an array of uris. If neither is set,
 * reading it yields the default values -998 and {-1000}.
 */
package com.dallevex.nimogameassist.websocket.handler.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface AnalysisPacket {
    long uri() default -998L;

    long[] uris() default {-1000L};
}
