/*
 * Packs files and directory trees into a zip archive, unpacks an archive into a folder, detects
 * zip files by their first four bytes, and deletes folder contents recursively. Zipping sends each
 * input through recursionZip, which writes one entry per regular file, prefixed with the names of
 * the directories above it. Unpacking derives a target folder from the archive path. unZipFileExec
 * then reads the entries in order, skips any whose resolved path falls outside that folder,
 * creates parent folders and copies the bytes. If entry names fail to decode, unZipFile deletes
 * the partial output and repeats the pass with GBK.
 */
package com.dallevex.nimogameassist.core.util;

import android.os.Build;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    /**
     * The zip writer and the reader both copy through buffers of this size, so one read/write
     * cycle moves at most 2048 bytes.
     */
    private static final int BUFF_SIZE = 2048;//每次读取文件流的大小
    private static byte[] ZIP_HEADER_1 = new byte[]{80, 75, 3, 4};//"PK" 0304
    private static byte[] ZIP_HEADER_2 = new byte[]{80, 75, 5, 6};//"PK" 0506

    /**
     * 判断文件是否是压缩文件
     */
    public static boolean isArchiveZipFile(File file) {
        if (file == null)
            return false;
        if (file.isDirectory())
            return false;
        boolean result = false;
        InputStream is = null;
        try {
            is = new FileInputStream(file);
            byte[] header = new byte[4];
            // An empty file makes read return -1 and a 3-byte file returns 3, so both fail the
            // length check and count as not zip.
            int len = is.read(header, 0, 4);
            if (len != 4)  //不够ZIP文件头的4字节
                return false;
            // Either signature is accepted, so a file that begins with the second pattern also
            // counts as a zip.
            result = Arrays.equals(ZIP_HEADER_1, header) || Arrays.equals(ZIP_HEADER_2, header);
        } catch (IOException e) {
            // On a read error the result stays false.
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
        return result;
    }

    /**
     * 压缩文件或目录
     *
     * @param srcDirPath      压缩的文件路径
     * @param zipFileNamePath 压缩后zip文件路径,例如：application.zip(只需传名称则默认在项目下)
     */
    public static boolean zipFiles(String srcDirPath, String zipFileNamePath) {
        File file = new File(srcDirPath);
        // A missing source path is reported as a NullPointerException rather than a false return,
        // so callers must catch it.
        if (!file.exists())
            throw new NullPointerException("fs == null");
        return zipFiles(new File[]{file}, zipFileNamePath);

    }

    /**
     * 压缩文件或目录
     *
     * @param tmpFiles        压缩的文件集合
     * @param zipFileNamePath 压缩后zip文件路径,例如：application.zip(只需传名称则默认在项目下)
     */
    public static boolean zipFiles(File[] tmpFiles, String zipFileNamePath) {
        Objects.requireNonNull(tmpFiles, "fs == null");
        boolean isZipSuccess = true;
        ZipOutputStream zos = null;
        try {
            // The output file is created or overwritten before any entry is written; if it cannot
            // be opened, the catch turns that into a false result.
            zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFileNamePath)));
            // 逐个读入文件，添加到zip文件里
            for (File f : tmpFiles) {
                // Null or missing elements of the array are skipped without failing the whole
                // call.
                if (f != null && f.exists()) {
                    if (f.isDirectory()) {
                        // A directory's own name becomes the top-level prefix, e.g. directory
                        // "logs" holding "a.txt" yields entry "logs/a.txt" where the separator is
                        // '/'; a single file goes in at the archive root.
                        recursionZip(zos, f, f.getName() + File.separator);
                    } else {
                        recursionZip(zos, f, "");
                    }
                }
            }
            zos.flush();
        } catch (Exception ex) {
            isZipSuccess = false;
            ex.printStackTrace();
        } finally {
            try {
                if (zos != null) {
                    zos.closeEntry();
                    zos.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return isZipSuccess;
    }

    /**
     * 递归 压缩文件或文件夹
     *
     * @param baseDir 压缩后文件夹名称
     */
    private static void recursionZip(ZipOutputStream zos, File file, String baseDir) throws Exception {
        // A file gets one entry named prefix plus file name; a directory adds only its children,
        // so an empty directory adds nothing to the archive.
        if (!file.isDirectory()) {
            byte[] buf = new byte[BUFF_SIZE];
            InputStream is = new BufferedInputStream(new FileInputStream(file));
            try {
                zos.putNextEntry(new ZipEntry(baseDir + file.getName()));
                int len;
                while ((len = is.read(buf)) != -1) {
                    zos.write(buf, 0, len);
                }
            } finally {
                is.close();
            }
        } else {
            File[] subFile = file.listFiles();
            for (File value : subFile) {
                if (value != null) {
                    if (value.isDirectory()) {
                        // Each nested level appends its own name and a separator, so
                        // "logs/2/b.txt" keeps its path relative to the top input.
                        recursionZip(zos, value, baseDir + value.getName() + File.separator);
                    } else {
                        recursionZip(zos, value, baseDir);
                    }
                }
            }
        }
    }

    /**
     * 解压文件(指定字符集)
     *
     * @param UNZIP_TREE 解压出来的文件夹路径
     * @param ZIP_PATH   需要解压的文件路径
     * @param charset    字符集编码
     * @return true(解压成功)
     */
    private static boolean unZipFileExec(String UNZIP_TREE, String ZIP_PATH, Charset charset) {
        boolean isUnzipSuccess = false;
        BufferedOutputStream bos = null;
        ZipInputStream zis = null;
        try {
            String unzipPath = createSeparator(UNZIP_TREE);
            // The charset constructor exists only from API 24 (N). Earlier devices, and a null
            // charset, use the default constructor, which decodes names as UTF-8.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) && charset != null)
                zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(ZIP_PATH)), charset);
            else
                zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(ZIP_PATH)));
            ZipEntry zipEntry;
            String entryName;
            byte[] buf = new byte[BUFF_SIZE];
            while ((zipEntry = zis.getNextEntry()) != null) {
                entryName = zipEntry.getName();
                // Entries whose path resolves outside the target folder, such as "../x", are
                // skipped instead of aborting the extraction.
                if (!isInsideDir(unzipPath, entryName))
                    continue;
                // Parent folders are created first because a file entry may come before its
                // directory entry, or with no directory entry at all.
                createSubFolders(entryName, unzipPath);
                if (zipEntry.isDirectory()) {//是目录
                    File file = new File(unzipPath + entryName);
                    file.mkdirs();
                } else {//是文件
                    int len;
                    bos = new BufferedOutputStream(new FileOutputStream(unzipPath + entryName));
                    // zis.read returns -1 at the end of the current entry, not of the whole
                    // archive, so each loop copies exactly one file.
                    while ((len = zis.read(buf)) != -1)
                        bos.write(buf, 0, len);
                    bos.flush();
                    bos.close();
                }
            }
            // Success is set only after the last entry. An IOException leaves it false, while
            // other exceptions propagate to the caller.
            isUnzipSuccess = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (zis != null) {
                    zis.closeEntry();
                    zis.close();
                }
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return isUnzipSuccess;
    }

    /**
     * 解压缩zip包
     *
     * @param ZIP_PATH (文件的绝对路径,会解压到压缩包同目录下与其同名的文件夹)
     * @return true(解压成功)
     */
    public static boolean unZipFile(String ZIP_PATH) {
        return unZipFile(ZIP_PATH, false);
    }

    /**
     * 解压缩zip包
     *
     * @param ZIP_PATH   (文件的绝对路径)
     * @param IS_CUR_DIR 是否在当前目录解压文件 false（在当前文件目录,创建一个与文件目录同名的文件夹）
     * @return true(解压成功)
     */
    public static boolean unZipFile(String ZIP_PATH, boolean IS_CUR_DIR) {
        String filepath = "";
        if (ZIP_PATH != null) {
            // With IS_CUR_DIR false the path is cut at the last dot, so "/sdcard/a/data.zip"
            // unzips into "/sdcard/a/data". With true it is cut at the last slash, giving
            // "/sdcard/a". A path containing neither character leaves filepath empty.
            int pathIndex = ZIP_PATH.lastIndexOf(IS_CUR_DIR ? "/" : ".");
            if (pathIndex > -1)
                filepath = ZIP_PATH.substring(0, pathIndex);
        }
        return unZipFile(filepath, ZIP_PATH);
    }

    /**
     * 解压缩zip包，文件名编码异常时改用GBK重新解压
     */
    public static boolean unZipFile(String filepath, String ZIP_PATH) {
        boolean isUnzipSuccess;
        try {
            isUnzipSuccess = unZipFileExec(filepath, ZIP_PATH, null);
        } catch (Throwable e) {
            isUnzipSuccess = false;
            e.printStackTrace();
            // Only an IllegalArgumentException whose message contains "MALFORMED" triggers the
            // retry; it comes from entry names that the default charset cannot decode.
            // unZipFileExec catches only IOException, so this reaches here. Partial output is
            // deleted first so the GBK pass starts from an empty folder, unless that folder
            // holds the archive itself.
            if ((e instanceof IllegalArgumentException) && ((e.getMessage() != null) && e.getMessage().contains("MALFORMED"))) {
                Charset charset = Charset.forName("GBK");
                String zipAbsPath = new File(ZIP_PATH).getAbsolutePath();
                // The trailing separator matters: for folder "/sdcard/a" and archive
                // "/sdcard/a/data.zip" the check matches and delFolder is skipped, so the archive
                // survives.
                if (!zipAbsPath.startsWith(new File(filepath).getAbsolutePath() + File.separator))
                    delFolder(filepath);
                try {
                    isUnzipSuccess = unZipFileExec(filepath, ZIP_PATH, charset);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return isUnzipSuccess;
    }

    /**
     * 判断条目解压后的路径是否位于指定根目录之内.
     *
     * @param dirPath   指定根目录(以分隔符结尾)
     * @param entryName 压缩包内的条目名称
     */
    private static boolean isInsideDir(String dirPath, String entryName) throws IOException {
        // Canonical paths resolve "..", "." and symbolic links, so the comparison sees the real
        // location each entry would be written to.
        String base = new File(dirPath).getCanonicalPath();
        String target = new File(dirPath + entryName).getCanonicalPath();
        // Appending the separator keeps a sibling such as "/out2/x" from matching the base "/out".
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.equals(base) || target.startsWith(prefix);
    }

    /**
     * 在指定根目录下创建文件名路径中的各级父目录.
     *
     * @param filename 解压到的文件名路径
     * @param path     指定根目录
     */
    private static void createSubFolders(String filename, String path) {
        String[] dirArray = filename.split("/");
        // A name with no '/' needs no parent folders. For "a/b/c.txt" the loop creates "a/" then
        // "a/b/" under the root and skips the last part, the file name.
        if (dirArray.length <= 1)
            return;
        for (int i = 0; i < (dirArray.length - 1); i++) {
            path = path + dirArray[i] + "/";
            File f = new File(path);
            if (!f.exists())
                f.mkdirs();
        }
    }

    /**
     * 创建分隔符文件夹
     *
     * @param unzipPath 创建的文件夹路径
     */
    private static String createSeparator(String unzipPath) {
        File file = new File(unzipPath);
        if (!file.exists())
            file.mkdirs();
        // The returned path always ends in '/', which isInsideDir and the entry paths depend on
        // when names are appended by plain concatenation.
        return unzipPath.endsWith("/") ? unzipPath : unzipPath + "/";
    }

    /**
     * 删除文件夹
     */
    public static void delFolder(String folderPath) {
        try {
            delAllFile(folderPath); //删除完里面所有内容
            String filePath = folderPath.toString();
            File file = new File(filePath);
            // delete succeeds only on an empty folder, so the contents are removed first; any
            // exception is printed and swallowed.
            file.delete(); //删除空文件夹
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 删除指定文件夹下所有文件
     */
    public static boolean delAllFile(String path) {
        // The result is true only if at least one subdirectory was found. A folder holding only
        // files returns false even after its files are deleted.
        boolean isDelSuccess = false;
        File file = new File(path);
        if (!file.exists())
            return isDelSuccess;
        if (!file.isDirectory()) //检测是否是文件夹
            return isDelSuccess;
        String[] tempList = file.list();
        if (tempList == null)
            return isDelSuccess;
        File temp = null;
        for (int i = 0; i < tempList.length; i++) {
            if (path.endsWith(File.separator))
                temp = new File(path + tempList[i]);
            else
                temp = new File(path + File.separator + tempList[i]);
            if (temp.isFile()) {
                temp.delete();
            }
            if (temp.isDirectory()) {
                // Recursion goes depth first, so each subdirectory is emptied before delFolder
                // removes it.
                delAllFile(path + "/" + tempList[i]); //先删除文件夹里面的文件
                delFolder(path + "/" + tempList[i]); //再删除空文件夹
                isDelSuccess = true;
            }
        }
        return isDelSuccess;
    }

}
