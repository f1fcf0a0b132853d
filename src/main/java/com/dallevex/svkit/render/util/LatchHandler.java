package com.dallevex.svkit.render.util;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

public class LatchHandler extends Handler {
    /**
     * Callers add to it and the handler thread removes from it, so it is a concurrent set.
     */
    public final Set<CountDownLatch> pendingLatches = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public LatchHandler(Looper looper) {
        super(looper);
    }

    /**
     * Releases every caller blocked in HandlerHelper even though its task has not run. Removal
     * goes through the iterator to avoid a ConcurrentModificationException.
     */
    public void cancelPending() {
        Iterator<CountDownLatch> iterator = pendingLatches.iterator();
        while (iterator.hasNext()) {
            iterator.next().countDown();
            iterator.remove();
        }
    }
}
