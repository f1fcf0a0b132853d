/*
 * Passes each log level straight to the matching android.util.Log call with the tag and message
 * unchanged; the static factory hands out a fresh instance on every call.
 */
package com.dallevex.anchor.alphavideo.log;

import android.util.Log;

/**
 * The log output used until another is set: android.util.Log.
 */
public class DefaultLogImpl implements ILogImpl {

    /**
     * A new object is built each time; no shared instance is kept.
     */
    public static ILogImpl defaultLogImpl() {
        return new DefaultLogImpl();
    }

    @Override
    public void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    @Override
    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
