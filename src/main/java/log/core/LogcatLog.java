/*
 * Console logger for LogManager: through logWithTag, E reaches Log.e via debug and W reaches Log.w
 * via critical, while I, D and V are formatted and discarded.
 */
package log.core;

import android.util.Log;

class LogcatLog extends BaseLog {

    /**
     * No cleanup runs here; a zero retention would mark any older file expired.
     */
    @Override
    public long getRetentionMillis() {
        return 0L;
    }

    // 只格式化，不输出到 Logcat
    @Override
    public void verbose(String tag, Object object) {
        dump(object);
    }

    @Override
    public void debug(String tag, Object object) {
        String message = dump(object);
        Log.e(tag, message);
    }

    // 只格式化，不输出到 Logcat
    @Override
    public void info(String tag, Object object) {
        dump(object);
    }

    // 只格式化，不输出到 Logcat
    @Override
    public void error(String tag, Object object) {
        dump(object);
    }

    @Override
    public void critical(String tag, Object object) {
        Log.w(tag, dump(object));
    }


}
