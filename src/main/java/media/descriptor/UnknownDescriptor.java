/*
 * Fallback descriptor that keeps whatever content it is handed. read stores a slice of the buffer
 * from its position to its limit; the slice shares content with the buffer and leaves the buffer's
 * position unmoved. toString prints the tag, sizeOfInstance and the slice.
 */
package media.descriptor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.logging.Logger;

/**
 * Unknown Descriptor that encapsulates invalid/unknown descriptors and preserves their data.
 */
public class UnknownDescriptor extends BaseDescriptor {
    private static Logger logger = Logger.getLogger(UnknownDescriptor.class.getName());
    private ByteBuffer data;

    @Override
    int getPayloadSize() {
        throw new RuntimeException("sdjlhfl");
    }

    @Override
    public void read(ByteBuffer bb) throws IOException {
        data = bb.slice();
    }

    @Override
    public String toString() {
        return "UnknownDescriptor" + "{tag=" + tag + ", sizeOfInstance="
                + sizeOfInstance + ", data=" + data + '}';
    }
}
