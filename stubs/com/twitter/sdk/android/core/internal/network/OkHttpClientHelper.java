// Stand-in for com.twitter.sdk.android.core.internal.network.OkHttpClientHelper (Twitter Kit, no
// longer served): the OkHttp client the Kit's API client calls through. A user session's requests are
// signed with OAuth 1.0a (OAuth1aHeaders) when an app key pair is known; guest requests go unsigned,
// as there are no guest tokens.
package com.twitter.sdk.android.core.internal.network;

import com.twitter.sdk.android.core.GuestSessionProvider;
import com.twitter.sdk.android.core.Session;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.internal.oauth.OAuth1aHeaders;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpClientHelper {

    /**
     * The provider is ignored and no guest-token interceptor is added, unlike Twitter Kit, which
     * sends a guest token on each request.
     */
    public static OkHttpClient getOkHttpClient(GuestSessionProvider guestSessionProvider) {
        return new OkHttpClient.Builder().build();
    }

    public static OkHttpClient getOkHttpClient(final Session<? extends TwitterAuthToken> session,
                                               final TwitterAuthConfig authConfig) {
        if (session == null) {
            throw new IllegalArgumentException("Session must not be null.");
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Without a key pair this stub sends requests unsigned; Twitter Kit always adds its
        // signing interceptor.
        if (authConfig != null) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    Map<String, String> postParams = new HashMap<>();
                    if ("POST".equalsIgnoreCase(request.method()) && request.body() instanceof FormBody) {
                        FormBody body = (FormBody) request.body();
                        for (int i = 0; i < body.size(); i++) {
                            postParams.put(body.encodedName(i), body.value(i));
                        }
                    }
                    String header = new OAuth1aHeaders().getAuthorizationHeader(authConfig, session.getAuthToken(),
                            null, request.method(), request.url().toString(), postParams);
                    return chain.proceed(request.newBuilder().header("Authorization", header).build());
                }
            });
        }
        return builder.build();
    }
}
