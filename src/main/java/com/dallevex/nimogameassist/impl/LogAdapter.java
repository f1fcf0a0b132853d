/*
 * Bridges the ILog interface onto Logger2 so that components logging through this adapter reach
 * the app's logger. The varargs overloads format the message with StringFormatUtil first and
 * silently drop the entry if formatting or logging throws. The two-argument overloads hand the
 * message straight to Logger2 without a guard.
 */
package com.dallevex.nimogameassist.impl;

import com.dallevex.nimo.base.ILog;
import com.dallevex.nimogameassist.core.util.StringFormatUtil;
import app.log2.Logger2;

public class LogAdapter implements ILog {

    @Override
    public void d(String tag, String msg, Object... args) {
        // Any exception from formatting or logging is swallowed, so a bad log call never reaches
        // the caller; the other varargs overloads follow the same pattern.
        try {
            Logger2.debug(tag, StringFormatUtil.format(msg, args));
        } catch (Exception e) {
        }
    }

    @Override
    public void e(String tag, String msg, Object... args) {
        try {
            Logger2.error(tag, StringFormatUtil.format(msg, args));
        } catch (Exception e) {
        }
    }

    @Override
    public void i(String tag, String msg, Object... args) {
        try {
            Logger2.info(tag, StringFormatUtil.format(msg, args));
        } catch (Exception e) {
        }
    }

    @Override
    public void v(String tag, String msg, Object... args) {
        try {
            Logger2.verbose(tag, StringFormatUtil.format(msg, args));
        } catch (Exception e) {
        }
    }

    @Override
    public void w(String tag, String msg, Object... args) {
        try {
            Logger2.warn(tag, StringFormatUtil.format(msg, args));
        } catch (Exception e) {
        }
    }

    @Override
    public void d(String tag, String msg) {
        // No formatting and no try block here: the message is logged as given, and an exception
        // from Logger2 reaches the caller.
        Logger2.debug(tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        Logger2.error(tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        Logger2.info(tag, msg);
    }

    @Override
    public void v(String tag, String msg) {
        Logger2.verbose(tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        Logger2.warn(tag, msg);
    }

    @Override
    public void flushToDisk() {
    }
}
