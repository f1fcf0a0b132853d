package huya.com.network.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Retrofit example:<br>
 *
 * <pre>
 * &#64;ModuleParam(moduleName = NetworkConstant.MODULE_QA)
 * &#64;POST("/a")
 * Request sendChatMessage(@Body Request  body);
 *</pre> 目前有这几种模块：<br>
 * {@link NetworkConstant#MODULE_QA},<br>
 * {@link NetworkConstant#MODULE_NIMO_COMMISSION},<br>
 * {@link NetworkConstant#MODULE_NIMO_TAF}<br>
 *          </p>
 *
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ModuleParam {
    // Only "QA" and "NIMO_COMMISSION" make GsonOriginConvertFactory supply converters. Any other
    // module name leaves the method to later factories.
    String moduleName() default "QA";
}
