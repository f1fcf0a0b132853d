/*
 * Records microphone audio to a file. The constructor wires a listener, a muxer for the Builder's
 * path, an AudioEffectThread with the Builder's effect, and an encoder sized from that thread's
 * sample rate and channels. While recording, the thread hands buffers to SvAudioRecordListener,
 * which feeds the encoder and can report peak levels through waveDataCallBack. startRecording
 * readies the encoder before starting the thread, and stopRecording stops the thread before the
 * encoder.
 */
package com.dallevex.svkit.audio;

import androidx.annotation.Keep;

import com.dallevex.svkit.audiorecord.SvAudioRecordListener;
import com.dallevex.svkit.basic.entity.AudioEffect;
import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.edit.SvException;
import com.dallevex.svkit.preview.recorder.interfaces.IEncoder;
import com.dallevex.svkit.preview.recorder.interfaces.IMuxer;
import com.dallevex.svkit.preview.recorder.interfaces.IMuxerListener;
import com.dallevex.svkit.recorder.AudioEffectThread;
import com.dallevex.svkit.recorder.AudioRecordThread;
import com.dallevex.svkit.recorder.MediaMuxerWrapper;
import com.dallevex.svkit.recording.codec.MediaAudioEncoder;

import java.io.IOException;

/**
 * 通过java来实现录音功能
 */
@Keep
public class SvAudioRecord {
    public static final String TAG = "SvAudioRecord";

    public AudioRecordThread.AudioRecordListener audioRecordListener;
    public AudioRecordThread audioThread;
    public IMuxer muxer;
    public IEncoder audioEncoder;
    public SvRecordWaveDataCallBack waveDataCallBack;
    public long divideMs;

    public SvAudioRecord(Builder builder) {
        // Created first with a back-reference to this record; when data arrives it reads
        // audioEncoder, waveDataCallBack and divideMs from here.
        audioRecordListener = new SvAudioRecordListener(this);
        muxer = new MediaMuxerWrapper(builder.filePath);
        audioThread = new AudioEffectThread(audioRecordListener, builder.audioEffect);
        // Rate and channel count come from the record thread, so the encoder matches the captured
        // data.
        audioEncoder = new MediaAudioEncoder(muxer, null, audioThread.getSampleRate(), audioThread.getChannels());
    }

    public String getFilePath() {
        return muxer.getOutputPath();
    }

    public void setMuxerListener(IMuxerListener listener) {
        if (muxer != null) {
            muxer.setMuxerListener(listener);
        }
    }

    public void setWaveDataLister(long divideMs, SvRecordWaveDataCallBack audioWaveCallBack) {
        // The listener counts each buffer as 10 ms and fires when elapsed time is a multiple of
        // divideMs, so divideMs must be a positive multiple of 10: 50 gives a callback every fifth
        // buffer, while 25 or 0 throws.
        if ((divideMs % 10L != 0) || divideMs <= 0) {
            throw new SvException("采样需要被10整除");
        }
        this.divideMs = divideMs;
        waveDataCallBack = audioWaveCallBack;
    }

    public void startRecording() throws IOException {
        ALog.i(TAG, "startRecording");
        // Encoder is prepared and started before the thread starts, so the first buffer handed to
        // the listener has an encoder to go to.
        audioEncoder.prepare();
        audioEncoder.startEncode();
        audioThread.start();
    }

    public void stopRecording() {
        ALog.i(TAG, "stopRecording");
        // Capture is stopped before encoding, the reverse of the order in startRecording.
        if (audioThread != null) {
            audioThread.stopRecording();
        }
        if (audioEncoder != null) {
            audioEncoder.stopEncode();
        }
    }

    @Keep
    public static class Builder {
        public AudioEffect audioEffect;
        public String filePath;

        public Builder audioEffect(AudioEffect effect) {
            this.audioEffect = effect;
            return this;
        }

        public SvAudioRecord build() {
            return new SvAudioRecord(this);
        }

        public Builder filePath(String path) {
            this.filePath = path;
            return this;
        }
    }
}
