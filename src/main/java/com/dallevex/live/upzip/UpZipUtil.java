/*
 * Extracts zip archives to disk, either by random access through ZipFile or by reading a
 * ZipInputStream in sequence. Both public extractors first apply the directory strategy through
 * makeDir, then walk the entries in order. On the first entry, makeDirAutoGetPath may adjust the
 * output root, and that adjusted root is carried into every later entry. Each destination is
 * canonicalised and checked against the root before a directory is made or writeFile writes a
 * file.
 */
package com.dallevex.live.upzip;

import android.text.TextUtils;

import com.duowan.auk.util.L;
import com.dallevex.live.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class UpZipUtil {
    private static final String TAG = "UpZipUtil";

    /**
     * Joins the root and the entry name, rejects the result if it resolves outside the root, and
     * creates missing parents before the file itself; createNewFile leaves an existing file as it
     * is, and writeFile truncates it when it opens it.
     */
    private static File createFile(String outPathString, String zipEntryName) throws IOException {
        String s = File.separator;
        File file = new File(outPathString + s + zipEntryName);
        checkInsideDir(outPathString, file);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        file.createNewFile();
        return file;
    }

    /**
     * Compares canonical paths, so '..' segments and symlinks are resolved before the test. The
     * appended separator stops sibling names from matching: with root /out, /out/a passes and /out
     * itself passes through the equality, but /outside/a fails. A failure throws
     * SecurityException, which aborts the whole extraction.
     */
    private static void checkInsideDir(String dirPath, File file) throws IOException {
        String dir = new File(dirPath + File.separator).getCanonicalPath();
        String target = file.getCanonicalPath();
        String prefix = dir.endsWith(File.separator) ? dir : dir + File.separator;
        if (!target.equals(dir) && !target.startsWith(prefix)) {
            throw new SecurityException(target + " does not follow dir:" + dirPath);
        }
    }

    /**
     * Only MAKE_DIR deletes whatever is at the output path and recreates it empty; the other
     * strategies keep existing content.
     */
    private static void makeDir(String outPathString, @Upzip.Strategy int useDir) {
        if (useDir == Upzip.MAKE_DIR) {
            File outPath = new File(outPathString);
            FileUtils.removeDirOrFile(outPath);
            outPath.mkdirs();
        }
    }

    private static void makeDirAuto(String outPathString, String zipEntryName) {
        // Drops the last character, the trailing slash of a directory entry, so 'res/' becomes
        // 'res'.
        String outPathStringNoSlash = zipEntryName.substring(0, zipEntryName.length() - 1);
        new File(outPathString + File.separator + outPathStringNoSlash).mkdirs();
        L.info(TAG, "unZipFolder dir " + outPathString + File.separator + outPathStringNoSlash);
    }

    /**
     * Acts only on the first entry and only under MAKE_DIR_AUTO. When that entry is a file whose
     * name differs from dirName, dirName is appended as a subfolder: root /a, dirName pkg and
     * first entry icon.png give /a/pkg. If the first entry is a directory, equals dirName, or
     * either name is empty, the root stays unchanged. Callers pass the result back in each time,
     * so it becomes the root for the whole archive.
     */
    private static String makeDirAutoGetPath(String outPathString, String dirName, @Upzip.Strategy int useDir, String zipEntryName, boolean isFirst, ZipEntry zipEntry) {
        if (isFirst && useDir == Upzip.MAKE_DIR_AUTO) {
            if (TextUtils.isEmpty(zipEntryName) || TextUtils.isEmpty(dirName)) {
                return outPathString;
            }
            boolean equals = zipEntryName.equals(dirName);
            if (equals) {
                return outPathString;
            }
            if (!zipEntry.isDirectory()) {
                outPathString += File.separator + dirName;
            }
        }
        return outPathString;
    }

    public static void unZipFolder(final String outPathString, final String zipFilePathString) throws Exception {
        String dirName = null;
        // Extracts into a folder named after the archive with '.zip' removed, wiping that folder
        // first through MAKE_DIR; the caller's path is used only as the root for the containment
        // check on file entries.
        unZipFolderByZipFile(outPathString, zipFilePathString, zipFilePathString.replace(".zip", ""), dirName, Upzip.MAKE_DIR);
    }

    /**
     * Unzip the specified zip file to the specified path
     *
     * @param zipFileString File name + path
     */
    public static void unZipFolderByZipFile(final String dirUZIP, final String zipFileString, final String outPathString, final String dirName, @Upzip.Strategy int useDir) throws Exception {
        L.info(TAG, "unZipFolderByZipFile: zipFileString=" + zipFileString + " outPathString=" + outPathString + " dirName=" + dirName + " useDir=" + useDir);
        makeDir(outPathString, useDir);
        ZipFile zipFile = new ZipFile(zipFileString);
        try {
        Enumeration<?> entries = zipFile.entries();
        boolean isFirst = true;
        String outPathStringReal = outPathString;
        while (entries.hasMoreElements()) {
            ZipEntry zipEntry = (ZipEntry) entries.nextElement();
            // File name
            String zipEntryName = zipEntry.getName();
            outPathStringReal = makeDirAutoGetPath(outPathStringReal, dirName, useDir, zipEntryName, isFirst, zipEntry);
            isFirst = false;
            if (zipEntry.isDirectory()) {
                // Create the directory
                checkInsideDir(outPathStringReal, new File(outPathStringReal + File.separator + zipEntryName));
                makeDirAuto(outPathStringReal, zipEntryName);
            } else {
                // File entries get an extra check against dirUZIP, which may differ from the
                // extraction root; createFile then checks the extraction root as well.
                String dirUZIPCanonicalPath = new File(dirUZIP).getCanonicalPath();
                String targetFileCaninicalPath = new File(dirUZIP, zipEntryName).getCanonicalPath();
                if (!targetFileCaninicalPath.startsWith(dirUZIPCanonicalPath)) {
                    throw new SecurityException(targetFileCaninicalPath + " does not follow dir:" + dirUZIP);
                }
                File targetFile = createFile(outPathStringReal, zipEntryName);
                InputStream is = zipFile.getInputStream(zipEntry);
                try {
                    writeFile(is, targetFile);
                } catch (Exception e) {
                    L.info(TAG, "unZipFolder file " + outPathStringReal + File.separator + zipEntryName);
                    L.error(TAG, e);
                    // Rethrown after logging, so one failed entry stops the loop; the finally
                    // blocks still close the entry stream and the archive.
                    throw e;
                } finally {
                    is.close();
                }
            }
        }
        } finally {
            zipFile.close();
        }
    }

    private static void writeFile(InputStream is, File targetFile) throws IOException {
        FileOutputStream fileOutputStream = new FileOutputStream(targetFile);
        try {
        int len;
        // Copies in 8 KB chunks until read returns -1; for a ZipInputStream, -1 marks the end of
        // the current entry, not the end of the archive.
        byte[] buf = new byte[8192];
        while ((len = is.read(buf)) != -1) {
            fileOutputStream.write(buf, 0, len);
            fileOutputStream.flush();
        }
        } finally {
            fileOutputStream.close();
        }
    }

    /**
     * Unzip the specified zip file to the specified path
     *
     * @param zipFileString File name + path
     * @param outPathString Extract the file path
     */
    public static void unZipFolder(final String zipFileString, final String outPathString, final String dirName, @Upzip.Strategy int useDir) throws Exception {
        L.info(TAG, "unZipFolder: " + "zipFileString=" + zipFileString + " outPathString=" + outPathString + " dirName=" + dirName + " useDir=" + useDir);
        makeDir(outPathString, useDir);
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFileString));
        // Read out the contents of the compressed package in a loop
        ZipEntry zipEntry;
        String szName;
        String outPathStringReal = outPathString;
        try {
            boolean isFirst = true;

            while ((zipEntry = inZip.getNextEntry()) != null) {
                szName = zipEntry.getName();
                outPathStringReal = makeDirAutoGetPath(outPathStringReal, dirName, useDir, szName, isFirst, zipEntry);
                isFirst = false;
                if (zipEntry.isDirectory()) {
                    //获取部件的文件夹名
                    szName = szName.substring(0, szName.length() - 1);
                    File folder = new File(outPathStringReal + File.separator + szName);
                    checkInsideDir(outPathStringReal, folder);
                    folder.mkdirs();
                    L.info(TAG, "unZipFolder dir " + outPathStringReal + File.separator + szName);
                } else {
                    File targetFile = createFile(outPathStringReal, szName);
                    // The shared stream is not closed here; getNextEntry moves past this entry,
                    // and the finally block closes inZip once.
                    writeFile(inZip, targetFile);
                }

            }
        } catch (Exception e) {
            L.error(TAG, e);
            throw e;
        } finally {
            inZip.close();
        }
    }
}
