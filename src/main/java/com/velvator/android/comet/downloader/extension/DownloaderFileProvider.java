/*
 * Holds a process-wide cache directory path, checked both when set and when read.
 */
package com.velvator.android.comet.downloader.extension;

/**
 * Downloader FileProvider, you can setCacheDir for the folder you want to storage
 */
public class DownloaderFileProvider {
    private static String sFileCacheDir;

    public static void setCacheDir(String dir) {
        checkCacheDir(dir);
        sFileCacheDir = dir;
    }

    public static String getCacheDir() {
        // Throws until setCacheDir has succeeded, because the field starts null.
        checkCacheDir(sFileCacheDir);
        return sFileCacheDir;
    }

    /**
     * Accepts only non-null paths starting with a slash and not ending with one: /data/cache
     * passes, while /data/cache/ and data/cache throw.
     */
    private static void checkCacheDir(String dir) {
        if (dir == null) {
            throw new IllegalArgumentException("dir can not be null");
        }

        if (!dir.startsWith("/")) {
            throw new IllegalArgumentException("dir can not startsWith \"/\"");
        }

        if (dir.endsWith("/")) {
            throw new IllegalArgumentException("dir must be endsWith \"/\"");
        }
    }
}
