/*
 * Writes formatted messages through Logger2 and, when created, deletes expired entries directly
 * inside its log directory.
 */
package log.core;

import app.log2.Logger2;

public class FileLog extends BaseLog {

    private String logPath;

    /**
     * Package-private; LogManager creates the instance and passes the log directory.
     */
    FileLog(String logPath) {
        this.logPath = logPath;
        // 进行初始化的时候，清理过期的log，并且默认是3天
        this.clearExpired(logPath, true);
    }

    /**
     * Every output method formats with dump first, so values of any type, including null, arrive
     * as text.
     */
    @Override
    public void verbose(String tag, Object value) {
        String message = dump(value);
        Logger2.info(tag, message);
    }

    @Override
    public void debug(String tag, Object value) {
        String message = dump(value);
        Logger2.error(tag, message);
    }

    @Override
    public void info(String tag, Object value) {
        String message = dump(value);
        Logger2.verbose(tag, message);
    }

    @Override
    public void error(String tag, Object value) {
        String message = dump(value);
        Logger2.debug(tag, message);
    }

    @Override
    public void critical(String tag, Object value) {
        String message = dump(value);
        Logger2.warn(tag, message);
    }

    @Override
    public String getLogPath() {
        return logPath;
    }

    @Override
    public String getTag() {
        return "";
    }

    /**
     * 3 × 24 × 3,600,000 ms; isExpired compares each file's age against this.
     */
    @Override
    public long getRetentionMillis() {
        // 设置日志存储3天的时间
        return 259200000L;
    }
}
