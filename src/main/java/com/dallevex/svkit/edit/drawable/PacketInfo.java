/*
 * Carries one demuxed packet's pts, dts, flag, size and payload buffer;
 * SvMediaExtractor.readSample passes it to the native reader.
 */
package com.dallevex.svkit.edit.drawable;

import androidx.annotation.Keep;

import java.nio.ByteBuffer;

@Keep
public class PacketInfo {
    public long pts;
    public long dts;
    public int flag;
    public int size;
    public ByteBuffer buffer;
    @Deprecated
    public byte[] data;

    public PacketInfo() {
    }
}
