// Stand-in for RxLife's converter (com.rxjava.rxlife, not served): turns an Observable into an
// ObservableLife bound to a LifecycleOwner or a View.
package com.rxjava.rxlife;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;

public class RxConverter<T> implements ObservableConverter<T, ObservableLife<T>> {
    private final LifecycleOwner owner;
    private final View view;

    RxConverter(LifecycleOwner owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public ObservableLife<T> apply(Observable<T> upstream) {
        return new ObservableLife<>(upstream, owner, view);
    }
}
