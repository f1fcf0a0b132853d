/*
 * Compresses one file or a whole directory tree into a zip archive. zipFile opens the destination
 * stream and hands the source to addToZip, which recurses through directories and writes each file
 * as an entry carrying the same comment. The stream is closed in all cases. zipPath turns blank
 * path strings into null, which makes zipFile return false.
 */
package app.media.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils2 {

    /**
     * boolean whether blank
     */
    private static boolean isBlank(String str) {
        // Null, empty and whitespace-only strings all count as blank.
        if (str == null) return true;
        int len = str.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(str.charAt(i))) return false;
        }
        return true;
    }

    /**
     * String --> File
     */
    private static File toFileOrNull(String filePath) {
        return isBlank(filePath) ? null : new File(filePath);
    }

    /**
     * 压缩文件
     *
     * @param srcFile zip源文件
     * @param destZipFile 压缩的目的文件
     * @throws IOException 当压缩过程出错时抛出
     */
    public static boolean zipFile(File srcFile, File destZipFile, String comment)
            throws IOException {
        // Returns false before creating any destination file when either argument is null.
        if (srcFile == null || destZipFile == null) return false;
        ZipOutputStream zos = null;
        try {
            zos = new ZipOutputStream(new FileOutputStream(destZipFile));
            return addToZip(srcFile, "", zos, comment);
        } finally {
            if (zos != null) {
                zos.close();
            }
        }
    }

    /**
     * 压缩文件
     *
     * @param srcFile zip源文件
     * @param parentPath zip路径
     * @param zos ZipOutputStream
     * @throws IOException 当压缩过程出错时抛出
     */
    private static boolean addToZip(File srcFile, String parentPath, ZipOutputStream zos,
                                    String comment) throws IOException {

        final int buffer = 8192;
        // The root entry has no prefix, and children are prefixed with their parent path plus
        // File.separator. Zipping directory "logs" that contains "a.txt" yields the entry
        // "logs/a.txt".
        String filePath = parentPath + (isBlank(parentPath) ? "" : File.separator) + srcFile.getName();
        if (srcFile.isDirectory()) {
            final File[] files = srcFile.listFiles();
            // An unreadable directory (null listing) and an empty one both produce an explicit
            // entry ending in "/", so empty folders survive in the archive.
            if (files != null && files.length > 0) {
                for (File file : files) {
                    // Stops at the first child that reports false and passes false up to zipFile.
                    if (!addToZip(file, filePath, zos, comment)) {
                        return false;
                    }
                }
            } else {
                final ZipEntry entry = new ZipEntry(filePath + "/");
                entry.setComment(comment);
                zos.putNextEntry(entry);
                zos.closeEntry();
            }
        } else {
            InputStream bis = null;
            try {
                bis = new BufferedInputStream(new FileInputStream(srcFile));
                final ZipEntry entry = new ZipEntry(filePath);
                entry.setComment(comment);
                zos.putNextEntry(entry);
                int len;
                byte[] data = new byte[buffer];
                // Copies the file in 8192-byte chunks until read returns -1.
                while ((len = bis.read(data, 0, buffer)) != -1) {
                    zos.write(data, 0, len);
                }
                zos.closeEntry();
            } finally {
                // Each input file is closed even when copying fails; the IOException itself still
                // propagates to zipFile.
                if (null != bis) {
                    bis.close();
                }
            }
        }
        return true;
    }

    public static boolean zipPath(String srcFilePath, String destFilePath) throws IOException{
        // A null comment leaves every entry without a comment.
        return zipFile(toFileOrNull(srcFilePath),toFileOrNull(destFilePath),null);
    }

}
