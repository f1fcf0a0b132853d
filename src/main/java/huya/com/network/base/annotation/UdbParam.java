package huya.com.network.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Retrofit example:<br>
 * <pre>
 * &#64;UdbParam(serverName = "nimoui")
 * &#64;POST("/a")
 * Request sendChatMessage(@Body Request  body);
 * </pre>
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface UdbParam {

    // Both members are kept at runtime for reflection. functionName defaults to empty and
    // serverName to "nimoui".
    String functionName() default "";

    String serverName() default "nimoui";
}
