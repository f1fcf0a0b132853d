/*
 * Forwards each level method to the KLog wrapper after converting the message with
 * BaseLog.objectForString. It reports the log directory it was given as both its file path and its
 * directory path. Construction calls checkDelFile on that directory, and getSaveTime reports a
 * three-day retention.
 */
package com.dallevex.nimogameassist.common.log;

import com.dallevex.mtp.logwrapper.KLog;

public class XLogger extends BaseLog {

    private String mFileDirPath;
    private String mFilePath;

    /**
     * 259,200,000 ms, the same three days LogManager uses.
     */
    private static final long SAVE_TIME = 3*24*60*60*1000L;

    XLogger(String logDir) {
        super();
        this.mFileDirPath = logDir;
        checkDelFile(logDir, true);
    }

    @Override
    public void i(String tag, Object i) {
        KLog.info(tag,BaseLog.objectForString(i));
    }

    @Override
    public void d(String tag, Object d) {
        KLog.debug(tag, BaseLog.objectForString(d));
    }

    @Override
    public void w(String tag, Object w) {
        KLog.warn(tag, BaseLog.objectForString(w));
    }

    @Override
    public void v(String tag, Object v) {
        KLog.verbose(tag, BaseLog.objectForString(v));
    }

    @Override
    public void e(String tag, Object e) {
        KLog.error(tag, BaseLog.objectForString(e));
    }

    @Override
    public String getFilePath() {
        // Falls back to an empty string when no directory was given, whereas getFileDirPath can
        // return null.
        return mFileDirPath == null ? "" : mFileDirPath;
    }

    @Override
    public String getFileDirPath() {
        return this.mFileDirPath;
    }

    @Override
    public String getContentIdentification() {
        return "";
    }

    @Override
    public long getSaveTime() {
        return SAVE_TIME;
    }
}
