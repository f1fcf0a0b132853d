/*
 * Sink used by GLog, with one method per level, each receiving an already formatted message.
 */
package com.dallevex.anchor.gles.log;

/**
 * 基础日志接口
 */
public interface ILogImpl {
    void d(String tag, String message);

    void e(String tag, String message);

    void i(String tag, String message);

    void v(String tag, String message);

    void w(String tag, String message);
}
