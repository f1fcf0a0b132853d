package app.util;

import android.text.TextUtils;

import java.io.File;

/**
 * Path and file checks. A null or empty path never names an existing file.
 */
public final class FileUtils2 {

    private FileUtils2() {
    }

    public static boolean fileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean isFileExists(String path) {
        return fileExists(path);
    }

    public static boolean exists(String path) {
        return fileExists(path);
    }

    /**
     * An existing regular file with at least one byte.
     */
    public static boolean isFileValid(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.length() > 0;
    }

    /**
     * The part of the path after the last separator.
     */
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        int sep = path.lastIndexOf(File.separatorChar);
        return sep < 0 ? path : path.substring(sep + 1);
    }

    /**
     * The file name's text after its last dot, or "" when it has none.
     */
    public static String getFileExtension(String path) {
        String name = getFileName(path);
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static String getNameWithoutExtension(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return fileName;
        }
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? fileName : fileName.substring(0, dot);
    }

    public static boolean renameFile(String fromPath, String toPath) {
        if (TextUtils.isEmpty(fromPath) || TextUtils.isEmpty(toPath)) {
            return false;
        }
        return new File(fromPath).renameTo(new File(toPath));
    }
}
