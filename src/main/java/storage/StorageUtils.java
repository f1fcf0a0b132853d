/*
 * Picks a cache directory for the app, preferring external storage when it is mounted and write
 * permission is granted, and falling back to the internal cache otherwise. getCacheDir checks both
 * conditions, asks resolveExternalCacheDir for an external path, and uses context.getCacheDir
 * whenever that yields null. The class is an eagerly created singleton that holds no state.
 */
package storage;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.dallevex.mtp.crashreport.CrashReportLog;

import java.io.File;

public class StorageUtils {
    private static StorageUtils instance = new StorageUtils();

    private StorageUtils() {

    }

    /**
     * 读取外部存储的Cache路径
     */
    private File resolveExternalCacheDir(Context context) {

        // When the context reports no external cache dir, or it doesn't exist, the path
        // Android/data/<package>/cache under the external storage root is built by hand and
        // created if missing; if mkdirs fails, null is returned and the caller falls back to
        // internal cache.
        if (context.getExternalCacheDir() == null || !context.getExternalCacheDir().exists()) {
            File file = Environment.getExternalStorageDirectory();
            File temp = new File(file, "Android");
            temp = new File(temp, "data");
            temp = new File(temp, context.getPackageName());
            temp = new File(temp, "cache");
            if (!temp.exists()) {
                if (!temp.mkdirs()) {
                    return null;
                }
            }
            return temp;
        }
        return context.getExternalCacheDir();
    }

    /**
     * 判断WRITE_EXTERNAL_STORAGE权限
     */
    private boolean hasStoragePermission(Context context) {
        int perm = context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    public static StorageUtils getInstance() {
        return instance;
    }

    /**
     * 获取缓存路径
     */
    public File getCacheDir(Context context) {
        if (context == null) {
            return null;
        }
        File file = null;
        // "mounted" is the value of Environment.MEDIA_MOUNTED, the state in which external storage
        // can be read and written.
        final String ABSMOUNT = "mounted";
        final String state = Environment.getExternalStorageState();
        final boolean isHaveMounted = ABSMOUNT.equals(state);
        final boolean isHavePermission = hasStoragePermission(context);
        CrashReportLog.debug("StorageUtils", "getCacheDir | isHaveMounted = " + isHaveMounted + "      isHavePermission = " + isHavePermission);
        if (isHaveMounted && isHavePermission) {
            file = resolveExternalCacheDir(context);
        }
        // Reached both when storage or permission is missing and when resolving the external
        // directory failed.
        if (file == null) {
            return context.getCacheDir();
        }
        return file;
    }
}
