/*
 * Saves PCM frames by gathering them into chunks of at most 35280 bytes, 200 ms at 44100 Hz with 4
 * bytes per frame, and handing each chunk to an AacEncoder that writes into the given muxer.
 * onInit creates, prepares and starts the encoder; each flushed chunk is fed in and drained at
 * once, and stop or release flush the last partial chunk before stopping the encoder. Seek, mute
 * and flush do nothing, and the position is always 0.
 */
package com.dallevex.svkit.strategy;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.strategy.api.Strategy;
import com.dallevex.svkit.encoder2.AacEncoder;
import com.dallevex.svkit.middle.SpeFrame;
import com.dallevex.svkit.preview.recorder.interfaces.IMuxer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class SaveStrategy implements Strategy {

    public final String tag = "SvSaveStrategy";
    public AacEncoder encoder;
    public IMuxer muxer;
    public ByteBuffer buffer;
    public int bufferSize;

    public SaveStrategy(IMuxer muxer) {
        this.encoder = null;
        this.muxer = null;
        this.muxer = muxer;
        bufferSize = 44100 * 4 * 200 / 1000;
        buffer = ByteBuffer.allocate(bufferSize);
    }

    @Override
    public void write(SpeFrame frame) {
        if (frame != null) {
            byte[] data = frame.getData();
            // With 30000 bytes buffered, an 8192-byte frame makes 38192 > 35280, so the 30000
            // bytes are flushed first and the frame starts a new chunk.
            if (buffer.position() + data.length > bufferSize) {//写入缓存成为200ms一包
                flushBuffer();
            }
            buffer.put(frame.getData());
            if (buffer.position() > bufferSize) {
                flushBuffer();
            }
        }
    }

    @Override
    public void stop() {
        ALog.i(tag, "onStop");
        if (buffer.position() > 0) {
            ALog.i(tag, "onStop1");
            flushBuffer();
        }
        if (encoder != null) {
            // stopEncode drains to end-of-stream and stops the muxer.
            encoder.stopEncode();
        }
    }

    @Override
    public void release() {
        ALog.i(tag, "onRelease");
        if (buffer.position() > 0) {
            ALog.i(tag, "onRelease1");
            flushBuffer();
        }
        if (encoder != null) {
            encoder.stopEncode();
            encoder.releaseEncoder();
        }
    }

    @Override
    public void seek(long positionUs) {

    }

    @Override
    public long getPositionUs() {
        return 0;
    }

    @Override
    public void setMuted(boolean muted) {

    }

    @Override
    public void onFlush() {
    }

    @Override
    public boolean isFileOutput() {
        return true;
    }

    /**
     * Does nothing, not even clearing, while encoder is null. flip sets the limit to the bytes
     * written, and signalDrain right after feedInput pushes the encoded output to the muxer for
     * every chunk.
     */
    public final void flushBuffer() {
        if (encoder != null) {
            ((Buffer) buffer).flip();
            // only the bytes written since the last flush
            byte[] buf = Arrays.copyOf(buffer.array(), buffer.limit());
            encoder.feedInput(buf);
            encoder.signalDrain();
            ((Buffer) buffer).clear();
        }
    }

    public void finishEncoder() {
        if (encoder != null) {
            encoder.markStopRequested();
            encoder.releaseEncoder();
        }
    }

    @Override
    public void onInit() {
        ALog.i(tag, " onInit");
        // Each call replaces the encoder with a new one.
        encoder = new AacEncoder();
        encoder.prepare();
        encoder.start(muxer, null);
    }
}
