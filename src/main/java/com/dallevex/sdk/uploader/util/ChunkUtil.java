/*
 * Reads a byte range of a file and hashes it with MD5, so a caller gets a chunk's bytes and its
 * checksum from the same offset and length. The path form of getChunkMd5 reads through getChunk,
 * so both give null on the same bad input.
 */
package com.dallevex.sdk.uploader.util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Reads one chunk of a file and gives its MD5 as 32 lower-case hex digits. Each returns null when
 * the file can't be read.
 */
public final class ChunkUtil {

    private ChunkUtil() {
    }

    public static byte[] getChunk(String path, long offset, int size) {
        if (path == null || size < 0) {
            return null;
        }
        File file = new File(path);
        // isFile is false for a directory or a missing path, so both return null before anything
        // is opened.
        if (!file.isFile()) {
            return null;
        }
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "r");
            // Reading past the end makes readFully throw EOFException, an IOException, so offset
            // 900 and size 200 in a 1000-byte file gives null rather than a short array; a
            // negative offset also ends in the catch.
            raf.seek(offset);
            byte[] data = new byte[size];
            raf.readFully(data);
            return data;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static String getChunkMd5(String path, long offset, int size) {
        byte[] chunk = getChunk(path, offset, size);
        return chunk == null ? null : getChunkMd5(chunk);
    }

    public static String getChunkMd5(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder builder = new StringBuilder(32);
            for (byte b : digest) {
                // Each byte gives two hex digits, high nibble first; the 0xf mask drops the sign
                // bits, so byte 0xA3 (-93) gives (-6 & 0xf) = 10, 'a', then 3, "a3".
                builder.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
