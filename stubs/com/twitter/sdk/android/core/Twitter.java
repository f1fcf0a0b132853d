// Stand-in for com.twitter.sdk.android.core.Twitter (Twitter Kit, no longer served): Twitter sign-in
// and API calls are not available here; this only holds the context it was set up with.
package com.twitter.sdk.android.core;

import android.content.Context;

public final class Twitter {
    private static volatile Twitter instance;
    private static final Logger logger = new DefaultLogger();
    private final Context context;

    private Twitter(Context context) {
        this.context = context;
    }

    public static void initialize(Context context) {
        instance = new Twitter(context == null ? null : context.getApplicationContext());
    }

    public static Twitter getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Must initialize Twitter before using getInstance()");
        }
        return instance;
    }

    public static Logger getLogger() {
        return logger;
    }

    public Context getContext() {
        return context;
    }
}
