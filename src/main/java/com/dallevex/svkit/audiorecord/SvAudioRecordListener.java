/*
 * Receives recorded buffers for one SvAudioRecord. Each buffer goes to the record's encoder,
 * elapsed time advances by 10 ms per buffer, and at every divideMs boundary the buffer's peak
 * level, scaled to 0-1, goes to the wave callback.
 */
package com.dallevex.svkit.audiorecord;

import com.dallevex.svkit.audio.SvAudioRecord;
import com.dallevex.svkit.recorder.AudioRecordThread;

import java.nio.ByteBuffer;

public class SvAudioRecordListener implements AudioRecordThread.AudioRecordListener {
    /**
     * Counts buffers times 10, not wall-clock time.
     */
    public long elapsedMs;
    public final SvAudioRecord record;

    public SvAudioRecordListener(SvAudioRecord record) {
        this.record = record;
        this.elapsedMs = 0;
    }

    @Override
    public void onInit() {

    }

    @Override
    public void onData(ByteBuffer buffer, int bytesRead) {
        record.audioEncoder.encode(buffer, bytesRead);
        record.audioEncoder.frameAvailableSoon();

        // With divideMs 30, callbacks fire at 30, 60 and 90 ms.
        elapsedMs += 10L;
        // divideMs is only read when a callback is set, and setWaveDataLister then requires it to
        // be positive, so the modulo can't divide by zero.
        if (record.waveDataCallBack != null && elapsedMs % record.divideMs == 0) {
            byte[] data = new byte[bytesRead];
            // Reads from index 0 whatever the buffer's current position is.
            buffer.position(0);
            buffer.get(data);
            // 取 16 位小端采样的最大绝对值
            short max = 0;
            for (int r = 0; r < bytesRead; r += 2) {
                // Bytes 0x34, 0x12 give 0x1234 = 4660; a peak of 16384 reports 16384 / 32767,
                // about 0.5.
                short s = (short) (
                        (data[r] & 0x00FF) | ((data[r + 1] & 0x00FF) << 8));
                s = (short) Math.abs(s);
                if (max <= s) {
                    max = s;
                }
            }
            record.waveDataCallBack.onRecordWaveDataCallBack(elapsedMs, (float) max / Short.MAX_VALUE);
        }
    }

    @Override
    public void onStop() {
        // Notifies the encoder once more after capture ends.
        record.audioEncoder.frameAvailableSoon();
    }

    @Override
    public void onRelease() {

    }
}
