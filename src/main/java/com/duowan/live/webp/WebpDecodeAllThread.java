/*
 * Worker thread that runs queued WebpDecodeAllRunnable tasks one after another on itself and ends
 * once the queue stays empty. Between tasks it waits on mWaitObject for at most WAIT_TIME ms, and
 * addTask offers and notifies under the same lock. When a poll finds nothing and the queue is
 * still empty under the lock, it sets mIsFinish and exits, so a task added after that is not run
 * by this thread.
 */
package com.duowan.live.webp;

import com.duowan.auk.util.L;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class WebpDecodeAllThread extends Thread {

    private static final String TAG = WebpDecodeAllThread.class.getSimpleName();

    private boolean mIsStart;
    private volatile boolean mIsFinish;
    private static final int WAIT_TIME = 5000;
    private long mThreadId;

    private final Queue<WebpDecodeAllRunnable> mRunnableQueue =
            new ConcurrentLinkedQueue<>();

    private final Object mWaitObject = new Object();

    /**
     * Waits only when the queue is empty, and returns on notify or after 5000 ms; either way the
     * caller polls again.
     */
    private void checkTask() {
        if (mRunnableQueue.peek() == null) {
            //wait new task
            synchronized (mWaitObject) {
                try {
                    L.info(TAG, "start wait: " + mThreadId);
                    mWaitObject.wait(WAIT_TIME);
                    L.info(TAG, "end wait: " + mThreadId);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void addTask(WebpDecodeAllRunnable runnable) {
        synchronized (mWaitObject) {
            mRunnableQueue.offer(runnable);
            mWaitObject.notifyAll();
        }
    }

    public boolean isFinish() {
        return mIsFinish;
    }

    public boolean isStart() {
        return mIsStart;
    }

    /**
     * Removing drops a task that is still queued, and stopDecode also ends one that is already
     * running.
     */
    public void removeTask(WebpDecodeAllRunnable runnable) {
        mRunnableQueue.remove(runnable);
        runnable.stopDecode();
    }

    @Override
    public void run() {
        mThreadId = Thread.currentThread().getId();
        checkTask();
        while (true) {
            WebpDecodeAllRunnable runnable = mRunnableQueue.poll();
            if (runnable != null) {
                L.info(TAG, "start run: " + mThreadId);
                runnable.run();
                L.info(TAG, "end run: " + mThreadId);
            } else {
                synchronized (mWaitObject) {
                    if (mRunnableQueue.peek() == null) {
                        mIsFinish = true;
                        break;
                    }
                }
            }
            checkTask();
        }
        mIsFinish = true;
    }

    @Override
    public synchronized void start() {
        super.start();
        mIsStart = true;
    }
}
