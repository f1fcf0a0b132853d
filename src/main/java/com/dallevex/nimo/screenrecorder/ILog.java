package com.dallevex.nimo.screenrecorder;

/**
 * The logger that the host hands to ScreenRecordManager.init; the recorder logs through it.
 */
public interface ILog {

    void v(String tag, String msg);

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);

    void d(String tag, String msg, Object... args);

    void i(String tag, String msg, Object... args);

    void w(String tag, String msg, Object... args);

    void e(String tag, String msg, Object... args);
}
