/*
 * Handler that passes each message to an IHandlerCallback held only through a soft reference, so
 * the handler does not keep its callback strongly reachable. Its release method posts a releaser
 * task onto the handler's own queue. _release tells a still-reachable callback it is being
 * destroyed, drops the reference, and quits the looper when it is not the main one.
 */
package com.dallevex.svkit.basic.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dallevex.svkit.handler.thread.WeakHandlerReleaser;

import java.lang.ref.SoftReference;

/**
 * 防止内存泄漏，使用该WeakHandler替换Handler, 或者把原有继承Handler的类修改继承至WeakHandler
 *
 */
public class WeakHandler extends Handler {

    /**
     * Set to null by _release, so every reader checks for null before calling get.
     */
    public SoftReference<IHandlerCallback> callbackWeakReference;

    public WeakHandler(Looper looper, IHandlerCallback callback) {
        super(looper);
        callbackWeakReference = new SoftReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (callbackWeakReference != null) {
            IHandlerCallback callback = callbackWeakReference.get();
            // The callback may already have been reclaimed, in which case the message is dropped
            // silently.
            if (callback != null) {
                callback.handleMessage(msg);
            }
        }
    }

    /**
     * WeakHandler的内存释放操作
     * <p>
     * 通知回调对象销毁，清除对回调对象的引用
     */
    public final void _release() {
        if (callbackWeakReference != null) {
            IHandlerCallback callback = callbackWeakReference.get();
            new StringBuilder().append("release WeakHandler:").append(callback);
            if (callback != null) {
                // Runs the callback's destroy listeners before the reference is cleared, while the
                // callback is still reachable.
                callback.onDestroy(this);
            }
            callbackWeakReference.clear();
            callbackWeakReference = null;
        }
        //子线程使用的Handler需要释放自己的Looper
        if (getLooper() != Looper.getMainLooper()) {
            // Only loopers other than the main one are quit, because Android refuses to quit the
            // main looper and throws if asked.
            getLooper().quit();
        }
    }

    public void release() {
        removeCallbacks(null);
        // Posting defers the release to this handler's looper thread, behind any messages already
        // queued.
        post(new WeakHandlerReleaser(this));
    }
}
