package config;

/**
 * Settings of the file and logcat loggers; tagPrefix is put before every tag built from the
 * calling frame (none when empty).
 */
public class LogConfig {
    public static String tagPrefix = "";
}
