/*
 * Extracts every entry of a zip archive into a target directory, reading entry names as GBK, and
 * returns the created files and directories in archive order. Each entry path is resolved
 * canonically and rejected with IOException if it lands outside the target; this stops extraction,
 * and earlier entries are already written. It returns null for null arguments or when FileUtils3
 * cannot prepare a file or directory. The ZipFile, once opened, is closed on every exit.
 */
package app.sticker;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipFile;

import dimens.FileUtils3;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class ZipUtils2 {

    /**
     * Unzip list.
     *
     * @param zipFile   the zip file
     * @param targetDir the target dir
     * @return the list
     */
    public static List<File> unzip(File zipFile, File targetDir) throws IOException {
        if (zipFile == null || targetDir == null) {
            return null;
        }
        List<File> fileList = new ArrayList<File>();
        int BUFFER = 1024;
        String strEntry; // 保存每个zip的条目名称

        ZipFile zf = new ZipFile(zipFile, "GBK");
        try {
            // The canonical form plus a trailing separator make the prefix test exact: without the
            // separator, a target /data/out would also accept /data/outside/x.
            String basePath = new File(targetDir + File.separator).getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
                basePath += File.separator;
            }


            for (Enumeration<ZipArchiveEntry> entries = zf.getEntries(); entries.hasMoreElements(); ) {
                ZipArchiveEntry entry = entries.nextElement();
                strEntry = entry.getName();

                // Example: an entry named ../a.txt canonicalises into the target's parent, fails
                // isWithin, and aborts the whole unzip.
                File entryFile = new File(targetDir + File.separator + strEntry);
                if (!isWithin(basePath, entryFile)) {
                    throw new IOException("Zip entry outside of target directory: " + strEntry);
                }
                fileList.add(entryFile);
                if (!entry.isDirectory()) {
                    if (!FileUtils3.ensureFile(entryFile)) {
                        return null;
                    }
                    BufferedInputStream inStream = null;
                    BufferedOutputStream outStream = null;
                    try {
                        inStream = new BufferedInputStream(zf.getInputStream(entry));
                        outStream = new BufferedOutputStream(new FileOutputStream(entryFile));
                        byte[] buffer = new byte[BUFFER];
                        int c;
                        // Copies in 1024-byte chunks; both streams are closed in the finally block
                        // even if a read or write throws.
                        while ((c = inStream.read(buffer)) != -1) {
                            outStream.write(buffer, 0, c);
                        }
                    } finally {
                        FileUtils3.closeQuietly(inStream);
                        FileUtils3.closeQuietly(outStream);
                    }
                } else {
                    if (!FileUtils3.ensureDirectory(entryFile)) {
                        return null;
                    }
                }
            }
        } finally {
            FileUtils3.closeQuietly(zf);
        }
        return fileList;
    }

    private static boolean isWithin(String basePath, File file) throws IOException {
        String filePath = file.getCanonicalPath();
        // The second test accepts the target directory itself, whose canonical path lacks the
        // separator appended to basePath.
        return filePath.startsWith(basePath) || (filePath + File.separator).equals(basePath);
    }
}
