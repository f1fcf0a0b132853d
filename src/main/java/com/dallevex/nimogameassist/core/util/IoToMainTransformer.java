/*
 * RxJava transformer, applied with compose, that runs the upstream's subscription work on the io
 * scheduler and hands every emission, error and completion to the Android main thread, so
 * observers can touch views.
 */
package com.dallevex.nimogameassist.core.util;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class IoToMainTransformer<T> implements ObservableTransformer<T, T> {

    public static <T> IoToMainTransformer<T> create() {

        return new IoToMainTransformer<>();
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {

        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
