/*
 * Works out a log directory for the app and creates it on disk. Candidates are tried in order: the
 * app's external files directory when external storage is mounted, then the SECONDARY_STORAGE
 * environment variable, and finally the app-private StreamApp directory. The chosen path is cached
 * in a static field and returned on every later call.
 */
package com.dallevex.nimogameassist.impl;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.dallevex.nimo.base.NiMoAppApi;

import java.io.File;

public class LogPathResolver {

    private static String cachedLogPath;

    public static String getLogPath() {
        return resolveLogPath(NiMoAppApi.application);
    }

    public static String resolveLogPath(Context context) {
        String dir = "";
        // Once a path is cached, later calls return it without touching storage, so only the first
        // call's context is used.
        if (cachedLogPath == null) {
            try {
                if (!new File(dir).exists()) {
                    dir = null;
                }
                if (TextUtils.isEmpty(dir)
                        && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    dir = context.getExternalFilesDir(dir).getAbsolutePath();
                    if (!new File(dir).exists()) {
                        dir = null;
                    }
                }
                if (TextUtils.isEmpty(dir)) {
                    dir = System.getenv("SECONDARY_STORAGE");
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            try {
                if (TextUtils.isEmpty(dir)) {
                    dir = context.getDir("StreamApp", Context.MODE_PRIVATE).getAbsolutePath();
                } else {
                    // Under external or secondary storage a StreamApp subfolder is added, so an
                    // external files dir /x/files gives /x/files/StreamApp/log.
                    dir += "/StreamApp";
                }
                dir += "/log";
                File dirFile = new File(dir);
                if (!dirFile.exists()) {
                    dirFile.mkdirs();
                } else if (dirFile.isFile()) {
                    dirFile.delete();
                    dirFile = new File(dir);
                    dirFile.mkdirs();
                }
            } catch (Exception e) {
            }
            // The path is cached even if directory creation threw above, so it is not resolved
            // again.
            cachedLogPath = dir;
        }
        return cachedLogPath;
    }
}
