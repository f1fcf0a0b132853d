/*
 * Delivers messages and runnables on the main thread's looper, and handleUIMessage hands messages
 * to the callback given at construction. It follows the same soft-or-strong callback rule as
 * ThreadHandler but owns no thread. onDestroy therefore only empties the queue, releases the
 * handler and drops the callback references.
 */
package com.dallevex.svkit.basic.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dallevex.svkit.handler.thread.UIHandlerCallback;

import java.lang.ref.SoftReference;

/**
 * 主线程 Handler，消息交给 callback 处理。
 * weakCallback 为 true 时只软引用 callback，回收后消息被丢弃；为 false 时持有强引用。
 */
public class UIHandler implements UIHandlerWorker {
    public WeakHandler handler;
    public SoftReference<IHandlerCallback> callbackRef;
    public IHandlerCallback strongCallback;
    // WeakHandler 只软引用它，这里保持强引用
    public UIHandlerCallback uiCallback = new UIHandlerCallback(this);

    public UIHandler(IHandlerCallback callback, boolean weakCallback) {
        this.callbackRef = new SoftReference<>(callback);
        if (!weakCallback) {
            strongCallback = callback;
        }
        // Bound to the main looper, so posted work runs on the main thread whichever thread posts
        // it.
        handler = new WeakHandler(Looper.getMainLooper(), uiCallback);
    }

    public void handleUIMessage(Message msg) {
        // The strong reference wins when present. Otherwise the soft one may already be cleared,
        // and then the message is ignored.
        IHandlerCallback cb = strongCallback != null ? strongCallback : callbackRef.get();
        if (cb != null) {
            cb.handleMessage(msg);
        }
    }

    @Override
    public Message obtainUIMessage(int what) {
        return handler.obtainMessage(what);
    }

    @Override
    public void sendUIMessage(Message message) {
        handler.sendMessage(message);
    }

    @Override
    public void sendUIMessageDelay(Message message, long delay) {
        handler.sendMessageDelayed(message, delay);
    }

    @Override
    public void sendEmptyUIMessage(int what) {
        handler.sendEmptyMessage(what);
    }

    @Override
    public void sendEmptyUIMessageDelay(int what, long delay) {
        handler.sendEmptyMessageDelayed(what, delay);
    }

    @Override
    public void postUI(Runnable runnable) {
        handler.post(runnable);
    }

    @Override
    public void postUIDelay(Runnable runnable, long delay) {
        handler.postDelayed(runnable, delay);
    }

    @Override
    public void removeUIMessage(int what) {
        handler.removeMessages(what);
    }

    @Override
    public void removeUICallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    @Override
    public Handler obtainUIHandler() {
        return handler;
    }

    public void onDestroy() {
        // After this, queued work is gone and handleUIMessage finds no callback, so a late
        // delivery does nothing.
        handler.removeCallbacksAndMessages(null);
        handler.release();
        callbackRef.clear();
        strongCallback = null;
    }
}
