package util;

import java.nio.ByteBuffer;

/**
 * Writes big-endian unsigned integers to a buffer, advancing its position.
 */
public final class ByteWriter {

    private ByteWriter() {
    }

    public static void writeUInt8(ByteBuffer bb, int value) {
        bb.put((byte) (value & 0xFF));
    }

    public static void writeByte(ByteBuffer bb, int value) {
        writeUInt8(bb, value);
    }

    public static void writeUInt16(ByteBuffer bb, int value) {
        writeUInt8(bb, value >> 8);
        writeUInt8(bb, value);
    }

    public static void writeUInt32(ByteBuffer bb, long value) {
        bb.putInt((int) value);
    }

    public static void writeUInt64(ByteBuffer bb, long value) {
        bb.putLong(value);
    }
}
