/*
 * Static file helpers for channel-based copying, existence and delete checks, MD5 hex digests of a
 * string, file or stream, and recursive removal. Failures come back as false or null instead of
 * exceptions, so callers must check the result.
 */
package com.velvator.android.comet.legacy;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class ReactIoUtils {

    private static final String TAG = "ReactIoUtils";

    private ReactIoUtils() { }

    /**
     * Returns false for an empty path or any IOException; an existing destination is truncated and
     * overwritten, and an empty source gives an empty destination and true.
     */
    public static boolean copy(String src, String dest) {
        if (TextUtils.isEmpty(src) || TextUtils.isEmpty(dest))
            return false;
        FileInputStream fis = null;
        FileOutputStream fos = null;
        FileChannel fci = null;
        FileChannel fco = null;
        File destFile = new File(dest);
        File srcFile = new File(src);
        try {
            if (!destFile.exists())
                destFile.createNewFile();
            fis = new FileInputStream(srcFile);
            fci = fis.getChannel();
            fos = new FileOutputStream(destFile);
            fco = fos.getChannel();
            long size = fci.size();
            long pos = 0;
            // transferTo may move fewer bytes than asked, so the loop advances the position; a
            // call that moves nothing returns false rather than looping forever.
            while (pos < size) {
                long n = fci.transferTo(pos, size - pos, fco);
                if (n <= 0)
                    return false;
                pos += n;
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            close(fci);
            close(fco);
        }
    }

    /**
     * Prints and swallows close errors so cleanup never changes the copy result.
     */
    private static void close(Closeable obj) {
        if (obj != null) {
            try {
                obj.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean exists(String path) {
        File f = new File(path);
        return f.exists();
    }

    public static boolean delete(String path) {
        File f = new File(path);
        // False both when the file is missing and when deletion fails.
        return f.exists() && f.delete();
    }

    /**
     * Read buffer of 100 KB used when hashing streams.
     */
    private static final int MD5_FILE_BUF_LENGTH = 102400;

    /**
     * Hashes the string's bytes in the platform default charset; returns null for empty input.
     */
    public static String getMD5(String text) {
        if (TextUtils.isEmpty(text))
            return null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bt = text.getBytes();
            md.update(bt);
            bt = md.digest();
            StringBuilder hex = new StringBuilder(32);

            for (int i = 0; i < bt.length; i++) {
                // Adding 0x100 forces three hex digits so dropping the first keeps a leading zero:
                // byte 0x0A gives 266, "10a", then "0a"; byte -1 gives 255+256=511, "1ff", then
                // "ff".
                hex.append(Integer.toString((bt[i] & 0xFF) + 0x100, 16).substring(1));
            }

            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Null for a null or missing file or any read error; the stream is closed here, not by the
     * stream overload.
     */
    public static String getMD5(File f) {
        if (f == null || !f.exists())
            return null;
        FileInputStream fi = null;
        try {
            fi = new FileInputStream(f);
            return getMD5(fi);
        } catch (Exception e) {
            return null;
        } finally {
            close(fi);
        }
    }

    /**
     * Reads the stream to its end but does not close it; the caller owns it.
     */
    public static String getMD5(InputStream fi) {
        if (fi == null)
            return null;
        try {
            byte[] buffer = new byte[MD5_FILE_BUF_LENGTH];
            int cnt = 0;
            BufferedInputStream bis = new BufferedInputStream(fi);
            MessageDigest md = MessageDigest.getInstance("MD5");
            StringBuilder hex = new StringBuilder(32);
            while ((cnt = bis.read(buffer)) != -1) {
                md.update(buffer, 0, cnt);
            }
            buffer = md.digest();

            for (int i = 0; i < buffer.length; i++) {
                hex.append(Integer.toString((buffer[i] & 0xFF) + 0x100, 16).substring(1));
            }
            return hex.toString();

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Deletes children depth first and stops at the first failure, so part of the tree may remain;
     * a plain file or empty folder goes straight to delete.
     */
    static boolean removeFileOrDir(File d) {
        if (d == null)
            return false;
        if (d.isDirectory()) {
            String[] entries = d.list();
            if (entries != null && entries.length != 0) {
                for (String s : d.list()) {
                    if (!removeFileOrDir(new File(d, s)))
                        return false;
                }
            }
        }
        return d.delete();
    }
}
