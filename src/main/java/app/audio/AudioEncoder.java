/*
 * Captures 16-bit stereo 44.1 kHz PCM from the microphone and encodes it to AAC-LC at 128 kbps
 * with MediaCodec. start() must run first: it opens the recorder, configures the codec and
 * allocates the buffers the other methods use, and stop() releases both. A caller then alternates
 * feedInput(), which moves one recorder read (or as many zero bytes while muted or not recording)
 * into a codec input buffer, with readOutput(), which copies the next encoded frame out and
 * updates presentationTime. readPcm() reads the same recorder, so it and feedInput() consume one
 * shared stream. Setup errors are logged and posted through notifyError().
 */
package app.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.os.Looper;

import com.dallevex.nimogameassist.rtmp.callback.event.TalnoRenActionEvent;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import event.EventPoster;
import log.core.LogManager;

public class AudioEncoder {
    private AudioRecord audioRecord = null;
    private MediaCodec encoder = null;
    private MediaCodec.BufferInfo bufferInfo = null;
    /**
     * Codec-specific data copied out by readOutput(), replaced whenever a config buffer arrives.
     */
    private byte[] codecConfig;
    private ByteBuffer readBuffer;
    private int bufferSize;
    private long presentationTime = 0;
    /**
     * Milliseconds readOutput() subtracts from each encoder timestamp; set in start().
     */
    private long timeOffset = 0;
    private ByteBuffer recordBuffer;
    /**
     * feedInput() passes recorded PCM to the codec only while this is true and silent is false.
     */
    private boolean recording = true;
    private boolean silent = false;
    private byte[] silenceData;
    private ByteBuffer silenceBuffer;
    /**
     * Bytes feedInput() reads per call; 4096 after start().
     */
    private int pcmBufferSize;
    /**
     * Set at construction, so isSilent() makes no check during the object's first 5 seconds.
     */
    private long lastCheckTime = System.currentTimeMillis();

    /**
     * Walks the codec list in platform order and returns the first encoder listing mime, compared
     * case-insensitively, or null; start() uses it only to test that an AAC encoder exists.
     */
    private MediaCodecInfo findEncoder(String mime) {
        int numCodecs = MediaCodecList.getCodecCount();
        MediaCodecInfo select = null, codeInfo;
        boolean isFound = false;

        for (int i = 0; i < numCodecs; i++) {
            codeInfo = MediaCodecList.getCodecInfoAt(i);

            if (codeInfo.isEncoder()) {
                String[] types = codeInfo.getSupportedTypes();

                for (int j = 0; j < types.length; j++) {
                    if (types[j].equalsIgnoreCase(mime)) {
                        if (null == select) {
                            select = codeInfo;
                            isFound = true;
                        }
                        break;
                    }
                }

                if (isFound) {
                    break;
                }
            }
        }

        return select;
    }

    public int getChannelCount() {
        return 2;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public int getPcmBufferSize() {
        return pcmBufferSize;
    }

    public int getSampleRate() {
        return 44100;
    }

    public long getPresentationTime() {
        return presentationTime;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    /**
     * Posts action event 8; each recorder or codec setup failure caught in this class reports
     * through here.
     */
    protected void notifyError() {
        EventPoster.postEvent(new TalnoRenActionEvent(8));
    }

    // At most every 5 seconds, treats the buffer as silent when more than 20 of its first 25 bytes are zero.
    private boolean isSilent(ByteBuffer buf) {
        // During the cooldown it returns false without inspecting, and lastCheckTime moves only
        // when a check runs.
        if (System.currentTimeMillis() - lastCheckTime <= 5000) {
            return false;
        }

        lastCheckTime = System.currentTimeMillis();
        int count = 0;

        // Absolute get(i) ignores position, so bytes 0 to 24 are read even after put() advanced
        // it; e.g. 21 zeros gives true, 20 gives false.
        for (int i = 0; i < 25; i++) {
            if (buf.get(i) == 0)
                count++;
        }

        if (count > 20) {
            LogManager.errorTagAt(4, "ScreenCapture", "-----------dev--------checkTryRecord count =" + count);
            return true;
        }

        return false;
    }

    /**
     * Only the recorder is rebuilt; the encoder keeps running untouched.
     */
    private void handleAbnormality() {
        LogManager.errorTagAt(4, "ScreenCapture", "-----------dev-------- handlingAbnormality");
        restartAudioRecord();
    }

    /**
     * Recreates the recorder with the same source, format and tripled buffer as start(), then
     * starts it.
     */
    private void restartAudioRecord() {
        try {
            if (audioRecord != null) {
                audioRecord.release();
                audioRecord = null;
            }
            int pcmBufferSize = AudioRecord.getMinBufferSize(44100,
                    AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);

            // E.g. a 3584-byte platform minimum gives a 10752-byte recorder buffer.
            pcmBufferSize = pcmBufferSize * 3;

            try {
                if (audioRecord == null) {
                    audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT,
                            pcmBufferSize);
                    setInitLooper(audioRecord, Looper.myLooper());
                }
                audioRecord.startRecording();
                // A recorder that did not enter the recording state is posted as an error and
                // logged as missing permission.
                if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                    notifyError();
                    LogManager.errorTagAt(4, "ScreenCapture", "no audio record permission.");
                }
            } catch (IllegalStateException e1) {
                LogManager.errorTagAt(4, "ScreenCapture", "startHardEncode IllegalStateException." + e1);
                notifyError();
            } catch (IllegalArgumentException e3) {
                LogManager.errorTagAt(4, "ScreenCapture", "startHardEncode IllegalStateExceptionception." + e3);
                notifyError();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Replaces the looper AudioRecord captured at construction with the given one via reflection.
    private void setInitLooper(AudioRecord audioRecord, Looper myLooper) {
        try {
            Class clazz = audioRecord.getClass();
            Field field = clazz.getDeclaredField("mInitializationLooper");
            field.setAccessible(true);
            // If the field is absent or inaccessible, the exception is printed and the recorder
            // keeps its original looper.
            field.set(audioRecord, myLooper);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the frame length copied into data, 0 for a config buffer, -3 when nothing is ready
     * or format or buffers changed, -4 when data is too short, and -2 with no encoder or any other
     * negative index.
     */
    public int readOutput(long timeout, byte[] data, int size) {
        if (encoder == null) {
            return -2;
        }
        int ret = -3;
        int index = encoder.dequeueOutputBuffer(bufferInfo, timeout);

        if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            return -3;
        }
        if (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
            return -3;
        }
        if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
            return -3;
        }

        if (index < 0) {
            return -2;
        }
        // Zeroing bufferInfo.size keeps the next block from also returning the config bytes as an
        // audio frame.
        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            ByteBuffer out = encoder.getOutputBuffer(index);
            codecConfig = new byte[bufferInfo.size];
            out.get(codecConfig);
            bufferInfo.size = 0;
            ret = 0;
        }
        if (bufferInfo.size != 0) {
            ByteBuffer outBuf = encoder.getOutputBuffer(index);
            ret = bufferInfo.size;
            // The frame is dropped, not truncated; its buffer is still released below.
            if (ret > size) {
                ret = -4;
                LogManager.warnAt(4, "ScreenCapture", "Audio out frame length is not enough, need " + bufferInfo.size + ", but only have " + size);
            } else {
                byte[] temp = new byte[ret];
                outBuf.get(temp);
                System.arraycopy(temp, 0, data, 0, ret);
                // Microseconds to milliseconds minus timeOffset; e.g. 5,000,000 us with a 60 ms
                // offset gives 4940.
                presentationTime = bufferInfo.presentationTimeUs / 1000 - timeOffset;
            }
        }
        // Every dequeued buffer, config and oversized ones included, goes back to the codec so its
        // output buffers are reused.
        encoder.releaseOutputBuffer(index, false);

        return ret;
    }

    /**
     * Reads up to bufferSize bytes into data and returns the count, or -2 when the read returns
     * zero or an error code; data must hold at least bufferSize bytes.
     */
    public int readPcm(byte[] data) {
        readBuffer.clear();
        int len = audioRecord.read(readBuffer, bufferSize);
        if (len <= 0)
            return -2;

        // read(ByteBuffer) leaves the position unchanged, so it is set to len before flip()
        // exposes exactly the bytes read.
        readBuffer.position(len);
        readBuffer.flip();

        byte[] temp;
        temp = new byte[len];
        readBuffer.get(temp);
        System.arraycopy(temp, 0, data, 0, len);

        return len;
    }

    /**
     * Does nothing when no input buffer frees up within timeout microseconds; presentationTimeMs
     * is converted to microseconds for the codec.
     */
    public void feedInput(long timeout, long presentationTimeMs) {
        int index = encoder.dequeueInputBuffer(timeout);

        if (index >= 0) {
            recordBuffer.clear();
            int len = audioRecord.read(recordBuffer, pcmBufferSize);

            if (len <= 0) {
                // An empty or failed read still queues an empty buffer, returning the dequeued
                // index to the codec.
                encoder.queueInputBuffer(index, 0, 0, presentationTimeMs * 1000, 0);
                return;
            }

            if (recording && !silent) {
                recordBuffer.position(len);
                recordBuffer.flip();
            }

            ByteBuffer inBuf = encoder.getInputBuffer(index);
            inBuf.clear();

            // Feeds zeros instead of the recorded PCM while not recording or muted.
            if (recording && !silent) {
                if (recordBuffer != null) {
                    inBuf.put(recordBuffer);
                }
            } else {
                // Limits the zeros to len bytes, so a muted chunk has the same length, and so the
                // same duration, as the read it replaces.
                silenceBuffer.clear();
                silenceBuffer.put(silenceData);
                silenceBuffer.position(len);
                silenceBuffer.flip();
                inBuf.put(silenceBuffer);

            }
            // Only real microphone data is tested; a mostly zero start restarts the recorder, at
            // most once per 5-second cooldown.
            if (recording && !silent && isSilent(inBuf)) {
                handleAbnormality();
            }

            if (len > 0) {
                encoder.queueInputBuffer(index, 0, len, presentationTimeMs * 1000, 0);
            } else {
                encoder.queueInputBuffer(index, 0, 0, presentationTimeMs * 1000, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            }
        }
    }

    /**
     * When no AAC encoder exists it returns early, leaving codec and buffers null; readOutput()
     * then returns -2, and feedInput() and readPcm() need this method to have run to the end.
     */
    public void start() throws IOException {
        MediaCodecInfo codeInfo = findEncoder("audio/mp4a-latm");
        if (codeInfo == null) {
            LogManager.errorTagAt(4, "ScreenCapture", "can't find audio codec " + "audio/mp4a-latm");
            return;
        }

        int pcmBufferSize = AudioRecord.getMinBufferSize(44100,
                AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);

        pcmBufferSize = pcmBufferSize * 3;

        try {
            if (audioRecord == null) {
                audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT,
                        pcmBufferSize);
                setInitLooper(audioRecord, Looper.myLooper());
            }


            audioRecord.startRecording();
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                notifyError();
                LogManager.errorTagAt(4, "ScreenCapture", "no audio record permission.");
            }
        } catch (IllegalStateException e1) {
            LogManager.errorTagAt(4, "ScreenCapture", "startHardEncode IllegalStateException." + e1);
            notifyError();
        } catch (IllegalArgumentException e3) {
            LogManager.errorTagAt(4, "ScreenCapture", "startHardEncode IllegalStateExceptionception." + e3);
            notifyError();
        }
        // Sample rate and channel count match the recorder and the values getSampleRate() and
        // getChannelCount() report.
        MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_CHANNEL_MASK, AudioFormat.CHANNEL_IN_STEREO);
        format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, 2);
        // Each codec input buffer accepts 8192 bytes, twice the 4096 feedInput() writes.
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 8192);
        format.setInteger(MediaFormat.KEY_BIT_RATE, 128000);
        bufferInfo = new MediaCodec.BufferInfo();

        try {
            // IOException from codec creation propagates out of start(); argument and state errors
            // are logged and posted instead.
            encoder = MediaCodec.createEncoderByType("audio/mp4a-latm");
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.start();
        } catch (IllegalStateException e) {
            LogManager.errorTagAt(4, "ScreenCapture", "startHardEncode IllegalStateException." + e);
            notifyError();
        } catch (IllegalArgumentException e2) {
            LogManager.errorTagAt(4, "ScreenCapture", "startHardEncode IllegalArgumentException." + e2);
            notifyError();
        }


        // 3528 bytes is 20 ms of audio at 176,400 bytes per second (44100 x 2 channels x 2 bytes).
        bufferSize = 3528;
        // 4096 bytes is 1024 stereo 16-bit frames, about 23.2 ms.
        this.pcmBufferSize = 4096;
        // Milliseconds of audio held in the record buffer (16-bit stereo at 44.1 kHz).
        timeOffset = pcmBufferSize * 1000 / (2 * 2 * 44100);
        // AudioRecord.read(ByteBuffer) needs direct buffers, so both read targets are direct;
        // silenceBuffer is only copied from and stays on the heap.
        readBuffer = ByteBuffer.allocateDirect(bufferSize);
        recordBuffer = ByteBuffer.allocateDirect(this.pcmBufferSize);
        silenceBuffer = ByteBuffer.allocate(this.pcmBufferSize);
        silenceData = new byte[this.pcmBufferSize];

        int i;
        // Leaves silenceBuffer's position at its end; feedInput() clears it before each use.
        for (i = 0; i < this.pcmBufferSize; i++) {
            silenceBuffer.put((byte) 0);
            silenceData[i] = 0;
        }

        LogManager.errorTagAt(4, "ScreenCapture", "[DBG] -----------mDependPCBufferSize=" + this.pcmBufferSize + ",--i" + i);
    }

    /**
     * Releases the recorder, then flushes, stops and releases the codec; the finally block
     * releases and nulls the codec even if flush() or stop() throws, and an IllegalStateException
     * is then logged.
     */
    public void stop() {
        try {
            if (audioRecord != null) {
                try {
                    audioRecord.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                audioRecord = null;
            }

            if (encoder != null) {
                try {
                    encoder.flush();
                    encoder.stop();
                } finally {
                    encoder.release();
                    encoder = null;
                }

                LogManager.errorTagAt(4, "ScreenCapture", "[DBG] ---------mMC--stop");
            }
            LogManager.errorTagAt(4, "ScreenCapture", "Stop audio hard encode.");
        } catch (IllegalStateException e) {
            LogManager.errorTagAt(4, "ScreenCapture", "stopHardEncode IllegalStateException." + e);
        }
    }

}
