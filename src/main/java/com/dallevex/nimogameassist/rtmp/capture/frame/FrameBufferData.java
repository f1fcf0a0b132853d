/*
 * Keeps a bounded queue of at most 30 recent frames for a sender to drain, dropping the oldest
 * frame when the queue is full. Producers call add, and consumers either take frames one at a time
 * or call fristKeyFrame or lastKeyFrame. Those two methods empty the queue, then poll every 10 ms
 * until a video key frame arrives or a timeout passes. fristKeyFrame also records that frame's pts
 * and dts, which senders subtract so that pushed timestamps start near zero.
 */
package com.dallevex.nimogameassist.rtmp.capture.frame;

import java.util.concurrent.ArrayBlockingQueue;

public class FrameBufferData {

    //视频帧缓存大小
    private static final int MAX_SIZE = 30;

    //超过该时间仍没有取到关键帧,则返回null
    private static final int FIRST_KEYFRAME_OUT_TIME = 1000 * 10;
    private static final int LAST_KEYFRAME_OUT_TIME = 1000 * 20;

    private long pts = 0;

    private long dts = 0;

    /**
     * Zero-length array used only as the monitor for add.
     */
    private byte[] lock = new byte[0];

    private volatile ArrayBlockingQueue<FrameBuffer> buf;

    public FrameBufferData(){
        buf = new ArrayBlockingQueue<>(MAX_SIZE);
    }

    public void add(FrameBuffer frameBuffer){
        synchronized (lock){
            // The oldest frame is evicted first because offer on a full ArrayBlockingQueue returns
            // false, which would silently drop the newest frame instead.
            if(buf.size() >= MAX_SIZE){
                FrameBuffer frame = buf.poll();
                if(null != frame){
                    frame.clear();
                }
            }
            buf.offer(frameBuffer);
        }
    }

    public void addVideoFrameBuffer(VideoFrameBuffer frameBuffer){
        add(frameBuffer);
    }

    public void addAudioFrameBuffer(AudioFrameBuffer frameBuffer){
        add(frameBuffer);
    }

    public synchronized FrameBuffer take(){
        if(buf.isEmpty()){
            return null;
        }
        return buf.poll();
    }

    /**
     * 清空缓存后等待下一个关键帧
     */
    public synchronized FrameBuffer lastKeyFrame(){
        // Stale frames are discarded first, so the key frame returned arrives after the call.
        // Non-key frames taken while waiting are dropped. Example: if no frames arrive, each pass
        // sleeps 10 ms and the method returns null once more than 20,000 ms have passed.
        clearBuffer();
        long time = System.currentTimeMillis();
        while(true){
            FrameBuffer frameBuffer = take();
            if(null == frameBuffer){
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag for the caller and gives up with null.
                    Thread.currentThread().interrupt();
                    return null;
                }
                if(System.currentTimeMillis() - time > LAST_KEYFRAME_OUT_TIME){
                    return null;
                }
                continue;
            }
            if(frameBuffer instanceof VideoFrameBuffer && ((VideoFrameBuffer) frameBuffer).isKeyFrame == 1){
                return frameBuffer;
            }
        }
    }

    /**
     * Same wait as lastKeyFrame but with a 10,000 ms limit, and the key frame found becomes the
     * timestamp origin.
     */
    public synchronized FrameBuffer fristKeyFrame(){
        clearBuffer();
        long time = System.currentTimeMillis();
        while(true){
            FrameBuffer frameBuffer = take();
            if(null == frameBuffer){
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return null;
                }
                if(System.currentTimeMillis() - time > FIRST_KEYFRAME_OUT_TIME){
                    return null;
                }
                continue;
            }
            if(frameBuffer instanceof VideoFrameBuffer && ((VideoFrameBuffer) frameBuffer).isKeyFrame == 1){
                // This frame becomes the zero point. For example, after a key frame at pts 5000, a
                // later frame with pts 5040 is sent with pts 40.
                pts = frameBuffer.pts;
                dts = ((VideoFrameBuffer) frameBuffer).dts;
                return frameBuffer;
            }
        }
    }

    public int frameSize(){
        return buf.size();
    }

    private void clear(){
        dts = 0;
        pts = 0;
        buf.clear();
    }

    /**
     * Unlike clear, this keeps pts and dts, so the timestamp origin survives.
     */
    public void clearBuffer(){
        buf.clear();
    }

    public long getDts() {
        return dts;
    }

    public long getPts() {
        return pts;
    }

}
