/*
 * Manages download temp files under a fixed folder in the downloader cache directory. It also
 * copies files and checks a file's MD5 against an expected value, passing the I/O and hashing to
 * ReactIoUtils.
 */
package com.velvator.android.comet.downloader.extension.utils;

import android.text.TextUtils;

import com.velvator.android.comet.RepoLog;
import com.velvator.android.comet.downloader.extension.DownloaderFileProvider;
import com.velvator.android.comet.legacy.ReactIoUtils;

import java.io.File;
import java.util.UUID;

public class FileUtils {

    private static final String TAG               = "FileUtils";

    private static final String CACHE_TEMP_DIR = "comet_downloaderTemp";

    /**
     * Creates the folder on first use; if creation fails it only logs, and the returned File may
     * not exist.
     */
    private static File getDownloadCacheDir() {
        File cacheDir = new File(DownloaderFileProvider.getCacheDir() + File.separator + CACHE_TEMP_DIR);
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            RepoLog.e(TAG, "temp dir can not be created");
        }
        return cacheDir;
    }

    /**
     * Builds a path with a random UUID name only; no file is created on disk.
     */
    public static File generateTemporaryFile() {
        File file = new File(getDownloadCacheDir(), UUID.randomUUID().toString());
        return file;
    }

    public static boolean copy(File src, File dst) {
        return ReactIoUtils.copy(src.getAbsolutePath(), dst.getAbsolutePath());
    }

    /**
     * Returns false when either hash is null or empty; the match is exact, so the expected value
     * must be lowercase hex to equal what getMD5 produces.
     */
    public static boolean checkMd5(File file, String md5) {
        String _md5 = ReactIoUtils.getMD5(file);
        if (TextUtils.isEmpty(_md5) || TextUtils.isEmpty(md5)) {
            RepoLog.e(TAG, "check md5 failed,_md5=%s,md5=%s",
                     _md5 == null ? "null" : _md5, md5 == null ? "null" : md5);
            return false;
        }
        if (!md5.equals(_md5)) {
            RepoLog.e(TAG, "check md5 failed,not equal,_md5=%s,md5=%s", _md5, md5);
            return false;
        }
        return true;
    }
}
