package com.dallevex.nimo.baseapi.log;

/**
 * A component's logger: each level has a tag-and-message form and a form whose message is a
 * format for the extra Object... arguments.
 */
public interface ILog {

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
}
