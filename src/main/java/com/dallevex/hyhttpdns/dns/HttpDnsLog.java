/*
 * Logging interface for the HTTP DNS code: debug, info and error levels, each taking a plain
 * message or a string with varargs, plus a generic log method.
 */
package com.dallevex.hyhttpdns.dns;

public interface HttpDnsLog {
    void debug(String tag, String msg);

    void debug(String tag, String s, Object... args);

    void info(String tag, String msg);

    void info(String tag, String s, Object... args);

    void error(String tag, String msg);

    void error(String tag, String s, Object... args);

    void log(String tag, String s, Object... args);
}
