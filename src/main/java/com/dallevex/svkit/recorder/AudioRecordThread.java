/*
 * Captures 16-bit PCM from the device microphone on an urgent-audio thread and hands each
 * processed chunk to a listener. run() reports the fixed read size via onBufferSizeChanged, then
 * tries each audio source in turn until an AudioRecord initialises. It then reads chunks, passes
 * each through processAudio and dispatches it until stopRecording clears the flag. Listener
 * callbacks arrive as onInit, onData for each read, then onStop and onRelease; if no source
 * initialises, only onRelease fires. Subclasses must override processAudio.
 */
package com.dallevex.svkit.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import androidx.annotation.CallSuper;

import java.nio.ByteBuffer;

public class AudioRecordThread extends Thread {

    public final Object lock = new Object();
    public AudioRecordListener listener;

    public ByteBuffer outputBuffer;


    /**
     * Tried in this order; the first that yields an initialised recorder is used.
     */
    public static final int[] audioSources = new int[]{
            MediaRecorder.AudioSource.MIC,
            MediaRecorder.AudioSource.DEFAULT,
            MediaRecorder.AudioSource.CAMCORDER,
            MediaRecorder.AudioSource.VOICE_COMMUNICATION,
            MediaRecorder.AudioSource.VOICE_RECOGNITION,
    };
    public int sampleRate = 44100;
    public int channels = 2;
    /**
     * Bytes per read: at 44100 Hz, 2 channels and 2 bytes per sample the rate is 176400 bytes per
     * second, so 1764 bytes is 441 frames, or 10 ms.
     */
    public static int readBufferSize = 1764;

    /**
     * Written under lock by stopRecording and start but read without it by the loop; volatile
     * makes each change visible to the recording thread.
     */
    public volatile boolean recording = false;

    public AudioRecordThread(AudioRecordListener listener) {
        this.listener = listener;
    }


    public int getChannels() {
        return channels;
    }

    /**
     * get sampling rate
     *
     * @return sampling rate
     */
    public int getSampleRate() {
        return sampleRate;
    }


    public void onBufferSizeChanged(int bufferSize) {

    }

    public final void notifyInit() {
        if (listener != null)
            listener.onInit();
    }

    @CallSuper
    public void release() {
        if (listener != null)
            listener.onRelease();

    }

    public final void notifyStop() {
        if (listener != null)
            listener.onStop();

    }

    /**
     * request stop recording
     */
    public void stopRecording() {
        synchronized (lock) {
            recording = false;
        }
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
        try {
            // The platform minimum sizes only the recorder's internal buffer; each read always
            // uses readBufferSize.
            final int minBufferSize = AudioRecord.getMinBufferSize(sampleRate,
                    channels == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO,
                    AudioFormat.ENCODING_PCM_16BIT);
            // Called before any recorder exists, so subclasses can prepare for the read size
            // first.
            onBufferSizeChanged(readBufferSize);
            AudioRecord audioRecord = null;
            for (final int source : audioSources) {
                try {
                    audioRecord = new AudioRecord(source, sampleRate,
                            channels == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO,
                            AudioFormat.ENCODING_PCM_16BIT, minBufferSize);
                    if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                        audioRecord.release();
                        audioRecord = null;
                    } else {
                        // Set here after start() cleared it, and onInit fires once, for the chosen
                        // source only.
                        recording = true;
                        notifyInit();
                    }
                } catch (final Exception e) {
                    audioRecord = null;
                }
                if (audioRecord != null)
                    break;
            }
            if (audioRecord != null) {
                try {
                    if (recording) {
                        byte[] buffer = new byte[readBufferSize];
                        audioRecord.startRecording();
                        try {
                            // The finally block stops the recorder and sends onStop even if a read
                            // or processAudio throws.
                            for (; recording; ) {
                                // read audio data from the recorder
                                int size = audioRecord.read(buffer, 0, readBufferSize);
                                // processAudio also sees non-positive sizes, but only positive
                                // reads are dispatched, after position(size) and flip() limit the
                                // buffer to the bytes read.
                                ByteBuffer buf = processAudio(buffer, size);

                                if (size > 0) {
                                    buf.position(size);
                                    buf.flip();

                                    // pass audio data to the listener
                                    dispatchData(buf, size);
                                }
                            }
                        } finally {
                            audioRecord.stop();
                            notifyStop();
                        }
                    }
                } finally {
                    // Always releases the recorder, then calls release(), which subclasses extend
                    // and which ends with onRelease.
                    audioRecord.release();
                    release();
                }
            } else {
                Log.e("AudioThread", "failed to initialize AudioRecord");
                release();
            }
        } catch (final Exception e) {
            // Any exception ends the thread after being logged, with no further listener callback.
            Log.e("AudioThread", "AudioThread#run", e);
        }

    }

    @Override
    public synchronized void start() {
        // Clears the flag before launching, so only run() turns recording on.
        synchronized (lock) {
            recording = false;
        }

        super.start();
    }


    public final void dispatchData(ByteBuffer buf, int size) {
        if (listener != null)
            listener.onData(buf, size);
    }

    /**
     * Subclasses must override this; as written it throws NullPointerException.
     */
    public ByteBuffer processAudio(byte[] buffer, int size) {
        throw null;
    }


    public interface AudioRecordListener {

        void onData(ByteBuffer buffer, int size);

        void onInit();

        void onStop();

        void onRelease();
    }
}
