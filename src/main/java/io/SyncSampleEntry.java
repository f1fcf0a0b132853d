/*
 * Holds a one-byte sample group entry of type "sync". The byte packs a 2-bit reserved field above
 * a 6-bit NAL unit type. parse unpacks the byte, serialize packs it back, and equality and hashing
 * use both fields.
 */
package io;

import java.nio.ByteBuffer;

import bytes.ByteReader;
import bytes.ByteWriter;
import mp4.sampleentry.SampleGroupEntry;

public class SyncSampleEntry extends SampleGroupEntry {
    int reserved;
    int nalUnitType;

    @Override
    public ByteBuffer serialize() {
        ByteBuffer out = ByteBuffer.allocate(1);

        // The byte round-trips only for reserved 0 to 3 and nalUnitType 0 to 63. For example,
        // reserved 1 and type 19 give 64 + 19 = 0x53.
        ByteWriter.writeUInt8(out, (reserved << 6) + nalUnitType);
        // Rewinding lets the caller read from position 0.
        out.rewind();
        return out;
    }

    @Override
    public void parse(ByteBuffer byteBuffer) {
        int tmpByte = ByteReader.readUInt8(byteBuffer);
        reserved = (tmpByte & 0xC0) >> 6;
        nalUnitType = tmpByte & 0x3F;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SyncSampleEntry that = (SyncSampleEntry) o;

        if (nalUnitType != that.nalUnitType) return false;
        if (reserved != that.reserved) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = reserved;
        result = 31 * result + nalUnitType;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SyncSampleEntry");
        sb.append("{reserved=").append(reserved);
        sb.append(", nalUnitType=").append(nalUnitType);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public String getType() {
        return "sync";
    }
}
