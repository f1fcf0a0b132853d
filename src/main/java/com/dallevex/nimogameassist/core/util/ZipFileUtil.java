/*
 * Tests whether a file starts with a ZIP signature by reading its first four bytes.
 */
package com.dallevex.nimogameassist.core.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class ZipFileUtil {

    /**
     * ZIP local file header signature, found at the start of an archive with entries.
     */
    private static byte[] localFileHeader = new byte[]{0x50, 0x4b, 0x03, 0x04};
    /**
     * ZIP end-of-central-directory signature, found at the start of an empty archive.
     */
    private static byte[] endOfCentralDirectory = new byte[]{0x50, 0x4b, 0x05, 0x06};

    public static boolean isZipFile(File file) {
        if (file == null || file.isDirectory()) {
            return false;
        }

        InputStream is = null;
        boolean result = false;
        try {
            is = new FileInputStream(file);
            int headLength = localFileHeader.length;

            byte[] head = new byte[headLength];
            headLength = is.read(head, 0, headLength);
            // A read that returns fewer than four bytes, such as -1 for an empty file, rejects the
            // file; an IOException, including a missing file, is printed and gives false.
            if (headLength==localFileHeader.length
                    && (Arrays.equals(localFileHeader, head) || Arrays.equals(endOfCentralDirectory, head))) {
                result = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e2) {
                }
            }
        }

        return result;
    }

}
