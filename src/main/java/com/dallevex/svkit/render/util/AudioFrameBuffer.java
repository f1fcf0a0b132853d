/*
 * Buffers raw PCM audio in a ring buffer and hands it back in chunks, each stamped with a running
 * presentation time. The PTS of the first frame written after construction or reset anchors that
 * time. Each read stamps its chunk with the current value, then advances it by the chunk's
 * duration, counting every sample as 2 bytes. Writers call offer or forceOffer and readers call
 * fillFrame or fillAvailable. All of them lock the instance, so they can run on different threads.
 * Each written frame goes back to the pool, or is released when no pool is given.
 */
package com.dallevex.svkit.render.util;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.middle.SpeFrame;

/**
 * 音频环形缓冲, 第一帧写入时记录PTS, 之后每读出一块数据就按读出的长度推算下一块的PTS
 */
public class AudioFrameBuffer {
    /**
     * 环形audio buffer
     */
    public ByteRingBuffer ringBuffer;
    public int sampleRate;
    public int channels;
    /**
     * Long.MIN_VALUE means no anchor yet. The first successful write sets it, and reset clears it.
     */
    public long lastPts = Long.MIN_VALUE;
    public boolean debug = false;
    public boolean paused = false;

    public AudioFrameBuffer(int sampleRate, int channels, int duration)
    {
        this.sampleRate = sampleRate;
        this.channels = channels;
        // Capacity in bytes for duration milliseconds at 2 bytes per sample; for example 44100 Hz,
        // 2 channels and 1000 ms give 44100*2*2*1000/1000 = 176400 bytes.
        int bufferSize = sampleRate * channels * 2 * duration/1000;
        ringBuffer = new ByteRingBuffer(bufferSize);
    }

    public boolean offer(SpeFrame frame, SpeFramePool pool) {
        synchronized (this)
        {
            // Writes only when the whole frame fits. Otherwise it returns false and the caller
            // still owns the frame.
            if (ringBuffer.freeSpace() >= frame.getLength()) {
                if(debug && lastPts!=Long.MIN_VALUE) {
                    long curPts = frame.getPts();
                    // Converts the buffered bytes to microseconds. The new frame's PTS should be
                    // close to lastPts plus that duration, and a gap above 101000 in those units
                    // is logged.
                    long bufferTime = ((ringBuffer.size() * 1000L * 1000 ) / sampleRate / channels / 2);
                    long ptsDis = Math.abs(curPts - bufferTime - lastPts);
                    if (ptsDis > 101000) {
                        ALog.e("AudioBuffer", "offer frame not right thisPts:" + curPts + ";bufferDurationUs:" + bufferTime + ";mPts:" + lastPts + ";abs:" + ptsDis);
                    }
                }
                if(ringBuffer.tryWrite(frame.getData()))
                {
                    // Only the first write sets the anchor. The PTS of later frames is ignored
                    // apart from the debug check.
                    if(lastPts == Long.MIN_VALUE) {
                        lastPts = frame.getPts();
                    }
                    if(pool != null) {
                        pool.recycle(frame);
                    }else {
                        frame.release();
                    }
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Unlike offer, writes without testing free space, and it always returns the frame to the pool
     * or releases it.
     */
    public void forceOffer(SpeFrame frame,SpeFramePool pool) {
        synchronized (this)
        {
            if(debug && lastPts!=Long.MIN_VALUE) {
                long curPts = frame.getPts();
                long bufferTime = ((ringBuffer.size() * 1000L * 1000 ) / sampleRate / channels / 2);
                long ptsDis = Math.abs(curPts - bufferTime - lastPts);
                if (ptsDis > 101000) {
                    ALog.e("AudioBuffer", "offer frame not right thisPts:" + curPts + ";bufferDurationUs:" + bufferTime + ";mPts:" + lastPts + ";abs:" + ptsDis);
                }
            }

            ringBuffer.write(frame.getData());
            if(lastPts == Long.MIN_VALUE)
            {
                lastPts = frame.getPts();
            }

            if(pool != null) {
                pool.recycle(frame);
            }else {
                frame.release();
            }
        }
    }

    public boolean isPaused() {
        synchronized (this) {
            return paused;
        }
    }

    public boolean fillFrame(SpeFrame frame, int length) {
        synchronized (this)
        {
            byte data[] = new byte[length];
            // When tryRead fails, both the frame and lastPts are left unchanged.
            if(ringBuffer.tryRead(data))
            {
                frame.setData(data);
                frame.setPts(lastPts);
                // Advances by the chunk's duration in microseconds; for example 4096 bytes at
                // 44100 Hz stereo give 4096000000/44100/2/2 = 23219.
                lastPts += (length*1000L*1000)/sampleRate/channels/2;
                return true;
            }else {
                return false;
            }
        }
    }

    public void fillAvailable(SpeFrame frame) {
        synchronized (this)
        {
            // Drains everything buffered into a single frame, then advances lastPts by the drained
            // length in the same way as fillFrame.
            byte data[] = ringBuffer.readAll();
            frame.setData(data);
            frame.setPts(lastPts);
            lastPts += (data.length * 1000L * 1000)/sampleRate/channels/2;
        }
    }

    public void reset() {
        synchronized (this)
        {
            // Clearing the anchor lets the next write set a new starting PTS.
            lastPts = Long.MIN_VALUE;
            ringBuffer.clear();
        }
    }

    public void setPaused(boolean paused) {
        synchronized (this)
        {
            this.paused = paused;
        }
    }

    /**
     * Takes a frame from the pool and attaches a new zero-filled array of the given size, so pool
     * must not be null.
     */
    public static SpeFrame obtainFrame(int vap_cfg_audio_essence_size , SpeFramePool pool){
        byte[] b = new byte[vap_cfg_audio_essence_size];
        SpeFrame frame = pool.obtain();
        frame.setData(b);
        return frame;
    }

}
