// Stand-in for com.twitter.sdk.android.core.DefaultLogger (Twitter Kit, no longer served): writes
// the Kit's messages to the Android log.
package com.twitter.sdk.android.core;

import android.util.Log;

public class DefaultLogger implements Logger {
    @Override
    public void d(String tag, String msg) {
        Log.d(tag, msg == null ? "" : msg);
    }
}
