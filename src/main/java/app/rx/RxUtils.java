/*
 * Small RxJava helpers: null-safe disposal checks, a countdown stream, a ticker that fires at
 * once, and ways to run a Runnable on a given scheduler or on the Android main thread.
 */
package app.rx;

import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxUtils {
    public static void disposeQuietly(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static Observable<Long> countdownSeconds(long seconds) {
        return countdown(seconds, TimeUnit.SECONDS);
    }

    /**
     * Emits t, t-1, ..., 0, one value per unit, starting immediately. Negative input is clamped to
     * 0, which emits a single 0. For 3 seconds it emits 3, 2, 1, 0 and then completes.
     */
    public static Observable<Long> countdown(long time, TimeUnit unit) {
        if (time < 0L) {
            time = 0L;
        }

        final long t = time;
        return Observable.interval(0L, 1L, unit).map(new Function<Long, Long>() {
            public Long apply(Long aLong) {
                return t - aLong;
            }
        }).take((int) (t + 1));
    }

    /**
     * Emits -1 immediately, then 0, 1, 2, ... once every duration, so subscribers can react before
     * the first interval has passed.
     */
    public static Observable<Long> tickWithInitial(long duration, TimeUnit unit) {
        return Observable.merge(Observable.just(-1L), Observable.interval(duration, unit));
    }

    public static boolean isNullOrDisposed(Disposable disposable) {
        return disposable == null || disposable.isDisposed();
    }

    /**
     * The runnable runs on the scheduler's thread. Any exception it throws goes to the error
     * consumer and is printed, not rethrown. The returned Disposable can cancel a run that has not
     * started yet.
     */
    public static Disposable runOn(Scheduler scheduler, Runnable runnable) {
        return Observable.just(runnable)
                .observeOn(scheduler)
                .subscribe(new Consumer<Runnable>() {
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

    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs synchronously. From any other thread it is handed
        // to the main-thread scheduler, and this method returns before it runs.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            runOn(AndroidSchedulers.mainThread(), runnable);
        }
    }
}
