/*
 * Extracts a zip entry by entry into a directory and refuses any entry name that resolves outside
 * it. It also tracks whether every entry sits under one top-level folder, so the caller can get
 * that folder's path back.
 */
package com.dallevex.svkit.basic.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {
    /**
     * 把 zipPath 解压到 outDir
     *
     * @return 压缩包里顶层目录解压后的路径；顶层不是单个目录时为 null
     */
    public static String unZipFolder(String outDir, String zipPath) throws IOException {
        File dest = new File(outDir);
        // The trailing separator makes the prefix check match whole folder names, so /data/out2/x
        // is not accepted for /data/out.
        String destCanonical = dest.getCanonicalPath() + File.separator;
        String topDir = null;
        boolean singleTop = true;
        byte[] buffer = new byte[8192];
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                String name = entry.getName();
                File target = new File(dest, name);
                // 防止条目名带 ../ 写出目标目录
                if (!target.getCanonicalPath().startsWith(destCanonical)) {
                    throw new IOException("bad zip entry: " + name);
                }
                int slash = name.indexOf('/');
                // Example: entries pkg/ and pkg/a.png give top pkg and a return of outDir/pkg; a
                // root-level a.txt or a second folder clears singleTop, and the result is null.
                String top = slash >= 0 ? name.substring(0, slash) : null;
                if (top == null || (topDir != null && !topDir.equals(top))) {
                    singleTop = false;
                } else if (topDir == null) {
                    topDir = top;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    File parent = target.getParentFile();
                    // Parent folders are created because an archive need not hold directory
                    // entries for them.
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    try (OutputStream out = new FileOutputStream(target)) {
                        int len;
                        // zis.read returns -1 at the end of the current entry, not at the end of
                        // the archive.
                        while ((len = zis.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                    }
                }
                zis.closeEntry();
            }
        }
        if (singleTop && topDir != null) {
            return new File(dest, topDir).getAbsolutePath();
        }
        return null;
    }
}
