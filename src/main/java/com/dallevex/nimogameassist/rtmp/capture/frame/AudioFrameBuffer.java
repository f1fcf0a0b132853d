/*
 * Marks a FrameBuffer as audio; its data-taking constructor copies the bytes through FrameBuffer.
 */
package com.dallevex.nimogameassist.rtmp.capture.frame;

public class AudioFrameBuffer extends FrameBuffer {

    public AudioFrameBuffer() {
        super();
    }

    public AudioFrameBuffer(int type, byte[] buf, int len, long pts) {
        super(type, buf, len, pts);
    }
}
