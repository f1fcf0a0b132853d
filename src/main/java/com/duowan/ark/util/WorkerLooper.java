/*
 * Holds a looper and a daemon flag; name constructors start a HandlerThread and take its looper,
 * the Looper constructor keeps the given one, and the empty one keeps none.
 */
package com.duowan.ark.util;

import android.os.HandlerThread;
import android.os.Looper;

class WorkerLooper {

    private boolean daemon;
    private Looper looper;
    private HandlerThread thread;

    public WorkerLooper() {
        init(null, true);
    }

    private void init(final Looper looper, final boolean daemon) {
        this.looper = looper;
        this.daemon = daemon;
    }

    public WorkerLooper(String name) {
        this(name, true);
    }

    public WorkerLooper(String name, boolean daemon) {
        thread = new HandlerThread(name);
        thread.start();
        // getLooper waits until the started thread has prepared its looper.
        init(thread.getLooper(), daemon);
    }

    public WorkerLooper(Looper looper) {
        init(looper, true);
    }

}
