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

        // Spins until the thread is running; getLooper() then blocks until the looper exists, so
        // the Handler is bound to this render thread.
        while (!thread.isAlive()) {
            //wait for start of Handler Thread
        }

        handler = new Handler(thread.getLooper());
    }

    public void runOnGlThread(Runnable r) {
        final Object lock = new Object();
        synchronized (lock) {
            handler.post(new LockedRunnable(this, lock, r));
            try {
                // Blocks the caller until lock is notified; an interrupt is only logged, and the
                // method returns whether or not r has run.
                lock.wait();
            } catch (InterruptedException e) {
                ALog.e("VideoTextureRenderHandler", e);
            }
        }
    }
}
