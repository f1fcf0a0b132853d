package com.dallevex.anchor.miniapp.delegate;

/**
 * Routes mini app log lines to the host logger with an integer level and a tag.
 */
public interface IMiniAppLogDelegate {
    void logWithLevel(int level, String tag, String content);
}
