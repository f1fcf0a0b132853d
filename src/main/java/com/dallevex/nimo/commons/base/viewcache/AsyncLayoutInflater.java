/*
 * Inflates layouts on one shared background thread and delivers each view to a listener on the
 * main thread. A caller's inflate takes a pooled request, fills it and puts it on a bounded queue.
 * The worker thread takes the request, inflates it with this instance's BasicInflater and posts it
 * to a main-looper Handler. The Handler callback inflates again on the main thread if the
 * background attempt left no view. It then invokes the listener and returns the request to the
 * pool. Queue and pool are static to the worker, so every instance shares them.
 */
package com.dallevex.nimo.commons.base.viewcache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.util.Pools;

import com.dallevex.nimo.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ArrayBlockingQueue;

public class AsyncLayoutInflater {

    private static final String TAG = "AsyncLayoutInflater1";

    private static final String REPORT_ERROR_ID = "async_inflate_error";

    /**
     * Used from the worker thread and, after a background failure, from the main thread as well.
     */
    LayoutInflater mInflater;
    Handler mHandler;
    InflateThread mInflateThread;

    /**
     * Runs on the main looper for each request the worker posts; returning true tells Handler the
     * message is handled.
     */
    private Handler.Callback mHandlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            InflateRequest request = (InflateRequest) msg.obj;
            // A null view means the background inflate threw, so the layout is inflated here on
            // the main thread instead.
            if (request.view == null) {
                request.view = mInflater.inflate(
                        request.resId, request.parent, false);
            }
            request.callback.onInflateFinished(
                    request.view, request.resId, request.parent, true);
            // Released only after the listener returns, because releaseRequest clears view, parent
            // and callback.
            mInflateThread.releaseRequest(request);
            return true;
        }
    };

    public AsyncLayoutInflater(@NonNull Context context) {
        mInflater = new com.dallevex.nimo.commons.base.viewcache.AsyncLayoutInflater.BasicInflater(context);
        // Bound to the main looper, so listener calls arrive on the main thread whichever thread
        // built this inflater.
        mHandler = new Handler(Looper.getMainLooper(), mHandlerCallback);
        // Gets the shared worker, so every inflater feeds one queue.
        mInflateThread = InflateThread.getInstance();
    }

    @UiThread
    public void inflate(@LayoutRes int resid, @Nullable ViewGroup parent,
                        @NonNull OnInflateFinishedListener callback) {
        Objects.requireNonNull(callback, "callback argument may not be null!");
        // Reuses a pooled request when one is free, otherwise allocates a new one.
        InflateRequest request = mInflateThread.obtainRequest();
        request.inflater = this;
        request.resId = resid;
        request.parent = parent;
        request.callback = callback;
        // put blocks the calling thread while ten requests are already waiting.
        mInflateThread.enqueue(request);
    }

    private static class InflateThread extends Thread {
        /**
         * There is one worker per process, started when the class loads. Every
         * AsyncLayoutInflater instance shares it.
         */
        private static final InflateThread sInstance;

        /**
         * Caps both the pending queue and the request pool at ten.
         */
        private static final int QUEUE_SIZE = 10;

        static {
            sInstance = new InflateThread();
            sInstance.start();
        }

        public static InflateThread getInstance() {
            return sInstance;
        }

        private ArrayBlockingQueue<InflateRequest> mQueue = new ArrayBlockingQueue<>(QUEUE_SIZE);
        private Pools.SynchronizedPool<InflateRequest> mRequestPool
                = new Pools.SynchronizedPool<>(QUEUE_SIZE);

        /**
         * Interruption while blocked on a full queue surfaces as an unchecked RuntimeException
         * wrapping the InterruptedException.
         */
        public void enqueue(InflateRequest request) {
            try {
                mQueue.put(request);
            } catch (InterruptedException e) {
                throw new RuntimeException(
                        "Failed to enqueue async inflate request", e);
            }
        }

        /**
         * acquire returns null when the pool is empty, which is why a fresh request is built then.
         */
        public InflateRequest obtainRequest() {
            InflateRequest obj = mRequestPool.acquire();
            if (obj == null) {
                obj = new InflateRequest();
            }
            return obj;
        }

        /**
         * Clears every reference so a pooled request keeps no views, parent or listener alive. The
         * androidx pool drops the object if ten are already held.
         */
        public void releaseRequest(InflateRequest obj) {
            obj.callback = null;
            obj.inflater = null;
            obj.parent = null;
            obj.resId = 0;
            obj.view = null;
            mRequestPool.release(obj);
        }

        @Override
        public void run() {
            // Never exits; each runInner call handles at most one request.
            while (true) {
                runInner();
            }
        }

        public void runInner() {
            InflateRequest request;
            try {
                // Blocks until a request is queued; an interrupt skips this pass and the loop
                // calls again.
                request = mQueue.take();
            } catch (InterruptedException ex) {
                LogUtil.w(TAG, "runInner error: ", ex);
                // Odd, just continue
                return;
            }
            try {
                // attachToRoot is false, so parent only supplies layout params and the view is not
                // added to it.
                request.view = request.inflater.mInflater.inflate(
                        request.resId, request.parent, false);
            }  catch (RuntimeException ex) {
                LogUtil.e("AsyncLayoutInflater1", "LayoutInflater.inflate exception resId is %s",
                        request.resId);
                // Probably a Looper failure, retry on the UI thread
                String exMsg = "Failed to inflate resource in the background! \n" + Log.getStackTraceString(ex);
                LogUtil.w(TAG, exMsg);
                final List<String> errrorList = new ArrayList<>();
                errrorList.add("desc="+exMsg);
            }
            // Posted with what 0 to the owning inflater's main-thread Handler, reaching
            // mHandlerCallback, whether or not inflation succeeded.
            Message.obtain(request.inflater.mHandler, 0, request)
                    .sendToTarget();
        }
    }

    public static class BasicInflater extends LayoutInflater {
        /**
         * Tried in order for tag names that reach onCreateView, before the base class adds its own
         * default prefix.
         */
        private static final String[] sClassPrefixList = {
                "android.widget.",
                "android.webkit.",
                "android.app."
        };

        BasicInflater(Context context) {
            super(context);
        }

        @Override
        public LayoutInflater cloneInContext(Context newContext) {
            // Clones keep the same prefix lookup by building another BasicInflater for the new
            // context.
            return new com.dallevex.nimo.commons.base.viewcache.AsyncLayoutInflater.BasicInflater(newContext);
        }

        @Override
        protected View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
            // For a tag like TextView, android.widget.TextView is tried first. A
            // ClassNotFoundException moves on to the next prefix.
            for (String prefix : sClassPrefixList) {
                try {
                    View view = createView(name, prefix, attrs);
                    if (view != null) {
                        return view;
                    }
                } catch (ClassNotFoundException e) {
                    // In this case we want to let the base class take a crack
                    // at it.
                    LogUtil.e(TAG, "createView error: ", e);
                }
            }

            // Reached when no listed prefix produced a view; LayoutInflater's default then tries
            // its own package.
            return super.onCreateView(name, attrs);
        }
    }

    /**
     * Mutable carrier passed from caller to worker to main thread; all fields are reset before
     * reuse.
     */
    private static class InflateRequest {
        com.dallevex.nimo.commons.base.viewcache.AsyncLayoutInflater inflater;
        ViewGroup parent;
        int resId;
        View view;
        com.dallevex.nimo.commons.base.viewcache.OnInflateFinishedListener callback;

        InflateRequest() {
        }
    }
}
