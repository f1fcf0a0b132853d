/*
 * Runs a single lazily created HandlerThread that is shared by the whole process, and lets callers
 * run a task on it and block until that task has finished. getInstance starts the thread before
 * publishing the instance, so callers always receive a handler that is ready to take posts.
 */
package com.dallevex.svkit.engine.gl;

import android.os.Handler;
import android.os.HandlerThread;

import com.dallevex.svkit.basic.utils.ALog;

/**
 * 单例的渲染线程，同步执行提交的任务
 */
public class VideoTextureRenderHandler {

    public HandlerThread thread;
    public Handler handler;
    public static volatile VideoTextureRenderHandler instance;


    public VideoTextureRenderHandler(){
        thread = new HandlerThread("VideoTextureRenderHandler-" + hashCode());
    }

    /**
     * Double-checked locking; instance is volatile, so other threads see the fully started object.
     */
    public static VideoTextureRenderHandler getInstance(){
        if(instance == null){
            synchronized (VideoTextureRenderHandler.class){
                if(instance == null){
                    VideoTextureRenderHandler handler = new VideoTextureRenderHandler();
                    handler.startThread();
                    instance = handler;
                }
            }
        }
        return instance;
    }

    public final void startThread() {
        thread.start();

        // Spins without sleeping until the thread is alive. getLooper then blocks until the looper
        // exists.
        while (!thread.isAlive()) {
            //wait for start of Handler Thread
        }

        handler = new Handler(thread.getLooper());
    }

    public void runOnGlThread(Runnable r) {
        final Object lock = new Object();
        final boolean[] done = new boolean[1];
        boolean interrupted = false;
        synchronized (lock) {
            handler.post(new LockedRunnable(this, lock, () -> {
                try {
                    r.run();
                } finally {
                    // Set in finally, so the waiting caller is released even when r throws.
                    done[0] = true;
                }
            }));
            // Blocks the caller until r has run; an interrupt is logged and its status restored
            // once r is done.
            while (!done[0]) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    ALog.e("VideoTextureRenderHandler", e);
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
