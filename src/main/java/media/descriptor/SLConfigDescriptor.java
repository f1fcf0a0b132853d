/*
 * Descriptor for tag 6 carrying one predefined byte. read takes it unsigned, write emits the tag,
 * the header and that byte, and equality and hash depend only on predefined.
 */
package media.descriptor;

import java.io.IOException;
import java.nio.ByteBuffer;

import util.ByteReader;
import util.ByteWriter;

@DescriptorTag(tags = {6})
public class SLConfigDescriptor extends BaseDescriptor {
    int predefined;

    public SLConfigDescriptor() {
        tag = 6;
    }

    @Override
    public void read(ByteBuffer content) throws IOException {
        // An unsigned read keeps predefined in 0 to 255.
        predefined = ByteReader.readUnsignedByte(content);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        SLConfigDescriptor other = (SLConfigDescriptor) obj;
        return (predefined == other.predefined);
    }

    @Override
    int getPayloadSize() {
        return 1;
    }

    public ByteBuffer write() {
        // Room for the tag byte, a header of at most four bytes, and the payload.
        ByteBuffer bb = ByteBuffer.allocate(1 + 4 + getPayloadSize());
        ByteWriter.writeByte(bb, 6);
        writeHeader(bb, getPayloadSize());
        ByteWriter.writeByte(bb, predefined);
        // Trims the output to the bytes actually written, as shown by bb.position(). The result is
        // left positioned at its end rather than flipped, so a caller must flip or rewind it
        // before reading.
        ByteBuffer out = ByteBuffer.allocate(bb.position());
        bb.flip();
        out.put(bb);
        return out;
    }

    // Sets the value that write emits as the single payload byte.
    public void setPredefined(int predefined) {
        this.predefined = predefined;
    }

    @Override
    public int hashCode() {
        return predefined;
    }

    @Override
    public String toString() {
        // Unlike the tag 0x14 descriptor, this value prints in decimal.
        return "SLConfigDescriptor" + "{predefined=" + predefined + '}';
    }

}
