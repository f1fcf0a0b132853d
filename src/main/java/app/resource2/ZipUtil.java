/*
 * Extracts a zip archive into a target folder entry by entry, creating folders for directory
 * entries and copying file entries, and skips any entry whose resolved path would fall outside the
 * target folder.
 */
package app.resource2;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtil {
    public static void unzip(String filePath, String outputDir) throws Exception {
        ZipEntry ze;
        File file;
        ZipInputStream zin = new ZipInputStream(new FileInputStream(filePath));
        try {
        while ((ze = zin.getNextEntry()) != null) {
            String fileName = ze.getName();
            if (ze.isDirectory()) {
                // Drops the trailing slash that zip directory names carry, so the path checked and
                // created is the folder itself.
                fileName = fileName.substring(0, fileName.length() - 1);
                file = new File(outputDir + File.separator + fileName);
                if (!isInsideDir(file, outputDir)) {
                    continue;
                }
                file.mkdirs();
            } else {
                file = new File(outputDir + File.separator + fileName);
                if (!isInsideDir(file, outputDir)) {
                    continue;
                }
                file.createNewFile();
                FileOutputStream fout = new FileOutputStream(file);
                try {
                byte[] buff = new byte[1024];
                int cnt;
                // read on a ZipInputStream returns -1 at the end of the current entry, not of the
                // archive, so this loop copies exactly one file before the outer loop moves to the
                // next entry.
                while ((cnt = zin.read(buff)) != -1) {
                    fout.write(buff, 0, cnt);
                    fout.flush();
                }
                } finally {
                fout.close();
                }
            }
        }
        } finally {
            zin.close();
        }
    }

    /**
     * Resolves both paths canonically, which collapses .. segments and symlinks, then requires a
     * prefix match. For target /data/res, an entry named ../x resolves to /data/x and is rejected,
     * and any IOException while resolving also rejects the entry.
     */
    private static boolean isInsideDir(File file, String path) {
        try {
            String canonicalPath = file.getCanonicalPath();
            // compare against the canonical directory plus separator so sibling folders sharing the prefix are rejected
            String dirPath = new File(path).getCanonicalPath() + File.separator;
            if (!canonicalPath.startsWith(dirPath)) {
                Log.e("FileUtil", "SecurityException filename: " + file.getName());
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
