/*
 * A lifecycle base for managers that collect Rx subscriptions. addSubscription ignores null
 * disposables and creates a new CompositeDisposable whenever RxJavaUtil reports the current one
 * missing or unsubscribed. onDestroy closes and drops the set, so later additions start a new one.
 * The other lifecycle hooks are empty defaults.
 */
package com.dallevex.nimogameassist.base;

import com.dallevex.nimogameassist.core.rx.RxJavaUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseManager implements ILifeCycle{

    protected CompositeDisposable mSubscriptions;


    protected void addSubscription(Disposable disposable) {
        if (RxJavaUtil.isUnsubscribed(mSubscriptions)) {
            mSubscriptions = new CompositeDisposable();
        }
        if (disposable != null) {
            mSubscriptions.add(disposable);
        }
    }

    public BaseManager() {
    }

    public void onCreate(){
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    public void onDestroy() {
        RxJavaUtil.close(mSubscriptions);
        if (mSubscriptions!= null){
            mSubscriptions.clear();
            mSubscriptions = null;
        }
    }
}
