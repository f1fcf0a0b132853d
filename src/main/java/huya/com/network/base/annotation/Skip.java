/*
 * Runtime-retained method annotation carrying one long value, which is zero when omitted.
 */
package huya.com.network.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Skip {
    long value() default 0;
}
