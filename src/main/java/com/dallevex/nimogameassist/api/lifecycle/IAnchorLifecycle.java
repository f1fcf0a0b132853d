/*
 * Redeclares the shared activity-lifecycle API under an anchor-specific interface. Every method
 * overrides its parent, so the contract is unchanged: init with the Application, query the active
 * Activity and foreground state, and add or remove background-switch callbacks.
 */
package com.dallevex.nimogameassist.api.lifecycle;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.Keep;

import com.dallevex.live.common.api.lifecycle.IActivityLifecycleApi;

@Keep
public interface IAnchorLifecycle extends IActivityLifecycleApi {
    @Override
    void init(Application application);

    /**
     * @return 当前活跃的Activity
     */
    @Override
    Activity getCurrentActiveActivity();

    /**
     * @return app是否在前台运行
     */
    @Override
    boolean isAppForeground();

    /**
     * 添加前后台切换监听
     */
    @Override
    void addBackgroundStateCallback(OnAppBackgroundCallback callback);

    /**
     * 移除切换监听
     */
    @Override
    void removeBackgroundStateCallback(OnAppBackgroundCallback callback);
}
