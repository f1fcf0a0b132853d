/*
 * Adapts the virtual module's logging interface onto the app's L logger. It provides debug, error
 * and info, each in three forms: tag with varargs, tag only, and message only.
 */
package com.duowan.live.virtual.impl;

import com.duowan.auk.util.L;
import com.dallevex.live.virtualbase.delegate.IVirtualLog;

/**
 * Every level and overload forwards straight to L with the same arguments; tag passes through
 * unchanged.
 */
public class VirtualLogImpl implements IVirtualLog {
    @Override
    public void debug(Object tag, String msg, Object... args) {
        // The args array is handed on as the varargs parameter itself, so L receives the same
        // elements as formatting arguments.
        L.debug(tag, msg, args);
    }

    @Override
    public void error(Object tag, String msg, Object... args) {
        L.error(tag, msg, args);
    }

    @Override
    public void info(Object tag, String msg, Object... args) {
        L.info(tag, msg, args);
    }

    @Override
    public void debug(Object tag, String msg) {
        L.debug(tag, msg);
    }

    @Override
    public void error(Object tag, String msg) {
        L.error(tag, msg);
    }

    @Override
    public void info(Object tag, String msg) {
        L.info(tag, msg);
    }

    @Override
    public void debug(String msg) {
        // The message-only forms call L's tag-less overloads instead of supplying a default tag.
        L.debug(msg);
    }

    @Override
    public void error(String msg) {
        L.error(msg);
    }

    @Override
    public void info(String msg) {
        L.info(msg);
    }
}
