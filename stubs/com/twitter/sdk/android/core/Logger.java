// Stand-in for com.twitter.sdk.android.core.Logger (Twitter Kit, no longer served): the Kit's log
// sink, reached through Twitter.getLogger().
package com.twitter.sdk.android.core;

public interface Logger {
    void d(String tag, String msg);
}
