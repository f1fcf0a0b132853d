/*
 * Runnable that calls _release on a stored WeakHandler, so the release runs wherever this Runnable
 * is executed.
 */
package com.dallevex.svkit.handler.thread;

import com.dallevex.svkit.basic.handler.WeakHandler;

public class WeakHandlerReleaser implements Runnable {
    public final WeakHandler handler;

    public WeakHandlerReleaser(WeakHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler._release();
    }
}
