package com.dallevex.svkit.render.util;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

public class LatchHandler extends Handler {
    public final HashSet<CountDownLatch> pendingLatches = new HashSet<>();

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
