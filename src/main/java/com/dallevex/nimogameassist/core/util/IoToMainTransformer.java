package com.dallevex.nimogameassist.core.util;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import mainscheduler.MainScheduler;

import ioscheduler.IoScheduler;

/**
 * Upstream work runs on the IO scheduler and results are delivered on the main thread, so
 * subscribers can touch the UI.
 */
public class IoToMainTransformer<T> implements ObservableTransformer<T, T> {

    public static <T> IoToMainTransformer<T> create() {

        return new IoToMainTransformer<>();
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {

        return upstream.subscribeOn(IoScheduler.get()).observeOn(MainScheduler.create());
    }
}
