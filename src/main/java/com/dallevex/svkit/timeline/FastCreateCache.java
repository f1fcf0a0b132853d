/*
 * Keeps two in-memory caches of byte arrays keyed by string, and packs a pair of byte arrays into
 * one versioned blob or unpacks it again. packPair writes the format version, then each part as an
 * int length followed by its bytes. unpackPair reads that layout only when the stored version
 * equals formatVersion.
 */
package com.dallevex.svkit.timeline;

import android.util.LruCache;

import com.dallevex.svkit.basic.utils.ALog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FastCreateCache {
    /**
     * LruCache counts entries by default, so each cache holds at most 30 keys and evicts the least
     * recently used key after that.
     */
    public static LruCache<String, byte[]> firstCache = new LruCache<>(30);
    public static LruCache<String, byte[]> secondCache = new LruCache<>(30);

    public static int formatVersion = 1;

    public static void putIntoSecondCache(String key, byte[] audioBytes) {
        // Null or empty arrays are not stored, so a later get for that key returns null or an
        // earlier value still cached under it.
        if (audioBytes != null && audioBytes.length > 0) {
            secondCache.put(key, audioBytes);
        }
    }

    public static void putIntoFirstCache(String key, byte[] videoBytes) {
        if (videoBytes != null && videoBytes.length > 0) {
            firstCache.put(key, videoBytes);
        }
    }

    public static byte[] getFromSecondCache(String key) {
        return secondCache.get(key);
    }

    public static byte[] getFromFirstCache(String key) {
        return firstCache.get(key);
    }

    /**
     * Layout uses big-endian ints: a first part of 3 bytes and a null second part give 4 + 4 + 3 +
     * 4 = 15 bytes.
     */
    public static byte[] packPair(byte[] first, byte[] second) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream danos = new DataOutputStream(baos);

        try {
            danos.writeInt(formatVersion);

            // A null or empty part is written as length 0 with no bytes, so it comes back from
            // unpackPair as a zero-length array, not null.
            if (first == null || first.length <= 0) {
                danos.writeInt(0);
            } else {
                danos.writeInt(first.length);
                danos.write(first);
            }

            if (second == null || second.length <= 0) {
                danos.writeInt(0);
            } else {
                danos.writeInt(second.length);
                danos.write(second);
            }
            // Returned before the finally block closes the stream. Any exception is logged and
            // gives null instead.
            return baos.toByteArray();
        } catch (Exception e) {
            ALog.e("FastCreateMgr", e);
        } finally {
            try {
                danos.close();
            } catch (IOException e) {
                ALog.e("FastCreateMgr", e);
            }
        }
        return null;
    }

    public static byte[][] unpackPair(byte[] bytes) {
        byte[][] ret = new byte[2][];
        ret[0] = null;
        ret[1] = null;
        // The result always has two slots. Both stay null for empty input, for a version mismatch,
        // or when reading fails before the first part is stored.
        if (bytes == null || bytes.length <= 0) {
            return ret;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        DataInputStream danis = new DataInputStream(bais);
        try {
            int version = danis.readInt();
            // A blob whose version differs from formatVersion is treated as absent and returns two
            // nulls.
            if (version == formatVersion) {
                int firstSize = danis.readInt();
                // Each part is sized from its length prefix. The 15-byte example above unpacks to
                // a 3-byte array and a zero-length array.
                ret[0] = new byte[firstSize];
                danis.read(ret[0]);

                int secondSize = danis.readInt();
                ret[1] = new byte[secondSize];
                danis.read(ret[1]);

            } else {
                // 版本不兼容，丢弃 cache
            }
        } catch (Exception e) {
            ALog.e("FastCreateMgr", e);
        } finally {
            try {
                danis.close();
            } catch (IOException e) {
                ALog.e("FastCreateMgr", e);
            }
        }
        return ret;
    }
}
