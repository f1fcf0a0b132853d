package formatter;

import java.util.Arrays;

/**
 * Text of single values for the loggers, and the stack frame that called the logger.
 */
public class ObjectFormatter {

    private static final String LOG_PACKAGE = "log.";

    /**
     * The first frame outside the logging classes (this package, log.* and java.lang.Thread);
     * null when there is none.
     */
    public static StackTraceElement getCallerElement() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        for (StackTraceElement element : stack) {
            String name = element.getClassName();
            if (name.startsWith(LOG_PACKAGE) || name.startsWith(ObjectFormatter.class.getPackage().getName() + ".")
                    || name.equals(Thread.class.getName()) || name.startsWith("dalvik.system.VMStack")) {
                continue;
            }
            return element;
        }
        return null;
    }

    /**
     * "null" for null, the elements for an array, else the value's own text.
     */
    public static String format(Object value) {
        if (value == null) {
            return "null";
        }
        if (value.getClass().isArray()) {
            if (value instanceof Object[]) {
                return Arrays.deepToString((Object[]) value);
            }
            return ArrayInspector.format1d(value).second;
        }
        return value.toString();
    }
}
