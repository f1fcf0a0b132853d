/*
 * Base view model that runs two RxJava timers for a floating entry: a one-shot timeout that calls
 * onTimeout after a delay in seconds, and a per-second countdown that calls onTick with the
 * remaining milliseconds and then -1. Starting either timer first cancels both, so at most one
 * runs at a time, and both deliver on the main thread. Every subscription is added to one
 * CompositeDisposable, which onCleared disposes. boxId is state left for subclasses to set and
 * use.
 */
package com.dallevex.nimogameassist.openlive.playentrance.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class BaseFloatViewModel extends ViewModel {

    protected long boxId;

    private CompositeDisposable disposables = new CompositeDisposable();
    private Disposable delayDisposable;
    private Disposable countDownDisposable;

    /**
     * interval emits 0, 1, 2 and so on every 1000 ms; take(val) completes after val items, so a
     * val of 0 completes at once.
     */
    private Disposable subscribeInterval(long val, DisposableObserver<Long> consumer) {
        return Observable.interval(1000, TimeUnit.MILLISECONDS)
                .take(val)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(consumer);
    }

    protected void scheduleTimeout(long delay) {
        cancelTimers();
        delayDisposable = Observable.timer(delay, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long result) throws Exception {
                        onTimeout();
                    }
                });
        // Added to the composite so that onCleared also disposes a timer still pending.
        disposables.add(delayDisposable);
    }

    protected abstract void onTimeout();

    protected void cancelTimers() {
        if (delayDisposable != null && !delayDisposable.isDisposed()) {
            delayDisposable.dispose();
        }
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

    /**
     * Example with seconds 3: ticks 0, 1, 2 give remain 2000, 1000 and 0 ms, then onComplete sends
     * -1. A countdown cancelled through cancelTimers never completes, so -1 is not sent.
     */
    protected void startCountDown(final long seconds) {
        cancelTimers();
        countDownDisposable = subscribeInterval(seconds, new DisposableObserver<Long>() {
            @Override
            public void onNext(Long aLong) {
                final long remain = (seconds - aLong - 1) * 1000;
                onTick(remain);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                onTick(-1);
            }
        });
        disposables.add(countDownDisposable);
    }

    protected abstract void onTick(long remain);

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposables != null) {
            disposables.dispose();
        }
    }

}
