package com.dallevex.mint.common.logutils;

/**
 * Static facade over one IMintLogger. Until setLogger is called, or after it is set to null, every
 * call is a silent no-op and nothing is buffered.
 */
public class MintLog {
    private static IMintLogger sLogger;

    /**
     * The field is neither volatile nor guarded, so set the logger before other threads start
     * logging.
     */
    public static void setLogger(IMintLogger logger){
        sLogger = logger;
    }

    public static String getLogPath() {
        if(sLogger != null) {
            return sLogger.getLogPath();
        }
        // Null when no logger is installed, so callers must check before building paths from it.
        return null;
    }

    public static void setLogLevel(int level) {
        if(sLogger != null){
            sLogger.setLogLevel(level);
        }
    }

    public static boolean isLogLevelEnabled(int level) {
        if(sLogger != null){
            return sLogger.isLogLevelEnabled(level);
        }
        // With no logger, every level reports enabled. Callers that check this before building a
        // message still build it, and it is then dropped.
        return true;
    }

    public static void setSysLogEnabled(boolean enabled) {
        if(sLogger != null){
            sLogger.setSysLogEnabled(enabled);
        }
    }

    public static boolean isLogEnable() {
        if(sLogger != null){
            return sLogger.isLogEnable();
        }
        // Same default as above: true without a logger, even though nothing will be written.
        return true;
    }

    public static void setLogEnable(boolean enable) {
        if(sLogger != null){
            sLogger.setLogEnable(enable);
        }
    }

    public static void setMaxFileCount(int maxCount) {
        if(sLogger != null){
            sLogger.setMaxFileCount(maxCount);
        }
    }

    public static void setMaxFileSize(int maxSize) {
        if(sLogger != null){
            sLogger.setMaxFileSize(maxSize);
        }
    }

    /**
     * 详细等级 log
     * @param tag TAG
     * @param msg log content
     * @param obj the object
     */
    public static void verbose(Object tag, String msg, Object... obj) {
        if(sLogger != null){
            sLogger.verbose(tag,msg,obj);
        }
    }

    /**
     * 详细等级 log
     * @param tag TAG
     * @param msg log content
     */
    public static void verbose(Object tag, String msg) {
        if(sLogger != null){
            sLogger.verbose(tag,msg);
        }
    }

    /**
     * 详细等级 log
     * @param msg log content
     */
    public static void verbose(String msg) {
        if(sLogger != null){
            sLogger.verbose(msg);
        }
    }

    /**
     * debug 等级 log
     * @param tag TAG
     * @param msg log content
     * @param obj the object
     */
    public static void debug(Object tag, String msg, Object... obj) {
        if(sLogger != null){
            sLogger.debug(tag,msg,obj);
        }
    }

    /**
     * debug 等级 log
     * @param tag TAG
     * @param msg log content
     */
    public static void debug(Object tag, String msg) {
        if(sLogger != null){
            sLogger.debug(tag,msg);
        }
    }

    /**
     * debug 等级 log, print stack trace
     * @param tag TAG
     * @param thr ex log
     */
    public static void debug(Object tag, Throwable thr) {
        if(sLogger != null){
            sLogger.debug(tag,thr);
        }
    }

    /**
     * debug 等级 log
     * @param msg log content
     */
    public static void debug(String msg) {
        if(sLogger != null){
            sLogger.debug(msg);
        }
    }

    /**
     * debug 等级 log, print stack trace
     * @param msg log content
     * @param thr ex log
     */
    public static void debug(String msg, Throwable thr) {
        if(sLogger != null){
            sLogger.debug(msg,thr);
        }
    }

    /**
     * info 等级 log
     * @param key TAG
     * @param msg  log content
     */
    public static void info(Object key, String msg) {
        if(sLogger != null){
            sLogger.info(key,msg);
        }
    }

    /**
     * info 等级 log
     * @param key TAG
     * @param msg  log content
     */
    public static void info(Object key, String msg, Object... obj) {
        if(sLogger != null){
            sLogger.info(key,msg,obj);
        }
    }

    /**
     * info 等级 log
     * @param msg  log content
     */
    public static void info(String msg) {
        if(sLogger != null){
            sLogger.info(msg);
        }
    }

    /**
     * warning 等级 log
     * @param key TAG
     * @param msg log content
     * @param obj the object
     */
    public static void warn(Object key, String msg, Object... obj) {
        if(sLogger != null){
            sLogger.warn(key,msg,obj);
        }
    }

    /**
     * warning 等级 log
     * @param key TAG
     * @param msg log content
     */
    public static void warn(Object key, String msg) {
        if(sLogger != null){
            sLogger.warn(key,msg);
        }
    }

    /**
     * warning 等级 log
     * @param msg  log content
     */
    public static void warn(String msg) {
        if(sLogger != null){
            // The one-argument form has no tag, so it logs under the fixed tag "WARN" rather than
            // calling the logger's own single-argument warn.
            sLogger.warn("WARN", msg);
        }
    }

    /**
     * error 等级 log
     * @param key TAG
     * @param msg log content
     * @param obj the object
     */
    public static void error(Object key, String msg, Object... obj) {
        if(sLogger != null){
            sLogger.error(key,msg,obj);
        }
    }

    /**
     * error 等级 log
     * @param key TAG
     * @param msg log content
     */
    public static void error(Object key, String msg) {
        if(sLogger != null){
            sLogger.error(key,msg);
        }
    }

    /**
     * error 等级 log, print stack trace
     * @param key TAG
     * @param thr ex log
     */
    public static void error(Object key, Throwable thr) {
        if(sLogger != null){
            sLogger.error(key,thr);
        }
    }

    /**
     * error 等级 log
     * @param msg log content
     */
    public static void error(String msg) {
        if(sLogger != null){
            sLogger.error(msg);
        }
    }

    /**
     * error 等级 log, print stack trace
     * @param msg log content
     * @param thr ex log
     */
    public static void error(String msg, Throwable thr) {
        if(sLogger != null){
            sLogger.error(msg,thr);
        }
    }

    /**
     * The level is passed through unchanged; its range is whatever the installed logger accepts.
     */
    public static void beautyKitLog(int level, String msg) {
        if(sLogger != null){
            sLogger.beautyKitLog(level,msg);
        }
    }
}
