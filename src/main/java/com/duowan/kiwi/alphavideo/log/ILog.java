package com.duowan.kiwi.alphavideo.log;

/**
 * A log that AlphaVideoLog.registerLogger hands the player's lines to, one call per level.
 */
public interface ILog {

    void verbose(String tag, String msg);

    void debug(String tag, String msg);

    void info(String tag, String msg);

    void warn(String tag, String msg);

    void error(String tag, String msg);
}
