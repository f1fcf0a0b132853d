/*
 * Extracts every entry of a zip archive into a destination directory and returns a File for each
 * entry, directories included, in archive order. Entry names are decoded as GBK. The method
 * returns null when either argument is null, or when an entry falls outside the destination or
 * cannot be created; files already written stay on disk. IOExceptions from opening or reading the
 * archive propagate to the caller.
 */
package com.duowan.live.anchor.uploadvideo.util;

import app.sticker.VeFileUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * ZipUtils
 *
 * decompression
 *
 */
public class ZipUtils {

    /**
     * Size of the copy buffer in bytes.
     */
    private static final int BUFFER = 1024;

    /**
     * Unzip a compressed file
     *
     * @param zipFile  file to be decompressed
     * @param destDir destination directory
     * @return list of unzipped files
     * @throws IOException if unzip fails
     */
    public static List<File> unzipFile(final File zipFile, final File destDir)throws IOException{
        if (zipFile == null || destDir == null) return null;
        List<File> files = new ArrayList<File>();
        ZipFile zip = new ZipFile(zipFile, Charset.forName("GBK"));
        try{
            // The trailing separator keeps the prefix check from matching a sibling directory such
            // as "out2" when the destination is "out".
            String destPath = destDir.getCanonicalPath() + File.separator;
            for(Enumeration entries = zip.entries(); entries.hasMoreElements();){
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String entryName = entry.getName();
                String filePath = destDir + File.separator + entryName;
                File file = new File(filePath);
                // Reject entries that would be extracted outside the destination directory
                if (!file.getCanonicalPath().startsWith(destPath)) return null;
                // The file is added to the list before it is created, so a failure that returns
                // null discards the whole list.
                files.add(file);
                // Directory entries are only created; no data stream is opened for them.
                if (entry.isDirectory()) {
                    if (!VeFileUtils.createOrExistsDir(file)) return null;
                    continue;
                }
                if (!VeFileUtils.createOrExistsFile(file)) return null;
                BufferedInputStream in = null;
                OutputStream out = null;
                // Each entry's streams are closed in this inner finally, and the archive itself is
                // closed in the outer one.
                try {
                    in = new BufferedInputStream(zip.getInputStream(entry));
                    out = new BufferedOutputStream(new FileOutputStream(file));
                    byte buffer[] = new byte[BUFFER];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                    out.flush();
                } finally {
                    VeFileUtils.closeQuietly(in);
                    VeFileUtils.closeQuietly(out);
                }
            }
        }finally {
            VeFileUtils.closeQuietly(zip);
        }
        return files;
    }
}
