/*
 * Base presenter that holds the Rx subscriptions of one host view and offers lifecycle hooks for
 * it. PresenterHostView creates it, calls onAttached on the first window attach and loadData from
 * onStart, and calls detach on the first window detach; detach ends the subscriptions before
 * calling onDetached.
 */
package com.dallevex.nimogameassist.base;

import android.content.Intent;

import app.rx.RxUtils;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter base used by PresenterHostView. Subscriptions added through addDisposable end when
 * detach runs.
 */
public abstract class BasePresenter2 implements ILifeCycle {

    /**
     * Created lazily; null before the first add and again after detach.
     */
    protected CompositeDisposable disposables;

    public void addDisposable(Disposable disposable){
        // A null or disposed container is replaced, so a subscription added after detach goes into
        // a new set instead of being disposed at once by the old container.
        if (RxUtils.isNullOrDisposed(disposables)) {
            disposables = new CompositeDisposable();
        }
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    public void detach(){
        RxUtils.disposeQuietly(disposables);
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
        onDetached();
    }

    /**
     * Empty hooks, called from the host's pause and resume.
     */
    public void pause() {
    }

    public void resume() {

    }

    public abstract void onAttached();

    public abstract void onDetached();

    public abstract void onActivityResult(int requestCode, int resultCode,
                                          Intent intentResult);

    public abstract void loadData();

    public abstract void unload();
}
