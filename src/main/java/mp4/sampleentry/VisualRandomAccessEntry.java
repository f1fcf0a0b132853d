/*
 * Encodes the one-byte "rap " sample group entry: the top bit says whether the number of leading
 * samples is known, and the low seven bits hold that number. getContent packs both fields into one
 * byte and readFrom unpacks them the same way.
 */
package mp4.sampleentry;

import java.nio.ByteBuffer;

public class VisualRandomAccessEntry extends SampleGroupEntry {
    private boolean numLeadingSamplesKnown;
    private short numLeadingSamples;
    @Override
    public ByteBuffer getContent() {
        ByteBuffer buffer =ByteBuffer.allocate(1);
        // The count is masked to 7 bits, so values above 127 wrap; e.g. known=true with count 5
        // gives 0x85, and count 130 would be stored as 2.
        buffer.put((byte) ((numLeadingSamplesKnown ? 0x80 : 0) | (numLeadingSamples & 0x7f)));
        buffer.rewind();
        return buffer;
    }

    @Override
    public void readFrom(ByteBuffer buffer) {
        byte temp = buffer.get();
        numLeadingSamplesKnown = (temp & 0x80) == 0x80;
        // Masking with 0x7f drops the flag bit, so the count read back always lies in 0..127.
        numLeadingSamples = (short)(temp & 0x7f);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VisualRandomAccessEntry that = (VisualRandomAccessEntry) o;
        if (numLeadingSamples != that.numLeadingSamples) return false;

        return numLeadingSamplesKnown == that.numLeadingSamplesKnown;
    }

    @Override
    public int hashCode() {
        int result = numLeadingSamplesKnown ? 1 : 0;
        result = 31 * result + (int) numLeadingSamples;
        return result;
    }

    @Override
    public String toString() {
        return "VisualRandomAccessEntry{" +
                "numLeadingSamplesKnown=" + numLeadingSamplesKnown +
                ", numLeadingSamples=" + numLeadingSamples +
                '}';
    }

    @Override
    public String getType() {
        return "rap ";
    }
}
