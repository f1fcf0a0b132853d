/*
 * Runtime-retained type annotation carrying a url string; @Inherited lets subclasses of an
 * annotated class report it through reflection, though not classes implementing an annotated
 * interface.
 */
package com.dallevex.nimogameassist.core.http;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface BaseUrl {
    String url();

}
