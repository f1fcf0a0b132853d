package huya.com.network.log;

import app.log2.Logger2;

/**
 * Log of the network module; messages are format strings with their args, written through the
 * app's Logger2.
 */
public final class NetworkLog {

    private NetworkLog() {
    }

    public static void d(String tag, String format, Object... args) {
        Logger2.debug(tag, format, args);
    }

    public static void e(String tag, String format, Object... args) {
        Logger2.error(tag, format, args);
    }
}
