/*
 * Finds H.264 start codes (00 00 01 or 00 00 00 01) in byte buffers and rewrites a start-code
 * stream into length-prefixed units. copyFlvData drives the conversion and uses findStartCode to
 * find where each unit ends and the next begins. When no code is left, buf.length is returned,
 * which marks the end of the last unit. The other two search methods are standalone helpers for
 * the same byte patterns.
 */
package com.dallevex.mint.common.utils;

import java.nio.ByteBuffer;

public class H264Helper {

    private final static byte[] START_CODE = new byte[]{0, 0, 0, 1};

    private final static byte[] SHORT_START_CODE = new byte[]{0, 0, 1};

    /**
     * Matches only the four-byte code and scans backwards. A buffer shorter than four bytes skips
     * the loop and yields -1.
     */
    public static int reverseFindStartCode(byte[] buf) {
        int i;
        for (i = buf.length - 4; i >= 0; i--) {
            if (buf[i] == 0 && buf[i + 1] == 0 && buf[i + 2] == 0 && buf[i + 3] == 1) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Each unit is written as a 4-byte big-endian length (ByteBuffer's default order) followed by
     * its bytes, so dist must hold 4 + length for every unit, counted from start. Example: 00 00
     * 00 01 67 AA 00 00 01 68 BB writes 00 00 00 02 67 AA 00 00 00 02 68 BB and returns 12.
     */
    public static int copyFlvData(byte[] dist, int start, byte[] source) {
        int current = findStartCode(source, 0);
        int writer = 0;

        while (true) {
            // skip the start code: its zero bytes and the trailing non-zero byte
            while (current < source.length && source[current] == 0) {
                current++;
            }
            if (current < source.length) {
                current++;
            }
            if (current == source.length) {
                break;
            }
            int next = findStartCode(source, current);
            int lenOfNalu = next - current;
            byte[] lenBytes = ByteBuffer.allocate(4).putInt(lenOfNalu).array();
            dist[start + writer++] = lenBytes[0];
            dist[start + writer++] = lenBytes[1];
            dist[start + writer++] = lenBytes[2];
            dist[start + writer++] = lenBytes[3];
            System.arraycopy(source, current, dist, start + writer, lenOfNalu);
            writer += lenOfNalu;
            current = next;
        }
        return writer;
    }

    /**
     * Returns the index of the first zero of the next start code at or after offset. The four-byte
     * form is tested first at each index.
     */
    public static int findStartCode(byte[] buf, int offset) {
        int i = offset;
        while (i < buf.length) {
            if ((i + 3) < buf.length && buf[i] == START_CODE[0] && buf[i + 1] == START_CODE[1] && buf[i + 2] == START_CODE[2] && buf[i + 3] == START_CODE[3]) {
                return i;
            }
            if ((i + 2) < buf.length && buf[i] == SHORT_START_CODE[0] && buf[i + 1] == SHORT_START_CODE[1] && buf[i + 2] == SHORT_START_CODE[2]) {
                return i;
            }
            i++;
        }
        return buf.length;
    }

    /**
     * Reports only three-byte codes: on a four-byte code it jumps past the 01 (i += 3, then i++),
     * so that code is never returned.
     */
    public static int findLittleStartCode(byte[] buf, int offset) {
        int i = offset;
        while (i < buf.length) {
            if ((i + 3) < buf.length && buf[i] == 0 && buf[i + 1] == 0 && buf[i + 2] == 0 && buf[i + 3] == 1) {
                i += 3;
            } else if ((i + 2) < buf.length && buf[i] == 0 && buf[i + 1] == 0 && buf[i + 2] == 1) {
                return i;
            }
            i++;
        }
        return buf.length;
    }

}
