/*
 * Logging contract with verbose, debug, info, warn and error levels, each taking a plain message
 * or a message with arguments, plus flushToDisk to write pending output.
 */
package com.dallevex.nimo.base;

public interface ILog extends com.dallevex.nimo.baseapi.log.ILog {

    void v(String tag, String msg);

    void v(String tag, String msg, Object... obj);

    void d(String tag, String msg);

    void d(String tag, String msg, Object... obj);

    void i(String tag, String msg);

    void i(String tag, String msg, Object... obj);

    void w(String tag, String msg);

    void w(String tag, String msg, Object... obj);

    void e(String tag, String msg);

    void e(String tag, String msg, Object... obj);

    void flushToDisk();
}
