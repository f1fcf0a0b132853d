/*
 * Field annotation kept at runtime so HostUrlManager can read it by reflection; value holds the
 * test-environment URL.
 */
package huya.com.network.host;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 测试环境域名注解
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface TestEnvironment {

    String value();
}
