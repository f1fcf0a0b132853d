/*
 * Static helpers for files: copying one file onto another, hashing a whole file or a byte range
 * with MD5, and cutting out the text after the last slash or the last dot of a path. Both hash
 * methods print the digest as 32 lowercase hex digits, but they fail differently. The range
 * version returns an empty string. The whole-file version returns null when it cannot start and
 * throws an unchecked exception when a read fails. The methods share no state beyond the
 * constants.
 */
package com.dallevex.sdk.uploader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileUtils {

    private static final String TAG = "FileUtils";
    /**
     * 缓存大小:8K
     */
    private static final int MAX_CHUNK_SIZE = 8 * 1024;

    /**
     * 文件拷贝
     *
     * @param src  拷贝源文件
     * @param dest 拷贝的目标文件
     * @throws IOException 文件读写异常
     */
    public static void copy(File src, File dest) throws IOException {
        // The source is opened first and each stream has its own try/finally. The destination is
        // closed before the source, and the source is still closed when the destination cannot be
        // opened or a write throws. The destination is truncated, not appended to.
        InputStream fis = new FileInputStream(src);
        try {
            OutputStream fos = new FileOutputStream(dest);
            try {
                byte[] buf = new byte[1024];

                int len = 0;
                while ((len = fis.read(buf)) > 0) {
                    fos.write(buf, 0, len);
                }
            } finally {
                fos.close();
            }
        } finally {
            fis.close();
        }
    }

    /**
     * 获取文件MD5
     */
    public static String getFileChunkMd5(File file, long offset, int maxChunkSize) {
        // Declared outside the try so the finally can close it; it stays null when the method
        // returns early or the open fails.
        RandomAccessFile raf = null;
        try {
            // The digest is created before the file checks, so a null or missing file returns the
            // same empty string as any caught failure.
            MessageDigest digest = MessageDigest.getInstance("MD5");
            if (null == file) {
                return "";
            }

            if (!file.exists()) {
                return "";
            }

            raf = new RandomAccessFile(file, "r");

            int chunkSize = maxChunkSize <= MAX_CHUNK_SIZE ? maxChunkSize : MAX_CHUNK_SIZE;
            // Number of pieces, rounded up: 20000 gives 2 + 1 = 3.
            int readSum = maxChunkSize / MAX_CHUNK_SIZE + (maxChunkSize % MAX_CHUNK_SIZE == 0 ? 0 : 1);
            // Only 0 gives no pieces. It still makes one read of length 0.
            if (readSum == 0) {
                readSum = 1;
                chunkSize = maxChunkSize;
            }
            for (int i = 0; i < readSum; i++) {
                if (i == readSum - 1) {
                    // The last piece takes the remainder: 20000 - 2 * 8192 = 3616.
                    chunkSize = maxChunkSize - i * MAX_CHUNK_SIZE;
                }

                byte[] data = new byte[chunkSize];
                // Offset moves by the requested size, not by the count read, so piece boundaries
                // stay fixed: offset 0 with 20000 bytes reads at 0, 8192 and 16384.
                raf.seek(offset);
                int read = raf.read(data);
                // Past end of file the read returns -1 or a short count, and only the bytes
                // actually read are hashed.
                if (read != -1) {
                    digest.update(data, 0, read);
                }
                offset += chunkSize;
            }

            BigInteger bi = new BigInteger(1, digest.digest());
            String result = bi.toString(16);
            // BigInteger drops leading zero digits, so a digest starting with 0x0a prints as 31
            // characters and needs padding.
            while (result.length() < 32) {
                result = "0" + result;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != raf) {
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after a caught exception, so callers cannot tell a failed hash from a null
        // or missing file.
        return "";
    }

    /**
     * Creates an MD5 hash for this file.
     *
     * @return A String containing the hash, or null if one could not be generated.
     */
    public static String getFileMD5(File file) {
        MessageDigest digester;
        try {
            digester = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }

        FileInputStream fis;
        try {
            fis = new FileInputStream(file);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            return null;
        }

        byte[] buffer = new byte[8192];
        int read = 0;
        try {
            // The loop stops at end of stream, where read returns -1; an empty file hashes nothing
            // and yields the MD5 of zero bytes.
            while ((read = fis.read(buffer)) > 0) {
                digester.update(buffer, 0, read);
            }

            byte[] md5sum = digester.digest();
            BigInteger bigInt = new BigInteger(1, md5sum);
            String output = bigInt.toString(16);
            // Fill to 32 chars
            output = String.format("%32s", output).replace(' ', '0');
            return output;
        } catch (IOException e) {
            // A read error escapes as an unchecked exception rather than null, and the finally
            // still closes the stream.
            throw new RuntimeException("Unable to process file for MD5", e);
        } finally {
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 从url中获取文件名
     */
    public static String getNameFromPath(String url) {
        String fileName = "";
        // Takes the text after the last '/': "a/b/c.mp4" gives "c.mp4", a path ending in '/' gives
        // an empty string, and a string with no '/' gives an empty string rather than itself.
        int start = url.lastIndexOf("/");
        if (start != -1) {
            fileName = url.substring(start + 1);
        } else {
            fileName = "";
        }
        return fileName;
    }

    /**
     * 从url中获取文件后缀
     *
     * @param url 文件名
     */
    public static String getSuffix(String url) {
        String fileName = "";
        // Takes the text after the last '.' anywhere in the string: "clip.tar.gz" gives "gz", and
        // a name without a dot gives an empty string.
        int start = url.lastIndexOf(".");
        if (start != -1) {
            fileName = url.substring(start + 1);
        } else {
            fileName = "";
        }
        return fileName;
    }


}
