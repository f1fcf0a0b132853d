/*
 * Wraps an Android MediaCodec video decoder for AVC or HEVC streams and offers three ways to drive
 * it: decodeRender feeds one frame and renders one output, offer and drain split input from
 * output, and decode returns an output index that the caller reads through getOutputBuffer,
 * getOutputBufferData or getOutputImage and then hands back with releaseBuffer. The setters for
 * surface, low delay, rotation and color format only take effect when startDecoder or
 * restartDecoder next builds the codec. setExtraHeader stores codec config bytes, which are queued
 * once before the next frame. Input times are stored by presentation time and matched in stat to
 * measure decode delay. In debuggable builds a timer logs and resets the counters every second,
 * and stat events go to HYCodecCore throughout.
 */
package com.hy.androidcodec;

import android.annotation.SuppressLint;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("NewApi")
public class HYAndroidHardDecoder
{
    private final static String TAG = "HYAndroidHardDecoder";
    /**
     * When set before the codec is built, it is passed to configure, so frames render to it and
     * getOutputBuffer returns null.
     */
    private Surface     mOutputSurface = null;
    private MediaCodec.BufferInfo   mOutputBufferInfo;
    private MediaCodec  mMediaCodec;    // hard decoder
    private MediaFormat mInputFormat;   // 解码器输入参数
    private MediaFormat mOutputFormat;  // 解码器输出参数，可获取color-format, width, height...
    private long mStreamID;
    private long mInputCount;       //add for debug
    private long mOutputCount;      //add for debug
    private long mDequeueFailCount; //add for debug
    private long mReleaseCount;     //add for debug
    /**
     * Wall-clock ms of the previous output frame; 0 means no frame has come out yet, which stat
     * uses to pick its delay formula.
     */
    private long mLastDecodeTime;
    /**
     * Delay of the latest output frame in ms, or 0 when its input time was not found.
     */
    private long mDecodeDelay;
    private long mMaxDecodeDelay;
    private long mTotalDecodeDelay;
    private long mTotalDecodeCnt;

    /**
     * -1 means unset; createMediaCodec only applies a value greater than 0.
     */
    private int mColorFormat = -1;
    private int mWidth;
    private int mHeight;
    private String mMimeType;
    private Timer mLogTimer;
    private int mCodecID;
    private byte[] mExtraData;                  // codec config header
    private int         mInputExtraDataTimeoutInMs = 5000;          // max time out ms
    /**
     * Maps pts/1000 (ms when pts is in microseconds) to the wall-clock ms at which that frame was
     * queued; frames whose pts fall in the same ms share one entry, and the later one wins.
     */
    private Map<Long, Long> mInputTimes;
    /**
     * True once the header in mExtraData has been queued; setExtraHeader resets it so the new
     * header goes in before the next frame.
     */
    private boolean mIsInputExtrData = false;
    /**
     * Set by any exception in offer, drain or decodeRender; nothing in this class clears it, so
     * from then on those three methods return -1002.
     */
    private boolean mIsExceptionOccur = false;
    /**
     * Output frames whose pts in ms is not bigger than this are dropped unrendered; it is cleared
     * to 0 at the first frame that renders.
     */
    private long mRenderMinPts = 0;
    private boolean mLowDelayMode = false;
    /**
     * Output dequeue timeout for decodeRender, in microseconds as MediaCodec expects, so the
     * default is 10 ms.
     */
    private long mDequeTimeOut = 10 * 1000;
    private int mRotateAngle = 0;
    private HYCStatEvent mEvent;
    private long         mDecodeID;
    private boolean mIsHDR;
    /**
     * Byte sequence that offer appends after each frame when low-delay mode is on and isHuawei
     * returns true.
     */
    private byte[]  H264_NAL_EOPIC = {0x00, 0x00, 0x01, 0x1D, 0x00, 0x00, 0x01, 0x1E, 0x48, 0x53, 0x50, 0x49, 0x43, 0x45, 0x4E, 0x44};

    /**
     * Codec ID 200 selects AVC and 201 selects HEVC; any other ID leaves mMimeType null, so
     * startDecoder would then have no type to create.
     */
    HYAndroidHardDecoder(int codecID)
    {
        HYCodecLog.debug(TAG, "new HYAndroidHardDecoder ");
        if(codecID == 200)
        {
            mMimeType = MediaFormat.MIMETYPE_VIDEO_AVC;
        }
        else if(codecID == 201)
        {
            mMimeType = MediaFormat.MIMETYPE_VIDEO_HEVC;
        }

        mOutputBufferInfo = new MediaCodec.BufferInfo();
        mInputCount = mOutputCount = mDequeueFailCount = mReleaseCount = 0;
        mStreamID = 0;
        mInputTimes = new HashMap<Long, Long>();
        mInputTimes.clear();

        // The timer thread calls printDecodeInfo every second, starting one second after
        // construction, until release cancels it.
        if(HYCodecLog.isDebuggable())
        {
            HYCodecLog.debug(TAG, "start printDecodeInfo thread");
            mLogTimer = new Timer();
            mLogTimer.schedule(new TimerTask() {
                @Override
                public void run()
                {
                    printDecodeInfo();
                }
            }, 1000, 1000);
        }
        mCodecID = codecID;
        // One stat event object is reused for create, input and output reports; its ID also
        // registers the statistics slot that release removes.
        mEvent = new HYCStatEvent(0, 1);
        mDecodeID = mEvent.getEventID();
        mEvent.setID(mDecodeID);
        HYCodecCore.getInstance().addStatistics(mDecodeID, 2);
    }

    /**
     * Needs API 24 for the color keys. BT.2020 with any transfer above SDR video counts as HDR. If
     * a key is missing, getInteger throws, the error is logged and mIsHDR keeps its last value.
     */
    private void checkOutputIsHDR(MediaFormat format)
    {
        try{
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                int stand = format.getInteger(MediaFormat.KEY_COLOR_STANDARD);
                int transfer = format.getInteger(MediaFormat.KEY_COLOR_TRANSFER);
                if(stand == MediaFormat.COLOR_STANDARD_BT2020 && transfer > MediaFormat.COLOR_TRANSFER_SDR_VIDEO){
                    mIsHDR = true;
                }else{
                    mIsHDR = false;
                }
            }else{
                mIsHDR = false;
            }
        }catch (Exception e){
            HYCodecLog.error(TAG, "checkOutputIsHDR exception:" + android.util.Log.getStackTraceString(e));
        }
    }

    /**
     * Needs mInputFormat, which startDecoder and restartDecoder create just before calling this.
     * On failure it leaves mMediaCodec null, which those callers turn into -1005.
     */
    private void createMediaCodec() {
        try {
            if(mLowDelayMode) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    HYCodecLog.info(TAG, "Set KEY_OPERATING_RATE MAX");
                    // Asks the codec to run as fast as it can, so frames are not paced to a frame
                    // rate.
                    mInputFormat.setInteger(MediaFormat.KEY_OPERATING_RATE, Short.MAX_VALUE);
                    // Vendor-specific low-latency keys, set only above API 28 and only when
                    // isHuawei returns true.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && isHuawei()) {
                        // vendor.hisi-ext-low-latency-video-dec.video-scene-for-low-latency-req
                        mInputFormat.setInteger("vendor.hisi-ext-low-latency-video-dec.video-scene-for-low-latency-req", 1);
                        mInputFormat.setInteger("vendor.hisi-ext-low-latency-video-dec.video-scene-for-low-latency-rdy", -1);
                        HYCodecLog.info(TAG, "format enable hisi-ext-low-latency-video-dec");
                    }

                }
            }
            if(mRotateAngle > 0){
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mInputFormat.setInteger("rotation-degrees",mRotateAngle);
                }else {
                    mInputFormat.setInteger("rotation-degrees",mRotateAngle);
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (mColorFormat > 0) {
                    mInputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, mColorFormat);
                }
            }
            // The decoder type comes from the MIME type in the format, so a null mMimeType makes
            // creation fail here.
            mMediaCodec = MediaCodec.createDecoderByType(mInputFormat.getString(mInputFormat.KEY_MIME));
            HYCodecLog.info(TAG, "createMediaCodec format:" + mInputFormat.toString() + ", manufacturer:"+ Build.MANUFACTURER + ", cpu:" + Build.HARDWARE);
            mMediaCodec.configure(mInputFormat, mOutputSurface, null, 0);
            mMediaCodec.start();
            // Input buffers are cached once here; every queueing path indexes this array and
            // refetches it when it finds a null slot.
            mInputBuffers = mMediaCodec.getInputBuffers();
            HYCodecLog.info(TAG, "createMediaCodec success surface:" + mOutputSurface);
        } catch (Exception e) {
            HYCodecLog.error(TAG, "createMediaCodec failed:" + android.util.Log.getStackTraceString(e));
            try {
                mMediaCodec.release();
            } catch (Exception ignored) {
                HYCodecLog.error(TAG, "releaseMediaCodec failed:" + android.util.Log.getStackTraceString(e));
            }
            mMediaCodec = null;
        }
    }

    /**
     * Returns at once if the header was already queued, there is no codec or there is no header.
     * Otherwise it polls for an input buffer in 10 ms waits until timeoutInMs has passed.
     */
    private void innerSetExtraHeader(byte[] header, int timeoutInMs){
        if(mIsInputExtrData) {
            return;
        }
        if(null == this.mMediaCodec){
            HYCodecLog.error(TAG, "innerSetExtraHeader no mDecoder");
            return;
        }
        if(null == header) {
            HYCodecLog.error(TAG, "innerSetExtraHeader extraData == null");
            return;
        }

        long startTimeMs = System.currentTimeMillis();
        try {
            do {
                int index = mMediaCodec.dequeueInputBuffer(10 * 1000);
                if (index >= 0) {
                    ByteBuffer buffer = mInputBuffers[index];
                    if (null != buffer) {
                        buffer.clear();
                        buffer.put(header);
                        // CODEC_CONFIG marks the bytes as stream setup, such as parameter sets,
                        // rather than a frame to output.
                        this.mMediaCodec.queueInputBuffer(index, 0, header.length, 0, MediaCodec.BUFFER_FLAG_CODEC_CONFIG);
                        mIsInputExtrData = true;
                        // The create event is sent here rather than at codec creation, so it goes
                        // out once per queued header.
                        reportCreateEvent();
                        HYCodecLog.info(TAG, "innerSetExtraHeader done index:" + index + " len:" + header.length);
                        return;
                    } else {
                        HYCodecLog.debug(TAG, "innerSetExtraHeader buf==null inputBuffers:" + mInputBuffers + " index:" + index);
                        mInputBuffers = mMediaCodec.getInputBuffers();
                        HYCodecLog.debug(TAG, "innerSetExtraHeader getInputBuffers:" + mInputBuffers);
                        // The flag stays false after refreshing the array, so the next
                        // decodeRender or offer call retries the header.
                        return;
                    }
                }
            } while (System.currentTimeMillis() - startTimeMs <= timeoutInMs);

            HYCodecLog.error(TAG, "innerSetExtraHeader fail timeout");
        }catch (Exception e){
            HYCodecLog.error(TAG, "innerSetExtraHeader fail:" + android.util.Log.getStackTraceString(e));
        }
    }

    /**
     * Scans every installed codec, skips encoders and compares each supported type
     * case-insensitively, returning true at the first decoder that handles mime.
     */
    public static boolean isCodecSupported(String mime){
        int numCodecs = MediaCodecList.getCodecCount();
        for(int i=0; i<numCodecs; i++)
        {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);

            if(codecInfo.isEncoder())
            {
                continue;
            }
            String[] types = codecInfo.getSupportedTypes();
            for(String type: types)
            {
                if(type.equalsIgnoreCase(mime))
                {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isHuawei(){
        String manufacturer = Build.MANUFACTURER;
        if(manufacturer != null && manufacturer.length() > 0){
            if(manufacturer.toLowerCase().equals("huawei")){
                return true;
            }else {
                return false;
            }
        }else {
            return false;
        }
    }

    private boolean isSupportsQcomLowLatency(String codecName){
        if(codecName.toLowerCase().startsWith("omx.qcom")){
            return true;
        }else if(codecName.toLowerCase().startsWith("c2.qti")){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Runs on the timer thread. Only the per-interval counters are reset, so avgDelay and maxDelay
     * cover the whole lifetime. For example, 50 frames with 400 ms of total delay log avgDelay 8.
     */
    private void printDecodeInfo()
    {
        long avgDecodeDelay = 0;
        if(mTotalDecodeCnt > 0 && mTotalDecodeDelay> 0) {
            avgDecodeDelay = mTotalDecodeDelay / mTotalDecodeCnt;
        }
        HYCodecLog.info(TAG, "decoder input:" + mInputCount + ", output: " + mOutputCount + ", dequefail: " + mDequeueFailCount + ", release:" + mReleaseCount+ ", avgDelay:" + avgDecodeDelay + ", maxDelay:" + mMaxDecodeDelay);
        mInputCount = 0;
        mOutputCount = 0;
        mDequeueFailCount = 0;
        mReleaseCount = 0;
    }

    /**
     * Stop errors are logged and release still runs in finally. The codec and the cached buffers
     * are then cleared, so a later createMediaCodec starts fresh.
     */
    private void releaseMediaCodec()
    {
        HYCodecLog.info(TAG, "releaseMediaCodec:" + mMediaCodec);
        if(null == mMediaCodec)
        {
            return;
        }
        try {
            mMediaCodec.stop();
        }catch (Exception e){
            HYCodecLog.error(TAG, "stopMediaCodec fail:" + android.util.Log.getStackTraceString(e));
        }finally {
            try {
                mMediaCodec.release();
            }catch (Exception e){
                HYCodecLog.error(TAG, "releaseMediaCodec fail:" + android.util.Log.getStackTraceString(e));
            }
        }
        mMediaCodec = null;
        mInputBuffers = null;
    }

    private void reportCreateEvent(){
        mEvent.setEventType(1);
        mEvent.setInt(HYCStatEvent.EventKey.ATTR_UINT32_STATUS, 0);
        mEvent.setInt(HYCStatEvent.EventKey.ATTR_UINT32_FPS, 0);
        mEvent.setInt(HYCStatEvent.EventKey.ATTR_UINT32_VIDEOTYPE, mCodecID);
        mEvent.setInt(HYCStatEvent.EventKey.ATTR_UINT32_HARDWARE, 1);
        mEvent.setInt(HYCStatEvent.EventKey.ATTR_UINT32_REFS, 0);
        mEvent.setInt(HYCStatEvent.EventKey.ATTR_UINT32_WIDTH, mWidth);
        mEvent.setInt(HYCStatEvent.EventKey.ATTR_UINT32_HEIGHT, mHeight);
        mEvent.setLong(HYCStatEvent.EventKey.ATTR_UINT64_STREAMID, mStreamID);
        HYCodecCore.getInstance().addStatEvent(mEvent);
        HYCodecLog.info(TAG, "create event widthxheight(" + mWidth + "x" + mHeight + ") streamid:" +mStreamID+ " codecid:" + mCodecID);
    }

    private void reportInputEvent(int bufferSize, int pts){
        mEvent.setEventType(3);
        mEvent.setInt(HYCStatEvent.EventKey.ATTR_UINT32_FRAMETYPE, 0);
        mEvent.setInt(HYCStatEvent.EventKey.ATTR_UINT32_SIZE, bufferSize);
        mEvent.setInt(HYCStatEvent.EventKey.ATTR_UINT32_NALTYPE, 0);
        mEvent.setInt(HYCStatEvent.EventKey.ATTR_UINT32_PTS, pts);
        // Wall-clock ms is cast to int and sent as the input timestamp.
        mEvent.setInt(HYCStatEvent.EventKey.ATTR_UINT32_TIMESTAMP, (int)System.currentTimeMillis());
        mEvent.setLong(HYCStatEvent.EventKey.ATTR_UINT64_STREAMID, mStreamID);
        mEvent.setInt(HYCStatEvent.EventKey.ATTR_UINT32_OPENHDR, mIsHDR ? 1 : 0);
        HYCodecCore.getInstance().addStatEvent(mEvent);
    }

    private void reportOutputEvent(int pts){
        mEvent.setEventType(4);
        mEvent.setInt(HYCStatEvent.EventKey.ATTR_UINT32_STATUS, 0);
        mEvent.setInt(HYCStatEvent.EventKey.ATTR_UINT32_PTS, pts);
        mEvent.setInt(HYCStatEvent.EventKey.ATTR_UINT32_TIMESTAMP, (int)System.currentTimeMillis());
        mEvent.setLong(HYCStatEvent.EventKey.ATTR_UINT64_STREAMID, mStreamID);
        HYCodecCore.getInstance().addStatEvent(mEvent);
    }

    /**
     * Matches the output frame to its input time with the same pts/1000 key that offer and
     * decodeRender store. If the previous output came after this frame was queued, delay is
     * measured from that output, so time spent waiting behind earlier frames is not counted. For
     * example, queued at 1000, last output at 1030, now 1040 gives 10 ms, not 40.
     */
    private void stat(){
        mOutputCount++;
        mTotalDecodeCnt++;
        Long inputTimes = mInputTimes.remove(mOutputBufferInfo.presentationTimeUs / 1000);
        if(inputTimes != null){
            if(mLastDecodeTime == 0){
                mDecodeDelay = System.currentTimeMillis() - inputTimes;
            }else {
                if(mLastDecodeTime > inputTimes){
                    mDecodeDelay = System.currentTimeMillis() - mLastDecodeTime;
                }else {
                    mDecodeDelay = System.currentTimeMillis() - inputTimes ;
                }
            }
            if(mDecodeDelay > mMaxDecodeDelay) {
                mMaxDecodeDelay = mDecodeDelay;
            }
            mTotalDecodeDelay += mDecodeDelay;
        }else {
            mDecodeDelay = 0;
        }
        mLastDecodeTime = System.currentTimeMillis();
    }

    /**
     * Treats a gap of more than Integer.MAX_VALUE below lastPTS as a timestamp that has wrapped
     * around, so it counts as bigger. For example, cur 10 against last 3000000000 returns true.
     */
    private boolean isBiggerPts(long curFramePTS, long lastPTS){
        if(curFramePTS > lastPTS){
            return true;
        }else {
            if(lastPTS - curFramePTS >  Integer.MAX_VALUE){
                return true;
            }
            return false;
        }
    }

    // decode and render to the output surface
    // returns the input result (0 or -100) when a frame was rendered, minus 2 if the format changed first;
    // otherwise the input result minus 1
    public int decodeRender(byte[] bytes, int size, long pts)
    {
        // Example: input queued and one frame rendered after a format change returns 0 + -2 = -2;
        // no input buffer and no output returns -100 - 1 = -101.
        if (null == mMediaCodec || mIsExceptionOccur) {
            return -1002;
        }
        int res = 0;
        int formatChanged = 0;
        try{
            // Queues any pending config header before the frame, so the decoder sees setup data
            // first.
            innerSetExtraHeader(this.mExtraData, this.mInputExtraDataTimeoutInMs);

            if (null != bytes) {
                long curTimeMs = System.currentTimeMillis();
                int index = mMediaCodec.dequeueInputBuffer(10 * 1000);
                if (index >= 0) {
                    ByteBuffer buffer = mInputBuffers[index];
                    if (null != buffer) {
                        buffer.clear();
                        buffer.put(bytes);
                        mMediaCodec.queueInputBuffer(index, 0, size, pts, 0);
                        mInputCount++;
                        // The queue time is stored so that stat can measure this frame's delay
                        // when its output arrives.
                        mInputTimes.put(pts/1000,curTimeMs);
                        reportInputEvent(size, (int)pts);
                    } else {
                        HYCodecLog.debug(TAG, "decode buf==null inputBuffers:" + mInputBuffers + " index:" + index);
                        mInputBuffers = mMediaCodec.getInputBuffers();
                        HYCodecLog.debug(TAG, "decode getInputBuffers:" + mInputBuffers);
                    }
                } else {
                    mDequeueFailCount++;
                    res = -100;
                }
            }

            // Buffer-change and format-change notices keep the loop going, so one call can report
            // a format change and still render the next frame. Any other negative code, such as
            // try-again, ends the loop.
            while (true) {
                int id = mMediaCodec.dequeueOutputBuffer(mOutputBufferInfo, mDequeTimeOut);
                if (id >= 0) {
                    mReleaseCount ++;
                    stat();
                    reportOutputEvent((int)mOutputBufferInfo.presentationTimeUs);
                    // Frames at or before mRenderMinPts, for example those before a seek target,
                    // are released without drawing.
                    if(mRenderMinPts > 0 && (!isBiggerPts(mOutputBufferInfo.presentationTimeUs / 1000, mRenderMinPts))){
                        HYCodecLog.info(TAG, "mRenderMinPts:" + mRenderMinPts + " > curframepts:" + mOutputBufferInfo.presentationTimeUs / 1000);
                        mMediaCodec.releaseOutputBuffer(id, false);
                    }else {
                        mRenderMinPts = 0;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // This overload takes a render time in nanoseconds, so the microsecond
                            // pts is multiplied by 1000.
                            mMediaCodec.releaseOutputBuffer(id, mOutputBufferInfo.presentationTimeUs * 1000);
                        } else {
                            mMediaCodec.releaseOutputBuffer(id, true);
                        }
                    }
                    return res + formatChanged;
                }

                if (id == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED){
                    HYCodecLog.info(TAG,"INFO_OUTPUT_BUFFERS_CHANGED");
                }else if (id == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    HYCodecLog.info(TAG,"output format changed");
                    mOutputFormat = mMediaCodec.getOutputFormat();
                    checkOutputIsHDR(mOutputFormat);
                    formatChanged = -2;
                } else {
                    HYCodecLog.debug(TAG,"dequeueOutputBuffer error: " + id);
                    break;
                }
            }
        }catch (Exception e){
            HYCodecLog.error(TAG,"decode exception:"+android.util.Log.getStackTraceString(e));
            mIsExceptionOccur = true;
            return -999;
        }
        return res - 1;
    }

    /**
     * Copies the bytes between position and limit of a decode output buffer. This needs the
     * surface-less mode, because getOutputBuffer returns null when a surface is set.
     */
    public byte[] getOutputBufferData(int index)
    {
        ByteBuffer byteBuffer = getOutputBuffer(index);
        byte[] data = new byte[byteBuffer.limit() - byteBuffer.position()];
        byteBuffer.get(data);
        return data;
    }

    // 同步获取数据模式解码
    public int decode(final byte[] bytes, final int size, final long pts)
    {
        int res;
        if (null == mMediaCodec)
        {
            return -1002;
        }
        try{
            int index = mMediaCodec.dequeueInputBuffer(10 * 1000);
            if (index >= 0) {
                ByteBuffer buffer = mInputBuffers[index];
                if(null != buffer){
                    buffer.clear();
                    buffer.put(bytes);
                    mMediaCodec.queueInputBuffer(index, 0, size, pts, 0);
                    mInputCount++;
                }else{
                    HYCodecLog.debug(TAG, "decode buf==null inputBuffers:" + mInputBuffers + " index:" + index);
                    mInputBuffers = mMediaCodec.getInputBuffers();
                    HYCodecLog.debug(TAG, "decode getInputBuffers:" + mInputBuffers);
                }
            } else {
                mDequeueFailCount++;
                return -100;
            }

            while (true) {
                // Unlike decodeRender, this never renders: a format change ends the loop and its
                // code is returned, so the caller calls decode again for frames.
                res = mMediaCodec.dequeueOutputBuffer(mOutputBufferInfo, 10 * 1000);
                if(res >= 0){
                    mOutputCount++;
                    break;
                }else if(res == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED){
                    HYCodecLog.info(TAG,"INFO_OUTPUT_BUFFERS_CHANGED");
                }else {
                    if(res == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        mOutputFormat = mMediaCodec.getOutputFormat();
                        checkOutputIsHDR(mOutputFormat);
                    } else if(res != MediaCodec.INFO_TRY_AGAIN_LATER){
                        HYCodecLog.debug( TAG, "dequeueOutputBuffer error: " + res);
                    }
                    break;
                }
            }
        }catch (Exception e){
            HYCodecLog.error(TAG,"decode exception:"+android.util.Log.getStackTraceString(e));
            // This path releases the codec instead of setting mIsExceptionOccur, so later calls
            // return -1002 until startDecoder or restartDecoder builds a new codec.
            mMediaCodec.release();
            mMediaCodec = null;
            return -999;
        }
        return res;
    }

    /**
     * Only read in createMediaCodec and offer, so it must be set before startDecoder to change the
     * codec format.
     */
    public void enableLowDelayMode(boolean enable){
        HYCodecLog.info(TAG,"enableLowDelayMode enable= " + enable);
        this.mLowDelayMode = enable;
    }

    /**
     * Discards queued input and pending output without resetting mRenderMinPts, the timing map or
     * the header flag.
     */
    public void flush()
    {
        if(null == mMediaCodec){
            HYCodecLog.error(TAG, "mMediaCodec is null");
            return;
        }
        HYCodecLog.info(TAG, "mediacodec flush mimeType:" + mMimeType);
        try {
            mMediaCodec.flush();
        }catch (Exception e){
            HYCodecLog.error(TAG, "flush exception:" + Log.getStackTraceString(e));
        }
    }

    /**
     * Whole-lifetime average in ms using integer division, so 25 ms over 3 frames gives 8.
     */
    public long getAvgDecodeDelay(){
        if(mTotalDecodeCnt > 0){
            return mTotalDecodeDelay / mTotalDecodeCnt;
        }else {
            return 0;
        }
    }

    public long getDecodeDelay(){
        return mDecodeDelay;
    }

    public long getMaxDecodeDelay(){
        return  mMaxDecodeDelay;
    }
    /**
     * Returns null when a surface is configured, because output then goes to the surface rather
     * than to readable memory. Below API 21 it indexes the legacy buffer array.
     */
    public ByteBuffer getOutputBuffer(int index)
    {
        if(null == mMediaCodec) {
            return null;
        }
        if(null == mOutputSurface){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return mMediaCodec.getOutputBuffer(index);
            } else {
                return mMediaCodec.getOutputBuffers()[index];
            }
        }else {
            return null;
        }
    }

    public MediaFormat getOutputFormat()
    {
        return mOutputFormat;
    }

    public Image getOutputImage(int index)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return mMediaCodec.getOutputImage(index);
        } else
            return null;
    }

    /**
     * Pts in microseconds of the latest dequeued output, or 0 once release has cleared the buffer
     * info.
     */
    public long getRenderPts(){
        return mOutputBufferInfo != null ? mOutputBufferInfo.presentationTimeUs : 0;
    }

    // 异步获取数据模式解码
    public int offer(byte[] bytes, int size, long pts, long timeOutNs)
    {
        if (null == mMediaCodec || mIsExceptionOccur) {
            return -1002;
        }
        try{
            innerSetExtraHeader(this.mExtraData, this.mInputExtraDataTimeoutInMs);

            long curTimeMs = System.currentTimeMillis();
            int index = mMediaCodec.dequeueInputBuffer(timeOutNs);
            if (index >= 0 ){
                ByteBuffer buffer = mInputBuffers[index];
                if(null != buffer){
                    buffer.clear();
                    buffer.put(bytes);
                    if(mLowDelayMode && isHuawei()){
                        // The extra bytes go right after the frame in the same buffer and size
                        // grows by their count, so the input buffer must hold both.
                        buffer.put(H264_NAL_EOPIC);
                        size = size + H264_NAL_EOPIC.length;
                    }
                    mMediaCodec.queueInputBuffer(index, 0, size, pts, 0);
                    mInputCount++;
                    mInputTimes.put(pts/1000,curTimeMs);
                    reportInputEvent(size, (int)pts);
                }else{
                    HYCodecLog.debug(TAG, "decode buf==null inputBuffers:" + mInputBuffers + " index:" + index);
                    mInputBuffers = mMediaCodec.getInputBuffers();
                    HYCodecLog.debug(TAG, "decode getInputBuffers:" + mInputBuffers);
                    return -100;
                }
            } else {
                mDequeueFailCount++;
                return -100;
            }
        }catch (Exception e){
            HYCodecLog.error(TAG,"offer exception:"+android.util.Log.getStackTraceString(e));
            mIsExceptionOccur = true;
            return -999;
        }
        return 0;
    }

    /**
     * Releases at most one frame per call. Returns its buffer index once released or rendered,
     * -100 when a buffer carries only the end-of-stream flag, the format-changed code after
     * updating mOutputFormat and the HDR flag, or the dequeue code such as try-again.
     */
    public int drain(long timeOutNs){
        if (null == mMediaCodec || mIsExceptionOccur){
            return -1002;
        }
        int id = -1;
        try{
            while (true) {
                id = mMediaCodec.dequeueOutputBuffer(mOutputBufferInfo, timeOutNs);
                if(id >= 0){
                    // This is an exact comparison, so a buffer with end-of-stream plus another
                    // flag is treated as a normal frame.
                    if (mOutputBufferInfo.flags == MediaCodec.BUFFER_FLAG_END_OF_STREAM) {
                        HYCodecLog.info(TAG, "drain BufferInfo.flags is BUFFER_FLAG_END_OF_STREAM");
                        return -100;
                    } else {
                        mReleaseCount ++;
                        stat();
                        reportOutputEvent((int)mOutputBufferInfo.presentationTimeUs);
                        if(mRenderMinPts > 0 && (!isBiggerPts(mOutputBufferInfo.presentationTimeUs / 1000, mRenderMinPts))){
                            HYCodecLog.info(TAG, "mRenderMinPts:" + mRenderMinPts + " > curframepts:" + mOutputBufferInfo.presentationTimeUs / 1000);
                            mMediaCodec.releaseOutputBuffer(id, false);
                        }else {
                            mRenderMinPts = 0;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                mMediaCodec.releaseOutputBuffer(id, mOutputBufferInfo.presentationTimeUs * 1000);
                            } else {
                                mMediaCodec.releaseOutputBuffer(id, true);
                            }
                        }
                        break;
                    }
                }else if(id == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED){
                    HYCodecLog.info(TAG,"INFO_OUTPUT_BUFFERS_CHANGED");
                }else if(id == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    mOutputFormat = mMediaCodec.getOutputFormat();
                    checkOutputIsHDR(mOutputFormat);
                    HYCodecLog.info(TAG,"output format changed " + mOutputFormat);
                    break;
                } else {
                    break;
                }
            }
        }catch (Exception e){
            HYCodecLog.error(TAG, "drain exception:" + android.util.Log.getStackTraceString(e));
            mIsExceptionOccur = true;
            return -999;
        }
        return id;
    }

    /**
     * Closes the codec, stops the log timer, nulls the timing map and destroys the stat event, so
     * nothing further should be called on the instance.
     */
    public int release()
    {
        HYCodecLog.info( TAG, "release:" + mMediaCodec);
        releaseMediaCodec();
        mOutputSurface = null;
        mInputFormat = null;
        mOutputBufferInfo = null;
        if(mLogTimer != null){
            mLogTimer.cancel();
        }
        mInputTimes.clear();
        mInputTimes = null;
        mEvent.destroy();
        HYCodecCore.getInstance().removeStatistics(mDecodeID);
        return 0;
    }

    private ByteBuffer[] mInputBuffers;

    // 同步获取数据模式解码
    public void releaseBuffer(int index)
    {
        mInputTimes.clear();
        if (null == mMediaCodec || index < 0) {
            HYCodecLog.error(TAG, "mediacodec is null or index wrong:" + index);
            return;
        }

        try {
            mReleaseCount ++;
            // Renders only when a surface was configured; otherwise it just returns the buffer to
            // the codec.
            mMediaCodec.releaseOutputBuffer(index, null != mOutputSurface);
        }catch (Exception e){
            HYCodecLog.error(TAG,"releaseBuffer exception:"+android.util.Log.getStackTraceString(e));
        }
    }
    /**
     * Unlike startDecoder it can switch codec type. An ID other than 200 or 201 keeps the previous
     * MIME type, and width, height and codec ID are recorded only when creation succeeds.
     */
    public int restartDecoder(int codecID, int width, int height)
    {
        HYCodecLog.info(TAG, "restartDecoder codecID:" + codecID + ", width: " + width + ", height:" + height);
        if(codecID == 200)
        {
            mMimeType = MediaFormat.MIMETYPE_VIDEO_AVC;
        }
        else if(codecID == 201)
        {
            mMimeType = MediaFormat.MIMETYPE_VIDEO_HEVC;
        }

        mInputFormat = MediaFormat.createVideoFormat(mMimeType, width, height);

        releaseMediaCodec();

        createMediaCodec();
        if(null == mMediaCodec)
            return -1005;

        mWidth = width;
        mHeight = height;
        mCodecID = codecID;
        return 0;
    }

    public void setColorFormat(int colorFormat){
        HYCodecLog.info(TAG, "setmColorFormat format:"+mColorFormat);
        mColorFormat = colorFormat;
    }

    /**
     * Only decodeRender uses this; drain and offer take their own timeout.
     */
    public void setDequeTimeout(long ns){
        mDequeTimeOut = ns;
    }

    /**
     * Only stores the header; it is queued by the next offer or decodeRender, within timeoutInMs.
     */
    public int setExtraHeader(byte[] header, int timeoutInMs)
    {
        HYCodecLog.info(TAG, "setExtraHeader head len = "+header.length + " timeoutInMs=" + timeoutInMs);
        this.mExtraData = header;
        this.mInputExtraDataTimeoutInMs = timeoutInMs;
        this.mIsInputExtrData = false;
        return 0;
    }

    public void setOutputSurface(Surface surface)
    {

        HYCodecLog.info(TAG, "setOutputSurface surface = "+surface);
        mOutputSurface = surface;
    }

    /**
     * The fraction is dropped. Only angles above 0 are applied, as rotation-degrees, at the next
     * codec creation.
     */
    public void setRotateAngle(float angle){
        HYCodecLog.info(TAG, "setRotateAngle angle=" + angle);
        this.mRotateAngle = (int) angle;
    }

    public void setStreamID(long streamID){
        mStreamID = streamID;
        HYCodecLog.info("HYCODEC", "streamID:"+mStreamID);
    }

    public void setVideoRenderMinPts(long minPts){
        mRenderMinPts = minPts;
    }

    /**
     * Queues an empty buffer flagged end-of-stream, which drain reports as -100. Returns 1 when no
     * input buffer was free, so the caller can retry.
     */
    public int signalEndOfStream(long timeOutNs){
        if(mMediaCodec == null){
            HYCodecLog.error(TAG, "mMediaCodec is null");
            return -1002;
        }
        int index = mMediaCodec.dequeueInputBuffer(timeOutNs);
        if (index >= 0) {
            mMediaCodec.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            HYCodecLog.info(TAG, "signalEndOfStream success mimeType:"+mMimeType);
            return 0;
        }
        return 1;
    }

    /**
     * Rebuilds the codec from a new format using the MIME type from the constructor or from the
     * last restartDecoder call; returns -1005 if creation failed, with width and height left as
     * before.
     */
    public int startDecoder(int width, int height)
    {
        HYCodecLog.info(TAG, "startDecoder width: " + width + ", height:" + height);

        mInputFormat = MediaFormat.createVideoFormat(mMimeType, width, height);

        releaseMediaCodec();

        createMediaCodec();
        if(null == mMediaCodec)
            return -1005;

        mWidth = width;
        mHeight = height;
        return 0;
    }
}
