/*
 * Models the one-byte "tele" sample group entry, whose top bit flags whether the temporal level is
 * independently decodable. getContent and readFrom round-trip that bit only; the other seven bits
 * are written as zero and ignored on read.
 */
package mp4.sampleentry;

import java.nio.ByteBuffer;

public class TemporalLevelEntry extends SampleGroupEntry {
    private boolean levelIndependentlyDecodable;
    /**
     * No method here assigns reserved, so it stays 0, yet it still takes part in equals and
     * hashCode.
     */
    private short reserved ;

    @Override
    public ByteBuffer getContent() {
        ByteBuffer buffer =ByteBuffer.allocate(1);
        buffer.put((byte) (levelIndependentlyDecodable ? 0x80 : 0));
        // After the put the position is 1; rewinding to 0 lets callers read the single byte from
        // the start.
        buffer.rewind();
        return buffer;
    }

    @Override
    public void readFrom(ByteBuffer buffer) {
        byte temp = buffer.get();
        levelIndependentlyDecodable = (temp & 0x80) == 0x80;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TemporalLevelEntry that = (TemporalLevelEntry) o;
        if (levelIndependentlyDecodable != that.levelIndependentlyDecodable) return false;

        return reserved == that.reserved;
    }

    @Override
    public int hashCode() {
        int result = (levelIndependentlyDecodable ? 1 : 0);
        result =  31*result + reserved;
        return result;
    }

    @Override
    public String toString() {
        return "TemporalLevelEntry{" +
                "levelIndependentlyDecodable=" + levelIndependentlyDecodable +
                '}';
    }

    @Override
    public String getType() {
        return "tele";
    }
}
