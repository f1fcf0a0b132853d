/*
 * Keeps the raw payload of a sample group entry under its given type, so it can be written back
 * unchanged. readFrom keeps a duplicate view of the incoming bytes, and getContent returns further
 * duplicates so a caller's reads don't move the stored buffer's position.
 */
package mp4.sampleentry;

import java.nio.ByteBuffer;

import util.ByteFormatter;

public class UnknownSampleEntry extends SampleGroupEntry {
    private String type ;
    private ByteBuffer content ;

    public UnknownSampleEntry(String type) {
        this.type = type;
    }

    @Override
    public ByteBuffer getContent() {
        return content.duplicate();
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void readFrom(ByteBuffer buffer) {
        content = buffer.duplicate();
        // Rewinding makes the stored content start at position 0, whatever the source buffer's
        // position was, and run up to its limit.
        content.rewind();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UnknownSampleEntry that = (UnknownSampleEntry) o;
        // Equality and hashCode use only content, not type, so two entries with equal bytes but
        // different types compare equal.
        if (content != null ? !content.equals(that.content) : that.content != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return content != null ? content.hashCode() : 0;
    }

    @Override
    public String toString() {
        ByteBuffer buffer = content.duplicate();
        buffer.rewind();
        // Copies everything from 0 to the limit, ignoring the current position, so the printed
        // bytes are the whole payload.
        byte config[] = new byte[buffer.limit()];
        buffer.get(config);
        return "UnknownEntry{" +
                "content=" + ByteFormatter.format(config) +
                '}';
    }
}
