/*
 * Receives each already formatted tag and message from ALog, with one method per level.
 */
package com.dallevex.anchor.alphavideo.log;

public interface ILogImpl {

    void v(String tag, String msg);

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);
}
