// Stand-in for the JCE (TAF) runtime's JceUtil, which is outside code that can't be had: the equals,
// hashCode and compareTo helpers that the structs call field by field, arrays compared by content.
package com.duowan.taf.jce;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class JceUtil {

    private JceUtil() {
    }

    public static boolean equals(boolean l, boolean r) {
        return l == r;
    }

    public static boolean equals(char l, char r) {
        return l == r;
    }

    public static boolean equals(byte l, byte r) {
        return l == r;
    }

    public static boolean equals(short l, short r) {
        return l == r;
    }

    public static boolean equals(int l, int r) {
        return l == r;
    }

    public static boolean equals(long l, long r) {
        return l == r;
    }

    public static boolean equals(float l, float r) {
        return Float.compare(l, r) == 0;
    }

    public static boolean equals(double l, double r) {
        return Double.compare(l, r) == 0;
    }

    public static boolean equals(Object l, Object r) {
        if (l == r) {
            return true;
        }
        if (l == null || r == null) {
            return false;
        }
        if (l.getClass().isArray() && r.getClass().isArray()) {
            return Arrays.deepEquals(new Object[]{l}, new Object[]{r});
        }
        return l.equals(r);
    }

    public static int compareTo(long l, long r) {
        return l < r ? -1 : (l > r ? 1 : 0);
    }

    public static int hashCode(boolean o) {
        return o ? 1 : 0;
    }

    public static int hashCode(byte o) {
        return o;
    }

    public static int hashCode(char o) {
        return o;
    }

    public static int hashCode(short o) {
        return o;
    }

    public static int hashCode(int o) {
        return o;
    }

    public static int hashCode(long o) {
        return (int) (o ^ (o >>> 32));
    }

    public static int hashCode(float o) {
        return Float.floatToIntBits(o);
    }

    public static int hashCode(double o) {
        return hashCode(Double.doubleToLongBits(o));
    }

    public static int hashCode(Object o) {
        if (o == null) {
            return 0;
        }
        if (o.getClass().isArray()) {
            return Arrays.deepHashCode(new Object[]{o});
        }
        return o.hashCode();
    }

    /** The bytes of a buffer from its start up to its position (a written JceOutputStream buffer). */
    public static byte[] getJceBufArray(ByteBuffer buffer) {
        // The JCE runtime copies only up to the position. Here a position of 0 falls back to the
        // limit, so a buffer from this stub's getByteBuffer (position 0, limit = bytes written)
        // still yields all its bytes.
        byte[] bytes = new byte[buffer.position() > 0 ? buffer.position() : buffer.limit()];
        System.arraycopy(buffer.array(), 0, bytes, 0, bytes.length);
        return bytes;
    }
}
