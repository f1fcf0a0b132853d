/*
 * Checks whether a path names an existing regular file of nonzero length; a null or empty path
 * returns false.
 */
package huya.com.network.util;

import android.text.TextUtils;

import java.io.File;

public class FileUtil {
    private FileUtil() {
    }

    public static boolean isFileExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        } else {
            File file = new File(path);
            return file.exists() && file.isFile() && file.length() > 0;
        }
    }
}
