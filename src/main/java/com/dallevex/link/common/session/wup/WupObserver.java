/*
 * RxJava observer whose callbacks do nothing except onError, which logs the throwable's text;
 * subclasses override only the events they need.
 */
package com.dallevex.link.common.session.wup;

import com.dallevex.mint.common.logutils.MintLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WupObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        MintLog.error(e.toString());
    }

    @Override
    public void onComplete() {
    }
}
