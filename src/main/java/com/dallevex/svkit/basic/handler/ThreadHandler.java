/*
 * Runs messages and runnables on a private background thread that the constructor starts, using a
 * WeakHandler bound to that thread's looper. handleThreadMessage forwards a message to the
 * callback given at construction. That callback is held softly, and also strongly when
 * weakCallback is false. runAndWait and runTaskAndWait block the caller on a CountDownLatch until
 * the posted work has counted it down. destroy empties the queue, releases the handler and drops
 * both callback references.
 */
package com.dallevex.svkit.basic.handler;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.dallevex.svkit.basic.base.Task;
import com.dallevex.svkit.handler.thread.LatchRunnable;
import com.dallevex.svkit.handler.thread.TaskRunnable;
import com.dallevex.svkit.handler.thread.ThreadHandlerCallback;

import java.lang.ref.SoftReference;
import java.util.concurrent.CountDownLatch;

/**
 * 子线程 Handler：自带一个 HandlerThread，消息在该线程交给 callback 处理。
 * weakCallback 为 true 时只软引用 callback，回收后消息被丢弃；为 false 时持有强引用。
 */
public class ThreadHandler implements ThreadHandlerWorker {
    public HandlerThread handlerThread;
    public WeakHandler handler;
    public SoftReference<IHandlerCallback> callbackRef;
    public IHandlerCallback strongCallback;
    // WeakHandler 只软引用它，这里保持强引用
    public ThreadHandlerCallback threadCallback = new ThreadHandlerCallback(this);

    public ThreadHandler(IHandlerCallback callback, boolean weakCallback) {
        this.callbackRef = new SoftReference<>(callback);
        if (!weakCallback) {
            strongCallback = callback;
        }
        handlerThread = new HandlerThread("ThreadHandler");
        // The thread must be started before getLooper is called, otherwise there is no looper to
        // bind the handler to.
        handlerThread.start();
        handler = new WeakHandler(handlerThread.getLooper(), threadCallback);
    }

    /**
     * 在 handler 线程上处理消息，交给构造时的 callback
     */
    public void handleThreadMessage(Message msg) {
        // Read once into a local, so the null check and the call use the same reference even if
        // destroy or the GC clears the fields in between.
        IHandlerCallback cb = strongCallback != null ? strongCallback : callbackRef.get();
        if (cb != null) {
            cb.handleMessage(msg);
        }
    }

    /**
     * 在 handler 线程执行 runnable 并等待它结束
     */
    public void runAndWait(Runnable runnable) throws InterruptedException {
        // Blocks until the posted LatchRunnable brings the latch to zero. If this is called on the
        // handler thread itself, it never returns, because the posted work cannot run while this
        // wait occupies that thread.
        CountDownLatch latch = new CountDownLatch(1);
        handler.post(new LatchRunnable(this, runnable, latch));
        latch.await();
    }

    /**
     * 在 handler 线程执行 task 并等待返回值
     */
    @SuppressWarnings("unchecked")
    public <T> T runTaskAndWait(Task<T> task) throws InterruptedException {
        // The one-element array is the slot handed to TaskRunnable for the task's result. It is
        // cast back to T only after the latch releases.
        Object[] result = new Object[1];
        CountDownLatch latch = new CountDownLatch(1);
        handler.post(new TaskRunnable(this, result, task, latch));
        latch.await();
        return (T) result[0];
    }

    @Override
    public Message obtainThreadMessage(int what) {
        return handler.obtainMessage(what);
    }

    @Override
    public void sendThreadMessage(Message message) {
        handler.sendMessage(message);
    }

    @Override
    public void sendThreadMessageDelay(Message message, long delay) {
        handler.sendMessageDelayed(message, delay);
    }

    @Override
    public void sendEmptyThreadMessage(int what) {
        handler.sendEmptyMessage(what);
    }

    @Override
    public void sendEmptyThreadMessageDelay(int what, long delay) {
        handler.sendEmptyMessageDelayed(what, delay);
    }

    @Override
    public void postThread(Runnable runnable) {
        handler.post(runnable);
    }

    @Override
    public void postThreadDelay(Runnable runnable, long delay) {
        handler.postDelayed(runnable, delay);
    }

    @Override
    public void removeThreadMessage(int what) {
        handler.removeMessages(what);
    }

    @Override
    public void removeThreadCallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    @Override
    public Handler obtainThreadHandler() {
        return handler;
    }

    /**
     * 清空消息；WeakHandler 在自己的线程上通知 callback 销毁并退出 Looper
     */
    public void destroy() {
        // Passing null removes every pending callback and message, so nothing still queued runs
        // after teardown.
        handler.removeCallbacksAndMessages(null);
        handler.release();
        // With both references gone, handleThreadMessage finds no callback and returns without
        // acting.
        callbackRef.clear();
        strongCallback = null;
    }
}
