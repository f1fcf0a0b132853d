/*
 * Extracts a zip into a target directory, and packs a file or folder tree into a zip. unzip
 * resolves each entry against targetDir and skips any entry whose canonical path falls outside it,
 * creating parent folders and overwriting existing files. zip walks the input recursively through
 * addToZip, writing paths relative to a base so that either the folder itself or only its contents
 * form the archive root. Every I/O failure propagates to the caller as an exception.
 */
package app.helpers;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtils2 {

    public static void unzip(String zipFile, String targetDir) throws Exception {
        int BUFFER = 1024; // 缓冲区 1KB

        String strEntry; // 保存每个zip的条目名称

        try (FileInputStream fis = new FileInputStream(zipFile);
             ZipInputStream zis = new ZipInputStream(fis)) {

            ZipEntry entry; // 每个zip条目的实例
            while ((entry = zis.getNextEntry()) != null) {

                int count;

                // A new 1 KB buffer is allocated for each entry; data is copied in chunks of that
                // size.
                byte[] data = new byte[BUFFER];
                strEntry = entry.getName();
                if (entry.isDirectory()) {
                    // 如果是目录
                    strEntry = strEntry.substring(0, strEntry.length() - 1);
                    File folder = new File(targetDir + File.separator
                            + strEntry);
                    if (!isInsideDirectory(folder, targetDir)) {
                        continue;
                    }
                    folder.mkdirs();
                } else {
                    File file = new File(targetDir + File.separator
                            + strEntry);
                    if (!isInsideDirectory(file, targetDir)) {
                        continue;
                    }
                    // Parent folders are created here, because a file entry may appear before its
                    // directory entry or with none at all.
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                    // FileOutputStream truncates any existing file, so files already in targetDir
                    // with the same name are replaced.
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        // ZipInputStream.read returns -1 at the end of the current entry, not of
                        // the archive, which bounds this copy to one entry.
                        while ((count = zis.read(data)) != -1) {
                            fos.write(data, 0, count);
                            fos.flush();
                        }
                        fos.close();
                    }
                }
            }
            zis.close();

        } catch (Exception e) {
            throw e;
        }
    }

    private static void addToZip(String basePath, String fileName, ZipOutputStream out) throws Exception {

        if (out == null) {
            return;
        }


        // basePath must end with a separator, because it is joined to fileName without adding one.
        File file = new File(basePath + fileName);

        if (file.isFile()) {

            // The entry name is the path relative to basePath; with basePath "/data/" and fileName
            // "logs/a.txt", the archive stores "logs/a.txt".
            ZipEntry entry = new ZipEntry(fileName);

            try (FileInputStream fis = new FileInputStream(file)) {

                out.putNextEntry(entry);

                int len = 0;

                // 读取文件的内容,打包到zip文件
                byte[] buffer = new byte[1024 * 4];

                while ((len = fis.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                fis.close();
            }

            out.closeEntry();

        } else {

            String[] files = file.list();

            // An empty folder gets its own entry ending in a separator; without it, the folder
            // would vanish from the archive.
            if (files.length <= 0) {
                ZipEntry entryFile = new ZipEntry(fileName + File.separator);
                out.putNextEntry(entryFile);
                out.closeEntry();
            }

            for (int i = 0; i < files.length; i++) {
                // Recursion extends the relative name, so nested files keep their folder path
                // inside the archive.
                addToZip(basePath, fileName + File.separator + files[i], out);
            }
        }
    }

    public static void zip(String inputFileName, String zipFileName, boolean smallLevelRoot) throws Exception {

        ZipOutputStream out = null;

        try {

            out = new ZipOutputStream(new FileOutputStream(zipFileName));

            // For input "/data/logs" containing "a.txt", false stores "logs/a.txt", while true
            // stores "a.txt" at the root.
            if (!smallLevelRoot) {
                // 把要打包的文件夹作为根目录（不是只打包文件夹内的文件）
                File file = new File(inputFileName);
                addToZip(file.getParent() + File.separator, file.getName(), out);
            } else {
                // 打包文件夹内的文件，单个文件也会为根目录
                File file = new File(inputFileName);
                // With smallLevelRoot true, a missing input produces a valid but empty archive
                // instead of an error.
                if (file.exists()) {
                    if (file.isDirectory()) {
                        for (File child : file.listFiles()) {
                            addToZip(child.getParent() + File.separator, child.getName(), out);
                        }
                    } else {
                        addToZip(file.getParent() + File.separator, file.getName(), out);
                    }
                }
            }

            // finish writes the zip's central directory; without it, the output would not be a
            // readable archive.
            out.finish();
            out.close();
        } catch (Exception e) {
            throw e;
        } finally {
            // Runs on failure too, so the file handle is released; closing an already closed
            // ZipOutputStream does nothing.
            if (out != null) {
                out.close();
            }
        }
    }

    private static boolean isInsideDirectory(File filename, String parentDir) {
        try {
            String canonicalFilePath = filename.getCanonicalPath();
            // Appending the separator stops a sibling such as "/data/outdir" from matching the
            // target "/data/out".
            String canonicalParentDir = new File(parentDir).getCanonicalPath() + File.separator;
            // 如果最终解压成的文件（包含绝对路径）开头和解压目标文件夹名称不匹配，则存在安全风险
            if (!canonicalFilePath.startsWith(canonicalParentDir)) {
                Log.e("FileUtil", "SecurityException filename: " + filename.getName());
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A path that cannot be canonicalized is treated as outside, so its entry is skipped
            // rather than written.
            return false;
        }
        return true;
    }
}
