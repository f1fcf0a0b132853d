/*
 * Launches Instagram authorization by passing the activity and the config's authorizeUrl to the
 * login SDK feature. A null config fails at authorize with IllegalStateException, and a missing
 * SDK feature makes authorize return without doing anything or reporting.
 */
package com.dallevex.nimo.login.thirdlogin.instagram;

import android.app.Activity;

import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.login.api.ui.ILoginSdkApi;

/**
 * Instagram Authorization client class
 */
final class InstagramAuth {

    private ILoginSdkApi loginSdkApi;
    private final InstagramAuthConfig instagramAuthConfig;

    public InstagramAuth(InstagramAuthConfig instagramAuthConfig) {
        this.instagramAuthConfig = instagramAuthConfig;
    }

    public void authorize(Activity activity) {
        if (instagramAuthConfig == null) {
            throw new IllegalStateException("must initialize first");
        }
        loginSdkApi = FeatureManager.getFeature(ILoginSdkApi.class);
        if (loginSdkApi == null) {
            return;
        }

        loginSdkApi.instagramAuthAuthorize(activity,instagramAuthConfig.authorizeUrl);
    }

}
