/*
 * Fills every abstract hook of BaseActivity with fixed defaults, so a subclass overrides only what
 * it needs. The defaults give no translucent status bar, no night mode, no network monitoring, no
 * event-bus binding and no presenter, and leave the callbacks for events, network changes, bundle
 * extras and data loading empty. shouldJudgeExtra is the only flag that returns true.
 */
package com.dallevex.nimo.commons.base;

import android.os.Bundle;
import android.view.View;

import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.event.EventCenter;

import kotlin.Metadata;

@Metadata
public abstract class BaseActivityKt extends BaseActivity<Object, AbsBasePresenter<Object>> {
    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onEventComing(EventCenter<?> eventCenter) {
    }

    @Override
    protected int getOverridePendingTransitionMode() {
        return 1;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public boolean shouldApplyNight() {
        return false;
    }

    @Override
    protected boolean needMonitorNetWork() {
        return false;
    }

    @Override
    protected boolean needContinueListenNetWork() {
        return false;
    }

    @Override
    protected void onNetworkConnected(int currentNetworkType) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected boolean addFragmentToBack() {
        return false;
    }

    @Override
    public boolean shouldJudgeExtra() {
        return true;
    }

    /**
     * No presenter is created here; a subclass overrides this to supply one.
     */
    @Override
    public AbsBasePresenter<Object> createPresenter() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
    }

    @Override
    protected int getFragmentContainerId() {
        return -1;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected String getCurrentName() {
        // Appends this object's string form to the class name, so two live instances of the same
        // activity class get different names.
        String componentName = getComponentName().getClassName();
        return componentName + this;
    }

    @Override
    protected void loadData() {
    }
}
