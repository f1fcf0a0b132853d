package com.dallevex.nimogameassist.common.log;

/**
 * Every level takes one message and a single args object.
 */
public interface ILog {
    void error(String message, Object args);

    void debug(String message, Object args);

    void warn(String messrage, Object args);

    void info(String message, Object args);

    void critical(String message, Object args);

    void verbose(String message, Object args);

    String getTag();

    String getLogPath();

    void logWithTag(String tag, String message, Object args);

    /**
     * Implementers must match the spelling destory.
     */
    void destory();

    /**
     * The folder of the log's files; by default the log path itself.
     */
    default String getFileDirPath() {
        return getLogPath();
    }
}
