/*
 * Wires one recording session: a muxer writing to the builder's file path, a video encoder, an
 * audio capture thread, and an AAC encoder whose rate and channels come from that thread. Captured
 * audio reaches the encoder through AudioDataSink. startRecording prepares both encoders before
 * starting either, and starts capture only after that. stopRecording stops video encoding, then
 * capture, then audio encoding.
 */
package com.dallevex.svkit.recording.codec;

import com.dallevex.svkit.preview.recorder.Recorder;
import com.dallevex.svkit.preview.recorder.interfaces.IEncoder;
import com.dallevex.svkit.preview.recorder.interfaces.IMuxer;
import com.dallevex.svkit.preview.recorder.interfaces.IMuxerListener;
import com.dallevex.svkit.preview.recorder.interfaces.IRecorder;
import com.dallevex.svkit.recorder.AudioEffectThread;
import com.dallevex.svkit.recorder.AudioRecordThread;
import com.dallevex.svkit.recorder.MediaMuxerWrapper;

import java.io.IOException;

public class SvRecorder implements IRecorder {

    public IMuxer muxer;
    public IEncoder videoEncoder;
    public IEncoder audioEncoder;

    /**
     * Field initializers run before the constructor body, so the sink exists when it is passed to
     * the audio thread.
     */
    public AudioRecordThread.AudioRecordListener frameListener = new AudioDataSink(this);

    // 音频采集线程与Listener
    public AudioRecordThread audioPipeline;

    public SvRecorder(Recorder.Builder builder) {
        muxer = new MediaMuxerWrapper(builder.filePath);

        videoEncoder = new FrameIntervalVideoEncoder(muxer, builder.videoEncodeListener,
                builder.videoWidth, builder.videoHeight,
                builder.videoFrameRate, builder.videoBitRate, builder.iFrameInterval);
        audioPipeline = new AudioEffectThread(frameListener, builder.audioEffect);
        // The audio thread is built first because its sample rate and channel count configure this
        // encoder.
        audioEncoder = new MediaAudioEncoder(muxer, builder.audioEncodeListener, audioPipeline.getSampleRate(), audioPipeline.getChannels());
    }

    @Override
    public String getFilePath() {
        return muxer.getOutputPath();
    }

    @Override
    public void setMuxerListener(IMuxerListener listener) {
        if (muxer != null) {
            muxer.setMuxerListener(listener);
        }
    }

    @Override
    public void startRecording() throws IOException {
        videoEncoder.prepare(); // MediaVideoEncoder.prepare()
        audioEncoder.prepare(); // MediaAudioEncoder.prepare()
        videoEncoder.startEncode();
        audioEncoder.startEncode();
        // Capture starts last, so audio data arrives only after the audio encoder has been
        // prepared and started.
        audioPipeline.start();
    }

    @Override
    public void stopRecording() {
        if (videoEncoder != null) {
            videoEncoder.stopEncode();
        }

        if (audioPipeline != null) {
            // Capture halts between the two encoder stops, so audio encoding stops after its input
            // source does.
            audioPipeline.stopRecording();
        }

        if (audioEncoder != null) {
            audioEncoder.stopEncode();
        }
    }
}
