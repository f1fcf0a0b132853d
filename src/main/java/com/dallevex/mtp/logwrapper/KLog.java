/*
 * Forwards each log call, with its arguments unchanged, to the shared MTPApi.LOGGER, so callers
 * can log without holding a logger reference; formatting, level filtering and output all belong to
 * that logger.
 */
package com.dallevex.mtp.logwrapper;

import com.dallevex.mtp.api.MTPApi;

/**
 * Static log calls that go to MTPApi.LOGGER.
 */
public final class KLog {

    /**
     * No instances; only the static methods are meant to be used.
     */
    private KLog() {
    }

    /**
     * The format and args go to LOGGER as given; how they are combined into one message is up to
     * it.
     */
    public static void verbose(Object source, String format, Object... args) {
        MTPApi.LOGGER.verbose(source, format, args);
    }

    public static void verbose(Object source, String message) {
        MTPApi.LOGGER.verbose(source, message);
    }

    public static void verbose(String message) {
        MTPApi.LOGGER.verbose(message);
    }

    public static void debug(Object source, String format, Object... args) {
        MTPApi.LOGGER.debug(source, format, args);
    }

    public static void debug(Object source, String message) {
        MTPApi.LOGGER.debug(source, message);
    }

    public static void debug(String message) {
        MTPApi.LOGGER.debug(message);
    }

    /**
     * Logs the throwable at debug level under the source; info, warn and error have the same form,
     * verbose has none.
     */
    public static void debug(Object source, Throwable ex) {
        MTPApi.LOGGER.debug(source, ex);
    }

    public static void info(Object source, String format, Object... args) {
        MTPApi.LOGGER.info(source, format, args);
    }

    public static void info(Object source, String message) {
        MTPApi.LOGGER.info(source, message);
    }

    public static void info(String message) {
        MTPApi.LOGGER.info(message);
    }

    public static void info(Object source, Throwable ex) {
        MTPApi.LOGGER.info(source, ex);
    }

    public static void warn(Object source, String format, Object... args) {
        MTPApi.LOGGER.warn(source, format, args);
    }

    public static void warn(Object source, String message) {
        MTPApi.LOGGER.warn(source, message);
    }

    public static void warn(String message) {
        MTPApi.LOGGER.warn(message);
    }

    public static void warn(Object source, Throwable ex) {
        MTPApi.LOGGER.warn(source, ex);
    }

    public static void error(Object source, String format, Object... args) {
        MTPApi.LOGGER.error(source, format, args);
    }

    public static void error(Object source, String message) {
        MTPApi.LOGGER.error(source, message);
    }

    public static void error(String message) {
        MTPApi.LOGGER.error(message);
    }

    public static void error(Object source, Throwable ex) {
        MTPApi.LOGGER.error(source, ex);
    }

    /**
     * Asks LOGGER to write out what it holds; whether anything is held back until then depends on
     * the logger.
     */
    public static void flushToDisk() {
        MTPApi.LOGGER.flushToDisk();
    }
}
