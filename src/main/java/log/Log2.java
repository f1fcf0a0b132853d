/*
 * Static debug and warn methods whose bodies ignore the given message.
 */
package log;

public class Log2 {
    public static void debug(final String msg) {
    }

    public static void warn(final String msg) {
    }
}
