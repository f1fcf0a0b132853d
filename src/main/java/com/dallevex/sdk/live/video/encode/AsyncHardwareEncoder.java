/*
 * Wraps an Android MediaCodec video encoder that takes frames through an input Surface and
 * delivers output through asynchronous callbacks on its own handler thread. Init stores the stream
 * parameters and builds the codec: it checks that an encoder exists, raises the size to the codec
 * minimum, builds the format, registers the callback, configures, creates the surface and starts.
 * For each frame, drainEncoder records timestamps in a FIFO queue and a 100-slot lookup table, and
 * processOutputBuffer later consumes them to give each output its dts and original pts. DeInit
 * posts the codec release onto the handler thread, and a later drainEncoder rebuilds the codec
 * with the stored parameters.
 */
package com.dallevex.sdk.live.video.encode;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Range;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.dallevex.sdk.live.utils.YCLog;

import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.Queue;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class AsyncHardwareEncoder implements IVideoEncoder
{
    private static final String TAG = "HYMediaRecorder/AsyncHardwareEncoder";

    /**
     * Used as MediaFormat.KEY_I_FRAME_INTERVAL, which is in seconds, so a key frame is requested
     * about every 3 seconds.
     */
    private static final int DEFAULT_GOP_SIZE = 3;

    /**
     * True only between a successful start and a release or codec error; drainEncoder checks it to
     * rebuild the codec lazily.
     */
    private boolean mInitialized = false;
    private MediaCodec mEncoder;

    private MediaFormat mMediaFormat;

    private String mMime;
    private int mWidth;
    private int mHeight;
    private int mFps;
    private int mBps;

    private EncoderListener mListener;

    /**
     * 流id
     */
    private long mStreamId;

    /**
     * Set by DeInit and cleared by configureMediaCodec; while it is set, onOutputBufferAvailable
     * returns before any listener call.
     */
    private boolean mQuit;

    private MediaCodec.BufferInfo mBufferInfo;

    /**
     * Looper of the "HYCEncAdr" thread; codec callbacks and releaseMediaCodec both run on it, so a
     * release cannot overlap an output callback. DeInit sets it to null, and Init then starts a
     * new thread.
     */
    private Handler mEncHandler;

    /**
     * Static, so it holds the name of whichever instance last created a codec;
     * getBitrateControlMethod reads it.
     */
    private static String mCodecName;

    /**
     * Frame times in milliseconds, one per drainEncoder call that does not skip timestamps; each
     * encoded output polls the head as its dts.
     */
    private Queue<Long> mPtsQueue;

    private Surface mInputSurface;

    /**
     * Counters covering the interval since the last statLog call, which returns and then zeroes
     * them.
     */
    private long mDrainCount;
    private long mOutputCount;
    private long mOutputSize;
    private boolean mHasBFrame;

    /**
     * The extraData from the latest drainEncoder call, passed with each later encoded frame.
     */
    private byte[] mExtraData;

    /**
     * Each row is {key, value}: key is the frame time divided by 1000 and compared with
     * presentationTimeUs; value is the caller's ts0. A key of -1 marks a free slot.
     */
    private final int mPtsMapLength = 100;
    private long[][] mPtsMap = new long[mPtsMapLength][2];

    /**
     * Set by the first output buffer, including the codec-config one; drainEncoder sends
     * end-of-stream only after it is set.
     */
    private boolean mHasDoEncode = false;

    public AsyncHardwareEncoder(String mime)
    {
        mMime = mime;
        HandlerThread hdThread = new HandlerThread("HYCEncAdr");
        hdThread.start();
        mEncHandler = new Handler(hdThread.getLooper());
        YCLog.info(TAG, "AsyncHardwareEncoder constructor mime:" + mMime);
    }

    /**
     * Only raises width and height to the codec's lower bound; a size above the upper bound is
     * left as is. Example: width 96 with a supported range of [128, 4096] becomes 128. On API
     * levels below 21 nothing changes.
     */
    private void adjustResolutionRatio() {
        if (mEncoder == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Range<Integer> widthRange = getWidthRange(mEncoder.getCodecInfo());
        Range<Integer> heightRange = getHeightRange(mEncoder.getCodecInfo());
        if (widthRange != null && mWidth < widthRange.getLower()) {
            mWidth = widthRange.getLower();
            YCLog.info(TAG, "adjustResolutionRatio width to :" + mWidth);
        }
        if (heightRange != null && mHeight < heightRange.getLower()) {
            mHeight = heightRange.getLower();
            YCLog.info(TAG, "adjustResolutionRatio height to :" + mHeight);
        }
    }
    /**
     * The order of steps follows MediaCodec's rules: the callback is set before configure, and the
     * input surface is created after configure and before start. mEncoder must exist before
     * createInputFormat, because getBitrateMode and setProfileAndLevel query its codec info. On
     * any exception the encoder is torn down, which also quits the handler thread, and error code
     * 1 goes to the listener. Returns 0 on success and -1 otherwise.
     */
    private int configureMediaCodec()
    {
        try
        {
            if(!isAvailable(mMime))
            {
                YCLog.error(TAG, "hardware encoder is not available for mime:" + mMime);
                return -1;
            }

            // Cleared here so output callbacks are handled again after an earlier DeInit.
            mQuit = false;
            mEncoder = MediaCodec.createEncoderByType(mMime);
            mCodecName = mEncoder.getName();

            // 调整分辨率
            adjustResolutionRatio();

            createInputFormat();

            setAsyncModeCallback();
            YCLog.info(TAG, "Init: create media format successfully");

            mEncoder.configure(
                    mMediaFormat,
                    null, null,
                    MediaCodec.CONFIGURE_FLAG_ENCODE);

            YCLog.info(TAG, "Init: codec=" + mCodecName + " configure success, format:" + mMediaFormat);

            mInputSurface = mEncoder.createInputSurface();
            mEncoder.start();
            mInitialized = true;
            // Clears leftover timestamp pairs from an earlier codec before any frame is drained.
            resetPtsMap();
            mPtsQueue = new ConcurrentLinkedQueue<>();

            YCLog.info(TAG, "Init: codec=" + mCodecName + " start success, format:" + mMediaFormat);
        }
        catch (Exception e)
        {
            YCLog.error(TAG, YCLog.getExceptionString(e));
            DeInit();
            mListener.onEncodeError(YCLog.getExceptionString(e), mStreamId, 1);
        }

        return mInitialized ? 0 : -1;
    }

    private void createInputFormat() {
        mMediaFormat =
                MediaFormat.createVideoFormat(mMime, mWidth, mHeight);
        mMediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        mMediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, mBps);
        mMediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, getBitrateMode());
        mMediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, mFps);
        mMediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, DEFAULT_GOP_SIZE);
        setProfileAndLevel();
    }

    /**
     * Linear scan for the key equal to presentationTimeUs. A match frees the slot and returns its
     * stored ts0. On a miss, the value falls back to pts / 1000, so presentationTimeUs 33366 gives
     * 33. If the miss happens while no slot is free, stale pairs have filled the table, so it is
     * wiped to let new pairs in.
     */
    private synchronized long getAndRemoveEncodePts(long pts) {
        int numberOfEmptySlots = 0;
        for (int i = 0; i < mPtsMapLength; ++i) {
            if (mPtsMap[i][0] == pts) {
                pts = mPtsMap[i][1];
                mPtsMap[i][0] = -1;
                mPtsMap[i][1] = -1;
                return pts;
            }
            if (mPtsMap[i][0] == -1) {
                ++numberOfEmptySlots;
            }
        }
        if (numberOfEmptySlots == 0) {
            YCLog.error(TAG, "pts doesn't map with empty slots, reset pts");
            resetPtsMap();
        }
        pts /= 1000;
        YCLog.error(TAG, "pts not found " + pts);
        return pts;
    }

    /**
     * CBR if any type of the chosen codec reports CBR support on API 21+, otherwise VBR.
     */
    private int getBitrateMode() {
        return isSupportedCBRMode(mEncoder.getCodecInfo()) ? MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR : MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR;
    }

    /**
     * Returns the height range of the first supported type that has video capabilities. Returns
     * null for a non-encoder or below API 21, and adjustResolutionRatio then leaves the height
     * alone.
     */
    private Range<Integer> getHeightRange(final MediaCodecInfo codecInfo) {
        if (!codecInfo.isEncoder()) {
            return null;
        }

        String[] types = codecInfo.getSupportedTypes();
        for (int i = 0; i < types.length; ++i) {
            MediaCodecInfo.CodecCapabilities caps = codecInfo.getCapabilitiesForType(types[i]);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                MediaCodecInfo.VideoCapabilities videoCaps = caps.getVideoCapabilities();
                if (videoCaps != null) {
                    return videoCaps.getSupportedHeights();
                }
            }

        }
        return null;
    }

    /**
     * Same lookup as getHeightRange, but for widths.
     */
    private Range<Integer> getWidthRange(final MediaCodecInfo codecInfo) {
        if (!codecInfo.isEncoder()) {
            return null;
        }

        String[] types = codecInfo.getSupportedTypes();
        for (int i = 0; i < types.length; ++i) {
            MediaCodecInfo.CodecCapabilities caps = codecInfo.getCapabilitiesForType(types[i]);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                MediaCodecInfo.VideoCapabilities videoCaps = caps.getVideoCapabilities();
                if (videoCaps != null) {
                    return videoCaps.getSupportedWidths();
                }
            }

        }
        return null;
    }

    /**
     * Below API 18, where Surface input and this class's target level are unavailable, it always
     * reports no encoder.
     */
    private static boolean isAvailable(String mime)
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
        {
            return false;
        }

        return isSupport(mime);
    }

    /**
     * Returns true for names that are blocked: those starting with "OMX.google.", "OMX.PV." or
     * "OMX.ittiam", those ending in ".sw.dec", and any name not starting with "OMX.". Only names
     * that pass all of these count in isSupport.
     */
    private static boolean isDisabledCodec(String name)
    {
        if (name.startsWith("OMX.google."))
            return true;
        if (name.startsWith("OMX.PV."))
            return true;
        if (name.startsWith("OMX.ittiam"))
            return true;
        if (name.endsWith(".sw.dec"))
            return true;
        if (!name.startsWith("OMX."))
            return true;

        return false;
    }

    /**
     * Walks the codec list from the last entry to the first and returns true at the first encoder
     * that lists the MIME type and has a name isDisabledCodec accepts. It only tests that one
     * exists; configureMediaCodec still creates its codec by type.
     */
    private static boolean isSupport(String mime)
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            return false;
        }

        // encoder
        for (int i = MediaCodecList.getCodecCount() - 1; i >= 0; i--)
        {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);

            if (!codecInfo.isEncoder())
            {
                continue;
            }

            if (!isSupportMime(codecInfo, mime))
            {
                continue;
            }

            String name = codecInfo.getName();
            if (!isDisabledCodec(name))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * The MIME comparison ignores case.
     */
    private static boolean isSupportMime(MediaCodecInfo codecInfo, String mime)
    {
        String[] types = codecInfo.getSupportedTypes();
        for (int i = 0; i < types.length; ++i)
        {
            if (mime.equalsIgnoreCase(types[i]))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * True as soon as any supported type reports BITRATE_MODE_CBR; always false below API 21.
     */
    private boolean isSupportedCBRMode(final MediaCodecInfo codecInfo) {
        if (!codecInfo.isEncoder()) {
            return false;
        }

        String[] types = codecInfo.getSupportedTypes();
        for (int i = 0; i < types.length; ++i) {
            MediaCodecInfo.CodecCapabilities caps = codecInfo.getCapabilitiesForType(types[i]);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                MediaCodecInfo.EncoderCapabilities encoderCaps = caps.getEncoderCapabilities();

                if (encoderCaps != null && encoderCaps.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs on the handler thread for each output buffer. Failures tear down the encoder and report
     * error code 3.
     */
    private void processOutputBuffer(ByteBuffer outputBuffer, MediaCodec.BufferInfo bufferInfo)
    {
        try
        {
            if(outputBuffer == null || bufferInfo == null)
            {
                YCLog.error(TAG, "processOutputBuffer failed outputBuffer=" + outputBuffer
                        + " info=" + bufferInfo);
                return;
            }

            mHasDoEncode = true;

            // Limits the buffer to the valid bytes, so listeners can read from position to limit.
            outputBuffer.position(bufferInfo.offset);
            outputBuffer.limit(bufferInfo.offset + bufferInfo.size);

            // Codec-config data (the stream headers) goes to the header callback instead of the
            // frame path and takes no timestamp from the queue or table.
            if((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0)
            {
                YCLog.info(TAG, "processOutputBuffer onEncodedHeaderAvailable size=" + bufferInfo.size + " streamId:" + mStreamId);
                mListener.onEncodedHeaderAvailable(outputBuffer, bufferInfo.offset, bufferInfo.size, mStreamId);
                bufferInfo.size = 0;
                return;
            }

            // Zero-length buffers, such as an end-of-stream marker, carry no frame and must not
            // consume a queued timestamp.
            if(bufferInfo.size == 0)
            {
                return;
            }

            // Example: presentationTimeUs 66733 gives pts 66. If the queue head is 33, dts is 33
            // and B-frames are flagged. With an empty queue, dts equals pts.
            long encodePts = getAndRemoveEncodePts(bufferInfo.presentationTimeUs);
            Long ts = mPtsQueue.poll();
            long dts = ts == null ? bufferInfo.presentationTimeUs / 1000 : ts;
            long pts = bufferInfo.presentationTimeUs /1000 ;
            boolean isIDR = ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0);

            mListener.onEncodedDataAvailable(outputBuffer, bufferInfo.offset, bufferInfo.size, dts, pts, encodePts,  isIDR, mStreamId, mExtraData);
            mOutputCount++;
            mOutputSize += bufferInfo.size;

            if (dts != pts) {
                mHasBFrame = true;
            }
        }
        catch (Exception e)
        {
            DeInit();
            YCLog.error(TAG, e.getMessage());
            if (mListener != null) {
                mListener.onEncodeError(YCLog.getExceptionString(e), mStreamId, 3);
            }
        }
    }

    /**
     * mInitialized is cleared before stop, so drainEncoder will rebuild the codec. An exception
     * from stop is only logged, and the finally block still releases the codec and drops the
     * surface.
     */
    private synchronized void releaseMediaCodec()
    {
        YCLog.info(TAG, "releaseMediaCodec " + mEncoder);
        try
        {
            if(mEncoder != null)
            {
                mInitialized = false;
                mEncoder.stop();
            }
        }
        catch (Throwable t)
        {
            YCLog.error(this, t.getMessage());
        }
        finally
        {
            if(mEncoder == null)
            {
                mEncoder = null;
                mInputSurface = null;
                return;
            }

            mEncoder.release();
            mEncoder = null;
            mInputSurface = null;
        }
    }

    /**
     * Marks all 100 slots free with -1 in both columns.
     */
    private void resetPtsMap() {
        for (int i = 0; i < mPtsMapLength; ++i) {
            mPtsMap[i][0] = -1;
            mPtsMap[i][1] = -1;
        }
    }

    /**
     * Asynchronous mode is only registered on API 23+. Below that it only logs, and no output is
     * delivered.
     */
    private void setAsyncModeCallback()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            MediaCodec.Callback callback = new MediaCodec.Callback()
            {
                @Override
                public void onInputBufferAvailable(@NonNull MediaCodec codec, int index) {

                }

                @Override
                public void onOutputBufferAvailable(@NonNull MediaCodec codec, int index, @NonNull MediaCodec.BufferInfo info)
                {
                    // After DeInit the buffer is neither processed nor passed to the listener,
                    // because the codec is about to be released.
                    if(mQuit)
                    {
                        return;
                    }
                    ByteBuffer outputBuffer = codec.getOutputBuffer(index);
                    processOutputBuffer(outputBuffer, info);
                    // Returns the buffer to the codec without rendering, so the codec can reuse
                    // it.
                    codec.releaseOutputBuffer(index, false);
                }

                @Override
                public void onError(@NonNull MediaCodec codec, @NonNull MediaCodec.CodecException e)
                {
                    YCLog.info(TAG, "MediaCodec=" + codec + " onError " + Log.getStackTraceString(e));

                    // Releases the codec on the handler thread and clears mInitialized, so the
                    // next drainEncoder builds a new one; the listener gets code 3.
                    mInputSurface = null;
                    mEncoder.release();
                    mEncoder = null;
                    mInitialized = false;
                    if (mListener != null) {
                        mListener.onEncodeError(YCLog.getExceptionString(e), mStreamId, 3);
                    }
                }

                @Override
                public void onOutputFormatChanged(@NonNull MediaCodec codec, @NonNull MediaFormat format)
                {
                    YCLog.info(TAG, "MediaCodec=" + codec + " onOutputFormatChanged fmt=" + format);
                }
            };
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                mEncoder.setCallback(callback);
            } else {
                // Binding the callback to mEncHandler makes every callback run on the encoder
                // thread instead of the codec's default thread.
                mEncoder.setCallback(callback, mEncHandler);
            }
        } else {
            YCLog.error(TAG, "AsyncMode not support");
        }
    }

    /**
     * Changes the bitrate of the running codec on API 19+ without rebuilding it. Any Throwable
     * tears the encoder down and reports code 3.
     */
    private void setBitrate(int bps) {
        if (mEncoder == null) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Bundle param = new Bundle();
                param.putInt(MediaCodec.PARAMETER_KEY_VIDEO_BITRATE, bps);
                mEncoder.setParameters(param);
                YCLog.info(TAG, "succeed to setBitrate(bps) " + bps);
            } else {
                YCLog.error(TAG, "setBitrate is only available on Android API 19+");
            }
        } catch (Throwable t) {
            DeInit();
            YCLog.error(TAG, t.getMessage());
            if (mListener != null) {
                mListener.onEncodeError(YCLog.getExceptionString(t), mStreamId, 3);
            }
        }
    }

    /**
     * For AVC only, it picks the highest profile whose value is at most 64 and, within that
     * profile, the highest level, then caps the level at 8192. Example: entries (1,512), (8,256),
     * (8,2048), (128,4096) give profile 8 and level 2048. If no entry qualifies, the profile stays
     * 0, and the format keeps the codec defaults.
     */
    private void setProfileAndLevel() {
        if (mEncoder == null) {
            return;
        }
        if (mMime.equals("video/avc")) {
            try {
                MediaCodecInfo.CodecCapabilities cap = mEncoder.getCodecInfo().getCapabilitiesForType(mMime);
                MediaCodecInfo.CodecProfileLevel[] cpls = cap.profileLevels;
                int profile = 0;
                int level = 0;
                for (MediaCodecInfo.CodecProfileLevel cpl : cpls) {
                    if (cpl.profile <= 64) {
                        if (profile < cpl.profile) {
                            profile = cpl.profile;
                            level = cpl.level;
                        } else if (profile == cpl.profile) {
                            if (level < cpl.level) {
                                level = cpl.level;
                            }
                        }
                    }
                }

                if (profile > 0) {
                    if (level > 8192) level = 8192;
                    mMediaFormat.setInteger(MediaFormat.KEY_PROFILE, profile);
                    mMediaFormat.setInteger(MediaFormat.KEY_LEVEL, level);
                }
            } catch (Throwable t) {
                YCLog.error(TAG, "getCodecInfo error:" + YCLog.getExceptionString(t));
            }
        }
    }

    /**
     * Stores the pair in the first free slot. If all 100 are taken, the pair is not stored, and
     * the lookup later falls back to presentationTimeUs / 1000.
     */
    private synchronized void setPtsPair(long dts, long pts) {
        for (int i = 0; i < mPtsMapLength; ++i) {
            if (mPtsMap[i][0] == -1) {
                mPtsMap[i][0] = dts;
                mPtsMap[i][1] = pts;
                return ;
            }
        }
    }

    /**
     * Synchronized with Init. The release is posted rather than run directly, so it runs on the
     * encoder thread after any callback already in progress. quitSafely still runs messages
     * already queued, including the release, before the looper stops.
     */
    @Override
    public void DeInit()
    {
        YCLog.info(TAG, "DeInit");
        synchronized (this)
        {
            mQuit = true;
            if(mEncHandler != null)
            {
                mEncHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        releaseMediaCodec();
                    }
                });
                mEncHandler.getLooper().quitSafely();
                YCLog.info(TAG, "destroy loop quit safely");
                mEncHandler = null;
            }
        }
    }

    /**
     * The rate is stored as kbps * 1024, and drainEncoder divides by 1024 to restore it: 800
     * becomes 819200 and then 800 again. An existing handler thread is reused, and a new one is
     * started only after DeInit.
     */
    @Override
    public int Init(long streamId, int width, int height, int fps, int kbps, EncoderListener listener)
    {
        YCLog.info(TAG, "Init w:" + width + " h:" + height + " fps:" + fps + " kbps:" + kbps + " streamId:" + streamId);

        synchronized (this)
        {
            mListener = listener;

            if(mEncHandler == null)
            {
                HandlerThread hdThread = new HandlerThread("HYCEncAdr");
                hdThread.start();
                mEncHandler = new Handler(hdThread.getLooper());
            }

            mStreamId = streamId;
            mWidth = width;
            mHeight = height;
            mFps = fps;
            mBps = kbps * 1024;

            return configureMediaCodec();
        }
    }

    @Override
    public void adjustBitRate(int kbps) {
        mBps = kbps * 1024;
        setBitrate(kbps * 1000);
    }

    /**
     * Called once per frame; a failed rebuild makes it return without doing anything.
     * End-of-stream is signalled only after some output has appeared; before that it is handled
     * like a normal frame. Example: ts 33366666 puts 33 in the queue and pairs key 33366 with ts0.
     * When skipPts is true, no timestamps are recorded, but extraData is still updated.
     */
    @Override
    public void drainEncoder(boolean endOfStream, long ts0, long ts, byte[] extraData, boolean skipPts) {
        if(!mInitialized)
        {
            Init(mStreamId, mWidth, mHeight, mFps, mBps / 1024, mListener);
            if(!mInitialized)
            {
                return;
            }
        }

        if (endOfStream && mHasDoEncode) {
            mEncoder.signalEndOfInputStream();
            YCLog.info(TAG, "drainEncoder endOfStream && mHasDoEncode streamId:" + mStreamId);
        } else {
            if (!skipPts) {
                mPtsQueue.offer(ts / 1000 / 1000);
                setPtsPair(ts / 1000, ts0);
                ++mDrainCount;
            }

            mExtraData = extraData;
        }
    }

    /**
     * Returns NONE on API 19+, where setBitrate can change the rate directly, and NONE if no codec
     * has been created yet. Otherwise it goes by the codec name: a case-insensitive "OMX.qcom."
     * prefix gives ADJUST_TIMESTAMP, and any other name gives ADJUST_FRAMERATE.
     */
    @Override
    public IVideoEncoder.BitrateControlMethod  getBitrateControlMethod() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            YCLog.info(TAG, "PARAMETER_KEY_VIDEO_BITRATE is available on Android API 19+");
            return IVideoEncoder.BitrateControlMethod.NONE;
        }
        if (mCodecName == null) {
            return IVideoEncoder.BitrateControlMethod.NONE;
        }
        if (mCodecName.toLowerCase().startsWith("OMX.qcom.".toLowerCase())) {
            return IVideoEncoder.BitrateControlMethod.ADJUST_TIMESTAMP;
        } else {
            return IVideoEncoder.BitrateControlMethod.ADJUST_FRAMERATE;
        }
    }

    /**
     * Null until a codec has been configured, and again after it is released or fails.
     */
    @Override
    public Surface getInputSurface()
    {
        return mInputSurface;
    }

    @Override
    public boolean hasOutput() {
        return mHasDoEncode;
    }

    /**
     * Reports the counts since the previous call and then zeroes them, so each call covers one
     * interval.
     */
    @Override
    public String statLog(long streamId) {
        String stat = " outCount:" + mOutputCount + " drain:" + mDrainCount + " outSize:" + mOutputSize +
                " hasBFrame:" + mHasBFrame;
        mOutputCount = 0;
        mDrainCount = 0;
        mOutputSize = 0;
        mHasBFrame = false;
        return stat;
    }

    /**
     * Asks the running codec for a sync (key) frame on API 19+; below that it only logs.
     */
    @Override
    public void syncRequestKeyFrame() {
        if (mEncoder == null) {
            YCLog.info(TAG, "syncRequestKeyFrame mEncoder == null");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Bundle param = new Bundle();
            param.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
            mEncoder.setParameters(param);
            YCLog.info(TAG, "succeed to syncRequestKeyFrame ");
        } else {
            YCLog.error(TAG, "syncRequestKeyFrame is only available on Android API 19+");
        }
    }
}
