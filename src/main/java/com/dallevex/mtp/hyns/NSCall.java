/*
 * Wraps one NSFunction and offers three ways to run it, all ending in mFunction.execute with some
 * NSSettings. enqueue runs it on a shared daemon thread pool and passes the outcome to deliver,
 * which picks onCancelled, onError or onResponse, on the main thread when the settings ask for it.
 * toResponseObservable is built on enqueue, and toObservable maps that stream to the response
 * data. cancel sets a flag that is checked before execution and again at delivery, and it
 * interrupts the worker when one is running.
 */
package com.dallevex.mtp.hyns;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

/**
 * A call that has been prepared and not yet made. It runs once, either here (execute), on a worker
 * thread with a callback (enqueue) or when an Observable is subscribed (toObservable).
 */
public class NSCall<T> {

    /**
     * Numbers worker threads across all calls: "hyns-call-1", "hyns-call-2", and so on.
     */
    private static final AtomicInteger sThreadCount = new AtomicInteger();

    /**
     * A cached pool makes threads on demand and reuses idle ones, so many enqueued calls run at
     * once with no queueing limit.
     */
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "hyns-call-" + sThreadCount.incrementAndGet());
            // Daemon threads do not keep the process alive while calls are pending.
            thread.setDaemon(true);
            return thread;
        }
    });

    /**
     * Made lazily in mainHandler, so it exists only once some delivery asks for the main thread.
     */
    private static Handler sMainHandler;

    private final NSFunction<T> mFunction;
    /**
     * Volatile because cancel may run on another thread than the worker that reads the flag in
     * execute and deliver.
     */
    private volatile boolean mCanceled;
    /**
     * Assigned only after submit returns, so a very early cancel may see null; the flag then still
     * stops execution or delivery.
     */
    private volatile Future<?> mFuture;

    public NSCall(NSFunction<T> function) {
        mFunction = function;
    }

    public NSFunction<T> getFunction() {
        return mFunction;
    }

    public NSResponse<T> execute() throws NSException {
        return execute(NSSettings.defaults());
    }

    public NSResponse<T> execute(NSSettings settings) throws NSException {
        // A call canceled before it starts fails here instead of reaching the function.
        if (mCanceled) {
            throw new NSException("call canceled: " + mFunction.getMethod().getIdentifier());
        }
        return mFunction.execute(settings);
    }

    public void enqueue(NSCallback<T> callback) {
        enqueue(callback, NSSettings.defaults());
    }

    public void enqueue(final NSCallback<T> callback, final NSSettings settings) {
        // A null settings falls back to the defaults, and that same object also decides the
        // delivery thread.
        final NSSettings callSettings = settings != null ? settings : NSSettings.defaults();
        // If cancel comes before this task starts, Future.cancel keeps it from running at all, so
        // the callback hears nothing.
        mFuture = sExecutor.submit(new Runnable() {
            @Override
            public void run() {
                NSResponse<T> response = null;
                NSException error = null;
                try {
                    response = execute(callSettings);
                } catch (NSException e) {
                    error = e;
                } catch (RuntimeException e) {
                    error = new NSException("call failed: " + mFunction.getMethod().getIdentifier(), e);
                }
                deliver(callback, callSettings, response, error);
            }
        });
    }

    private void deliver(final NSCallback<T> callback, NSSettings settings, final NSResponse<T> response,
                         final NSException error) {
        // With no callback the call still runs, but its outcome is dropped.
        if (callback == null) {
            return;
        }
        Runnable delivery = new Runnable() {
            @Override
            public void run() {
                // Checked at delivery time, so a call canceled after its response arrived reports
                // onCancelled, not onResponse.
                if (mCanceled) {
                    callback.onCancelled();
                } else if (error != null) {
                    callback.onError(error);
                } else {
                    callback.onResponse(response);
                }
            }
        };
        // Posting to the main looper makes the delivery asynchronous; otherwise it runs on the
        // worker thread that made the call.
        if (settings.isReturnOnMainThread()) {
            mainHandler().post(delivery);
        } else {
            delivery.run();
        }
    }

    /**
     * Synchronized so concurrent first deliveries create exactly one Handler.
     */
    private static synchronized Handler mainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }

    public void cancel() {
        mCanceled = true;
        Future<?> future = mFuture;
        if (future != null) {
            // With true, a worker already running the call is interrupted; whether the function
            // stops depends on how it handles interruption.
            future.cancel(true);
        }
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    public Observable<T> toObservable() {
        return toObservable(NSSettings.defaults());
    }

    /**
     * Emits the response data and completes, or fails with the NSException. Disposing cancels the
     * call.
     */
    public Observable<T> toObservable(final NSSettings settings) {
        return toResponseObservable(settings).map(new io.reactivex.functions.Function<NSResponse<T>, T>() {
            @Override
            public T apply(NSResponse<T> response) throws Exception {
                // RxJava 2 forbids null items, so a response with no data becomes an NSException
                // error instead.
                T data = response.getData();
                if (data == null) {
                    throw new NSException("empty response: " + mFunction.getMethod().getIdentifier());
                }
                return data;
            }
        });
    }

    /**
     * Emits the whole response and completes, or fails with the NSException. Disposing cancels the
     * call.
     */
    public Observable<NSResponse<T>> toResponseObservable(final NSSettings settings) {
        return Observable.create(new ObservableOnSubscribe<NSResponse<T>>() {
            @Override
            public void subscribe(final ObservableEmitter<NSResponse<T>> emitter) {
                // Disposing the subscription cancels the call, which reaches the worker through
                // cancel.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        NSCall.this.cancel();
                    }
                });
                // Each subscription enqueues again, so subscribing twice runs the function twice
                // on this same call.
                enqueue(new NSCallback<T>() {
                    @Override
                    public void onResponse(NSResponse<T> response) {
                        // Emits exactly one item, then completes.
                        emitter.onNext(response);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(NSException exception) {
                        // tryOnError drops the error if the subscriber has already disposed,
                        // instead of sending it to RxJava's global error handler.
                        emitter.tryOnError(exception);
                    }

                    @Override
                    public void onCancelled() {
                        // A canceled call completes without emitting any item and without raising
                        // an error.
                        emitter.onComplete();
                    }
                }, settings);
            }
        });
    }
}
