/*
 * Adapts the LogApi interface to the static Logger2 logger by forwarding every call, with the same
 * arguments in the same order, to the Logger2 method of the same name. Five overload families are
 * covered for each level: message only, tag and message, tag and message with format arguments,
 * tag and message with a throwable, and tag with a throwable. Flushing, level checks and
 * uncaught-exception handling are forwarded the same way. No filtering, formatting or buffering
 * happens here; all of it is Logger2's.
 */
package app.log2;

import com.dallevex.mtp.api.LogApi;

/**
 * Has no fields, so every instance behaves the same and the class adds nothing between caller and
 * Logger2.
 */
public class DefaultLogApi implements LogApi {
    @Override
    public void verbose(String msg) {
        Logger2.verbose(msg);
    }

    @Override
    public void debug(String msg) {
        Logger2.debug(msg);
    }

    @Override
    public void info(String msg) {
        Logger2.info(msg);
    }

    @Override
    public void warn(String msg) {
        Logger2.warn(msg);
    }

    @Override
    public void error(String msg) {
        Logger2.error(msg);
    }

    @Override
    public void fatal(String msg) {
        Logger2.fatal(msg);
    }

    /**
     * Any buffering lives in Logger2, so flushing is passed straight through.
     */
    @Override
    public void flushToDisk() {
        Logger2.flushToDisk();
    }

    /**
     * The answer comes wholly from Logger2; the meaning of each integer level is defined there,
     * not here.
     */
    @Override
    public boolean isLogLevelEnabled(int level) {
        return Logger2.isLogLevelEnabled(level);
    }

    /**
     * The throwable is handed over as is; what gets recorded, and whether anything is rethrown, is
     * decided by Logger2.
     */
    @Override
    public void uncaughtException(Throwable ex) {
        Logger2.uncaughtException(ex);
    }

    /**
     * Tagged overloads take the tag as an Object and pass it on untouched; Logger2 decides how a
     * tag is turned into text.
     */
    @Override
    public void verbose(Object tag, String msg) {
        Logger2.verbose(tag,msg);
    }

    @Override
    public void debug(Object tag, String msg) {
        Logger2.debug(tag,msg);
    }

    @Override
    public void info(Object tag, String msg) {
        Logger2.info(tag,msg);
    }

    @Override
    public void warn(Object tag, String msg) {
        Logger2.warn(tag,msg);
    }

    @Override
    public void error(Object tag, String msg) {
        Logger2.error(tag,msg);
    }

    @Override
    public void fatal(Object tag, String msg) {
        Logger2.fatal(tag,msg);
    }

    /**
     * The objs array is passed on as it came in; combining msg with objs is left to Logger2.
     */
    @Override
    public void verbose(Object tag, String msg, Object... objs) {
        Logger2.verbose(tag,msg,objs);
    }

    @Override
    public void debug(Object tag, String msg, Object... objs) {
        Logger2.debug(tag,msg,objs);
    }

    @Override
    public void info(Object tag, String msg, Object... objs) {
        Logger2.info(tag,msg,objs);
    }

    @Override
    public void warn(Object tag, String msg, Object... objs) {
        Logger2.warn(tag,msg,objs);
    }

    @Override
    public void error(Object tag, String msg, Object... objs) {
        Logger2.error(tag,msg,objs);
    }

    @Override
    public void fatal(Object tag, String msg, Object... objs) {
        Logger2.fatal(tag,msg,objs);
    }

    /**
     * Overloads with a throwable keep the tag, message and throwable order when forwarding.
     */
    @Override
    public void verbose(Object tag, String msg, Throwable tr) {
        Logger2.verbose(tag,msg,tr);
    }

    @Override
    public void debug(Object tag, String msg, Throwable tr) {
        Logger2.debug(tag,msg,tr);
    }

    @Override
    public void info(Object tag, String msg, Throwable tr) {
        Logger2.info(tag,msg,tr);
    }

    @Override
    public void warn(Object tag, String msg, Throwable tr) {
        Logger2.warn(tag,msg,tr);
    }

    @Override
    public void error(Object tag, String msg, Throwable tr) {
        Logger2.error(tag,msg,tr);
    }

    @Override
    public void fatal(Object tag, String msg, Throwable tr) {
        Logger2.fatal(tag,msg,tr);
    }

    /**
     * These overloads supply no message text of their own; only the tag and throwable reach
     * Logger2.
     */
    @Override
    public void verbose(Object tag, Throwable tr) {
        Logger2.verbose(tag,tr);
    }

    @Override
    public void debug(Object tag, Throwable tr) {
        Logger2.debug(tag,tr);
    }

    @Override
    public void info(Object tag, Throwable tr) {
        Logger2.info(tag,tr);
    }

    @Override
    public void warn(Object tag, Throwable tr) {
        Logger2.warn(tag,tr);
    }

    @Override
    public void error(Object tag, Throwable tr) {
        Logger2.error(tag,tr);
    }

    @Override
    public void fatal(Object tag, Throwable tr) {
        Logger2.fatal(tag,tr);
    }
}
