/*
 * Counts .mp4 files under a folder on external storage. getVideoNumFromPath resolves the folder
 * and logs the result, and getVideoNum walks it recursively, adding one for each matching file.
 */
package com.duowan.live.anchor.uploadvideo.helper;

import android.os.Environment;

import com.duowan.auk.util.L;

import java.io.File;

public class GameVideoFileNumHelper {
    private static final String FILE_SUFFIX = ".mp4";

    /**
     * Recursion goes as deep as the folders do. A missing file counts 0, and so does a folder
     * whose listing fails, since listFiles then returns null.
     */
    public static int getVideoNum(File file) {
        if (!file.exists()) {
            return 0;
        }

        if (file.isDirectory()) {
            int count = 0;
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File sub : files) {
                    count += getVideoNum(sub);
                }
            }
            return count;
        } else {
            // The suffix check is case-sensitive, so "clip.MP4" is not counted.
            if (file.getName().endsWith(FILE_SUFFIX)) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    public static int getVideoNumFromPath(String path) {
        File storage = Environment.getExternalStorageDirectory();
        // The path is appended as it is, so it must start with a separator: "/Movies" gives
        // <storage root>/Movies.
        File file = new File(storage.getAbsolutePath() + path);

        L.debug("GameVideoFileNumHelper", "getVideoNumFromPath storage %s,file %s", storage.getAbsolutePath(), file.getAbsolutePath());

        if (file.exists()) {
            int count = getVideoNum(file);
            L.info("GameVideoFileNumHelper", "path %s num %d", path, count);
            return count;
        }

        return 0;
    }
}
