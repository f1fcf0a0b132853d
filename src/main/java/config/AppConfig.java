/*
 * Holds one shared AppConfig, built on the first getInstance call when the JVM initializes
 * InstanceHolder.
 */
package config;

public class AppConfig {
    public static AppConfig getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        static AppConfig INSTANCE = new AppConfig();
    }

    private String value;

    public String getValue() {
        return value;
    }
}
