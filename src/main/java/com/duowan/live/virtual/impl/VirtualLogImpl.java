package com.duowan.live.virtual.impl;

import com.duowan.auk.util.L;
import com.dallevex.live.virtualbase.delegate.IVirtualLog;

/**
 * Every level and overload forwards straight to L with the same arguments; obj passes through
 * unchanged.
 */
public class VirtualLogImpl implements IVirtualLog {
    @Override
    public void debug(Object obj, String s, Object... objects) {
        L.debug(obj, s, objects);
    }

    @Override
    public void error(Object obj, String s, Object... objects) {
        L.error(obj, s, objects);
    }

    @Override
    public void info(Object obj, String s, Object... objects) {
        L.info(obj, s, objects);
    }

    @Override
    public void debug(Object obj, String s) {
        L.debug(obj, s);
    }

    @Override
    public void error(Object obj, String s) {
        L.error(obj, s);
    }

    @Override
    public void info(Object obj, String s) {
        L.info(obj, s);
    }

    @Override
    public void debug(String s) {
        L.debug(s);
    }

    @Override
    public void error(String s) {
        L.error(s);
    }

    @Override
    public void info(String s) {
        L.info(s);
    }
}
