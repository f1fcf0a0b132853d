/*
 * Captures stereo 16-bit PCM from the microphone with an AudioRecord and encodes it to AAC-LC with
 * a MediaCodec. startHardEncode must run first: it creates the recorder, the codec and all
 * buffers, and later calls do not check for null. After that, flushDataToEncode reads a chunk into
 * a codec input buffer, and drainAudioBuffer takes encoded output, so both must keep being called.
 * The mic flag and the private flag decide whether real samples or zeros are queued. About every
 * five seconds a mostly-zero chunk makes the encoder rebuild the recorder, while the codec keeps
 * running. stopHardEncode releases the recorder and the codec.
 */
package com.dallevex.nimogameassist.rtmp.capture.encoder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.os.Looper;
import android.util.Log;

import com.dallevex.nimogameassist.common.log.LogManager;
import com.dallevex.nimogameassist.rtmp.callback.StatuCallBack;
import com.dallevex.nimogameassist.rtmp.callback.event.TalnoRenActionEvent;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;

public class AudioHardEncoder {

    public static final int AUDIO_SAMPLE_RATE = 44100;
    private static final int AUDIO_ENCODE_FORAMT = AudioFormat.ENCODING_PCM_16BIT;
    private static final int AUDIO_CHANNEL_IN_CONFIG = AudioFormat.CHANNEL_IN_STEREO;
    private static final int AUDIO_CHANNEL_OUT_CONFIG = AudioFormat.CHANNEL_IN_STEREO;
    /**
     * Must agree with CHANNEL_IN_STEREO; it is used for the codec format and for the fetchPcmData
     * buffer size.
     */
    private static final int AUDIO_CHANNEL_COUNT = 2;

    private static final int AUDIO_BIT_RATE = 128000;
    /**
     * Given to the codec as KEY_MAX_INPUT_SIZE; it is twice the 4096-byte chunk that
     * flushDataToEncode queues.
     */
    private static final int AUDIO_BUFFER_MAX_SIZE = 1024 * 8;
    /**
     * Minimum gap in milliseconds between two silence checks in checkCabnormalRecord.
     */
    private static final int CHECK_CABNORMAL_MAX_TIME = 5000;
    /**
     * Bytes read per codec input: at 44100 Hz, stereo, 16-bit that is 1024 frames, about 23 ms of
     * audio.
     */
    private static final int AUDIO_DEPEND_AUDIO_SIZE = 1024*4;

    private static final String AUDIO_MIME_TYPE = "audio/mp4a-latm";

    private static final String LOG_TAG = "ScreenCapture";

    /**
     * Codes returned by the drain and fetch methods are all zero or negative, so a positive return
     * is always a byte count.
     */
    public static final int DRAIN_AUDIO_HEADER = 0;
    public static final int DRAIN_OUTFRAME_NOTENOUGH = -4;
    public static final int DRAIN_RESULT_FAILED = -2;
    public static final int DRAIN_RESULT_TRY_AGAIN = -3;

    /**
     * Audio HardEncoder
     **/
    private MediaCodec           mMC;

    private AudioRecord         mAudioRecord = null;

    private MediaCodec.BufferInfo mABufInfo   = null;

    private int                  mBufferSize;
    private int                  mDependPCBufferSize;

    private ByteBuffer           mCaptureBuf;
    private ByteBuffer           mCaptureDependBuf;
    private ByteBuffer           muteBuffer;
    private byte[]               muteByte;

    /**
     * Holds the codec-config bytes from drainAudioBuffer; each new config buffer replaces it.
     */
    private byte[]               mAudioHeader;
    /**
     * Milliseconds of the last copied AAC frame, with mAudioDelayMs subtracted.
     */
    private long mCurPts = 0;
    private long                mAudioDelayMs    = 0;
    /**
     * With isOpenPrivate, decides in flushDataToEncode whether mic samples or zeros go to the
     * codec.
     */
    private boolean isRtmpMicrophone = true;
    private boolean isOpenPrivate = false;
    /**
     * Set at construction, so the first silence check comes at least five seconds later.
     */
    private long nextCheckCabnormalTime = System.currentTimeMillis();

    /**
     * Sets up the recorder first, then the codec, then the buffers. Permission and state failures
     * only post an event and log, so execution goes on to the later steps. Any exception from the
     * codec's create call other than the two caught types leaves the method.
     */
    public void startHardEncode() throws IOException {
        MediaCodecInfo audioCodec = checkAudioCodec(AUDIO_MIME_TYPE);
        // Returns before anything is created, so mMC stays null and drainAudioBuffer then returns
        // DRAIN_RESULT_FAILED.
        if (audioCodec == null) {
            LogManager.e(Log.INFO, LOG_TAG, "can't find audio codec " + AUDIO_MIME_TYPE);
            return;
        }

        int minBufferSize = AudioRecord.getMinBufferSize(AUDIO_SAMPLE_RATE,
                AUDIO_CHANNEL_OUT_CONFIG, AUDIO_ENCODE_FORAMT);
        // Three times the platform minimum, so the recorder can hold several reads' worth of
        // samples.
        int audioBufferSize = minBufferSize * 3;
        try {
            // An existing recorder is kept, so calling start again only restarts its recording.
            if (mAudioRecord == null) {
                mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, AUDIO_SAMPLE_RATE,
                        AUDIO_CHANNEL_OUT_CONFIG, AUDIO_ENCODE_FORAMT, audioBufferSize);
                setAudioRecordLooper(mAudioRecord, Looper.myLooper());
            }

            mAudioRecord.startRecording();

            // A recorder that did not reach the recording state (for example, without mic
            // permission) posts the event and then goes on to codec setup.
            if (mAudioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                displayFrameworkBugMessageAndExit();
                LogManager.e(Log.INFO, LOG_TAG, "no audio record permission.");

            }
        }
        catch (java.lang.IllegalStateException e) {
            LogManager.e(Log.INFO, LOG_TAG, "startHardEncode IllegalStateException." + e);
            displayFrameworkBugMessageAndExit();
        }
        catch (java.lang.IllegalArgumentException e) {
            LogManager.e(Log.INFO, LOG_TAG, "startHardEncode IllegalStateExceptionception." + e);
            displayFrameworkBugMessageAndExit();
        }


        MediaFormat audioFormat = MediaFormat.createAudioFormat(AUDIO_MIME_TYPE, AUDIO_SAMPLE_RATE,
                AUDIO_CHANNEL_COUNT);
        audioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE,
                MediaCodecInfo.CodecProfileLevel.AACObjectLC);

        audioFormat.setInteger(MediaFormat.KEY_CHANNEL_MASK, AUDIO_CHANNEL_OUT_CONFIG);
        audioFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, AUDIO_CHANNEL_COUNT);
        audioFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, AUDIO_BUFFER_MAX_SIZE);
        audioFormat.setInteger(MediaFormat.KEY_BIT_RATE, AUDIO_BIT_RATE);

        // Reused by every drainAudioBuffer call to receive output metadata.
        mABufInfo = new MediaCodec.BufferInfo();

        /* prepare audio encoder */
        try {
            mMC = MediaCodec.createEncoderByType(AUDIO_MIME_TYPE);
            mMC.configure(audioFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            mMC.start();
        }
        catch (java.lang.IllegalStateException e) {
            LogManager.e(Log.INFO, LOG_TAG, "startHardEncode IllegalStateException." + e);
            displayFrameworkBugMessageAndExit();
        }
        catch (java.lang.IllegalArgumentException e) {
            LogManager.e(Log.INFO, LOG_TAG, "startHardEncode IllegalArgumentException." + e);
            displayFrameworkBugMessageAndExit();
        }

        // channels * 16-bit sample * 441 samples * 2
        mBufferSize = getAudioChannelCount() * 2 * 441 * 2;
        mDependPCBufferSize = AUDIO_DEPEND_AUDIO_SIZE;
        // Example: if the minimum is 3584, the buffer is 10752, and 10752000 / 352800 gives 30 ms
        // after integer division.
        mAudioDelayMs = (audioBufferSize * 1000) / (AUDIO_SAMPLE_RATE * 8);

        mCaptureBuf = ByteBuffer.allocateDirect(mBufferSize);
        mCaptureDependBuf = ByteBuffer.allocateDirect(mDependPCBufferSize);
        muteBuffer = ByteBuffer.allocate(mDependPCBufferSize);
        muteByte = new byte[mDependPCBufferSize];
        int i = 0;
        // Leaves muteBuffer's position at its end; flushDataToEncode clears it before each use.
        for (i = 0;i<mDependPCBufferSize;i++){
            muteBuffer.put((byte) 0);
            muteByte[i] = 0;
        }
        LogManager.e(Log.INFO, LOG_TAG,"[ABC] -----------mDependPCBufferSize="+mDependPCBufferSize+",--i"+i);
    }


    protected void displayFrameworkBugMessageAndExit() {

        // Posts TalnoRenActionEvent code 8. Callers keep running after it.
        StatuCallBack.notice(new TalnoRenActionEvent(8));

    }

    public void stopHardEncode() {
        try {
            if (mAudioRecord != null) {
                try {
                    mAudioRecord.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mAudioRecord = null;
            }
            // The recorder is released first. The codec goes through flush, stop and then release;
            // it is released and nulled even if flush or stop throws.
            if (mMC != null) {
                try {
                    mMC.flush();
                    mMC.stop();
                } finally {
                    mMC.release();
                    mMC = null;
                }
                LogManager.e(Log.INFO, LOG_TAG,"[ABC] ---------mMC--stop");
            }

            LogManager.e(Log.INFO, LOG_TAG, "Stop audio hard encode.");
        }
        catch (java.lang.IllegalStateException e) {
            LogManager.e(Log.INFO, LOG_TAG, "stopHardEncode IllegalStateException." + e);
        }

    }

    public int getAudioBufferSize() {
        return mBufferSize;
    }
    public int getAudioDependBufferSize(){return mDependPCBufferSize;}

    /**
     * Reads up to mBufferSize bytes and copies them to the start of frameData, which must hold at
     * least that many bytes. It uses the same recorder as flushDataToEncode, so samples read here
     * never reach the codec.
     */
    public int fetchPcmData(byte[] frameData) {
        byte[] dst;
        mCaptureBuf.clear();

        int bytes = mAudioRecord.read(mCaptureBuf, mBufferSize);
        if (bytes <= 0) {
            return DRAIN_RESULT_FAILED;
        }

        // AudioRecord.read into a ByteBuffer does not move its position, so the position is set by
        // hand before flip to make exactly bytes readable.
        mCaptureBuf.position(bytes);
        mCaptureBuf.flip();
        dst = new byte[bytes];
        mCaptureBuf.get(dst);
        System.arraycopy(dst, 0, frameData, 0, bytes);

        return bytes;
    }

    public void setRtmpMicrophone(boolean open){
        this.isRtmpMicrophone = open;
    }
    public void setPrivate(boolean open){
        this.isOpenPrivate = open;
    }
    /**
     * pts is in milliseconds. If no input buffer frees up within timeoutUs, nothing is read, and
     * the samples stay in the recorder for the next call.
     */
    public void flushDataToEncode(long timeoutUs, long pts) {
        int index = mMC.dequeueInputBuffer(timeoutUs);
        if (index < 0) {
            return;
        }
        mCaptureDependBuf.clear();
        int bytes = mAudioRecord.read(mCaptureDependBuf, mDependPCBufferSize);
        if (bytes <= 0) {
            // A failed or empty read still hands the dequeued buffer back as an empty input, so
            // the index does not stay held.
            mMC.queueInputBuffer(index, 0, 0, pts * 1000, 0);
            return;
        }

        // Position is set by hand because read does not advance it; flip then limits the buffer to
        // the bytes read.
        if (isRtmpMicrophone && !isOpenPrivate) {
            mCaptureDependBuf.position(bytes);
            mCaptureDependBuf.flip();
        }
        ByteBuffer inBuf = mMC.getInputBuffer(index);
        inBuf.clear();
        if (isRtmpMicrophone && !isOpenPrivate) {
            if (null != mCaptureDependBuf) {
                inBuf.put(mCaptureDependBuf);
            }
        }else{
            // Mic off or private mode: the recorder is still read so it keeps draining, but bytes
            // zeros are queued instead of the samples.
            muteBuffer.clear();
            muteBuffer.put(muteByte);
            muteBuffer.position(bytes);
            muteBuffer.flip();
            inBuf.put(muteBuffer);
        }
        // Only real mic data is checked. A restart replaces the recorder for later reads, and this
        // chunk is still queued.
        if (isRtmpMicrophone && !isOpenPrivate && checkCabnormalRecord(inBuf)){
            handlingAbnormality();
        }
        if (bytes > 0) {
            // MediaCodec takes microseconds, so 1500 ms becomes 1500000.
            mMC.queueInputBuffer(index, 0, bytes, pts * 1000, 0);

        }
        else {
            mMC.queueInputBuffer(index, 0, 0, pts * 1000, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }
    }

    /**
     * Rebuilds the recorder with the same settings as startHardEncode, on the calling thread's
     * looper; the codec is not touched. Any other exception is printed and swallowed.
     */
    private void reStartAudioRecord(){
        try {
            if (mAudioRecord != null) {
                mAudioRecord.release();
                mAudioRecord = null;
            }

            int minBufferSize = AudioRecord.getMinBufferSize(AUDIO_SAMPLE_RATE,
                    AUDIO_CHANNEL_OUT_CONFIG, AUDIO_ENCODE_FORAMT);
            int audioBufferSize = minBufferSize * 3;
            try {
                if (mAudioRecord == null) {
                    mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, AUDIO_SAMPLE_RATE,
                            AUDIO_CHANNEL_OUT_CONFIG, AUDIO_ENCODE_FORAMT, audioBufferSize);
                    setAudioRecordLooper(mAudioRecord, Looper.myLooper());
                }

                mAudioRecord.startRecording();

                if (mAudioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                    displayFrameworkBugMessageAndExit();
                    LogManager.e(Log.INFO, LOG_TAG, "no audio record permission.");

                }
            }
            catch (java.lang.IllegalStateException e) {
                LogManager.e(Log.INFO, LOG_TAG, "startHardEncode IllegalStateException." + e);
                displayFrameworkBugMessageAndExit();
            }
            catch (java.lang.IllegalArgumentException e) {
                LogManager.e(Log.INFO, LOG_TAG, "startHardEncode IllegalStateExceptionception." + e);
                displayFrameworkBugMessageAndExit();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void handlingAbnormality(){
        LogManager.e(Log.INFO, LOG_TAG, "-----------xyz-------- handlingAbnormality" );
        reStartAudioRecord();

    }
    /**
     * Runs at most once per CHECK_CABNORMAL_MAX_TIME. It uses absolute gets, so inBuf's position
     * is not changed.
     */
    private boolean checkCabnormalRecord(ByteBuffer inBuf){
        if ((System.currentTimeMillis() - nextCheckCabnormalTime) > CHECK_CABNORMAL_MAX_TIME){
            nextCheckCabnormalTime =  System.currentTimeMillis();
        }else {
            return false;
        }
        int cabnormalCount=0;
        // Only the first 25 bytes are sampled; more than 20 zeros among them count as a stalled
        // recorder.
        for (int i=0;i<25;i++){
            if (inBuf.get(i) == (byte)0){
                cabnormalCount++;
            }
        }
        if (cabnormalCount > 20){
            LogManager.e(Log.INFO, LOG_TAG,"-----------xyz--------checkTryRecord count ="+cabnormalCount);
            return true;
        }
        return  false;
    }

    /**
     * Writes the recorder's private mInitializationLooper field through reflection. If the field
     * is missing or cannot be accessed, the stack trace is printed and the recorder is left as it
     * was.
     */
    private void setAudioRecordLooper(AudioRecord audioRecord, Looper looper) {
        try {
            Field field = audioRecord.getClass().getDeclaredField("mInitializationLooper");
            field.setAccessible(true);
            field.set(audioRecord, looper);
        }
        catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public long getCurPts() {
        return mCurPts;
    }

    /**
     * offset is used as the capacity of frameData, and data is always written from index 0.
     * Returns a positive byte count, DRAIN_AUDIO_HEADER for a codec-config buffer, or a negative
     * code; an empty non-config buffer gives DRAIN_RESULT_TRY_AGAIN.
     */
    public int drainAudioBuffer(long timeoutUs, byte[] frameData, int offset) {
        if (mMC == null) {
            return DRAIN_RESULT_FAILED;
        }

        int outIndex = mMC.dequeueOutputBuffer(mABufInfo, timeoutUs);
        switch (outIndex) {
            case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED: {
                return DRAIN_RESULT_TRY_AGAIN;
            }
            case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED: {
                return DRAIN_RESULT_TRY_AGAIN;
            }
            case MediaCodec.INFO_TRY_AGAIN_LATER: {
                return DRAIN_RESULT_TRY_AGAIN;
            }

        }

        if (outIndex < 0) {
            return DRAIN_RESULT_FAILED;
        }

        int rt = DRAIN_RESULT_TRY_AGAIN;
        // Config data is stored in mAudioHeader rather than copied out; size is set to zero so the
        // frame branch below skips it.
        if (((mABufInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0)) {
            ByteBuffer outBuf = mMC.getOutputBuffer(outIndex);
            mAudioHeader = new byte[mABufInfo.size];
            outBuf.get(mAudioHeader);
            mABufInfo.size = 0;

            rt = DRAIN_AUDIO_HEADER;
        }

        byte[] dst;
        if (mABufInfo.size != 0) {
            ByteBuffer outBuf = mMC.getOutputBuffer(outIndex);

            // A frame larger than the capacity is dropped: the buffer is still released below, and
            // its data is lost.
            if (mABufInfo.size > offset) {
                rt = DRAIN_OUTFRAME_NOTENOUGH;
                LogManager.w(Log.INFO, LOG_TAG,
                        "Audio out frame length is not enough, need " + mABufInfo.size
                                + ", but only have " + offset);
            }
            else {
                rt = mABufInfo.size;
                dst = new byte[rt];
                outBuf.get(dst);

                System.arraycopy(dst, 0, frameData, 0, rt);

                // Example: 2000000 µs with a 30 ms delay gives mCurPts 1970.
                mCurPts = mABufInfo.presentationTimeUs / 1000 - mAudioDelayMs;
            }

        }

        // Reached for every valid index, so each dequeued output buffer goes back to the codec.
        mMC.releaseOutputBuffer(outIndex, false);

        return rt;
    }

    /**
     * Returns the first encoder in MediaCodecList order whose supported types match mimeType,
     * ignoring case, or null if none match.
     */
    private MediaCodecInfo checkAudioCodec(String mimeType) {
        int encoders = MediaCodecList.getCodecCount();
        boolean iscodecFound = false;
        MediaCodecInfo mediaCodecInfo = null;

        for (int i = 0; i < encoders; i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (codecInfo.isEncoder()) {
                String[] types = codecInfo.getSupportedTypes();

                for (int j = 0; j < types.length; j++) {
                    if (types[j].equalsIgnoreCase(mimeType)) {
                        if (mediaCodecInfo == null) {
                            mediaCodecInfo = codecInfo;
                            iscodecFound = true;
                            break;
                        }
                    }
                }

                if (iscodecFound) {
                    break;
                }
            }
        }

        return mediaCodecInfo;
    }

    public int getAudioChannelCount() {
        return AUDIO_CHANNEL_COUNT;
    }

    public int getAudioSampleRate() {
        return AUDIO_SAMPLE_RATE;
    }

}
