// Stand-in for com.twitter.sdk.android.core.TwitterCore (Twitter Kit, no longer served): hands out
// one API client per signed-in session, made on the first request for its session and kept for the
// life of the process.
package com.twitter.sdk.android.core;

import java.util.concurrent.ConcurrentHashMap;

public class TwitterCore {

    private static volatile TwitterCore instance;

    private final ConcurrentHashMap<TwitterSession, TwitterApiClient> apiClients = new ConcurrentHashMap<>();

    private final GuestSessionProvider guestSessionProvider = new GuestSessionProvider();

    private TwitterCore() {
    }

    public static TwitterCore getInstance() {
        if (instance == null) {
            synchronized (TwitterCore.class) {
                if (instance == null) {
                    instance = new TwitterCore();
                }
            }
        }
        return instance;
    }

    public GuestSessionProvider getGuestSessionProvider() {
        return guestSessionProvider;
    }

    /**
     * The app's consumer key pair. Twitter is set up with a context only (Twitter.initialize), so
     * no key pair is known and session requests go unsigned.
     */
    public TwitterAuthConfig getAuthConfig() {
        return null;
    }

    public TwitterApiClient getApiClient(TwitterSession session) {
        TwitterApiClient client = apiClients.get(session);
        if (client == null) {
            client = new TwitterApiClient(session);
            TwitterApiClient existing = apiClients.putIfAbsent(session, client);
            if (existing != null) {
                client = existing;
            }
        }
        return client;
    }
}
