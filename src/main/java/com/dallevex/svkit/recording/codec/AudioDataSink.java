/*
 * Forwards captured audio from the record thread into the recorder's audio encoder. Each onData
 * chunk is encoded and the encoder is then signalled, onStop signals it once more, and init and
 * release do nothing.
 */
package com.dallevex.svkit.recording.codec;

import com.dallevex.svkit.recorder.AudioRecordThread;

import java.nio.ByteBuffer;

public class AudioDataSink implements AudioRecordThread.AudioRecordListener {
    public final SvRecorder recorder;

    public AudioDataSink(SvRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onInit() {

    }

    @Override
    public void onStop() {
        recorder.audioEncoder.frameAvailableSoon();
    }

    @Override
    public void onData(ByteBuffer byteBuffer, int read) {
        recorder.audioEncoder.encode(byteBuffer, read);
        // 通知编码器有新数据
        recorder.audioEncoder.frameAvailableSoon();
    }

    @Override
    public void onRelease() {

    }
}
