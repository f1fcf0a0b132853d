/*
 * Runtime-visible method annotation whose moduleName string GsonConverterFactory2 reads when
 * choosing request and response converters.
 */
package com.dallevex.nimogameassist.core.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 带有ModuleParam注解的接口按moduleName选择对应的转换器
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ModuleParam {
    /**
     * An omitted name defaults to the empty string, which gets the same handling as an explicit
     * empty name.
     */
    String moduleName() default "";
}
