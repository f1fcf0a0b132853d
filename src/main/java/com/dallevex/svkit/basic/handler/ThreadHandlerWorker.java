/*
 * Declares how to queue messages and runnables on, and remove them from, a handler tied to a
 * worker thread; each send and post method has a delayed form, and obtainThreadHandler exposes the
 * handler itself.
 */
package com.dallevex.svkit.basic.handler;

import android.os.Handler;
import android.os.Message;

public interface ThreadHandlerWorker {

    Message obtainThreadMessage(int what);

    void sendThreadMessage(Message message);

    void sendThreadMessageDelay(Message message, long delay);

    void sendEmptyThreadMessage(int what);

    void sendEmptyThreadMessageDelay(int what, long delay);

    void postThread(Runnable runnable);

    void postThreadDelay(Runnable runnable, long delay);

    void removeThreadMessage(int what);

    void removeThreadCallbacks(Runnable runnable);

    Handler obtainThreadHandler();
}
