/*
 * Same empty defaults as BaseFragmentKt, but keeps the view and presenter types open, so a
 * subclass can return a typed presenter from createPresenter.
 */
package com.dallevex.nimo.commons.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.event.EventCenter;

import kotlin.Metadata;

@Metadata
public abstract class BasePresenterFragmentKt<T, U extends AbsBasePresenter<T>> extends BaseFragment<T, U> {
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
    }

    @Override
    protected void onNetworkConnected(int currentNetworkType) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    /**
     * Returns null unless overridden; an overriding presenter is attached by BaseFragment in
     * onCreate.
     */
    @Override
    public U createPresenter() {
        return null;
    }

    public void initListenerKt() {
    }

    public void initDataKt() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // Listener setup runs before data setup.
        initListenerKt();
        initDataKt();
    }
}
