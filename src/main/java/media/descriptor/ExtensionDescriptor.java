/*
 * Descriptor for tag 0x13 that keeps its payload as raw bytes: read copies sizeOfInstance bytes
 * out of the buffer, and toString prints them through ByteFormatter.
 */
package media.descriptor;

import java.io.IOException;
import java.nio.ByteBuffer;

import util.ByteFormatter;

@DescriptorTag(tags = {0x13})
public class ExtensionDescriptor extends BaseDescriptor {
    byte[] data;

    public ExtensionDescriptor() {
        tag = 0x13;
    }

    @Override
    int getPayloadSize() {
        throw new RuntimeException("Not Implemented");
    }

    @Override
    public void read(ByteBuffer header) throws IOException {
        // A size of zero or less skips the copy, so data stays null and toString shows "null"; a
        // buffer holding fewer bytes than the size makes get throw BufferUnderflowException.
        if (getSizeOfInstance() > 0) {
            data = new byte[getSizeOfInstance()];
            header.get(data);
        }
    }

    @Override
    public String toString() {
        return "ExtensionDescriptor{" +
                "bytes=" + (data == null ? "null" : ByteFormatter.format(data)) +
                '}';
    }

}
