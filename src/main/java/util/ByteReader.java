package util;

import java.nio.ByteBuffer;

/**
 * Reads big-endian unsigned integers from a buffer, advancing its position.
 */
public final class ByteReader {

    private ByteReader() {
    }

    public static int readUInt8(ByteBuffer bb) {
        return bb.get() & 0xFF;
    }

    public static int readUnsignedByte(ByteBuffer bb) {
        return readUInt8(bb);
    }

    public static int readUInt16(ByteBuffer bb) {
        return (readUInt8(bb) << 8) | readUInt8(bb);
    }

    public static long readUInt32(ByteBuffer bb) {
        return bb.getInt() & 0xFFFFFFFFL;
    }

    /**
     * Values above Long.MAX_VALUE do not fit and fail.
     */
    public static long readUInt64(ByteBuffer bb) {
        long value = bb.getLong();
        if (value < 0) {
            throw new IllegalArgumentException("uint64 too large for a long");
        }
        return value;
    }
}
