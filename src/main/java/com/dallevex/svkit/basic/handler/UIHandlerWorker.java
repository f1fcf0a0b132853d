/*
 * Declares how to queue messages and runnables on, and remove them from, a handler tied to the UI
 * thread, with delayed variants and direct access through obtainUIHandler.
 */
package com.dallevex.svkit.basic.handler;

import android.os.Handler;
import android.os.Message;

public interface UIHandlerWorker {

    Message obtainUIMessage(int what);

    void sendUIMessage(Message message);

    void sendUIMessageDelay(Message message, long delay);

    void sendEmptyUIMessage(int what);

    void sendEmptyUIMessageDelay(int what, long delay);

    void postUI(Runnable runnable);

    void postUIDelay(Runnable runnable, long delay);

    void removeUIMessage(int what);

    void removeUICallbacks(Runnable runnable);

    Handler obtainUIHandler();

}
