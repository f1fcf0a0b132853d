package mp4.sampleentry;

import java.nio.ByteBuffer;

/**
 * One entry of a sample group description: its four-character grouping type and its payload.
 */
public abstract class SampleGroupEntry {

    public abstract String getType();

    /**
     * The payload, rewound to its start.
     */
    public abstract ByteBuffer getContent();

    public abstract void readFrom(ByteBuffer buffer);

    public int getSize() {
        return getContent().limit();
    }
}
