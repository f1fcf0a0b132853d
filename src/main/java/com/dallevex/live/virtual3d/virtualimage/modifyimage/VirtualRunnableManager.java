/*
 * Holds send Runnables until a later point, then posts them in insertion order through
 * VirtualImageNetHelper and empties the queue. Every access to the list is synchronized on the
 * list itself, so adds, clears and executions from different threads do not interleave.
 */
package com.dallevex.live.virtual3d.virtualimage.modifyimage;

import com.dallevex.live.virtual3d.virtualimage.helper.VirtualImageNetHelper;

import java.util.ArrayList;
import java.util.List;

public class VirtualRunnableManager {
    /**
     * Also serves as the lock object; it is final so that the monitor never changes.
     */
    private final List<Runnable> mRunnableList = new ArrayList<>();

    public static VirtualRunnableManager getInstance() {
        return Inner.one;
    }

    public void addRunnable(Runnable runnable) {
        // Null entries are never stored, so excuteRunnable can post every element without
        // checking.
        if (runnable == null) {
            return;
        }

        synchronized (mRunnableList) {
            mRunnableList.add(runnable);
        }
    }

    /**
     * Discards pending requests without sending them.
     */
    public void clearRunnable() {
        synchronized (mRunnableList) {
            mRunnableList.clear();
        }
    }


    /**
     * Posts and clears under one lock, so a Runnable added concurrently waits until the clear is
     * done and lands in the fresh queue instead of being lost.
     */
    public void excuteRunnable() {
        synchronized (mRunnableList) {
            int size = mRunnableList.size();
            if (size <= 0) {
                return;
            }

            for (int i = 0; i < size; i++) {
                Runnable run = mRunnableList.get(i);
                VirtualImageNetHelper.getInstance().post(run);
            }
            mRunnableList.clear();
        }
    }

    /**
     * Lazy holder, so the singleton is created on the first getInstance call.
     */
    private static class Inner {
        private static VirtualRunnableManager one = new VirtualRunnableManager();
    }
}
