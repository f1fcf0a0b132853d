/*
 * Presenter that registers itself with the signal center on resume and unregisters on pause. The
 * registered flag stops repeated resumes from registering twice; pause always clears it.
 */
package com.duowan.live.common.framework;

import com.dallevex.live.common.api.BaseApi;

public class BasePresenter extends AbsPresenter {

    protected boolean registered;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (BaseApi.getSignalCenterApi() != null) {
            BaseApi.getSignalCenterApi().unregister(this);
        }
        this.registered = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked so a second onResume without a pause in between does not register again.
        if (!this.registered) {
            this.registered = true;
            if (BaseApi.getSignalCenterApi() != null) {
                BaseApi.getSignalCenterApi().register(this);
            }
        }
    }
}
