/*
 * Holds its view through a weak reference and collects Rx subscriptions. attachView stores the
 * view; getView and isViewAttached read it back as null once it is detached or garbage-collected.
 * detachView clears the reference and disposes every added subscription.
 */
package com.dallevex.nimo.commons.base.presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class AbsBasePresenter<V> {

    private Reference<V> mViewRef;
    private CompositeDisposable mCompositeDisposable;

    /**
     * The container is created on the first add, and again after detachView has nulled it.
     */
    protected final void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }

    public V getView() {
        return mViewRef == null ? null : mViewRef.get();
    }

    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }
}
