package app.sticker;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * File helpers that report failure through a false, null or -1 return and logging instead of
 * throwing.
 */
public class VeFileUtils {
    private static String TAG = "VeFileUtils";
    /**
     * Read and write chunk for writeFileFromStream: 8 * 1024 = 8192 bytes.
     */
    private static int BUFFER_SIZE = 8 * 1024;

    /**
     * Null entries are skipped and close errors are only printed, so one failing close does not
     * stop the rest.
     */
    public static void closeQuietly(Closeable... closeables) {
        if (closeables == null) return;
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Delegates to copyDir with isMove false, so the source must be an existing directory.
     */
    public static boolean copyFile(String sourceFilePath, String destFilePath) {
        return copyDir(new File(sourceFilePath), new File(destFilePath), false);
    }

    /**
     * An asset path that lists children is copied recursively. Otherwise it is copied as one file.
     */
    public static boolean copyAssets(String assetsFilePath, String destFilePath) {
        // 递归整个目录
        try {
            String[] filesNames = ArkValue.gContext.getAssets().list(assetsFilePath);
            if (filesNames != null && filesNames.length > 0) {
                boolean flag = true;
                for (String fileName : filesNames) {
                    L.info("copyFileFromAssets asset=" + assetsFilePath + ",destFilePath=" + destFilePath);
                    // &= does not short-circuit, so every child is still tried after a failure.
                    // The result is false if any child failed.
                    flag &= copyAssets(assetsFilePath + "/" + fileName, destFilePath + "/" + fileName);
                }
                return flag;
            } else if (!assetsFilePath.endsWith(File.separator)) {
                // 复制一个文件
                L.info(TAG, "copyFileFromAssets assets " + assetsFilePath);
                // A path ending in the separator with no listed children is taken as an empty
                // directory and returns true below. writeFileFromStream closes the opened asset
                // stream.
                return writeFileFromStreamByPath(destFilePath, ArkValue.gContext.getAssets().open(assetsFilePath), false);
            }
        } catch (IOException e) {
            L.error(TAG, "copyFileFromAssets error", e);
            return false;
        }
        // 空目录路径，无需复制
        return true;
    }

    /**
     * Copy the dir.
     *
     * @param srcDirPath  The path of source directory.
     * @param destDirPath The path of destination directory.
     * @param isMove      True to move, false otherwise.
     * @return {@code true}: success<br>{@code false}: fail
     */
    private static boolean copyDir(File srcDirPath, File destDirPath, final boolean isMove) {
        if (srcDirPath == null || destDirPath == null) return false;
        // 如果目标目录在源目录中则返回false，看不懂的话好好想想递归拷贝呵呵
        String srcPath = srcDirPath.getPath() + File.separator;
        String destPath = destDirPath.getPath() + File.separator;
        // The trailing separators make this a whole-segment check. For example, "/a/b" and "/a/bc"
        // become "/a/b/" and "/a/bc/", which do not match. A destination inside the source would
        // otherwise be copied into itself over and over.
        if (destPath.startsWith(srcPath)) return false;
                // 源文件不存在或者不是目录则返回false
        if (!srcDirPath.exists() || !srcDirPath.isDirectory()) return false;
                // 目标目录如果不存在准备创建，如果创建失败则返回false
        if (!createOrExistsDir(destDirPath)) return false;
        File[] files = srcDirPath.listFiles();
        // Entries that are neither file nor directory are skipped.
        for (File file : files) {
            File oneDestFile = new File(destPath + file.getName());
            if (file.isFile()) {
                // 如果操作失败返回false
                if (!copyOneFile(file, oneDestFile, isMove)) {
                    return false;
                }
            } else if (file.isDirectory()) {
// 如果操作失败返回false
                if (!copyDir(file, oneDestFile, isMove)) {
                    return false;
                }
            }
        }
        // When moving, the source tree is deleted only after every entry was copied. An earlier
        // failure returns first and leaves the source in place.
        return !isMove || deleteDir(srcDirPath);
    }

    /**
     * Copy the file.
     *
     * @param srcFile   The path of source file.
     * @param destFile  The path of destination file.
     * @param isMove    True to move, false otherwise.
     * @return {@code true}: success<br>{@code false}: fail
     */
    private static boolean copyOneFile(File srcFile, File destFile, final boolean isMove) {
        if (srcFile == null || destFile == null) return false;
                // 源文件如果不存在或者不是文件则返回false
        if (!srcFile.exists() || !srcFile.isFile()) return false;
                // 目标文件存在且是文件则返回false
        if (destFile.exists() && destFile.isFile()) return false;
                // 目标目录不存在返回false
        if (!createOrExistsDir(destFile.getParentFile())) return false;
        // When moving, the source file is deleted only after the write succeeds. A failed delete
        // makes the result false even though the copy exists.
        try {
            return writeFileFromStream(destFile, new FileInputStream(srcFile), false)
                    && !(isMove && !deleteFile(srcFile));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Replaces any existing file at the path. Failures are only printed, and the caller gets no
     * result.
     */
    public static void writeBytesToFile(byte[] bytes, String path) {
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        File file = new File(path);

        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(bytes);
            bos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Return whether it is a directory or create a directory if it doesn't exist.
     *
     * @param file The file.
     * @return {@code true}: exists or creates successfully<br>{@code false}: otherwise
     */
    public static boolean createOrExistsDir(File file) {
        if (file != null) {
            // An existing plain file at this path gives false instead of creating a directory.
            if (file.exists()) {
                return file.isDirectory();
            }
            // mkdirs also creates any missing parent directories.
            boolean result = file.mkdirs();
            if (!result)
                L.error(TAG, "createOrExistsDir mkdirs fail:" + file.getAbsolutePath());
            return result;
        }
        return false;
    }

    /**
     * Return whether it is a file or create a file if it doesn't exist.
     *
     * @param file The file.
     * @return {@code true}: exists or creates successfully<br>{@code false}: otherwise
     */
    public static boolean createOrExistsFile(File file) {
        if (file == null) return false;
        // An existing directory at this path gives false.
        if (file.exists()) {
            return file.isFile();
        }
        if (!createOrExistsDir(file.getParentFile())) return false;
        try {
            return file.createNewFile();
        } catch (IOException e) {
            L.error(TAG, "createOrExistsFile error", e);
            return false;
        }
    }

    /**
     * Delete the directory.
     *
     * @param dir The directory.
     * @return {@code true}: success<br>{@code false}: fail
     */
    private static boolean deleteDir(File dir) {
        if (dir == null) return false;
        if (!dir.exists()) return true;
        if (!dir.isDirectory()) return false;
        // 现在文件存在且是文件夹
        File[] files = dir.listFiles();
        if (files != null && files.length != 0) {
            for (File file : files) {
                if (file.isFile()) {
                    if (!file.delete()) return false;
                } else if (file.isDirectory()) {
                    if (!deleteDir(file)) return false;
                }
            }
        }
        // Deletion stops at the first child that cannot be removed, so a false result can leave
        // the tree partly deleted.
        return dir.delete();
    }

    /**
     * Delete the file.
     *
     * @param file The file.
     * @return {@code true}: success<br>{@code false}: fail
     */
    public static boolean deleteFile(File file) {
        // A missing file counts as deleted. An existing directory gives false.
        return file != null && (!file.exists() || file.isFile() && file.delete());
    }

    public static void deleteFilesExceptZip(String dir) {
        File file = VeFileUtils.getFileByPath(dir);
        VeFileUtils.deleteFilesInDir(file, new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                // Matches any path ending in "zip", with or without a dot. For example, both
                // "a.zip" and "foozip" are kept.
                return !pathname.getAbsolutePath().endsWith("zip");
            }
        });
    }

    /**
     * Only direct children are tested against the filter. A matching subdirectory is deleted
     * whole, including entries the filter would have kept.
     */
    public static boolean deleteFilesInDir(File dir, FileFilter filter) {
        if (dir == null || filter == null) return false;
                // 目录不存在返回true
        if (!dir.exists()) return true;
        // 不是目录返回false
        if (!dir.isDirectory()) return false;
                // 现在文件存在且是文件夹
        File[] files = dir.listFiles();
        if (files != null && files.length != 0) {
            for (File file : files) {
                if (filter.accept(file)) {
                    if (file.isFile()) {
                        if (!file.delete()) return false;
                    } else if (file.isDirectory()) {
                        if (!deleteDir(file)) return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Return the length of file system available to applications in KB.
     *
     * @return the length of file system available to applications in KB, or -1 on error
     */
    public static long getAvailableStorageSize() {
        try {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            // Size in KB of the external storage root. For example, 4096-byte blocks times 1000
            // available blocks is 4096000 bytes, and 4096000 / 1024 = 4000 KB.
            return blockSize * availableBlocks / 1024;
        } catch (Exception e) {
            e.printStackTrace();
            return -1L;
        }
    }

    /**
     * Return the file by path.
     *
     * @param filePath The path of file.
     * @return the file
     */
    public static File getFileByPath(String filePath) {
        // Null, empty or all-whitespace paths give null, which the writers here then report as
        // failure.
        return isSpace(filePath) ? null : new File(filePath);
    }

    /**
     * Return whether the path is an existing directory.
     */
    public static boolean isDir(String dirPath) {
        File file = getFileByPath(dirPath);
        return file != null && file.exists() && file.isDirectory();
    }

    /**
     * Copy the directory.
     *
     * @param srcDirPath  The path of source directory.
     * @param destDirPath The path of destination directory.
     * @return {@code true}: success<br>{@code false}: fail
     */
    public static boolean copyDir(String srcDirPath, String destDirPath) {
        return copyDir(getFileByPath(srcDirPath), getFileByPath(destDirPath), false);
    }

    /**
     * Return the lower-case md5 hex of len bytes of the file from start, or null when they can't be
     * read.
     */
    public static String getFileChunkMd5(File file, long start, long len) {
        if (file == null || !file.isFile()) return null;
        java.io.RandomAccessFile raf = null;
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            raf = new java.io.RandomAccessFile(file, "r");
            raf.seek(start);
            byte[] buffer = new byte[BUFFER_SIZE];
            long left = len;
            while (left > 0) {
                int read = raf.read(buffer, 0, (int) Math.min(buffer.length, left));
                if (read == -1) return null;
                md.update(buffer, 0, read);
                left -= read;
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            L.error(TAG, "getFileChunkMd5 " + e);
            return null;
        } finally {
            closeQuietly(raf);
        }
    }

    /**
     * Return whether string is in blank or not.
     *
     * @param s The string.
     * @return {@code true}: yes<br>{@code false}: no
     */
    private static boolean isSpace(String s) {
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * read assets json  to string
     */
    public static String readAssetsToString(Context context, String path) {
        if (context == null) {
            return null;
        }
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        BufferedReader bufferReader = null;
        StringBuilder result = new StringBuilder();
        try {
            is = context.getAssets().open(path);
            if (is == null) {
                return null;
            }
            String text;
            // Lines are joined with no separator, so "{\n}" reads back as "{}". A read error still
            // returns the text gathered so far, which may be empty.
            bufferReader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            while ((text = bufferReader.readLine()) != null) {
                result.append(text);
            }
        } catch (Exception e) {
            L.error(TAG, "fail to read json" + path, e);
        } finally {
            closeQuietly(bufferReader);
        }
        return result.toString();
    }

    /**
     * Read the file to string.
     *
     * @param file        The file.
     * @param charsetName The name of charset.
     * @return the string
     */
    public static String readFileToString(File file, String charsetName) {
        if (file == null) return null;
        BufferedReader reader = null;
        try {
            StringBuilder sb = new StringBuilder();
            // A blank charset falls back to the platform default.
            if (isSpace(charsetName)) {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            } else {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charsetName));
            }
            String line;
            while ((line = reader.readLine()) != null) {
                // Every line gets "\r\n" whatever the file used, and the last pair is trimmed. For
                // example, "a\nb\n" reads back as "a\r\nb".
                sb.append(line).append("\r\n");
            }
            // 删除最后的换行符
            if (sb.length() >= 2) {
                sb.delete(sb.length() - 2, sb.length());
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(reader);
        }
        return null;
    }

    /**
     * Read the file to string.
     *
     * @param filePath    The path of file.
     * @param charsetName The name of charset.
     * @return the string
     */
    public static String readStringFromPath(String filePath, String charsetName) {
        return readFileToString(getFileByPath(filePath), charsetName);
    }

    /**
     * Write the input stream to file.
     *
     * @param file   The file.
     * @param is     The input stream.
     * @param append True to append, false otherwise.
     * @return {@code true}: success<br>{@code false}: fail
     */
    public static boolean writeFileFromStream(File file, InputStream is, boolean append) {
        // The target file is created before any data is copied, so a failed copy can leave an
        // empty or partial file.
        if (!createOrExistsFile(file) || is == null) {
            closeQuietly(is);
            return false;
        }
        BufferedOutputStream os = null;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file, append));
            byte data[] = new byte[BUFFER_SIZE];
            int len;
            while ((len = is.read(data, 0, BUFFER_SIZE)) != -1) {
                os.write(data, 0, len);
            }
            return true;
        } catch (IOException e) {
            L.error(TAG, "writeFileFromIS error", e);
            return false;
        } finally {
            // Also closes the caller's input stream, which cannot be reused afterwards.
            closeQuietly(is, os);
        }
    }

    private static boolean writeFileFromStreamByPath(String filePath, InputStream is, boolean append) {
        return writeFileFromStream(getFileByPath(filePath), is, append);
    }

    /**
     * Write the string to file.
     *
     * @param file    The file.
     * @param content The string of content.
     * @param append  True to append, false otherwise.
     * @return {@code true}: success<br>{@code false}: fail
     */
    public static boolean writeFileFromString(File file, String content, boolean append) {
        if (file == null || content == null) return false;
        if (!createOrExistsFile(file)) return false;
        BufferedWriter bw = null;
        try {
            // FileWriter encodes with the platform default charset.
            bw = new BufferedWriter(new FileWriter(file, append));
            bw.write(content);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(bw);
        }
        return false;
    }

    /**
     * Write the string to file.
     *
     * @param filePath The path of file.
     * @param content  The string of content.
     * @param append   True to append, false otherwise.
     * @return {@code true}: success<br>{@code false}: fail
     */
    public static boolean writeFileFromStringByPath(String filePath, String content, boolean append) {
        return writeFileFromString(getFileByPath(filePath), content, append);
    }
}
