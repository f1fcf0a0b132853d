/*
 * Chooses and caches one storage directory: the external cache directory when external storage is
 * mounted, otherwise the internal files directory, settled on the first getCacheDir call.
 */
package common;

import android.os.Environment;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.utils.LogUtil;

import java.io.File;

/**
 * 文件工具类
 */
public class StorageUtil {
    /**
     * Once set it is returned as is, so a later mount or unmount does not change the directory.
     */
    private static File cacheDir;

    public static File getCacheDir() {
        if (cacheDir == null) {
            if (!isExternalStorageMounted()) {
                cacheDir = NiMoAppApi.getApplication().getFilesDir();
            } else {
                cacheDir = NiMoAppApi.getApplication().getExternalCacheDir();
            }
        }
        return cacheDir;
    }

    /**
     * 检测是否有外部存储
     */
    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // We can read and write the media
            return true;
        } else {
            LogUtil.e("FileUtil", "ExternalStorage not mounted");
            return false;
        }
    }
}
