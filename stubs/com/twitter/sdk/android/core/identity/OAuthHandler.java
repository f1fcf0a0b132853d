// Stand-in for com.twitter.sdk.android.core.identity.OAuthHandler (Twitter Kit, no longer served):
// starts the web sign-in screen given by newIntent for a result, and keeps the callback for it.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterException;

public class OAuthHandler {
    private final TwitterAuthConfig authConfig;
    private final Callback<?> callback;
    private final int requestCode;

    public OAuthHandler(TwitterAuthConfig authConfig, Callback<?> callback, int requestCode) {
        this.authConfig = authConfig;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    TwitterAuthConfig getAuthConfig() {
        return authConfig;
    }

    Callback<?> getCallback() {
        return callback;
    }

    int getRequestCode() {
        return requestCode;
    }

    /** The sign-in screen; none here unless a subclass gives one. */
    Intent newIntent(Activity activity) {
        return null;
    }

    /** Starts the sign-in screen; without one the callback hears a failure. */
    public boolean authorize(Activity activity) {
        Intent intent = newIntent(activity);
        if (intent == null) {
            if (callback != null) {
                callback.failure(new TwitterException("Twitter sign-in is not available"));
            }
            return false;
        }
        activity.startActivityForResult(intent, requestCode);
        return true;
    }
}
