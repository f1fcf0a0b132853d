/*
 * Works out the app's log directory once and caches it in a static field, then lists the log files
 * in that directory and deletes feedback zip files from it on a background thread. The lookup
 * tries external files storage, then the SECONDARY_STORAGE environment variable, and finally a
 * private app directory, and always appends "/log". A separate helper builds and creates a "NiMo"
 * cache directory under either internal cache or external downloads storage.
 */
package com.dallevex.nimo.mine.personal.utils.upload;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class NiMoLogUtils {
    private static final String TAG = "NiMoLogUtils";
    /**
     * Filled on the first getNiMoLogPath call and never cleared, so later calls ignore the context
     * they are given.
     */
    private static String nimoLogPath;

    public static String getNiMoLogPath() {
        return getNiMoLogPath(ComponentFeatureManager.getContext());
    }

    public static String getNiMoLogPath(Context context) {
        if (nimoLogPath == null) {
            String logPath = "";
            try {
                if (!new File("").exists()) {
                    logPath = null;
                }
                // 判断内置Sdcard是否插入
                if (TextUtils.isEmpty(logPath) && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    logPath = context.getExternalFilesDir(logPath).getAbsolutePath();
                    // If the external files dir is not on disk, logPath is reset to null so the
                    // SECONDARY_STORAGE fallback is tried next.
                    if (!new File(logPath).exists()) {
                        logPath = null;
                    }
                }
                // 若是前两个方式都没有外置sdcard,从系统配置中获取一个sdcard路径
                if (TextUtils.isEmpty(logPath)) {
                    // The variable may be unset and give null, which falls through to the private
                    // directory below.
                    logPath = System.getenv("SECONDARY_STORAGE");
                }
            } catch (Throwable t) {
                // Any Throwable here, such as getExternalFilesDir returning null, is printed and
                // the path found so far is kept.
                t.printStackTrace();
            }
            try {
                // 若是前面的方法都没有获取到Sdcard路径，就直接使用应用私有目录
                logPath = TextUtils.isEmpty(logPath) ? context.getDir("Nimo", 0).getAbsolutePath() : logPath + "/Nimo";

                logPath = logPath + "/log";
                File logDir = new File(logPath);
                // If a plain file sits at the log path, it is deleted and the directory is created
                // in its place.
                if (!logDir.exists()) {
                    logDir.mkdirs();

                } else if (logDir.isFile()) {
                    // 同名文件先删除
                    logDir.delete();
                    // 并且文件夹创建
                    File filepath = new File(logPath);
                    filepath.mkdirs();
                }
            } catch (Exception e) {
                // 忽略
            }
            // The path is cached even if creating the directory failed.
            nimoLogPath = logPath;
        }
        return nimoLogPath;
    }

    /**
     * 获取当前日志文件列表
     *
     * @return 日志文件列表
     */
    public static List<String> getLogFileList() {
        List<String> logFileList = new ArrayList<>();
        String path = getNiMoLogPath();
        File file = new File(path);
        if (file.exists() && file.isDirectory()) {
            // Only direct children are checked; subdirectories and every .zip file are skipped.
            for (File f : file.listFiles()) {
                if (f.isFile() && !f.getName().endsWith(".zip")) {
                    logFileList.add(f.getAbsolutePath());
                }
            }
        }
        return logFileList;
    }

    /**
     * 获取缓存目录：isSystem 为 true 时使用内部缓存目录，否则使用外部下载目录
     */
    public static String getRealtimeCachePath(boolean isSystem) {
        String path = "NiMo";
        File dir = null;
        if (isSystem) {
            dir = new File(ComponentFeatureManager.getApplicationContext().getCacheDir(), "NiMo");
        } else {
            // This branch uses the app's external downloads dir, so the result depends on external
            // storage.
            dir = new File(ComponentFeatureManager.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "NiMo");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        path = dir.getAbsolutePath();

        if(TextUtils.isEmpty(path)) path = "NiMo";

        // Logged on every call, because the directory is re-checked and created each time.
        LogUtil.i(TAG, "Current NiMo RealtimeCachePath:%s", path);

        return path;
    }


    public static void deleteFeedBackLog() {
        // The deletion runs on the io scheduler and returns at once, so files may still exist when
        // the caller continues.
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                try {
                    File file = new File(getNiMoLogPath());
                    if (file.exists() && file.isDirectory()) {
                        for (File f : file.listFiles()) {
                            // Only files ending in "logsZip.zip" are removed; other log files and
                            // other zips stay.
                            if (isFeedbackFile(f)) {
                                f.delete();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    private static boolean isFeedbackFile(File f) {
        return f.isFile() && f.getName().endsWith("logsZip.zip");
    }
}
