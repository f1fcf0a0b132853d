/*
 * Reusable holder of Rx subscriptions for lifecycle objects that are not presenters. addDisposable
 * collects subscriptions, and dispose ends them and drops the container, after which a later add
 * starts a new one. prepare and reset are empty hooks whose overrides must call super.
 */
package com.dallevex.nimogameassist.base;

import androidx.annotation.CallSuper;

import app.rx.RxUtils;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class DisposableLifeCycle implements ILifeCycle {

    protected CompositeDisposable disposables;

    protected void addDisposable(Disposable disposable) {
        if (RxUtils.isNullOrDisposed(disposables)) {
            disposables = new CompositeDisposable();
        }
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    @CallSuper
    public void dispose() {
        RxUtils.disposeQuietly(disposables);
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
    }

    @CallSuper
    public void prepare() {

    }

    @CallSuper
    public void reset() {

    }

}
