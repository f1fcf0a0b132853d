/*
 * Runs a loop on its own thread that drains a shared FrameBufferData and pushes each frame to the
 * StreamHelper. While sending is off, it idles in 50 ms sleeps. After startSendFrame, the next
 * pass waits through lastKeyFrame for a fresh video key frame, and after that frames are taken one
 * at a time. stop ends the loop after its current pass.
 */
package com.dallevex.nimogameassist.rtmp.capture.frame;

import com.dallevex.nimogameassist.rtmp.streampush.PushHelper;
import com.dallevex.nimogameassist.rtmp.streampush.StreamHelper;

public class SendFrameBufferThread implements Runnable {

    private StreamHelper mPushHelper;

    /**
     * Loop condition, cleared by stop; it is volatile so the worker thread sees the change.
     */
    private volatile boolean isFlag = true;

    private volatile boolean isSend = false;

    private boolean isClear = false;

    private volatile boolean isGetLastKeyFrame = false;

    private volatile FrameBufferData mFrameBufferData;

    public SendFrameBufferThread(FrameBufferData frameBufferData, StreamHelper push){
        mFrameBufferData = frameBufferData;
        mPushHelper = push;
    }

    public void start(){
        new Thread(this).start();
    }

    public void setPushHelper(PushHelper push){
        mPushHelper = push;
    }

    public void startSendFrame(){
        isSend = true;
        isGetLastKeyFrame = true;
    }

    public void stopSendFrame(){
        isSend = false;
    }

    public void clearLibBuffer(){
        isClear = true;
    }

    @Override
    public void run() {
        while(isFlag){
            if(!isSend){
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }
            FrameBuffer frameBuffer = null;
            // lastKeyFrame clears the queue and can block for up to 20 seconds. On timeout it
            // returns null and the flag stays set, so the next pass waits again.
            if(isGetLastKeyFrame){
                frameBuffer = mFrameBufferData.lastKeyFrame();
                if(frameBuffer != null){
                    isGetLastKeyFrame = false;
                }

            }else{
                frameBuffer = mFrameBufferData.take();
            }
            // If there is no frame or no helper, any frame taken is dropped and the loop retries
            // after 10 ms.
            if(frameBuffer == null || mPushHelper == null){
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }
            if(frameBuffer instanceof AudioFrameBuffer){
                // Timestamps are made relative to the origin recorded by fristKeyFrame on the
                // shared FrameBufferData.
                mPushHelper.sendAudio(frameBuffer.buf, frameBuffer.len, frameBuffer.pts - mFrameBufferData.getPts());
            }else if(frameBuffer instanceof VideoFrameBuffer){
                mPushHelper.sendVideo(frameBuffer.buf, frameBuffer.len,((VideoFrameBuffer) frameBuffer).dts - mFrameBufferData.getDts(), frameBuffer.pts - mFrameBufferData.getPts(), ((VideoFrameBuffer) frameBuffer).isKeyFrame);
            }
        }
    }

    public void stop(){
        isFlag = false;
    }

}
