/*
 * Holds one encoded video frame, either as a ByteBuffer copied out on demand or as a byte array,
 * together with its frame type, timestamps and capture info.
 */
package com.dallevex.mint.encode.api.video;

import java.nio.ByteBuffer;

import com.dallevex.mint.common.capability.VideoCollect;

public class EncodeData {
    public final int frameType; //1 为关键帧 2 为非关键帧。
    public final ByteBuffer buff;   //本次输出的编码数据
    private byte[] data;
    public long pts;//timestamp
    public long dts;//timestamp 单位微妙 软硬一致
    public final boolean isHardEncode;
    public final VideoCollect videoCollect;
    public EncodeData(int frameType, ByteBuffer buff, long pts, long dts, boolean isHardEncode, VideoCollect videoCollect) {
        this.frameType = frameType;
        this.buff = buff;
        this.data = null;
        this.pts = pts;
        this.dts = dts;
        this.isHardEncode = isHardEncode;
        this.videoCollect = videoCollect;
    }

    /**
     * Copies buff's remaining bytes once and caches them. The copy advances buff's position, so a
     * 1500-byte frame leaves buff with nothing remaining, and later calls return the cached array.
     */
    public byte[] getData() {
        if(null != data) return  data;

        this.data = new byte[buff.remaining()];
        buff.get(this.data);

        return data;
    }

    /**
     * Keeps the array directly with no copy. buff stays null, so getData simply returns this
     * array.
     */
    public EncodeData(int frameType, byte[] buff, long pts, long dts, boolean isHardEncode, VideoCollect videoCollect) {
        this.frameType = frameType;
        this.buff = null;
        this.data = buff;
        this.pts = pts;
        this.dts = dts;
        this.isHardEncode = isHardEncode;
        this.videoCollect = videoCollect;
    }

    /**
     * Copies dataLen bytes out of buff at once, which advances the caller's buffer. If fewer than
     * dataLen bytes remain, this raises BufferUnderflowException. This form always marks the frame
     * as not hardware-encoded and has no VideoCollect.
     */
    public EncodeData(int frameType, ByteBuffer buff, int dataLen, long pts, long dts) {
        this.frameType = frameType;
        this.buff = null;
        this.data = new byte[dataLen];
        buff.get(this.data);
        this.pts = pts;
        this.dts = dts;
        this.isHardEncode = false;
        this.videoCollect = null;
    }
}
