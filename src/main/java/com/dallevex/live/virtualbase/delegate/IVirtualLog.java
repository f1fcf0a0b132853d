/*
 * Logging contract with info, debug and error levels, each taking a bare message, a tagged
 * message, or a tagged message with variable arguments.
 */
package com.dallevex.live.virtualbase.delegate;

public interface IVirtualLog {

    void info(String msg);

    void info(Object tag, String msg);

    void info(Object tag, String msg, Object ... args);

    void debug(String msg);

    void debug(Object tag, String msg);

    void debug(Object tag, String msg, Object ... args);

    void error(String msg);

    void error(Object tag, String msg);

    void error(Object tag, String msg, Object ... args);
}
