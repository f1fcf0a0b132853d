/*
 * Resolves on-disk locations for downloaded bundles and assets under one root directory, creating
 * folders as needed. The root comes from setRootPath or, on first use, from the app's external
 * files directory plus a sandbox subfolder, and is cached in a static field. Bundle files sit
 * directly in the root, assets in its assets subfolder, and removeRootDir empties the root but
 * keeps it.
 */
package com.dallevex.hybrid.react.utils;

import android.os.Environment;
import android.text.TextUtils;

import com.dallevex.hybrid.react.HYReact;
import com.dallevex.hybrid.react.ReactLog;

import java.io.File;
import java.util.Locale;

public final class ReactCommon {

    private static final String TAG = "ReactCommon";

    private static String sRootPath;

    private static String defaultRootPath() {
        String package_name = HYReact.getApplication().getPackageName();
        File external_dir = HYReact.getApplication().getExternalFilesDir(null);
        String root_path;
        if (null == external_dir) {
            ReactLog.error(TAG, "app external file dir is unusable");
            // getExternalFilesDir returns null when shared storage is unavailable; the fallback
            // builds the external storage path plus the package name by hand.
            root_path = String.format(Locale.US, "%s/%s", Environment.getExternalStorageDirectory().getAbsolutePath(), package_name);
        } else {
            root_path = external_dir.getAbsolutePath();
        }

        File dir = new File(String.format("%s/%s", root_path, "/sandbox"));
        try {
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    ReactLog.error(TAG, "can not create sandbox dir");
                }
            }
        } catch (Exception e) {
            ReactLog.error(TAG, "can not create sandbox dir", e);
        }
        // The path is returned even when mkdirs failed, so callers may receive a directory that
        // does not exist.
        return dir.getAbsolutePath();
    }

    public static String getAssetFilePath(String _downUrlString) {
        if (TextUtils.isEmpty(_downUrlString)) {
            ReactLog.error(TAG, "asset download url can not be null");
            return null;
        }

        // split drops trailing empty strings, so a URL ending in a slash yields the segment before
        // it, and a query string stays part of the name.
        String[] paths = _downUrlString.split("/");
        String filename = null;
        if (paths.length > 0) {
            filename = paths[paths.length - 1];
        }
        if (TextUtils.isEmpty(filename)) {
            ReactLog.error(TAG, "can not find asset zip name in download url");
            return null;
        }
        return String.format("%s/%s", getAssetPath(), filename);
    }

    public static String getAssetFileUnzipPath(String zipFileName, String dirName) {
        // zipFileName must be non-null; e.g. kiwi-home.zip with dirName x gives the assets path
        // plus x/home.zip.
        String name = zipFileName.startsWith("kiwi-") ? zipFileName.substring("kiwi-".length()) : zipFileName;
        return String.format("%s/%s/%s", getAssetPath(), dirName, name);
    }

    public static String getAssetPath() {
        File dir = new File(String.format("%s/%s", getSandboxPath(), "assets"));
        try {
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    ReactLog.error(TAG, "can not create sandbox/assets dir");
                }
            }
        } catch (Exception e) {
            ReactLog.error(TAG, "can not create sandbox/assets dir", e);
        }
        return dir.getAbsolutePath();
    }

    private static String getRootPath() {
        if (TextUtils.isEmpty(sRootPath)) {
            sRootPath = defaultRootPath();
        }
        return sRootPath;
    }

    private static String getSandboxPath() {
        return getRootPath();
    }

    public static String getTempAssetDownloadFile(String bundle, String version) {
        // The current time in milliseconds is appended, e.g. home_3_<millis>.zip, so calls in
        // different milliseconds get different names.
        return localBundleFilePath(String.format("%s_%s_%s.zip", bundle, version, "" + System.currentTimeMillis()));
    }

    public static String getTempBundleDownloadFile(String bundle, String version) {
        return localBundleFilePath(String.format("%s_%s_%s.bundle", bundle, version, "" + System.currentTimeMillis()));
    }

    private static String localBundleFilePath(String filename) {
        File file = new File(getRootPath(), filename);
        // The parent is the root itself, so this recreates the root if it has been removed.
        if (!file.getParentFile().exists()) {
            if (!file.getParentFile().mkdirs()) {
                ReactLog.error(TAG, "can not create dir %s", file.getAbsolutePath());
            }
        }
        return file.getAbsolutePath();
    }

    public static String localBundlePathForModule(String module, String bundle) {
        // Unlike the temporary names, this one has no timestamp, so the same module and bundle map
        // to the same file under a given root.
        return localBundleFilePath(String.format("%s_%s.bundle", module, bundle));
    }

    public static boolean removeRootDir() {
        File dir = new File(getRootPath());
        try {
            if (dir.isDirectory()) {
                String[] children = dir.list();
                // dir.list returns null on an I/O error; that case and an empty root are skipped.
                if (null != children && children.length != 0) {
                    for (String filename : children) {
                        if (!ReactIoUtils.removeFileOrDir(new File(dir, filename))) {
                            ReactLog.error(TAG, "remove %s failed", filename);
                        }
                    }
                }
            }
            // True even when some children could not be removed; only an exception gives false.
            return true;
        } catch (Exception e) {
            ReactLog.error(TAG, "removeRootDir error\n%s", e);
            return false;
        }
    }

    /**
     * 设置rn bundle根目录
     *
     * @param path rn基目录
     */
    public static void setRootPath(String path) {
        File dir = new File(path);
        try {
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    ReactLog.error(TAG, "can not create root dir");
                    // This throw is caught by the handler below and rethrown wrapped, so callers
                    // see an IllegalArgumentException either way.
                    throw new IllegalArgumentException("can not create root dir " + path);
                }
            }
        } catch (Exception e) {
            ReactLog.error(TAG, "can not create root dir", e);
            throw new IllegalArgumentException("can not create root dir " + path, e);
        }
        // getPath keeps the path as given, relative or absolute, and it replaces any root chosen
        // earlier for every later lookup.
        sRootPath = dir.getPath();
    }

}
