package media.descriptor;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * An MPEG-4 descriptor: a tag byte, the payload size in 1 to 4 bytes of 7 bits each (the high bit
 * set on all but the last), then the payload.
 */
public abstract class BaseDescriptor {
    int tag;
    /**
     * The payload size given by the header this descriptor was read from; 0 for one built here.
     */
    int sizeOfInstance;

    public int getTag() {
        return tag;
    }

    abstract int getPayloadSize();

    public abstract void read(ByteBuffer content) throws IOException;

    /**
     * For a descriptor that was read, its payload size; for one built to be written, the bytes
     * that write() needs: tag, size field and payload.
     */
    public int getSizeOfInstance() {
        if (sizeOfInstance > 0) {
            return sizeOfInstance;
        }
        int payload = getPayloadSize();
        return 1 + getSizeFieldLength(payload) + payload;
    }

    static int getSizeFieldLength(int payloadSize) {
        int length = 1;
        while (payloadSize > 0x7F) {
            payloadSize >>>= 7;
            length++;
        }
        return length;
    }

    /**
     * Writes the size field for a payload of the given size, after the tag byte.
     */
    void writeHeader(ByteBuffer bb, int payloadSize) {
        int length = getSizeFieldLength(payloadSize);
        for (int i = length - 1; i >= 0; i--) {
            int b = (payloadSize >>> (7 * i)) & 0x7F;
            if (i > 0) {
                b |= 0x80;
            }
            bb.put((byte) b);
        }
    }
}
