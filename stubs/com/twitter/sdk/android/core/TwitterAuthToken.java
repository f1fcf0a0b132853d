// Stand-in for com.twitter.sdk.android.core.TwitterAuthToken (Twitter Kit, no longer served): a
// signed-in user's OAuth token and secret.
package com.twitter.sdk.android.core;

import com.google.gson.annotations.SerializedName;

public class TwitterAuthToken {
    @SerializedName("token")
    public final String token;
    @SerializedName("secret")
    public final String secret;

    public TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }

    public boolean isExpired() {
        return false;
    }
}
