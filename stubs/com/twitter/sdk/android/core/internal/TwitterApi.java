// Stand-in for com.twitter.sdk.android.core.internal.TwitterApi (Twitter Kit, no longer served): the
// host the Kit's REST services are called on.
package com.twitter.sdk.android.core.internal;

public class TwitterApi {
    public static final String BASE_HOST = "api.twitter.com";
    public static final String BASE_HOST_URL = "https://" + BASE_HOST;

    private final String baseHostUrl;

    public TwitterApi() {
        this(BASE_HOST_URL);
    }

    public TwitterApi(String baseHostUrl) {
        this.baseHostUrl = baseHostUrl;
    }

    public String getBaseHostUrl() {
        return baseHostUrl;
    }
}
