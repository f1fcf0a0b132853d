/*
 * Base lifecycle delegate that gathers Rx disposables into one composite and disposes of them
 * through RxJavaUtil in onDestroy; the other lifecycle hooks do nothing unless overridden.
 */
package com.dallevex.nimogameassist.base.delegate;

import com.dallevex.nimogameassist.core.rx.RxJavaUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseDelegate implements IDelegate{

    protected CompositeDisposable mSubscriptions;

    public void addSubscription(Disposable s) {
        // A fresh composite is made whenever RxJavaUtil reports the current one unsubscribed, so
        // disposables added later are still tracked; null disposables are skipped.
        if (RxJavaUtil.isUnsubscribed(mSubscriptions)) {
            mSubscriptions = new CompositeDisposable();
        }
        if(s != null) {
            mSubscriptions.add(s);
        }
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        RxJavaUtil.close(mSubscriptions);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

}
