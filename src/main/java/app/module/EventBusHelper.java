/*
 * Wraps the default greenrobot EventBus so callers can register and unregister subscribers without
 * handling EventBusException, which both methods swallow. log forwards the message and arguments
 * unchanged to the application logger.
 */
package app.module;

import de.greenrobot.event.EventBusException;

/**
 * 对eventBus的log类进行统一管理
 */
public class EventBusHelper {

    public static void log(String message, Object... args) {
        logging.AppLog.log(message, args);
    }

    public static <T> void register(T t) {
        try {
            de.greenrobot.event.EventBus.getDefault().register(t);
        } catch (EventBusException e) {
            // ignored
        }
    }

    public static <T> void unregister(T t) {
        try {
            de.greenrobot.event.EventBus.getDefault().unregister(t);
        } catch (EventBusException e) {
            // ignored
        }
    }
}
