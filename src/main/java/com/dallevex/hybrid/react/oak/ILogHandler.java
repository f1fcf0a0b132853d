package com.dallevex.hybrid.react.oak;

/**
 * The host app's log: each line with its android.util.Log priority and tag.
 */
public interface ILogHandler {

    void log(int priority, String tag, String msg);
}
