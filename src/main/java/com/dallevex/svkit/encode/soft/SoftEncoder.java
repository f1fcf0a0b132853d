/*
 * Passes rendered video frames and audio to a native SvFrameRecorder. prepare creates the recorder
 * at the configured size and starts an AudioEffectThread whose callback feeds audio into encode.
 * frameAvailableSoon pushes the one direct buffer handed out by getBuffer. The stopped flag and
 * this object's lock, shared with SoftEncoderListener.onStop, make both paths drop input once the
 * recorder is ended. prepare must run first, since the frame path and stopEncode use the recorder
 * and audio thread it creates.
 */
package com.dallevex.svkit.encode.soft;

import android.opengl.EGLContext;

import com.dallevex.svkit.preview.recorder.Recorder;
import com.dallevex.svkit.preview.recorder.interfaces.IEncoder;
import com.dallevex.svkit.preview.recorder.interfaces.IVideoEncoder;
import com.dallevex.svkit.recorder.AudioEffectThread;
import com.dallevex.svkit.recorder.AudioRecordThread;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.wysaid.nativePort.SvFrameRecorder;

public class SoftEncoder implements IEncoder, IVideoEncoder {
    public final String tag = "SoftEncoder";
    public Recorder.Builder config;
    public SvFrameRecorder recorder;
    public AudioRecordThread audioThread;
    public boolean stopped = false;
    public ByteBuffer buffer;
    public SoftEncoder(Recorder.Builder config) {
        this.config = config;
    }

    public String getFilePath() {
        return config.filePath;
    }

    @Override
    public void encode(ByteBuffer buf, int len) {
        // Audio arrives here from SoftEncoderListener.onData with the byte count halved, so 4096
        // bytes come in as 2048.
        if (recorder != null && !stopped) {
            recorder.b(buf, len);
        }
    }

    @Override
    public synchronized boolean frameAvailableSoon(int texName, float[] st) {
        if (recorder != null && audioThread != null && !stopped) {
            if (!recorder.a()) {
                // Runs on a frame where a() reports false, passing rates, file path and the audio
                // thread's channels and sample rate; a null frame rate counts as 25 when the key
                // frame interval is derived.
                recorder.a(
                        config.videoFrameRate,
                        config.videoBitRate,
                        computeIFrameInterval(config.iFrameInterval, config.videoFrameRate == null ? 25 : config.videoFrameRate),
                        config.filePath,
                        audioThread.getChannels(),
                        audioThread.getSampleRate());
            }
            // Four bytes per pixel, so 720x1280 pushes 3,686,400 bytes, the same size getBuffer
            // allocates when given those dimensions.
            recorder.a(buffer, (config.videoWidth * config.videoHeight) * 4);
        }

        return true;
    }

    @Override
    public boolean frameAvailableSoon() {
        return true;
    }

    @Override
    public ByteBuffer getBuffer(int length, int size) {
        if (buffer == null) {
            // Allocated only on the first call; later calls get this same buffer whatever sizes
            // they pass.
            buffer = ByteBuffer.allocateDirect((length * size) * 4);
        }
        return buffer;
    }

    @Override
    public int getEncodeType() {
        return 1;
    }

    @Override
    public void setEglContext(EGLContext context, int textureId) {

    }

    @Override
    public void startEncode() {

    }

    @Override
    public void stopEncode() {
        // Only audio stops here; the recorder is ended in SoftEncoderListener.onStop.
        audioThread.stopRecording();
    }

    @Override
    public void release() {

    }

    @Override
    public void signalEndOfInputStream() {

    }

    @Override
    public void drain() {

    }

    @Override
    public void prepare() throws IOException {
        recorder = new SvFrameRecorder();
        recorder.a(config.videoWidth, config.videoHeight);
        audioThread = new AudioEffectThread(callback, config.audioEffect);
        audioThread.start();
        config.videoEncodeListener.onPrepared(this);
    }

    /**
     * Field initializers run before the constructor body, so this exists by the time prepare hands
     * it to the audio thread.
     */
    public AudioRecordThread.AudioRecordListener callback = new SoftEncoderListener(this);

    // Converts the key frame interval into a frame count
    public final int computeIFrameInterval(int interval, int frame) {
        // Interval 2 at 25 fps gives 50 frames; zero or a negative interval gives 1.
        if (interval <= 0) {
            return 1;
        }

        return interval * frame;
    }
}
