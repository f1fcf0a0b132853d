/*
 * Holds a binary payload and converts it to and from a length-prefixed frame; toBuffer and
 * readFrom share one layout, so a frame written by one reads back with the other.
 */
package websocket;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class Packet {

    public byte[] data;

    // Frame layout: 4-byte total length (including itself) followed by the payload.
    public ByteBuffer toBuffer() {
        ByteBuffer buffer = ByteBuffer.allocate(this.size());
        buffer.putInt(this.size());
        buffer.put(this.data);
        return buffer;
    }

    public int size() {
        int length = 0;
        // Null data counts as an empty payload, so size is 4.
        if (null != this.data) {
            length = this.data.length;
        }

        int headerSize = 4;
        int total = length + headerSize;
        return total;
    }

    public void readFrom(ByteBuffer buffer) {
        int offset = 0;
        // A header of 14 gives a 10-byte payload; a header below 4, or one longer than the bytes
        // left, throws BufferUnderflowException before anything is allocated.
        int payloadLength = buffer.getInt() - 4;
        if (payloadLength < 0 || payloadLength > buffer.remaining()) {
            throw new BufferUnderflowException();
        }
        this.data = new byte[payloadLength];
        buffer.get(this.data, offset, this.data.length);
    }

}
