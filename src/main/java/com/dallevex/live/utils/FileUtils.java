package com.dallevex.live.utils;

import android.text.TextUtils;

import java.io.File;

/**
 * File helpers of the live kits.
 */
public class FileUtils {

    public static boolean isExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * Deletes a file, or a directory with everything in it. Returns false when something could
     * not be deleted.
     */
    public static boolean removeDirOrFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        boolean ok = true;
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    ok &= removeDirOrFile(child);
                }
            }
        }
        return file.delete() && ok;
    }
}
