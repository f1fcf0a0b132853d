/*
 * Process-wide logging front end: static level methods (i, d, w, v, e) forward to a lazily created
 * singleton, which echoes untyped messages through an Android logger and routes typed messages to
 * writers kept in a map keyed by the type constants. init rebuilds this state. It destroys every
 * registered writer, resolves a per-user log directory, deletes zip files and files older than
 * three days there, then creates and registers an XLogger under XLOG_LOG and marks the manager
 * initialized. Once that XLogger exists, typed calls with any type up to XLOG_LOG go to it instead
 * of the map.
 */
package com.dallevex.nimogameassist.common.log;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class LogManager {

    /**
     * Type keys for logsMap. ANROID_LOG is answered by the androidLog field rather than the map,
     * and every constant here is at most XLOG_LOG, which logForType uses as its cut-off for
     * XLogger routing.
     */
    public static final int ANROID_LOG = 1;
    public static final int REPORT_TAF_LOG = 2;
    public static final int WEBSOCKET_LOG = 3;
    public static final int RTMP_LOG = 4;
    public static final int SHOW_BEAUTY_CAMERA_LOG = 5;
    public static final int SHOW_GROUND_LOG = 6;
    public static final int EXCEPTION_LOG = 7;
    public static final int AGORA_RTC_LOG = 8;
    public static final int HUYA_LOG = 9;
    public static final int XLOG_LOG = 10;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile LogManager mLogManager;

    /**
     * Plain HashMap with no locking. Registering over an existing type destroys the writer it
     * replaces.
     */
    private Map<Integer, ILog> logsMap = new HashMap<>();

    private boolean isInit = false;

    private String logDir;
    private com.dallevex.nimogameassist.common.log.XLogger mXLogger;

    private ILog androidLog;

    /**
     * Three days in milliseconds: 3*24*60*60*1000 = 259,200,000. Files under the log directory
     * last modified longer ago are deleted during init.
     */
    private static final long SAVE_TIME = 3*24*60*60*1000L;

    /**
     * When true, every untyped call, and each typed call not taken by XLogger, is also echoed
     * through androidLog.
     */
    public static boolean isShowAndroidLog = true;

    /**
     * Order matters: destory first destroys and clears every registered writer, so re-initializing
     * for another user does not keep the previous writers; initLog then builds new ones for this
     * user's directory.
     */
    public static void init(Context context, String userId) {
        LogManager.getInstance().destory();
        LogManager.getInstance().initLog(getDirPath(context, userId));
    }

    public static boolean isInit() {
        return getInstance().isInit;
    }

    /**
     * Tries locations in turn. A starting path that does not exist becomes null, then the app's
     * external files directory is tried while storage is mounted, then the SECONDARY_STORAGE
     * environment variable. If nothing is found, an app-private directory named after userId is
     * used; otherwise userId is appended as a subfolder. Either way "/log" is appended, so
     * external dir X with user 42 gives X/42/log.
     */
    public static String getDirPath(Context context, String userId) {
        String logDir = "";

        try {
            if (!new File(logDir).exists()) {
                logDir = null;
            }

            if (TextUtils.isEmpty(logDir) && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // If getExternalFilesDir returns null, getAbsolutePath throws before the
                // assignment. The catch below swallows it and logDir stays empty, so the private
                // directory is used.
                logDir = context.getExternalFilesDir(logDir).getAbsolutePath();
                File externalDir = new File(logDir);
                if (!externalDir.exists()) {
                    logDir = null;
                }
            }

            if (TextUtils.isEmpty(logDir)) {
                logDir = System.getenv("SECONDARY_STORAGE");
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(logDir)) {
            logDir = context.getDir(userId, Context.MODE_PRIVATE).getAbsolutePath();
        } else {
            logDir = logDir + "/" + userId;
        }
        logDir += "/log";
        return logDir;
    }

    /**
     * androidLog is created once here and never placed in logsMap, so clearAllLog never destroys
     * it.
     */
    private LogManager() {
        androidLog = new AndroidLog();
    }

    public static LogManager getInstance() {
        if (mLogManager == null) {
            synchronized (LogManager.class) {
                if (mLogManager == null) {
                    mLogManager = new LogManager();
                }
            }
        }
        return mLogManager;
    }

    /**
     * Untyped levels only reach androidLog, and only while isShowAndroidLog is true; nothing is
     * written to a file.
     */
    public static void i(String tag, Object i) {
        LogManager.getInstance().log("I", tag, i);
    }

    public static void i(Object i) {
        LogManager.getInstance().log("I", null, i);
    }

    public static void d(String tag, Object d) {
        LogManager.getInstance().log("D", tag, d);
    }

    public static void d(Object d) {
        LogManager.getInstance().log("D", null, d);
    }

    public static void w(String tag, Object w) {
        LogManager.getInstance().log("W", tag, w);
    }

    public static void w(Object w) {
        LogManager.getInstance().log("W", null, w);
    }

    public static void v(String tag, Object v) {
        LogManager.getInstance().log("V", tag, v);
    }

    public static void v(Object v) {
        LogManager.getInstance().log("V", null, v);
    }

    public static void e(String tag, Object e) {
        LogManager.getInstance().log("E", tag, e);
    }

    public static void e(Object e) {
        LogManager.getInstance().log("E", null, e);
    }

    /**
     * Typed variants go through logForType. The tag-less forms pass a null tag, which makes a map
     * writer be called through warn instead of logWithTag.
     */
    public static void i(int type, String tag, Object i) {
        LogManager.getInstance().logForType(type, "I", tag, i);
    }

    public static void i(int type, Object i) {
        LogManager.getInstance().logForType(type, "I", null, i);
    }

    public static void d(int type, String tag, Object d) {
        LogManager.getInstance().logForType(type, "D", tag, d);
    }

    public static void d(int type, Object d) {
        LogManager.getInstance().logForType(type, "D", null, d);
    }

    public static void w(int type, String tag, Object w) {
        LogManager.getInstance().logForType(type, "W", tag, w);
    }

    public static void w(int type, Object w) {
        LogManager.getInstance().logForType(type, "W", null, w);
    }

    public static void v(int type, String tag, Object v) {
        LogManager.getInstance().logForType(type, "V", tag, v);
    }

    public static void v(int type, Object v) {
        LogManager.getInstance().logForType(type, "V", null, v);
    }

    public static void e(int type, String tag, Object e) {
        LogManager.getInstance().logForType(type, "E", tag, e);
    }

    public static void e(int type, Object e) {
        LogManager.getInstance().logForType(type, "E", null, e);
    }

    public static String objectForString(Object log) {
        return BaseLog.objectForString(log);
    }

    /**
     * ANROID_LOG returns the shared androidLog; any other type returns the registered writer, or
     * null if none.
     */
    public static ILog getLog(int type) {
        return LogManager.getInstance().getLogForType(type);
    }

    /**
     * Replaces any writer already registered for the type and destroys the old one, including the
     * XLogger when the type is XLOG_LOG.
     */
    public static void registerILog(int type, ILog log){
        LogManager.getInstance().registerLog(type, log);
    }

    /**
     * Deletes only direct child files ending in .zip; subdirectories are not entered. A null or
     * empty path, a missing path or a non-directory leaves everything untouched.
     */
    private void checkDelZip(final String path) {
          if (path == null || path.length() <=0)
              return;
          File dir = new File(path);
          if (dir.exists() && dir.isDirectory()){
              File[] files = dir.listFiles();
              if (files != null) {
                  for(File f: files) {
                      if (f.exists() && f.isFile() && f.getName().endsWith(".zip")){
                          f.delete();
                      }
                  }
              }
          }
    }

    private ILog getLogForType(int type) {
        if (type ==ANROID_LOG) {
            return this.androidLog;
        } else {
            return logsMap.containsKey(type) ? logsMap.get(type) : null;
        }
    }


    /**
     * Once XLogger exists, every type at or below XLOG_LOG goes to it and returns without an
     * Android echo; RTMP_LOG (4) after init, for example, ends at XLogger. Otherwise a writer
     * registered for the type gets the message prefixed with its getTag(). The message, prefixed
     * if a writer matched, is then echoed to androidLog when isShowAndroidLog is set. Before init,
     * logsMap is empty, so such calls only echo.
     */
    private void logForType(int type, String level, String tag, Object log) {

        if (type <= XLOG_LOG && mXLogger != null) {
            mXLogger.level(level, tag, log);
            return;
        }
        ILog type_log = logsMap.get(type);
        if (type_log != null) {
            String identification = null;
            if (type_log != null) {
                identification = type_log.getTag();
            }

            // A writer tag of [X] and a message of hello give [X]hello.
            if (identification != null) {
                log = identification + log;
            }
            log(type_log, level, tag, log);
        }
        if (isShowAndroidLog){
            androidLog.logWithTag(level, tag, log);
        }
    }

    private void log(String level, String tag, Object log) {
        if (isShowAndroidLog){
            androidLog.logWithTag(level, tag, log);
        }
    }

    /**
     * A non-null tag uses logWithTag; a null tag hands the level and message to warn.
     */
    private void log(ILog type, String level, String tag, Object log) {
        if (tag != null) {
            type.logWithTag(level, tag, log);
        } else {
            type.warn(level, log);
        }
    }

    /**
     * Cleanup runs before the new logger is created. Zip files are removed from the parent folder,
     * which is the user folder, and from the log folder itself; then every file anywhere under the
     * log folder older than SAVE_TIME is removed. XLogger is built and registered after that, and
     * isInit is set last.
     */
    private void initLog(String logDir) {

        this.logDir = logDir;
        File file = new File(this.logDir);

        if (file.getParentFile() != null){
            checkDelZip(file.getParentFile().getAbsolutePath());
        }
        checkDelZip(this.logDir);

        checkDelOutDayLogFile(this.logDir);

        mXLogger = new com.dallevex.nimogameassist.common.log.XLogger(logDir);
        registerLog(XLOG_LOG, mXLogger);

        isInit = true;
    }

    private void checkDelOutDayLogFile(String dir) {
        if (TextUtils.isEmpty(dir)){
            return;
        }
        File file = new File(dir);

        delFile(file);
    }

    /**
     * Recurses into directories but deletes only files, so emptied directories remain. A file
     * modified four days ago has an age of 345,600,000 ms, which exceeds 259,200,000, so it is
     * deleted. A directory whose listing returns null is skipped.
     */
    private void delFile(File file) {
        if (file != null && file.exists()){
            if (file.isDirectory()){
                File[] files = file.listFiles();
                if (files == null)
                    return;
                for(File f: files) {
                    delFile(f);
                }
            } else {
                long time = System.currentTimeMillis() - file.lastModified();
                if (time > SAVE_TIME){
                    file.delete();
                }
            }
        }
    }

    /**
     * Null until initLog has run.
     */
    public String getLogDir() {
        return logDir;
    }

    private void onDestory() {

    }

    private void registerLog(int type, ILog log) {
        ILog old = logsMap.get(type);
        if (old != null) {
            old.destory();
        }
        logsMap.put(type, log);
    }

    private void unregisterLog(int type) {
        ILog log = logsMap.get(type);
        if (log != null) {
            log.destory();
        }
        logsMap.remove(type);
    }

    /**
     * Returns the live map, not a copy, so changes made by a caller alter routing.
     */
    public Map<Integer, ILog> getAllLog() {
        return logsMap;
    }

    /**
     * Destroys each non-null writer, then empties the map; androidLog is not touched.
     */
    private void clearAllLog() {
        Collection<ILog> logs = logsMap.values();
        for (ILog log : logs) {
            if (log != null) {
                log.destory();
            }
        }
        logsMap.clear();
    }

    /**
     * Destroys and clears every registered writer, and can be called without init.
     */
    public static void destory() {
        Log.e("aa","------xyz--------app LogManager destory");
        LogManager.getInstance().clearAllLog();
        LogManager.getInstance().onDestory();
    }


}
