package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/**
 * Twitter sign-in through the proxy pair beside it: OAuthHandlerProxy starts OAuthActivityProxy
 * for a result, and the result ends the pending sign-in. One sign-in is pending at a time; a new
 * authorize replaces it. OAuthActivityProxy is a stand-in for Twitter's web sign-in and hands back
 * no session, so every sign-in through this client ends in a failure.
 */
public class ProxyTwitterAuthClient extends TwitterAuthClient {

    private volatile OAuthHandlerProxy pendingHandler;

    @Override
    @SuppressWarnings("unchecked")
    public <T> void authorize(Activity activity, Callback<T> callback) {
        if (activity == null || activity.isFinishing()) {
            if (callback != null) {
                callback.failure(new TwitterException("Cannot authorize, activity is missing or finishing."));
            }
            return;
        }
        OAuthHandlerProxy handler = new OAuthHandlerProxy(TwitterCore.getInstance().getAuthConfig(),
                (Callback<TwitterSession>) (Callback<?>) callback, getRequestCode());
        pendingHandler = handler;
        if (!handler.authorize(activity)) {
            pendingHandler = null;
        }
    }

    /**
     * A result for the pending request code ends the sign-in. The proxy screen hands back no
     * session, so a cancelled result and a result without a session both report a failure.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        OAuthHandlerProxy handler = pendingHandler;
        if (handler == null || requestCode != handler.getRequestCode()) {
            return;
        }
        pendingHandler = null;
        Callback<?> callback = handler.getCallback();
        if (callback == null) {
            return;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.failure(new TwitterException("Authorization failed, request was canceled."));
        } else {
            callback.failure(new TwitterException("Authorization failed, no session was returned."));
        }
    }

    @Override
    public void cancelAuthorize() {
        pendingHandler = null;
    }
}
