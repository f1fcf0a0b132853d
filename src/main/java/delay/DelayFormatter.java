package delay;

/**
 * Text of a push error code for the game live's debug delay view (shown in debug builds only).
 */
public class DelayFormatter {

    public static String format(int code) {
        return String.valueOf(code);
    }
}
