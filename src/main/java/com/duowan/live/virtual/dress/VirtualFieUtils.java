package com.duowan.live.virtual.dress;

import com.duowan.auk.util.L;

import java.io.File;
import java.io.IOException;

/**
 * File helpers of the dress module.
 */
public class VirtualFieUtils {
    private static final String TAG = "VirtualFieUtils";

    /**
     * Creates the file and its parent folders when they do not exist yet.
     */
    public static boolean createFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        if (file.exists()) {
            return true;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            L.error(TAG, "createFile mkdirs failed " + parent);
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            L.error(TAG, "createFile " + e);
            return false;
        }
    }
}
