/*
 * Sits in the Twitter SDK's identity package so it can override the package-private newIntent,
 * sending the OAuth flow to OAuthActivityProxy with the auth config attached.
 */
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterSession;

public class OAuthHandlerProxy extends OAuthHandler {
    public OAuthHandlerProxy(TwitterAuthConfig authConfig, Callback<TwitterSession> callback, int requestCode) {
        super(authConfig, callback, requestCode);
    }

    @Override
    Intent newIntent(Activity activity) {
        final Intent intent = new Intent(activity, OAuthActivityProxy.class);
        // Stored under the "auth_config" key for the started activity to read.
        intent.putExtra("auth_config", getAuthConfig());
        return intent;
    }
}
