/*
 * Small RxJava 2 helpers for disposing subscriptions, running a Runnable on the Android main
 * thread or on any Scheduler, and building timed Long streams. The run helpers wrap the Runnable
 * in a one-item Observable and switch threads with observeOn. They return the Disposable, so a
 * caller can cancel a run that has not started yet by passing it to close.
 */
package com.dallevex.nimogameassist.core.rx;

import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RxJavaUtil {

    public static void close(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static boolean isUnsubscribed(Disposable disposable){
        return disposable == null || disposable.isDisposed();
    }

    public static void runOnUiThread(Runnable runnable){
        // If the caller is already on the main thread, the runnable runs inline at once. Otherwise
        // it is posted through the main-thread scheduler and runs later.
        if(Thread.currentThread() == Looper.getMainLooper().getThread()){
            runnable.run();
        }else {
            runOnThread(AndroidSchedulers.mainThread(),runnable);
        }
    }

    public static Disposable runOnThread(Scheduler scheduler, Runnable runnable){
        // Anything the runnable throws reaches the error consumer, which prints the stack trace
        // instead of letting the error escape.
        return Observable.just(runnable).observeOn(scheduler).subscribe(new Consumer<Runnable>() {
            @Override
            public void accept(Runnable runnable) {
                runnable.run();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    public static Disposable runOnThread(Scheduler scheduler, Runnable runnable, Consumer<Throwable> onError){
        return Observable.just(runnable).observeOn(scheduler).subscribe(new Consumer<Runnable>() {
            @Override
            public void accept(Runnable runnable) throws Exception {
                runnable.run();
            }
        }, onError);
    }

    public static Observable<Long> intervalEx(long interval, TimeUnit timeUnit){
        // Observable.interval emits its first tick only after one full interval. The merged -1
        // therefore marks an immediate start, and the ticks 0, 1, 2 and so on follow every
        // interval.
        return Observable.merge(Observable.just(-1L), Observable.interval(interval, timeUnit));
    }

    public static Observable<Long> countdown(long time){
        return countdown(time, TimeUnit.SECONDS);
    }

    public static Observable<Long> countdown(long time, TimeUnit unit){
        // A negative time becomes 0, which gives a single 0. For time 3 in seconds, the stream
        // emits 3, 2, 1, 0 at 0s, 1s, 2s and 3s and then completes. The take(time + 1) is what
        // includes the final 0.
        if(time < 0) time = 0;
        final long countTime = time;
        return Observable.interval(0, 1, unit)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long increaseTime) {
                        return countTime - increaseTime;
                    }
                }).take((int)time + 1);
    }
}
