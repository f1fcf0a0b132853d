/*
 * Builds file paths under the app's internal files directory. It uses a subdirectory named at
 * construction, then a per-key subdirectory, and creates each directory on demand whenever a path
 * is asked for. Files are named either by a caller-supplied name or by the MD5 of their URL.
 */
package com.dallevex.live.gesturemagic.base;

import com.duowan.auk.ArkValue;
import com.dallevex.live.utils.cache.MD5;

import java.io.File;
import java.security.NoSuchAlgorithmException;

public class BaseResource {
    private String dirName;

    public BaseResource(String dirName) {
        this.dirName = dirName;
    }

    private String getDirectoryPath() {
        File file = new File(ArkValue.gContext.getFilesDir(), this.dirName);
        if (!file.exists()) {
            // This creates only one level, which is enough because getFilesDir already exists.
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    /**
     * For example, dirName GestureMagicV2 and key 12 give .../files/GestureMagicV2/12, with no
     * trailing separator.
     */
    public String getDirectoryPathByKey(String key) {
        String path = getDirectoryPath() + File.separator + key;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }
        return path;
    }

    /**
     * The fileMd5 argument is not used; the name comes from the URL, so one URL always maps to one
     * path.
     */
    public String getFilePath(String key, String fileMd5, String fileUrl) {
        String directoryPathByKey = getDirectoryPathByKey(key);
        try {
            return directoryPathByKey + File.separator + MD5.getMD5(fileUrl.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // If the MD5 algorithm is unavailable, the result is an empty string, not a path.
            return "";
        }
    }

    public String getFilePath(String key, String fileName) {
        return getDirectoryPathByKey(key) + File.separator + fileName;
    }
}
