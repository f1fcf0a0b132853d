/*
 * Frames a byte payload for the socket as a 4-byte big-endian length followed by the payload. The
 * length counts the header too, so 10 payload bytes give a 14-byte frame whose first four bytes
 * hold 14. readFrom reverses this and checks the declared length against the bytes left in the
 * buffer.
 */
package tv.master.websocket;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class WebsocketPacket {

    public byte[] data;

    /**
     * Payload size plus the 4-byte header, or 4 when data is null.
     */
    public int lenght() {
        int length = 4;
        if (data != null) {
            length += data.length;
        }
        return length;
    }

    public ByteBuffer getByteBuffer() {
        ByteBuffer by = ByteBuffer.allocate(lenght());
        by.putInt(lenght());
        by.put(data);
        return by;
    }

    public void readFrom(ByteBuffer buffer) {
        int lenght = buffer.getInt();
        if (lenght < 4) {
            throw new IllegalArgumentException("invalid packet length: " + lenght);
        }
        // Checked before allocating, so a header that claims more bytes than arrived throws
        // instead of building a short array.
        if (lenght - 4 > buffer.remaining()) {
            throw new BufferUnderflowException();
        }
        data = new byte[lenght - 4];
        buffer.get(data);
    }
}
