/*
 * Adapts the login library's ILog interface to the app's LogManager, so log calls made by that
 * library end up in the app's own log at the same level. Each level has a format form and a
 * plain-message form.
 */
package com.dallevex.nimogameassist.login.log;

import com.dallevex.nimo.baseapi.log.ILog;
import com.dallevex.nimogameassist.common.log.LogManager;
import com.dallevex.nimogameassist.core.util.StringUtils;

public class LoginLog implements ILog {
    @Override
    public void i(String tag, String format, Object... args) {
        // The formatted message is built only inside the try. Any Exception from formatting or
        // logging lands in the empty catch, and the line is simply not logged.
        try {
            LogManager.i(tag, StringUtils.formatString(format, args));
        }catch (Exception e){

        }
    }

    @Override
    public void e(String tag, String format, Object... args) {
        try{
            LogManager.e(tag, StringUtils.formatString(format, args));
        }catch (Exception e){

        }
    }

    @Override
    public void d(String tag, String format, Object... args) {
        try {
            LogManager.d(tag, StringUtils.formatString(format, args));
        }catch (Exception e){

        }
    }

    @Override
    public void w(String tag, String format, Object... args) {
        try {
            LogManager.w(tag, StringUtils.formatString(format, args));
        }catch (Exception e){

        }
    }

    @Override
    public void v(String tag, String format, Object... args) {
        try {
            LogManager.v(tag, StringUtils.formatString(format, args));
        }catch (Exception e){

        }
    }

    /**
     * The plain-message forms skip formatting and have no catch, so an exception from LogManager
     * reaches the caller.
     */
    @Override
    public void d(String tag, String msg) {
        LogManager.d(tag, msg);
    }

    @Override
    public void v(String tag, String msg) {
        LogManager.v(tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        LogManager.w(tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        LogManager.e(tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        LogManager.i(tag ,msg);
    }
}
