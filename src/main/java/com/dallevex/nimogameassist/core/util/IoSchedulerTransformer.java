/*
 * RxJava transformer, applied with compose, that moves both the subscription work and the
 * downstream delivery of an Observable onto the io scheduler, so no step runs on the caller's
 * thread.
 */
package com.dallevex.nimogameassist.core.util;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import io.reactivex.schedulers.Schedulers;

public class IoSchedulerTransformer<T> implements ObservableTransformer<T, T> {

    public static <T> IoSchedulerTransformer<T> create() {

        return new IoSchedulerTransformer<>();
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {

        return upstream.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }
}
