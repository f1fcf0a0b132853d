/*
 * Each method hands its arguments to one FileUtil2 helper and returns that result unchanged. The
 * helper's null handling and its printing of failures therefore hold here as well.
 */
package com.dallevex.nimogameassist.core.util;

import java.io.File;
import java.io.InputStream;
import java.util.List;

/**
 * The file helpers under the names the beauty, gift and icon code uses; the work is FileUtil2's.
 */
public class FileUtil extends FileUtil2 {

    public static boolean isFileExists(String path) {
        return isExistingFile(path);
    }

    public static boolean isDirExists(String path) {
        return isExistingDirectory(path);
    }

    /**
     * to must not be null, because getAbsolutePath is called before FileUtil2 checks anything.
     */
    public static boolean copyFile(InputStream in, File to) {
        return writeStreamToFile(in, to.getAbsolutePath());
    }

    public static boolean writeFileSdcard(InputStream in, String path) {
        return writeStreamToFile(in, path);
    }

    /**
     * The zip is unpacked beside itself, into its own path with the extension cut off.
     */
    public static boolean unZipFileCustom(String zipPath) {
        return unzip(zipPath);
    }

    public static boolean delFolder(String path) {
        return deleteDirectory(path);
    }

    public static List<String> getAllFilesName(String dirPath) {
        return listFileNames(dirPath);
    }

    public static String readFile(InputStream in) {
        return readStreamToString(in);
    }
}
