/*
 * Carries a raw byte array as a socket packet: length is the array's length, getByteBuffer copies
 * it into a new buffer of exactly that size, and readFrom takes the buffer's backing array.
 */
package jce;

import com.dallevex.mtp.hyns.api.ISocketPacket;

import java.nio.ByteBuffer;

public class RawSocketPacket implements ISocketPacket{


    public RawSocketPacket() {
    }

    public byte[] data;

    @Override
    public ByteBuffer getByteBuffer() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(length());
        byteBuffer.put(data);
        return byteBuffer;
    }

    @Override
    public int length() {
        return data.length;
    }

    @Override
    public void readFrom(ByteBuffer byteBuffer) {
        data = byteBuffer.array();
    }
}
