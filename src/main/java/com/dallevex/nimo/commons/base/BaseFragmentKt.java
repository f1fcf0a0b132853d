/*
 * Gives BaseFragment's abstract hooks empty defaults and no presenter. It adds two overridable
 * setup steps that run once the activity is created.
 */
package com.dallevex.nimo.commons.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.event.EventCenter;

import kotlin.Metadata;

@Metadata
public abstract class BaseFragmentKt extends BaseFragment<Object, AbsBasePresenter<Object>> {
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
     * With a null presenter, BaseFragment skips attaching and detaching.
     */
    @Override
    public AbsBasePresenter<Object> createPresenter() {
        return null;
    }

    public void initListenerKt() {
    }

    public void initDataKt() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // Listener setup runs before data setup, both after the parent's onActivityCreated has
        // finished.
        initListenerKt();
        initDataKt();
    }
}
