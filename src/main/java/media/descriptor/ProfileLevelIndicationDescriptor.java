/*
 * Descriptor for tag 0x14 whose one-byte payload is a profile level indication index. read takes
 * it as an unsigned byte, write emits the tag, the header and that byte, and equality and hash
 * rest on the index alone.
 */
package media.descriptor;

import java.io.IOException;
import java.nio.ByteBuffer;

import util.ByteReader;
import util.ByteWriter;

@DescriptorTag(tags = {0x14})
public class ProfileLevelIndicationDescriptor extends BaseDescriptor {
    int profileLevelIndicationIndex;

    public ProfileLevelIndicationDescriptor() {
        this.tag = 0x14;
    }

    @Override
    public void read(ByteBuffer content) throws IOException {
        // An unsigned read keeps the index in 0 to 255, so a byte 0xFF gives 255 rather than -1.
        profileLevelIndicationIndex = ByteReader.readUnsignedByte(content);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        ProfileLevelIndicationDescriptor other = (ProfileLevelIndicationDescriptor) obj;
        return (profileLevelIndicationIndex == other.profileLevelIndicationIndex);
    }

    public ByteBuffer write() {
        // Room for the tag byte, a header of at most four bytes, and the payload.
        ByteBuffer bb = ByteBuffer.allocate(1 + 4 + getPayloadSize());
        ByteWriter.writeByte(bb, 0x14);
        writeHeader(bb, getPayloadSize());
        ByteWriter.writeByte(bb, profileLevelIndicationIndex);
        // The scratch buffer can be larger than what was written, so bb.position() sizes the
        // result and flip limits the copy to the written bytes; with a one-byte header that is 3
        // of 6. The returned buffer's position sits at its end, so a reader must flip or rewind it
        // first.
        ByteBuffer out = ByteBuffer.allocate(bb.position());
        bb.flip();
        out.put(bb);
        return out;
    }

    @Override
    public int hashCode() {
        // Equal indexes give equal hashes, which keeps hashCode consistent with equals.
        return profileLevelIndicationIndex;
    }

    @Override
    public String toString() {
        // The index prints in hex, so 31 shows as 1f.
        return "ProfileLevelIndicationDescriptor" + "{profileLevelIndicationIndex="
                + Integer.toHexString(profileLevelIndicationIndex) + '}';
    }

    @Override
    public int getPayloadSize() {
        return 1;
    }

}
