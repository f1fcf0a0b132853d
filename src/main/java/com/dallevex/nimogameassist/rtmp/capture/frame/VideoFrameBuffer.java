/*
 * Adds a decode timestamp and a key-frame marker to FrameBuffer for video frames.
 */
package com.dallevex.nimogameassist.rtmp.capture.frame;

public class VideoFrameBuffer extends FrameBuffer {

    public long dts;
    /**
     * A value of 1 marks a key frame; the queue and the senders compare against 1 exactly.
     */
    public int isKeyFrame;

    public VideoFrameBuffer(){
        super();
    }

    public VideoFrameBuffer(int type, byte[] buf, int len, long dts, long pts, int isKeyFrame) {
        super(type, buf, len, pts);
        this.dts = dts;
        this.isKeyFrame = isKeyFrame;
    }

    @Override
    public void setData(int type, byte[] buf, int len, long dts, long pts, int isKeyFrame) {
        super.setData(type, buf, len, pts);
        this.dts = dts;
        this.isKeyFrame = isKeyFrame;
    }


}
