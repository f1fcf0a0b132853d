// Stand-in for com.twitter.sdk.android.core.identity.TwitterAuthClient (Twitter Kit, no longer
// served): Twitter's sign-in service is not reached, so authorize reports a failure.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterException;

public class TwitterAuthClient {
    public <T> void authorize(Activity activity, final Callback<T> callback) {
        if (callback == null) {
            return;
        }
        // Always fails here, posted to the main thread; Twitter Kit starts app or web sign-in
        // instead.
        new Handler(Looper.getMainLooper()).post(
                () -> callback.failure(new TwitterException("Twitter sign-in is not available")));
    }

    public int getRequestCode() {
        return TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void cancelAuthorize() {
    }
}
