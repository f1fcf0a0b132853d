/*
 * A base presenter for containers that collects Rx subscriptions in a composite, recreated when it
 * is missing or unsubscribed. Teardown goes through onLiftDestroy, which closes and drops the
 * subscriptions before calling the subclass's onDestroy. Overriding onDestroy therefore cannot
 * skip that cleanup when BaseContainer drives destruction.
 */
package com.dallevex.nimogameassist.base;

import android.content.Intent;

import com.dallevex.nimogameassist.core.rx.RxJavaUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter implements ILifeCycle {

    protected CompositeDisposable mSubscriptions;

    protected boolean mIsRegister;

    public void addSubscription(Disposable disposable) {
        if (RxJavaUtil.isUnsubscribed(mSubscriptions)) {
            mSubscriptions = new CompositeDisposable();
        }
        if (disposable != null) {
            mSubscriptions.add(disposable);
        }
    }

    public abstract void onCreate();

    @Override
    public void onResume() {}

    @Override
    public void onPause() {}

    public void onLiftDestroy() {
        RxJavaUtil.close(mSubscriptions);
        if (mSubscriptions!= null){
            mSubscriptions.clear();
            mSubscriptions = null;
        }
        onDestroy();
    }

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onDestroy();//此方法谨慎重写，建议用onLiftDestroy()

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
}
