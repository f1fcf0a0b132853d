/*
 * Holds one audio chunk: bytes with valid length len, a pts timestamp and a header flag, which the
 * three-argument constructor sets to false.
 */
package com.dallevex.mint.client.base.audio;

public class AudioData {
    public byte[] data;
    public int len;
    public long pts;
    public boolean isHeader = false;

    public AudioData(byte[] data, int len, long pts, boolean isHeader) {
        this.data = data;
        this.len = len;
        this.pts = pts;
        this.isHeader = isHeader;
    }

    public AudioData(byte[] data, int len, long pts) {
        this(data, len, pts, false);
    }
}
