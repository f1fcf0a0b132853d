/*
 * Holds a single process-wide LogManager that routes messages by an integer channel: a console
 * logger always exists, and after init a FileLog is registered on channel 10. The static helpers
 * either write straight to the console or call log with a channel, level letter, tag and value.
 * init must run before file output happens; until then channel calls fall back to the loggers map
 * and the console. The enabled flag gates only console output.
 */
package log.core;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.dallevex.nimogameassist.common.log.ILog;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LogManager  {

    /**
     * Public and static, so any caller can turn console output off; file output ignores it.
     */
    public static boolean enabled = true;
    private static volatile LogManager instance;
    private String logDir;

    /**
     * Channel number to logger; registerLogger keeps one per channel, and the console logger is
     * not stored here.
     */
    private Map<Integer, ILog> loggers;
    private ILog consoleLog;

    private boolean initialized = false;
    private FileLog fileLog;

    private LogManager() {
        this.loggers = new HashMap();
        this.consoleLog = new LogcatLog();
    }

    public static void warnAt(int at, String tag, Object value) {
        getInstance().log(at, "W", tag, value);
    }


    public static void debugTagged(String tag, Object value) {
        getInstance().writeConsole("D", tag, value);
    }

    private void clearOldLogs(String logDir) {
        if (!TextUtils.isEmpty(logDir)) {
            this.deleteOld(new File(logDir));
        }
    }

    /**
     * Only .zip files directly inside logDir are deleted; subfolders are not entered.
     */
    private void deleteZips(String logDir) {
        if (logDir != null && logDir.length() > 0) {
            File dir = new File(logDir);
            if (dir.exists() && dir.isDirectory()) {
                File[] files = dir.listFiles();
                if (files != null) {
                    for (File f : files) {
                        if (f.exists() && f.isFile() && f.getName().endsWith(".zip")) {
                            f.delete();
                        }
                    }
                }
            }
        }
    }
    private void destroyLoggers() {
        Iterator iterator = this.loggers.values().iterator();

        while(iterator.hasNext()) {
            ILog logger = (ILog)iterator.next();
            if (logger != null) {
                logger.destory();
            }
        }

        this.loggers.clear();
    }


    /**
     * Calls destory on each registered logger and empties the map; fileLog and logDir keep their
     * values.
     */
    public static void destroy() {
        Log.e("aa", "------xyz--------app LogManager destory");
        getInstance().destroyLoggers();
        getInstance().release();
    }
    public static void debugAt(int level, String tag, Object value) {
        getInstance().log(level, "D", tag, value);
    }

    public static void error(Object object) {
        getInstance().writeConsole("E", null, object);
    }




    // 删除过旧的日志
    private void deleteOld(File dir) {
        // Walks the tree recursively and deletes only regular files older than 259200000 ms;
        // directories, even when empty, are kept.
        if (dir != null && dir.exists()) {
            if (!dir.isDirectory()) {
                long RETENTION_MILLIS = 259200000L;
                if (System.currentTimeMillis() - dir.lastModified() > RETENTION_MILLIS) {
                    dir.delete();
                }
            } else {
                File[] files = dir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        this.deleteOld(file);
                    }
                }
            }
        }
    }



    public static void infoAt(int at, Object value) {
        getInstance().log(at, "I", null, value);
    }

    public static void infoTagAt(int at, String tag, Object value) {
        getInstance().log(at, "I", tag, value);
    }


    public static void errorAt(int at, Object value) {
        getInstance().log(at, "E", null, value);
    }

    public static void errorTagAt(int at, String tag, Object value) {
        getInstance().log(at, "E", tag, value);
    }

    // The names the callers use for the channel calls above.
    public static void log(int at, String tag, Object value) {
        infoTagAt(at, tag, value);
    }

    public static void info(int at, String tag, Object value) {
        infoTagAt(at, tag, value);
    }

    public static void infoTag(int at, String tag, Object value) {
        infoTagAt(at, tag, value);
    }

    public static void print(int at, String tag, Object value) {
        infoTagAt(at, tag, value);
    }

    public static void println(int at, String tag, Object value) {
        infoTagAt(at, tag, value);
    }

    public static void error(int at, String tag, Object value) {
        errorTagAt(at, tag, value);
    }

    public static void errorTag(int at, String tag, Object value) {
        errorTagAt(at, tag, value);
    }

    public static void warn(int at, String tag, Object value) {
        warnAt(at, tag, value);
    }

    public static void debugTag(int at, String tag, Object value) {
        debugAt(at, tag, value);
    }

    public static void errorTagged(String tag, Object value) {
        getInstance().writeConsole("E", tag, value);
    }

    // The short forms of the older common.log callers: with a channel they log there, without one
    // to the console.
    public static void i(int at, String tag, Object value) {
        infoTagAt(at, tag, value);
    }

    public static void d(int at, String tag, Object value) {
        debugAt(at, tag, value);
    }

    public static void w(int at, String tag, Object value) {
        warnAt(at, tag, value);
    }

    public static void v(int at, String tag, Object value) {
        getInstance().log(at, "V", tag, value);
    }

    public static void e(int at, String tag, Object value) {
        errorTagAt(at, tag, value);
    }

    public static void i(String tag, Object value) {
        getInstance().writeConsole("I", tag, value);
    }

    public static void d(String tag, Object value) {
        debugTagged(tag, value);
    }

    public static void w(String tag, Object value) {
        getInstance().writeConsole("W", tag, value);
    }

    public static void v(String tag, Object value) {
        getInstance().writeConsole("V", tag, value);
    }

    public static void e(String tag, Object value) {
        errorTagged(tag, value);
    }

    // 获取日志的存储的文件夹
    public static String logDirectory(Context context, String rootDirName) {
        // Tries the app's external files directory when storage is mounted and that directory
        // exists, then the SECONDARY_STORAGE variable, then the private internal directory named
        // rootDirName; exceptions are printed and the code moves on to the fallback after the try.
        String result = "";

        try {
            File f = new File("");
            if (!f.exists()) {
                result = null;
            }

            if (TextUtils.isEmpty(result) && Environment.getExternalStorageState().equals("mounted")) {
                // A null return from getExternalFilesDir throws here, which skips the
                // SECONDARY_STORAGE step.
                result = context.getExternalFilesDir(result).getAbsolutePath();
                f = new File(result);
                if (!f.exists()) {
                    result = null;
                }
            }

            if (TextUtils.isEmpty(result)) {
                result = System.getenv("SECONDARY_STORAGE");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // The internal directory already carries rootDirName, so the name is appended only to
        // external paths; with external /x/files and root game the result is /x/files/game/log.
        if (TextUtils.isEmpty(result)) {
            result = context.getDir(rootDirName, 0).getAbsolutePath();
        } else {
            result = result + "/" + rootDirName;
        }

        result = result + "/log";
        return result;
    }


    /**
     * Order matters: old archives in the parent and in logDir are removed and stale files swept
     * before the FileLog is created and registered on channel 10, which replaces and destroys any
     * logger already there.
     */
    private void setupDir(String logDir) {
        this.logDir = logDir;
        File logDirFile = new File(this.logDir);
        if (logDirFile.getParentFile() != null) {
            this.deleteZips(logDirFile.getParentFile().getAbsolutePath());
        }

        this.deleteZips(this.logDir);
        this.clearOldLogs(this.logDir);
        this.fileLog = new FileLog(logDir);
        this.registerLogger(10, this.fileLog);
        this.initialized = true;
    }

    /**
     * Running init again first tears down the registered loggers, then rebuilds the directory and
     * file log from the resolved path.
     */
    public static void init(Context context, String rootDirName) {
        getInstance().destroy();
        getInstance().setupDir(logDirectory(context, rootDirName));
    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static LogManager getInstance() {
        if (instance == null) {
            synchronized(LogManager.class) {
                if (instance == null) {
                    instance = new LogManager();
                }
            }
        }

        return instance;
    }

    /**
     * Channel 1 always yields the console logger; any other channel yields its registered logger
     * or null.
     */
    private ILog findLogger(int at) {
        if (at == 1) {
            return this.consoleLog;
        } else {
            return this.loggers.containsKey(at) ? this.loggers.get(at) : null;
        }

    }

    private void registerLogger(int at, ILog logger) {
        ILog old = this.loggers.get(at);
        if (old != null) {
            old.destory();
        }

        this.loggers.put(at, logger);
    }

    public static ILog getLogger(int at) {
        return getInstance().findLogger(at);
    }

    /**
     * The logger of a channel as the older callers name it; 10 is the file log, whose
     * getFileDirPath() is the log directory. Null when nothing is registered.
     */
    public static ILog getLog(int at) {
        return getLogger(at);
    }

    public Map<Integer, ILog> getLoggers() {
        return this.loggers;
    }

    private void release() {
    }

    public String getLogDir() {
        return this.logDir;
    }

    // 写入控制台
    private void writeConsole(String level, String tag, Object message) {
        // A null tag makes the console logger derive one from the calling frame.
        if (enabled) {
            this.consoleLog.logWithTag(level, tag, message);
        }

    }

    /**
     * Channels up to 10 go only to the file log once init has run, with no console copy. Other
     * channels, or any channel before init, go to the registered logger if one exists and then to
     * the console when enabled; for example channel 20 with no logger prints on the console only.
     */
    private void log(int at, String level, String tag, Object message) {
        // 首先检测是否可以输出到文件中（编号不大于10的日志都写入文件日志）
        if (at <= 10 && this.fileLog != null) {
            this.fileLog.logWithTag(level, tag, message);
        } else {
            ILog logger = this.loggers.get(at);
            if (null != logger) {
                String prefix = logger.getTag();
                if (null != prefix) {
                    // Concatenating the prefix turns the message into its String form, so both the
                    // logger and the console dump a string rather than the original object.
                    message = prefix + message;
                }

                this.dispatch(logger, level, tag, message);
            }

            if (enabled) {
                this.consoleLog.logWithTag(level, tag, message);
            }

        }
    }


    /**
     * A null tag routes through warn, which takes the tag from the calling frame; the level letter
     * is passed on in both cases.
     */
    private void dispatch(ILog log, String level, String tag, Object message) {
        if (tag != null) {
            log.logWithTag(level, tag, message);
        } else {
            log.warn(level, message);
        }

    }
}
