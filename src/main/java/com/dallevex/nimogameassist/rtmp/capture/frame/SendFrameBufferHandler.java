/*
 * Decides for each incoming frame, on the caller's thread, whether to push it now or keep it.
 * While sending is off, frames are copied into a FrameBufferData queue. While sending is on,
 * frames go straight to the StreamHelper once a video key frame has been seen since
 * startSendFrame, and any queued frames are discarded. Timestamps are sent relative to the origin
 * recorded by fristKeyFrame.
 */
package com.dallevex.nimogameassist.rtmp.capture.frame;

import android.util.Log;

import com.dallevex.nimogameassist.rtmp.streampush.StreamHelper;

public class SendFrameBufferHandler {

    private StreamHelper mPushHelper;

    private boolean isSend = false;

    private boolean isGetLastKeyFrame = false;

    private volatile FrameBufferData mFrameBufferData = new FrameBufferData();

    public SendFrameBufferHandler(StreamHelper push){
        mPushHelper = push;
    }

    /**
     * Requires a fresh key frame before anything is sent, so audio and non-key video arriving
     * before it are dropped.
     */
    public void startSendFrame(){
        isSend = true;
        isGetLastKeyFrame = true;
    }

    public void stopSendFrame(){
        isSend = false;
    }

    public void addFrameBuffer(FrameBuffer frameBuffer){
        if(isSend){
            // Example: after startSendFrame, an audio frame and a non-key video frame are dropped.
            // The first video frame with isKeyFrame 1 clears the flag and is itself sent.
            if(isGetLastKeyFrame && frameBuffer instanceof VideoFrameBuffer){
                if(((VideoFrameBuffer) frameBuffer).isKeyFrame == 1){
                    isGetLastKeyFrame = false;
                }
            }
            if(!isGetLastKeyFrame) {
                sendFrameBuffer(frameBuffer);
            }
            if(mFrameBufferData.frameSize() > 0){
                mFrameBufferData.clearBuffer();
            }
        }else {
            // Copies are queued because the FrameBuffer constructors duplicate the array, which
            // keeps queued frames independent of the caller's array.
            try {
                if (frameBuffer instanceof AudioFrameBuffer) {
                    AudioFrameBuffer copy = new AudioFrameBuffer(frameBuffer.type, frameBuffer.buf, frameBuffer.len, frameBuffer.pts);
                    mFrameBufferData.add(copy);
                } else if (frameBuffer instanceof VideoFrameBuffer) {
                    VideoFrameBuffer copy = new VideoFrameBuffer(frameBuffer.type, frameBuffer.buf, frameBuffer.len, ((VideoFrameBuffer) frameBuffer).dts, frameBuffer.pts, ((VideoFrameBuffer) frameBuffer).isKeyFrame);
                    mFrameBufferData.add(copy);
                }
            } catch (OutOfMemoryError e) {
                System.gc();
                Log.e("ScreenCapture", "OutOfMemoryError e=" + e.getMessage());
            }
        }
    }

    /**
     * Clears the queue and blocks for up to 10 seconds waiting for a key frame, which also sets
     * the timestamp origin used by sendFrameBuffer.
     */
    public FrameBuffer fristKeyFrame(){
        return mFrameBufferData.fristKeyFrame();
    }

    public void stop(){

    }

    private void sendFrameBuffer(FrameBuffer frameBuffer){
            if (frameBuffer instanceof AudioFrameBuffer) {
                // Before fristKeyFrame has found a key frame, the origin is 0, so timestamps pass
                // through unchanged.
                mPushHelper.sendAudio(frameBuffer.buf, frameBuffer.len, frameBuffer.pts - mFrameBufferData.getPts());
            } else if (frameBuffer instanceof VideoFrameBuffer) {
                mPushHelper.sendVideo(frameBuffer.buf, frameBuffer.len, ((VideoFrameBuffer) frameBuffer).dts - mFrameBufferData.getDts(), frameBuffer.pts - mFrameBufferData.getPts(), ((VideoFrameBuffer) frameBuffer).isKeyFrame);
            }
    }

}
