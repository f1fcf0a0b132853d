package com.dallevex.svkit.engine.gl;

/**
 * Runs the task on the render thread, then notifies the caller waiting on lock.
 */
public class LockedRunnable implements Runnable {
    public final VideoTextureRenderHandler handler;
    public final Object lock;
    public final Runnable task;

    public LockedRunnable(VideoTextureRenderHandler handler, Object lock, Runnable task) {
        this.handler = handler;
        this.lock = lock;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            synchronized (lock) {
                lock.notifyAll();
            }
        }
    }
}
