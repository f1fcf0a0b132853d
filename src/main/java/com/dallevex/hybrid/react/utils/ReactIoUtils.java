/*
 * File helpers for copying, deleting and checking paths, plus MD5 hex digests of a string, a file
 * or a stream. Public methods report failure by returning false or null rather than throwing. The
 * file digest opens a stream and hands it to the stream digest, and the private close helper
 * releases whatever copy and the file digest opened, in their finally blocks.
 */
package com.dallevex.hybrid.react.utils;

import android.text.TextUtils;

import com.dallevex.hybrid.react.ReactLog;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/**
 * io相关工具类
 */

public final class ReactIoUtils {

    private ReactIoUtils() {
    }

    private static final String TAG = "ReactIoUtils";

    /**
     * 关闭IO上的stream
     *
     * @param closeable io
     */
    private static void close(Closeable closeable) {
        // Null is accepted so finally blocks can pass streams that were never opened; an
        // IOException on close is printed and not rethrown.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 复制文件
     *
     * @param sourcePath 源文件
     * @param targetPath 目标文件
     */
    public static boolean copy(String sourcePath, String targetPath) {
        if (TextUtils.isEmpty(sourcePath)
                || TextUtils.isEmpty(targetPath)) {
            return false;
        }
        FileOutputStream outputStream = null;
        FileChannel output = null;
        FileInputStream inputStream = null;
        FileChannel input = null;
        try {
            File outputFile = new File(targetPath);
            File inputFile = new File(sourcePath);
            // Creating the target here only adds a debug log; opening the FileOutputStream below
            // also creates it and truncates an existing file, so the copy overwrites the target.
            if (!outputFile.exists()) {
                if (outputFile.createNewFile()) {
                    ReactLog.debug(TAG, "create file success");
                }
            }
            // A missing source throws FileNotFoundException, an IOException, so the catch logs it
            // and the method returns false; the target may already exist by then.
            inputStream = new FileInputStream(inputFile);
            input = inputStream.getChannel();
            outputStream = new FileOutputStream(outputFile);
            output = outputStream.getChannel();
            // Transfers repeat until input.size() bytes are moved; a transfer that moves nothing
            // returns false.
            long size = input.size();
            long pos = 0;
            while (pos < size) {
                long n = input.transferTo(pos, size - pos, output);
                if (n <= 0) {
                    return false;
                }
                pos += n;
            }
            return true;
        } catch (IOException e) {
            ReactLog.error(TAG, "copy file failed");
        } finally {
            // Closing a stream also closes its channel, so the second close of each pair does
            // nothing; nulls are skipped for whatever an exception left unopened.
            close(inputStream);
            close(input);
            close(output);
            close(outputStream);
        }
        return false;
    }

    /**
     * 删除某个文件
     *
     * @param path 文件路径
     */
    public static boolean delete(String path) {
        // Returns false both when nothing exists at the path and when the deletion itself fails.
        File file = new File(path);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * 文件是否存在
     *
     * @param path 路径
     * @return 是否存在该文件
     */
    public static boolean exists(String path) {
        File file = new File(path);
        return file.exists();
    }

    /**
     * 输入字符串获取Md5
     *
     * @param in 输入
     * @return String
     */
    public static String getMD5(String in) {
        if (TextUtils.isEmpty(in)) {
            return null;
        }

        try {
            // The string is encoded with the platform default charset before hashing.
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(in.getBytes());

            byte[] md5bytes = messageDigest.digest();
            StringBuilder sb = new StringBuilder(32);
            for (int i = 0, size = md5bytes.length; i < size; i++) {
                // Adding 0x100 forces three hex digits so substring(1) keeps a zero-padded pair:
                // byte 0x0a gives 266, "10a", then "0a"; byte -1 masks to 255, gives 511, "1ff",
                // then "ff". The 16 digest bytes become 32 characters.
                sb.append(Integer.toString((md5bytes[i] & 0xff) + 0x100, 16).substring(1));
            }
            return sb.toString();

        } catch (Exception ex) {
            return null;
        }

    }

    /**
     * 删除某个目录或者文件
     *
     * @param fileOrDir 文件或者目录
     */
    static boolean removeFileOrDir(File fileOrDir) {
        // Deletes depth-first, since a directory is removed only once empty; the first child that
        // fails to delete stops the walk and returns false, leaving the remaining entries in
        // place.
        if (fileOrDir == null) {
            return false;
        }
        if (fileOrDir.isDirectory()) {
            String[] children = fileOrDir.list();
            if (null != children && 0 != children.length) {
                for (String child : fileOrDir.list()) {
                    File fileChild = new File(fileOrDir, child);
                    if (!removeFileOrDir(fileChild)) {
                        return false;
                    }
                }
            }
        }
        return fileOrDir.delete();
    }

    private static final int MD5_FILE_BUF_LENGTH = 100 * 1024;

    public static String getMD5(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            return getMD5(fis);
        } catch (Exception e) {
            return null;
        } finally {
            close(fis);
        }
    }

    /**
     * The caller keeps ownership of the stream: it is read to its end but not closed here. A null
     * stream, a read error or a digest error all give null.
     */
    public static String getMD5(InputStream is) {
        if (is == null) {
            return null;
        }
        byte[] buffer = new byte[MD5_FILE_BUF_LENGTH];
        int read;
        try {
            BufferedInputStream bis = new BufferedInputStream(is);
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            while ((read = bis.read(buffer)) != -1) {
                md5.update(buffer, 0, read);
            }
            byte[] md5bytes = md5.digest();
            StringBuilder sb = new StringBuilder(32);
            for (int i = 0, length = md5bytes.length; i < length; i++) {
                sb.append(Integer.toString((md5bytes[i] & 0xff) + 0x100, 16)
                        .substring(1));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

}
