// Stand-in for com.huyaudbunify.handler.HYHandler (the account SDK, not available here): a Handler
// whose methods marked @MessageHandler(message = N) receive the account events of type N on its looper.
package com.huyaudbunify.handler;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HYHandler extends Handler {
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface MessageHandler {
        int message();
    }

    public HYHandler(Looper looper) {
        super(looper);
    }

    /** Whether a method of this handler is marked for message. */
    public boolean handles(int message) {
        for (Class<?> type = getClass(); type != null && type != HYHandler.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                MessageHandler mark = method.getAnnotation(MessageHandler.class);
                if (mark != null && mark.message() == message) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Posts event to each method of this handler marked for message whose parameter accepts it. */
    public void dispatch(int message, final Object event) {
        for (Class<?> type = getClass(); type != null && type != HYHandler.class; type = type.getSuperclass()) {
            for (final Method method : type.getDeclaredMethods()) {
                MessageHandler mark = method.getAnnotation(MessageHandler.class);
                if (mark == null || mark.message() != message || method.getParameterTypes().length != 1
                        || !method.getParameterTypes()[0].isInstance(event)) {
                    continue;
                }
                method.setAccessible(true);
                post(() -> {
                    try {
                        method.invoke(HYHandler.this, event);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        throw new IllegalStateException(cause);
                    }
                });
            }
        }
    }
}
