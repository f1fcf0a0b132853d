/*
 * Adapts the ILog interface onto LogManager, one method per level. The format-and-arguments
 * overloads build the message with StringUtils.formatString before passing it on, while the
 * single-string overloads forward the text unchanged.
 */
package com.dallevex.nimogameassist.impl;

import com.dallevex.nimo.base.ILog;
import com.dallevex.nimogameassist.common.log.LogManager;
import com.dallevex.nimogameassist.core.util.StringUtils;

public class ComponentLog implements ILog {
    @Override
    public void i(String TAG, String format, Object... objects) {
        // Any exception thrown while formatting or logging is swallowed, so a format string that
        // does not fit its arguments drops the line instead of failing the caller; the other
        // formatted levels below behave the same way.
        try {
            LogManager.i(TAG, StringUtils.formatString(format, objects));
        } catch (Exception e) {

        }
    }

    @Override
    public void e(String TAG, String format, Object... objects) {
        try {
            LogManager.e(TAG, StringUtils.formatString(format, objects));
        } catch (Exception e) {

        }
    }

    @Override
    public void d(String TAG, String format, Object... objects) {
        try {
            LogManager.d(TAG, StringUtils.formatString(format, objects));
        } catch (Exception e) {

        }
    }

    @Override
    public void w(String TAG, String format, Object... objects) {
        try {
            LogManager.w(TAG, StringUtils.formatString(format, objects));
        } catch (Exception e) {

        }
    }

    @Override
    public void v(String TAG, String format, Object... objects) {
        try {
            LogManager.v(TAG, StringUtils.formatString(format, objects));
        } catch (Exception e) {

        }
    }

    /**
     * Unlike the formatted overloads, these plain overloads have no try block, so an exception
     * from LogManager reaches the caller.
     */
    @Override
    public void d(String TAG, String logInfo) {
        LogManager.d(TAG,logInfo);
    }

    @Override
    public void v(String TAG, String logInfo) {
        LogManager.v(TAG,logInfo);
    }

    @Override
    public void w(String TAG, String logInfo) {
        LogManager.w(TAG,logInfo);
    }

    @Override
    public void e(String TAG, String logInfo) {
        LogManager.e(TAG,logInfo);
    }

    @Override
    public void i(String TAG, String logInfo) {
        LogManager.i(TAG,logInfo);
    }

    @Override
    public void flushToDisk() {

    }
}
