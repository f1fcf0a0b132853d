/*
 * Copies between streams and files through one buffered loop, deletes and lists directory trees by
 * recursion, and unpacks zip archives next to themselves. readStreamToString and writeStreamToFile
 * close the stream they are given once past their null checks, whether copying succeeds or not, so
 * passing a stream in hands it over. Deletion works bottom-up, because a folder can only be
 * removed once it is empty. unzip checks each entry's canonical path against the target folder
 * before writing anything for that entry.
 */
package com.dallevex.nimogameassist.core.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.dallevex.nimogameassist.utils.UriPathUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * File helpers. Failures are printed and reported through the return value, never thrown.
 */
public class FileUtil2 {

    /**
     * Size of the single buffer that copy() allocates on each call, so each read takes at most
     * 8192 bytes.
     */
    private static final int BUFFER_SIZE = 8192;

    public static boolean isExistingFile(String path) {
        return path != null && new File(path).isFile();
    }

    public static boolean isExistingDirectory(String path) {
        return path != null && new File(path).isDirectory();
    }

    /**
     * path must not be null, since new File(null) throws. Returns true as well when the directory
     * already existed.
     */
    public static boolean createDirectory(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // isFile is checked first, so a directory path returns false and is left in place.
        return file.isFile() && file.delete();
    }

    public static boolean deleteDirectory(String path) {
        return path != null && deleteDir(new File(path));
    }

    /**
     * Deletes the directory with everything in it; a plain file is deleted as well.
     */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        // listFiles gives null for a plain file or an unreadable folder, so a plain file goes
        // straight to its own delete.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // The children's results are ignored. A child that stays behind makes the parent's
                // delete below fail, and that is the only failure reported.
                deleteDir(child);
            }
        }
        return dir.delete();
    }

    public static void deleteRecursively(File file) {
        deleteDir(file);
    }

    /**
     * Reads the stream to its end as UTF-8 and closes it. Returns null when reading fails.
     */
    public static String readStreamToString(InputStream in) {
        if (in == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            // The bytes are decoded all at once after reading, so a multi-byte character split
            // across two buffer reads still comes out whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on failure too, so the caller must not use the stream after passing it in.
            closeQuietly(in);
        }
    }

    /**
     * Writes the stream to the file, creating its parent directories, and closes the stream.
     */
    public static boolean writeStreamToFile(InputStream in, String path) {
        if (in == null || path == null) {
            // Returns before anything is opened or created.
            return false;
        }
        OutputStream out = null;
        try {
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                // The result of mkdirs is not checked. If it fails, the FileOutputStream below
                // throws and the method returns false.
                parent.mkdirs();
            }
            // An existing file at this path is truncated and overwritten.
            out = new BufferedOutputStream(new FileOutputStream(file));
            copy(in, out);
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Both are closed whether copying worked or not. out is still null when opening the
            // file failed, which closeQuietly skips.
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    public static boolean copyFile(File from, File to) {
        try {
            // A missing from file throws FileNotFoundException, which is caught below. Once the
            // stream is opened, writeStreamToFile closes it.
            return writeStreamToFile(new FileInputStream(from), to.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Copies the file into the stream and closes both.
     */
    public static boolean copyFileToStream(File from, OutputStream out) {
        InputStream in = null;
        try {
            in = new FileInputStream(from);
            copy(in, out);
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(in);
            // The caller's output stream is closed as well, so nothing can be written to it after
            // this call.
            closeQuietly(out);
        }
    }

    /**
     * Copies what the from uri holds to the file that the to uri names.
     */
    public static boolean copyUri(Context context, Uri from, Uri to) {
        try {
            // openInputStream may return null, and writeStreamToFile turns null into false.
            InputStream in = context.getContentResolver().openInputStream(from);
            // Only the path part of to is used, as a plain file system path.
            return to != null && writeStreamToFile(in, to.getPath());
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String getFilePathFromUri(Context context, Uri uri) {
        return UriPathUtils.getFilePath(context, uri);
    }

    public static File getCacheDirectory(Context context) {
        // Null when external storage is not available, in which case the internal cache is used.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir;
    }

    public static File getExternalFilesDirectory(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir;
    }

    public static File getImageDir(Context context) {
        // Falls back to a Pictures folder under internal files. Either folder is created when it
        // is missing, and the result of mkdirs is not checked.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Adds the absolute path of every file under dir, at any depth.
     */
    public static void collectFilePaths(File dir, List<String> paths) {
        if (dir == null || !dir.exists()) {
            return;
        }
        // A plain file passed at the top level is added itself. paths is never cleared, so
        // repeated calls keep appending to it.
        if (dir.isFile()) {
            paths.add(dir.getAbsolutePath());
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                collectFilePaths(child, paths);
            }
        }
    }

    /**
     * The names of the directory's entries (files and folders), or null when it is no directory.
     */
    public static List<String> listFileNames(String dirPath) {
        File dir = dirPath == null ? null : new File(dirPath);
        String[] names = dir == null ? null : dir.list();
        // Copied into an ArrayList so the caller may add or remove entries, which the fixed-size
        // list from Arrays.asList would not allow.
        return names == null ? null : new ArrayList<>(java.util.Arrays.asList(names));
    }

    /**
     * Unpacks "/a/b.zip" into the directory "/a/b".
     */
    public static boolean unzip(String zipPath) {
        if (!isExistingFile(zipPath)) {
            return false;
        }
        int dot = zipPath.lastIndexOf('.');
        // For /a/b.zip the last dot comes after the last slash, giving /a/b. For /a.d/zipfile the
        // name has no dot, giving /a.d/zipfile_unzip.
        File target = new File(dot > zipPath.lastIndexOf('/') ? zipPath.substring(0, dot) : zipPath + "_unzip");
        ZipInputStream zin = null;
        try {
            zin = new ZipInputStream(new FileInputStream(zipPath));
            ZipEntry entry;
            while ((entry = zin.getNextEntry()) != null) {
                File out = new File(target, entry.getName());
                String targetPath = target.getCanonicalPath();
                String outPath = out.getCanonicalPath();
                // Canonical paths resolve .. and links, so an entry such as ../x that would land
                // outside target ends the whole unpack with false. Files written before that entry
                // stay on disk.
                if (!outPath.equals(targetPath) && !outPath.startsWith(targetPath + File.separator)) {
                    throw new IOException("Entry outside target directory: " + entry.getName());
                }
                // Directory entries only create folders. File entries create their parents below
                // as well, since an archive need not list a folder before its files.
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                OutputStream os = new BufferedOutputStream(new FileOutputStream(out));
                try {
                    // ZipInputStream reports end of stream at the end of the current entry, so
                    // copy stops there and the loop moves on. zin itself stays open until the
                    // finally.
                    copy(zin, os);
                    os.flush();
                } finally {
                    closeQuietly(os);
                }
            }
            return true;
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(zin);
        }
    }

    /**
     * Same target as unzip; entry names that the default charset can't read are retried as GBK.
     */
    public static boolean unzipWithFallback(String zipPath) {
        return ZipUtils.unZipFile(zipPath);
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int n;
        // n can be smaller than the buffer, so only n bytes are written. -1 marks the end.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                // A failed close is only printed, so it never replaces the result the caller has
                // already chosen.
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
