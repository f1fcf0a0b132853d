/*
 * Runtime method annotation naming the server and function that UdbRequestConverter passes to
 * RequestHeaders.createUniPacket when encoding a request.
 */
package com.dallevex.nimogameassist.core.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface UdbParam {
    String serverName();

    String functionName();
}
