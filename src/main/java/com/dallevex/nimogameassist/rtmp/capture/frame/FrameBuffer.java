/*
 * Base holder for one encoded frame, storing its type, byte data, valid length and presentation
 * time, and shared by the audio and video subclasses.
 */
package com.dallevex.nimogameassist.rtmp.capture.frame;

public abstract class FrameBuffer {

    public static final int VIDEO_TYPE = 1;
    public static final int AUDIO_TYPE = 2;

    public int type;
    public byte[] buf;
    public int len;
    public long pts;

    public FrameBuffer(){

    }

    /**
     * Copies the whole array rather than only len bytes, so later reuse of the caller's array
     * cannot change this frame. If the copy cannot be allocated, the frame keeps the caller's
     * array instead.
     */
    public FrameBuffer(int type, byte[] buf, int len, long pts) {
        this.type = type;
        try {
            this.buf = new byte[buf.length];
            System.arraycopy(buf, 0, this.buf, 0, this.buf.length);
        }catch (OutOfMemoryError error){
            this.buf = buf;
        }
        this.len = len;
        this.pts = pts;
    }

    public void setData(int type, byte[] buf, int len, long dts, long pts, int isKeyFrame){

    }

    /**
     * Unlike the constructor, this stores the array reference without copying it.
     */
    public void setData(int type, byte[] buf, int len, long pts){
        this.type = type;
        this.buf = buf;
        this.len = len;
        this.pts = pts;
    }

    public void clear(){

    }


}
