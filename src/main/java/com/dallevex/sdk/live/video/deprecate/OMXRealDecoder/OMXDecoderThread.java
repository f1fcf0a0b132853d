/*
 * Runs a dedicated looper thread that drives one Android MediaCodec video decoder: callers post
 * the MSG_* codes to the Handler built in run(), and each message is handled on this thread
 * between OMXWatchdog start and stop calls. Encoded frames come from an OMXDecoderDataPool;
 * decodeVideoFromMessage pulls them, queues each into a codec input buffer with its pts, then
 * drains at most one output buffer onto the current Surface and returns the pts at the head of
 * mPtsQueue. A decoder is either built directly on the display surface or prepared ahead as
 * mBakDecoder (optionally on an offscreen surface), which openOffscreenVideoDec or realInitCodec
 * then promote to mDecoder. Input stalls, repeated INFO_TRY_AGAIN_LATER results and exceptions go
 * through the internal mCallback, which fans out to the registered OMXCallback list and blocks
 * further hardware decoding until the next open. A Timer declares rendering stopped when no frame
 * has been output for six seconds.
 */
package com.dallevex.sdk.live.video.deprecate.OMXRealDecoder;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.dallevex.sdk.live.HYMedia;
import com.dallevex.sdk.live.YCMediaRequest;
import com.dallevex.sdk.live.utils.StringUtils;
import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.live.video.deprecate.FPSHelper;
import com.dallevex.sdk.live.video.deprecate.OMXAgent;
import com.dallevex.sdk.live.video.deprecate.OMXAgent.OMXCallback;
import com.dallevex.sdk.live.video.deprecate.OMXAgent.OMXSurfaceChanged;
import com.dallevex.sdk.live.video.deprecate.OMXAgent.OnVideoRenderPtsListener;
import com.dallevex.sdk.live.video.deprecate.OMXConfig;
import com.dallevex.sdk.live.video.deprecate.OMXConstant;
import com.dallevex.sdk.live.video.deprecate.OMXCrashDetect;
import com.dallevex.sdk.live.video.deprecate.OMXDecoderRank;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * mSurface and mOffscreenSurface are static, so every instance of this thread reads and replaces
 * the same two surfaces. The callback list is guarded by this object's monitor in add/remove and
 * in most of the fan-out methods of mCallback.
 */
@TargetApi(16)
public class OMXDecoderThread extends Thread {
    /**
     * Passed as arg2 of MSG_PERHAPS_DECODER; in offscreen mode a horizontal hint prepares the
     * backup decoder at 1280x720, any other value at 960x544.
     */
    public static final int HORIZONTAL_VIDEO = 1;
    public static final int VERTICAL_VIDEO = 2;
    /**
     * Values of mCodecStstus: set to RUNNING while a frame is being fed, back to STOPED after a
     * successful open or on a failure that closes the codec.
     */
    public static final int CODEC_STATUS_STOPED = 0;
    public static final int CODEC_STATUS_RUNNING = 1;
    /**
     * Set only in realClose, when stop() or release() threw but a second release() succeeded.
     */
    public static final int CODEC_STATUS_RELEASE = 2;
    /**
     * Match the negative results of MediaCodec.dequeueOutputBuffer, compared against outputIndex
     * in both decode loops.
     */
    private static final int INFO_TRY_AGAIN_LATER = -1;
    private static final int INFO_OUTPUT_FORMAT_CHANGED = -2;
    private static final int INFO_OUTPUT_BUFFERS_CHANGED = -3;
    /**
     * Milliseconds without any output frame before the stop-check timer reports the decoder
     * stopped; also the timer's initial delay.
     */
    private static final int RENDER_STOP_INTERVAL = 6000;
    /**
     * Milliseconds before a decode is retried when no input buffer is free, and the gap between
     * MSG_DECODE_VIDEO_REVERT steps while frames are rendering.
     */
    private static final int IDLE_DECODE_INTERVAL = 20;
    /**
     * Consecutive INFO_TRY_AGAIN_LATER results allowed; for codec type 875967080 this triggers a
     * rebuild, for other types it is a hard error.
     */
    private static final int MAX_TRY_AGAIN_TIME = 48;
    /**
     * Consecutive input dequeue failures allowed; the check is "greater than", so the 21st failure
     * in a row ends decoding (or ends the header retries in setExtraHeader).
     */
    private static final int LIMIT_CONTINUE_DEQUEUE_FAIL = 20;
    /**
     * Rebuilds allowed for codec type 875967080 before INFO_TRY_AGAIN_LATER is reported as an
     * error. Trace: after 48 try-agains the count is 1, after another 48 it is 2, and from then on
     * the next INFO_TRY_AGAIN_LATER fails at once unless an output frame resets both counters to 0
     * first.
     */
    private static final int MAX_REBUILD_CODEC_TIME = 2;

    /**
     * Message codes matched in run()'s Handler.Callback by msg.what; a code with no matching
     * branch makes handleMessage return false. MSG_SET_OFFSCREEN_SURFACE only notifies the monitor
     * callback.
     */
    public static int MSG_OPEN_VIDEO_DEC = 1;
    public static int MSG_DECODE_VIDEO = 2;
    public static int MSG_CLOSE_VIDEO = 3;
    public static int MSG_SET_SURFACE = 4;
    public static int MSG_DECODE_VIDEO_REVERT = 5;
    public static int MSG_DECODE_FLUSH = 6;
    public static int MSG_PERHAPS_DECODER = 7;
    public static int MSG_SURFACE_CHANGED = 8;
    public static int MSG_SURFACE_REDRAW = 9;
    public static int MSG_SURFACE_DESTROYED = 10;
    public static int MSG_INIT_OFFSCREEN = 11;
    public static int MSG_GET_SCREENSHOT = 12;
    public static int MSG_INIT_OFFSCREEN_STATUS = 13;
    public static int MSG_SURFACE_UNLINK = 14;
    public static int MSG_SET_OFFSCREEN_SURFACE = 15;
    /**
     * Zero, so it is the first code tested; its obj must be an OMXExtraHeader for anything to
     * happen.
     */
    public static int MSG_SET_EXTRA_HEAD = 0;

    private static String TAG = "KWMediaModule/Decoder";
    /**
     * The decoder in use; null whenever closed, and decodeVideoInternal/Ex return -1 while it is
     * null.
     */
    private MediaCodec mDecoder;
    /**
     * A decoder prepared before it is needed; realInitCodec and openOffscreenVideoDec move it into
     * mDecoder and set this field back to null.
     */
    private MediaCodec mBakDecoder;
    /**
     * Frame source; the constructor registers mListener on it, so risk callbacks arrive here.
     */
    private OMXDecoderDataPool mPool;
    private OMXWatchdog mWatchdog;
    private Handler mHandler;
    /**
     * Copy of the last codec header; requeued after every flush or rebuild because the MediaFormat
     * passed to configure holds only mime type and size.
     */
    private byte[] mHeader;
    private int mHeaderLen;
    /**
     * Filled by dequeueOutputBuffer; replaced whenever a decoder is created so it belongs to the
     * current codec.
     */
    private MediaCodec.BufferInfo mBufInfo;
    /**
     * Input buffers of the decoder being fed, indexed by the result of dequeueInputBuffer; set to
     * null by realClose when a decoder existed.
     */
    private ByteBuffer[] mInputBuffers;

    /**
     * The surface the current mDecoder was configured with; rebootCodecIfNeed rebuilds whenever it
     * no longer equals mSurface.
     */
    private Surface mConfigureSurface = null;
    private OMXCallback mCallback;
    /**
     * Dequeue failures in a row; reset when an output frame is rendered or when the limit is hit.
     */
    private int mContinueDequeueFailNum = 0;
    private ArrayList<OMXCallback> mCallbackList = new ArrayList<>();
    private Timer mTimer;
    /**
     * Input pts values in queue order; one is removed from the head for each rendered output, and
     * the list is emptied on flush and in realClose so it stays aligned with the codec's contents.
     */
    LinkedList<Long> mPtsQueue = new LinkedList<Long>();//原始PTS

    private long mUserGroupId;
    private long mStreamId;
    private int mCodecType = 0;
    /**
     * Codec type of mBakDecoder, -1 before any backup was prepared; compared with mCodecType to
     * decide whether the backup can be reused.
     */
    private int mBakupCodecType = -1;
    private int mWidth = 0;
    private int mHeight = 0;
    /**
     * Statistics returned and reset by printLog: failed dequeues, dropped throwable frames and
     * queued inputs.
     */
    private int mDequeueFailCount = 0;
    private int mThrowBFrameCount = 0;
    private int mInputCount = 0;
    /**
     * Count of output frames since open or since the last printLog; also selects info-level delay
     * logging every 200 frames.
     */
    private int mFrmIdx = 0;
    private int mFirstFrmIdx = 0;

    /**
     * Handshake between the MSG_SET_SURFACE branch (notifySurfaceSetup) and waitUntilSurfaceSetup
     * on the caller's thread.
     */
    public Object mSetSurfaceLock = new Object();
    private volatile boolean mSurfaceSetup = false;

    /**
     * Handshake between the screenshot listener (notifyGetScreenShot) and waitUntilGetScreenShot,
     * which returns mScreenShotBitmap.
     */
    public Object mScreenShotLock = new Object();
    private volatile boolean mScreenShot = false;
    private Bitmap mScreenShotBitmap;

    //此变量为了同步surface.
    private static Surface mSurface;             //运行的surface
    /**
     * Filled by createBakupOffScreenDecoder from OMXOffScreenSurface.setupSurface and handed to
     * mSurface by openOffscreenVideoDec, which then nulls it.
     */
    private static Surface mOffscreenSurface;    //准备的surface

    /**
     * 渲染状态：渲染开始后如果给定时间内
     * 没有帧渲染出来，视为渲染终止.
     */
    private volatile boolean mRendering = false;
    /**
     * True until the first frame is output after an open or close; error reports pass errorType 0
     * while true and 1 afterwards.
     */
    private volatile boolean mFirstRendering = true;


    /**
     * Wall-clock time of the last output frame, compared by the stop-check TimerTask on the
     * Timer's own thread.
     */
    private long mLastRenderTimestamp = 0;
    private OnVideoRenderPtsListener mVideoRenderPtsListenr;
    /**
     * Decoders whose release threw in realClose; they are kept here rather than dropped.
     */
    private ArrayList<MediaCodec> mUnRecycleDecoder = new ArrayList<>();

    /**
     * True while MSG_CLOSE_VIDEO is being handled, so a watchdog timeout during close reports
     * handledExcept as false.
     */
    private volatile boolean mEnterCloseApi;
    /**
     * Set by mCallback.onHardDecoderError; while true MSG_DECODE_VIDEO does nothing, and only
     * MSG_OPEN_VIDEO_DEC clears it.
     */
    private boolean mChanged2Soft = false;
    private OMXAgent.OMXMonitorCallback mMonitorCallback;
    private OMXAgent.OMXPTSNotifyCallback mOMXPTSNotifyCallback;
    private OMXSurfaceChanged mOMXSurfaceChanged;
    private int mCodecStstus = CODEC_STATUS_STOPED;
    /**
     * Consecutive INFO_TRY_AGAIN_LATER results and rebuilds spent on them; both reset on each
     * output frame and in close().
     */
    private int mTryAgainTime = 0;
    private int mRebuildCodecTime = 0;

    /**
     * Lets only the first MSG_DECODE_VIDEO after a close report onOMXRenderBegin.
     */
    private boolean mIsFirstFrame = true;

    /**
     * mHandler and mCallback are created in run(), so getHandler returns null and the error paths
     * have no callback until the thread has started and reached its looper setup.
     */
    public OMXDecoderThread(OMXDecoderDataPool pool) {
        mPool = pool;
        mPool.setListener(mListener);
        mWatchdog = new OMXWatchdog(mWatchdogCallback);
    }

    /**
     * Cancels the stop-check timer and drops it; purge discards its cancelled tasks.
     */
    private void clearTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    /**
     * Full teardown: counters and the first-frame flag reset, the decoder closed with its size
     * cleared, the codec type and both surface references dropped, and the offscreen renderer told
     * the stream ended.
     */
    private void close() {
        mTryAgainTime = 0;
        mRebuildCodecTime = 0;
        mIsFirstFrame = true;
        realClose(true);
        mCodecType = 0;
        // mSurface is static, so this clears the surface for every instance, and
        // decodeVideoFromMessage stays idle until setSurface supplies a new one.
        mSurface = null;
        mConfigureSurface = null;
        OMXOffScreenSurface.getInstace().onEndOfStream();
    }

    /**
     * Returns true where flush() is not used: every SDK below 18, SDK 18 with the two named SEC
     * decoders, and SDK 19 on models starting with "SM-G800" using the two named Exynos decoders.
     * handleDecoderFlush rebuilds the codec in those cases.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private boolean codecNeedsFlushWorkaround() {
        String decoderName = "";
        if (mDecoder != null) {
            decoderName = mDecoder.getName();
        }
        YCLog.info(TAG, "decoder name = " + decoderName);
        int deviceSDK = Build.VERSION.SDK_INT;
        String phoneModel = Build.MODEL;
        return deviceSDK < Build.VERSION_CODES.JELLY_BEAN_MR2
                || (deviceSDK == Build.VERSION_CODES.JELLY_BEAN_MR2 && ("OMX.SEC.avc.dec".equals(decoderName) || "OMX.SEC.avc.dec.secure".equals(decoderName)))
                || (deviceSDK == 19 && phoneModel.startsWith("SM-G800") && ("OMX.Exynos.avc.dec".equals(decoderName) || "OMX.Exynos.avc.dec.secure".equals(decoderName)));
    }

    /**
     * Creates, but does not configure or start, a backup decoder for codecType; realInitCodec
     * later configures it on mSurface. An existing backup of the same type is kept, and any
     * failure leaves mBakDecoder null.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void createBakupHardDecoder(int codecType) {
        //已经创建好了
        if (mBakDecoder != null && codecType == mBakupCodecType) {
            return;
        }

        YCLog.info(TAG, "pre create bakup Decoder");
        // A backup of another type is released before the new one is made, so at most one backup
        // is held.
        if (mBakDecoder != null) {
            try {
                mBakDecoder.release();
            } catch (Exception e) {
                YCLog.error(TAG, e);
            }
            mBakDecoder = null;
        }
        // Recorded before creation, so after a failure a later call with the same type still
        // retries because mBakDecoder is null.
        mBakupCodecType = codecType;
        // Type 1668703592 is created by the "video/hevc" mime type; any other type uses the name
        // ranked best by OMXDecoderRank.
        if (codecType == 1668703592) {
            try {
                mBakDecoder = MediaCodec.createDecoderByType("video/hevc");
                mBufInfo = new MediaCodec.BufferInfo();
            } catch (Exception e) {
                try {
                    mBakDecoder.release();
                } catch (Exception e1) {
                    YCLog.error(TAG, e1);
                }

                mBakDecoder = null;
            }
        } else {
            OMXDecoderRank.DecoderInfo decoderInfo = OMXDecoderRank.instance().getBestDecoder();
            if (decoderInfo != null && !StringUtils.isNullOrEmpty(decoderInfo.name())) {
                String codecName = decoderInfo.name();
                try {
                    mBakDecoder = MediaCodec.createByCodecName(codecName);
                    mBufInfo = new MediaCodec.BufferInfo();
                } catch (Exception e) {
                    try {
                        mBakDecoder.release();
                    } catch (Exception e1) {
                        YCLog.error(TAG, e1);
                    }
                    mBakDecoder = null;
                }
            } else {
                YCLog.error(TAG, "Nothing found");
            }
        }
    }

    /**
     * Closes the current decoder, replaces the offscreen surface and builds, configures and starts
     * a new backup decoder on it; openOffscreenVideoDec then adopts it without another configure.
     * mWidth and mHeight are updated only when this succeeds.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void createBakupOffScreenDecoder(int codecType, int width, int height, boolean close) {
        YCLog.info(TAG, "createBakupOffScreenDecoder Begin codec:" + codecType + " w:" + width + " h:" + height + " close:" + close);
        // close is true for the MSG_PERHAPS_DECODER path and also resets codec type, size and
        // mSurface; openOffscreenVideoDec passes false to keep the size and type it just set.
        if (close) {
            close();
        } else {
            realClose(false);
        }
        // The old offscreen surface is released before a new one is set up, and the listener is
        // told so the view can link to the new surface.
        OMXOffScreenSurface.getInstace().releaseSurface();
        mOffscreenSurface = OMXOffScreenSurface.getInstace().setupSurface();
        if (mOMXSurfaceChanged != null) {
            mOMXSurfaceChanged.onOMXSurfaceChanged();
        }

        YCLog.info(TAG, "createBakupOffScreenDecoder mBakDecoder:" + mBakDecoder + " OMXSurfaceChangedListener:" + mOMXSurfaceChanged);
        //先释放之前的解码器
        try {
            if (mBakDecoder != null)  {
                mBakDecoder.release();
                mBakDecoder = null;
            }
        } catch (Exception e) {

        }

        // Recorded even if creation fails below, and openOffscreenVideoDec compares it with
        // mCodecType to decide on recreation.
        mBakupCodecType = codecType;
        // 875967080 为 H.264，1668703592 为 HEVC
        String mimeType = "video/avc";
        if (codecType == 875967080) {
            mimeType = "video/avc";
        } else if (codecType == 1668703592) {
            mimeType = "video/hevc";
        } else {
            // An unsupported type is reported as errorType 2 with 875967080 in the codec argument,
            // and no decoder is built.
            mCallback.onHardDecoderError(2, 875967080, true);
            YCLog.error(TAG, "createBakupOffScreenDecoder openVideoDec::Codec not support " + codecType);
            return;
        }

        // Creation is wrapped in OMXCrashDetect.start and endDelay; every return after this point
        // calls endDelay.
        OMXCrashDetect.start();
        if (codecType == 1668703592) {
            try {
                if (mMonitorCallback != null) {
                    YCLog.info(TAG, "onCreateDecoderStart:" + System.currentTimeMillis());
                    mMonitorCallback.onCreateDecoderStart(System.currentTimeMillis());
                }
                mBakDecoder = MediaCodec.createDecoderByType(mimeType);
                MediaFormat mediaFormat = MediaFormat.createVideoFormat(mimeType, width, height);
                if (mMonitorCallback != null ) {
                    YCLog.info(TAG, "onConfigueDecoderStart:" + System.currentTimeMillis());
                    mMonitorCallback.onConfigueDecoderStart(System.currentTimeMillis());
                }
                YCLog.info(TAG, "createBakupOffScreenDecoder configure\t%s %s %d-%d %s",
                        mBakDecoder, mOffscreenSurface, width, height, mimeType);
                // The format carries only mime type and size, so the codec header has to arrive
                // later as a config buffer through setExtraHeader.
                mBakDecoder.configure(mediaFormat, mOffscreenSurface, null, 0);
                mBakDecoder.start();
                if (mMonitorCallback != null ) {
                    YCLog.info(TAG, "onCreateDecoderFinish:" + System.currentTimeMillis());
                    mMonitorCallback.onCreateDecoderFinish(System.currentTimeMillis());
                }
                // The current decoder was closed above, so mInputBuffers now belongs to the backup
                // that openOffscreenVideoDec will promote to mDecoder.
                mInputBuffers = mBakDecoder.getInputBuffers();
                mBufInfo = new MediaCodec.BufferInfo();
            } catch (Exception e) {
                mCallback.onHardDecoderError(0, codecType, true);
                YCLog.error(TAG, e);
                YCLog.error(TAG, "createBakupOffScreenDecoder openVideoDec::Error Occur");
                try {
                    mBakDecoder.release();
                } catch (Exception e1) {
                    YCLog.error(TAG, e1);
                }

                mBakDecoder = null;
                OMXCrashDetect.endDelay();
                return;
            }
        } else {
            OMXDecoderRank.DecoderInfo decoderInfo = OMXDecoderRank.instance().getBestDecoder();
            if (decoderInfo == null || StringUtils.isNullOrEmpty(decoderInfo.name())) {
                mCallback.onHardDecoderError(0, codecType, true);
                YCLog.error(TAG, "Nothing found");
                OMXCrashDetect.endDelay();
                return;
            }
            String codecName = decoderInfo.name();
            try {
                YCLog.info(TAG, "createBakupOffScreenDecoder use codec: %s", codecName);
                if (mMonitorCallback != null) mMonitorCallback.onCreateDecoderStart(System.currentTimeMillis());
                mBakDecoder = MediaCodec.createByCodecName(codecName);
                MediaFormat mediaFormat = MediaFormat.createVideoFormat(mimeType, width, height);
                if (mMonitorCallback != null) mMonitorCallback.onConfigueDecoderStart(System.currentTimeMillis());
                YCLog.info(TAG, "createBakupOffScreenDecoder configure %s %s %d-%d %s",
                        mBakDecoder, mOffscreenSurface, width, height, mimeType);
                mBakDecoder.configure(mediaFormat, mOffscreenSurface, null, 0);
                mBakDecoder.start();
                if (mMonitorCallback != null) mMonitorCallback.onCreateDecoderFinish(System.currentTimeMillis());
                mInputBuffers = mBakDecoder.getInputBuffers();
                mBufInfo = new MediaCodec.BufferInfo();
            } catch (Exception e) {
                mCallback.onHardDecoderError(0, codecType, true);
                YCLog.error(TAG, e);
                YCLog.error(TAG, "createBakupOffScreenDecoder openVideoDec::Error Occur");
                try {
                    mBakDecoder.release();
                } catch (Exception e1) {
                    YCLog.error(TAG, e1);
                }

                mBakDecoder = null;
                OMXCrashDetect.endDelay();
                return;
            }
        }
        OMXCrashDetect.endDelay();
        // Size is recorded only after a successful start; every failure path above returns first.
        mWidth = width;
        mHeight = height;

        YCLog.info(TAG, "createBakupOffScreenDecoder Done");
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void decodeVideoFromMessage() {
        OMXDecoderData data = this.mPool.getOMXDecoderData();
        if (data != null && data.mDataToDecode != null) {
            if (mSurface != null && mSurface.isValid()) {

                // Usual case: one frame per message; further messages come from decodeVideoByIdle
                // or the retry inside the decode methods.
                if (this.rebootCodecIfNeed()) {
                    this.decodeVideo(data);
                } else if (mCodecType != 875967080) {
                    this.setExtraHeader(this.mHeader, this.mHeaderLen);

                    long ret;
                    do {
                        ret = this.decodeVideo(data);
                        if (ret < 0L) {
                            return;
                        }

                        data = this.mPool.getOMXDecoderData();
                    } while (data != null && data.mDataToDecode != null);

                } else {
                    // After a rebuild for type 875967080 the pool switches to its GOP queue, one
                    // frame from it is decoded, and pending decode and flush messages are dropped.
                    // retryDecode then hands the rest to MSG_DECODE_VIDEO_REVERT and
                    // decodeRevertVideo.
                    this.setExtraHeader(this.mHeader, this.mHeaderLen);
                    this.mPool.beginUseGopQueue();
                    this.decodeVideo(this.mPool.getOMXDecoderData());
                    mHandler.removeMessages(MSG_DECODE_VIDEO);
                    mHandler.removeMessages(MSG_DECODE_FLUSH);
                    retryDecode();
                }
            }
        }
    }

    @SuppressLint("NewApi")
    private long decodeVideoInternal(OMXDecoderData data) {
        if (data == null || data.mDataToDecode == null) {
            return -1L;
        } else {
            byte[] src = data.mDataToDecode;
            int len = data.mLen;
            long pts = data.mPts;
            int codec = data.mCodec;
            int failResult = 0;

            long errorResult;
            long result = 0L;
            try {
                if (mDecoder == null) {
                    YCLog.debug(TAG, "mDecoder is null");
                    return -1L;
                }

                if (mSurface == null) {
                    YCLog.debug(TAG, "surface is null");
                    return -1L;
                }

                mCodecStstus = CODEC_STATUS_RUNNING;

                // Waits up to 200000 microseconds (200 ms) for a free input buffer.
                int varResult = mDecoder.dequeueInputBuffer(200000L);
                // No input buffer: after the 21st failure in a row the error is reported and the
                // codec closed. Below that, a frame the pool deems throwable is discarded; any
                // other frame stays in the pool and MSG_DECODE_VIDEO is posted again after 20 ms.
                if (varResult < 0) {
                    this.mDequeueFailCount++;
                    ++this.mContinueDequeueFailNum;
                    if (this.mContinueDequeueFailNum > LIMIT_CONTINUE_DEQUEUE_FAIL) {
                        YCLog.verbose(TAG, "dequeueInputBuffer fail! num:" + len);
                        this.mContinueDequeueFailNum = 0;
                        this.mCallback.onHardDecoderError(this.mFirstRendering ? 0 : 1, this.mCodecType, true);
                        failResult = -1;
                        mCodecStstus = CODEC_STATUS_STOPED;
                        this.close();
						return failResult;
                    }
                    if (this.mPool.isThrowableFrame(src, codec)) {
                        this.mThrowBFrameCount++;
                        this.mPool.moveOMXDecoderData(data);
                    } else {
                        this.mHandler.sendEmptyMessageDelayed(MSG_DECODE_VIDEO, IDLE_DECODE_INTERVAL);
                    }
                } else {
                    ByteBuffer view = this.mInputBuffers[varResult];
                    if (view == null) {
                        YCLog.error(TAG, "idx: %d", varResult);
                    }

                    // The pts is added before queueing so mPtsQueue mirrors codec input order;
                    // each rendered output then removes the oldest entry.
                    this.mPtsQueue.add(pts);
                    view.clear();

                    view.put(src, 0, len);
                    mDecoder.queueInputBuffer(varResult, 0, len, pts, 0);
                    // The frame leaves the pool only after the codec has accepted it.
                    this.mPool.moveOMXDecoderData(data);
                    ++this.mInputCount;
                }

                // Drains output until one frame is rendered; buffer and format changes loop again,
                // while INFO_TRY_AGAIN_LATER and any other negative code leave the loop or fail.
                while(true) {
                    int outputIndex = mDecoder.dequeueOutputBuffer(this.mBufInfo, 0L);
                    if (outputIndex < 0) {
                        // Output is rendered to the surface by index and buffer contents are never
                        // read, so a changed buffer set needs no action beyond another dequeue.
                        if (outputIndex == INFO_OUTPUT_BUFFERS_CHANGED) {
                            YCLog.info(TAG, "INFO_OUTPUT_BUFFERS_CHANGED");
                            continue;
                        } else if (outputIndex == INFO_OUTPUT_FORMAT_CHANGED) {

                            // The new size updates mWidth/mHeight and the offscreen renderer; the
                            // loop then dequeues again.
                            MediaFormat format = this.mDecoder.getOutputFormat();
                            this.mWidth = format.getInteger("width");
                            this.mHeight = format.getInteger("height");
                            int colorFormat = format.getInteger("color-format");
                            YCLog.info(TAG, "output format changed, (w: %d, h: %d, format: %d)", this.mWidth, this.mHeight, colorFormat);
                            OMXOffScreenSurface.getInstace().onVideoConfig(mWidth, mHeight);

                        } else if (outputIndex == INFO_TRY_AGAIN_LATER) {
                            YCLog.info(TAG, "INFO_TRY_AGAIN_LATER");
                            ++mTryAgainTime;
                            // For type 875967080, 48 try-agains in a row rebuild the codec through
                            // handleMoreTryAgain, at most twice; once two rebuilds are spent the
                            // error is reported and the codec closed. Other types fail at 48 with
                            // no rebuild.
                            if (mCodecType == 875967080) {
                                if (mTryAgainTime >= MAX_TRY_AGAIN_TIME && mRebuildCodecTime < MAX_REBUILD_CODEC_TIME) {
                                    ++mRebuildCodecTime;
                                    mCodecStstus = CODEC_STATUS_STOPED;
                                    handleMoreTryAgain();
                                    return -1;
                                }

                                if (mRebuildCodecTime >= MAX_REBUILD_CODEC_TIME) {
                                    YCLog.error(TAG, "continue try again %d times, and also failed", mTryAgainTime);
                                    this.mCallback.onHardDecoderError(this.mFirstRendering ? 0 : 1, this.mCodecType, true);
                                    failResult = -1;
                                    mCodecStstus = CODEC_STATUS_STOPED;
                                    close();
                                    return failResult;
                                }
                                break;
                            } else {
                                if (mTryAgainTime >= MAX_TRY_AGAIN_TIME) {
                                    YCLog.error(TAG, "H265 too many INFO_TRY_AGAIN_LATER");
                                    this.mCallback.onHardDecoderError(this.mFirstRendering ? 0 : 1, this.mCodecType, true);
                                    failResult = -1;
                                    mCodecStstus = CODEC_STATUS_STOPED;
                                    close();
                                    return failResult;
                                }
                                break;
                            }
                        } else {
                            YCLog.error(TAG, "getOutput break! %d", outputIndex);
                            break;
                        }
                    } else {
                        // A frame came out: the offscreen renderer gets its pts, and the
                        // try-again, rebuild and input-failure counters restart from 0.
                        OMXOffScreenSurface.getInstace().onRenderFramePts(mBufInfo.presentationTimeUs);
                        mTryAgainTime = 0;
                        mRebuildCodecTime = 0;
                        FPSHelper.OMX.countFps();
                        this.mContinueDequeueFailNum = 0;
                        this.mLastRenderTimestamp = System.currentTimeMillis();

                        // First output since open, close, surface change or stop. In offscreen
                        // mode only the renderer is told; the start callbacks follow from
                        // renderStart in the listener set in run(). Otherwise monitor and
                        // callbacks fire before the buffer is released to the surface.
                        if (!this.mRendering) {
                            YCLog.info(TAG, "render start, inputCount:" + this.mInputCount + " groupId=" + this.mUserGroupId + " streamId=" + this.mStreamId);

                            this.mRendering = true;
                            this.mFirstFrmIdx = this.mFrmIdx;
                            if (OMXConfig.doUseOffScreenDecoder()) {
                                mDecoder.releaseOutputBuffer(outputIndex, true);
                                OMXOffScreenSurface.getInstace().onRenderStart();
                            } else  {
                                if (mMonitorCallback != null) {
                                    mMonitorCallback.onOMXRenderEnd(mFirstFrmIdx, System.currentTimeMillis());
                                }

                                if (mCallback != null) {
                                    mCallback.onDecoderStart(this.mCodecType, this.mFirstRendering);
                                }
                                mDecoder.releaseOutputBuffer(outputIndex, true);
                            }
                            // Starts the six-second stop check, which mLastRenderTimestamp keeps
                            // from firing while frames keep coming.
                            scheduleStopCheckTask();
                            mFirstRendering = false;
                        } else {
                            mDecoder.releaseOutputBuffer(outputIndex, true);
                        }

                        if (mOMXPTSNotifyCallback != null) {
                            mOMXPTSNotifyCallback.onNotifyRenderPts(mBufInfo.presentationTimeUs, mUserGroupId, mStreamId);
                        }

                        if (mVideoRenderPtsListenr != null) {
                            mVideoRenderPtsListenr.onVideoRenderPts(mStreamId, mBufInfo.presentationTimeUs);
                        }

                        // The result is the oldest queued input pts, not the presentation time of
                        // this output. Example: inputs with pts 100, 140 and 180 queued before the
                        // first output give result 100 and a logged delay of 180 - 100 = 80.
                        result = mPtsQueue.getFirst().longValue();

                        long delta = pts - result;
                        if (mFrmIdx % 200 == 0) {
                            YCLog.info(TAG, "decode delay: %d, %d, %d", pts, result, delta);
                        } else {
                            YCLog.verbose(TAG, "decode delay: %d, %d, %d", pts, result, delta);
                        }
                        this.mPtsQueue.removeFirst();
                        ++this.mFrmIdx;
                        break;
                    }
                }
            } catch (Exception e) {
                YCLog.error(TAG, e);
                YCLog.error(TAG, "decodeVideo fail, %s", e.getMessage());
                this.mCallback.onHardDecoderError(!this.mFirstRendering ? 1 : 0, this.mCodecType, true);
                this.close();
                errorResult = -1L;
                return errorResult;
            }

            return result;
        }
    }

    @SuppressLint("NewApi")
    private long decodeVideoInternalEx(OMXDecoderData data) {
        if (data == null || data.mDataToDecode == null) {
            return -1;
        } else {
            byte[] src = data.mDataToDecode;
            int len = data.mLen;
            long pts = data.mPts;
            int codec = data.mCodec;
            int failResult = 0;

            long errorResult;
            long result = 0L;
            try {
                if (mDecoder == null) {
                    YCLog.debug(TAG, "mDecoder is null");
                    return -1L;
                }

                if (mSurface == null) {
                    YCLog.debug(TAG, "surface is null");
                    return -1L;
                }

                mCodecStstus = CODEC_STATUS_RUNNING;

                int varResult = mDecoder.dequeueInputBuffer(10000L);
                if (varResult < 0) {
                    ++this.mDequeueFailCount;
                    ++this.mContinueDequeueFailNum;
                    if (this.mContinueDequeueFailNum > LIMIT_CONTINUE_DEQUEUE_FAIL) {
                        YCLog.verbose(TAG, "dequeueInputBuffer fail! num:" + len);
                        this.mContinueDequeueFailNum = 0;
                        this.mCallback.onHardDecoderError(this.mFirstRendering ? 0 : 1, this.mCodecType, true);
                        failResult = -1;
                        mCodecStstus = CODEC_STATUS_STOPED;
                        this.close();
						return failResult;
                    }
                    if (this.mPool.isThrowableFrame(src, codec)) {
                        ++this.mThrowBFrameCount;
                        this.mPool.moveOMXDecoderData(data);
                    } else {
                        // Posted with no delay, since the input wait here is only 10 ms.
                        this.mHandler.sendEmptyMessage(MSG_DECODE_VIDEO);
                    }
                } else {
                    ByteBuffer view = this.mInputBuffers[varResult];
                    if (view == null) {
                        YCLog.error(TAG, "idx: %d", varResult);
                    }

                    this.mPtsQueue.add(pts);
                    view.clear();

                    view.put(src, 0, len);
                    // The codec gets pts times 1000 as presentationTimeUs, and outputs are divided
                    // by 1000 again, so listeners see the caller's unit: pts 40 is queued as 40000
                    // and reported as 40.
                    mDecoder.queueInputBuffer(varResult, 0, len, pts * 1000L, 0);
                    this.mPool.moveOMXDecoderData(data);
                    ++this.mInputCount;
                }

                while(true) {
                    int outputIndex = mDecoder.dequeueOutputBuffer(this.mBufInfo, 0L);
                    if (outputIndex < 0) {
                        if (outputIndex == INFO_OUTPUT_BUFFERS_CHANGED) {
                            YCLog.info(TAG, "INFO_OUTPUT_BUFFERS_CHANGED");
                            continue;
                        }

                        // Unlike the other decode path, the size fields and offscreen renderer are
                        // not updated here.
                        if (outputIndex == INFO_OUTPUT_FORMAT_CHANGED) {
                            MediaFormat format = mDecoder.getOutputFormat();
                            int width = format.getInteger("width");
                            int height = format.getInteger("height");
                            int colorFormat = format.getInteger("color-format");
                            YCLog.info(TAG, "output format changed, (w: %d, h: %d, format: %d)", width, height, colorFormat);
                            continue;
                        }

                        if (outputIndex == INFO_TRY_AGAIN_LATER) {
                            YCLog.info(TAG, "INFO_TRY_AGAIN_LATER");
                            ++mTryAgainTime;
                            if (mCodecType == 875967080) {
                                if (mTryAgainTime >= MAX_TRY_AGAIN_TIME && mRebuildCodecTime < MAX_REBUILD_CODEC_TIME) {
                                    ++mRebuildCodecTime;
                                    mCodecStstus = CODEC_STATUS_STOPED;
                                    handleMoreTryAgain();
                                    return -1;
                                }

                                if (mRebuildCodecTime >= MAX_REBUILD_CODEC_TIME) {
                                    YCLog.error(TAG, "continue try again %d times, and also failed", mTryAgainTime);
                                    this.mCallback.onHardDecoderError(this.mFirstRendering ? 0 : 1, this.mCodecType, true);
                                    failResult = -1;
                                    mCodecStstus = CODEC_STATUS_STOPED;
                                    close();
                                    return failResult;
                                }
                                break;
                            } else {
                                if (mTryAgainTime >= MAX_TRY_AGAIN_TIME) {
                                    YCLog.error(TAG, "H265 too many INFO_TRY_AGAIN_LATER");
                                    this.mCallback.onHardDecoderError(this.mFirstRendering ? 0 : 1, this.mCodecType, true);
                                    failResult = -1;
                                    mCodecStstus = CODEC_STATUS_STOPED;
                                    close();
                                    return failResult;
                                }
                                break;
                            }
                        } else {
                            YCLog.error(TAG, "getOutput break! %d", outputIndex);
                            break;
                        }
                    } else {
                        OMXOffScreenSurface.getInstace().onRenderFramePts(mBufInfo.presentationTimeUs / 1000);
                        mTryAgainTime = 0;
                        mRebuildCodecTime = 0;
                        FPSHelper.OMX.countFps();
                        this.mContinueDequeueFailNum = 0;
                        this.mLastRenderTimestamp = System.currentTimeMillis();
                        if (!this.mRendering) {
                            YCLog.info(TAG, "render start, inputCount:" + this.mInputCount + " groupId=" + this.mUserGroupId + " streamId=" + this.mStreamId);
                            // printLog resets mFrmIdx to 0 before it is copied, so mFirstFrmIdx is
                            // 0 on this path.
                            this.printLog();
                            this.mRendering = true;
                            this.mFirstFrmIdx = this.mFrmIdx;
                            if (OMXConfig.doUseOffScreenDecoder()) {
                                mDecoder.releaseOutputBuffer(outputIndex, true);
                                OMXOffScreenSurface.getInstace().onRenderStart();
                            } else {
                                if (mMonitorCallback != null) {
                                    YCLog.info(TAG, "onOMXRenderEnd:" + System.currentTimeMillis());
                                    mMonitorCallback.onOMXRenderEnd(mFirstFrmIdx, System.currentTimeMillis());
                                }
                                if (mCallback != null) {
                                    mCallback.onDecoderStart(this.mCodecType, this.mFirstRendering);
                                }
                                mDecoder.releaseOutputBuffer(outputIndex, true);
                            }
                            scheduleStopCheckTask();
                            mFirstRendering = false;
                        } else {
                            mDecoder.releaseOutputBuffer(outputIndex, true);
                        }

                        if (mOMXPTSNotifyCallback != null) {
                            mOMXPTSNotifyCallback.onNotifyRenderPts(mBufInfo.presentationTimeUs / 1000, mUserGroupId, mStreamId);
                        }

                        if (mVideoRenderPtsListenr != null) {
                            mVideoRenderPtsListenr.onVideoRenderPts(mStreamId, mBufInfo.presentationTimeUs / 1000);
                        }

                        result = mPtsQueue.getFirst().longValue();

                        long delta = pts - result;
                        if (mFrmIdx % 200 == 0) {
                            YCLog.info(TAG, "decode delay: %d, %d, %d", pts, result, delta);
                        } else {
                            YCLog.verbose(TAG, "decode delay: %d, %d, %d", pts, result, delta);
                        }
                        this.mPtsQueue.removeFirst();
                        ++this.mFrmIdx;
                        break;
                    }
                }
            } catch (Exception e) {
                YCLog.error(TAG, "decodeVideo fail, %s", e.getMessage());
                YCLog.error(TAG, YCLog.getExceptionString(e));
                this.mCallback.onHardDecoderError(!this.mFirstRendering ? 1 : 0, this.mCodecType, true);
                this.close();
                errorResult = -1L;
                return errorResult;
            }

            return result;
        }
    }

    /**
     * Flushes the decoder, or rebuilds it where flush is listed as unusable. The stored header is
     * then queued again, because the MediaFormat given to configure carries no header. Exceptions
     * are reported as a hardware error and the decoder is closed.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void handleDecoderFlush() {
        try {

            YCLog.info(TAG, "begin to switch work queue");
            if (this.mDecoder != null) {
                // Where flush is not used, the codec is rebuilt keeping its size; realClose
                // empties mPtsQueue.
                if (this.codecNeedsFlushWorkaround()) {
                    YCLog.info(TAG, "this phone can not flush,so rebuild codec");
                    this.realClose(false);
                    this.realInitCodec();
                } else {
                    YCLog.info(TAG, "flush codec");
                    this.mDecoder.flush();
                    // flush() discards queued inputs, so their pts entries go too, keeping head
                    // removals matched to outputs.
                    this.mPtsQueue.clear();
                }

                this.setExtraHeader(this.mHeader, this.mHeaderLen);
            }

            YCLog.info(TAG, "end switch work queue");
        } catch (Exception e) {
            YCLog.error(TAG, "switch work queue fail, %s", e.getMessage());
            YCLog.error(TAG, YCLog.getExceptionString(e));
            this.mCallback.onHardDecoderError(this.mFirstRendering ? 0 : 1, this.mCodecType, true);
            this.close();
        }
    }

    /**
     * Recovery after too many INFO_TRY_AGAIN_LATER results for type 875967080: pending decode
     * messages are dropped, the offscreen renderer reset, the codec rebuilt with its header, and
     * the pool told to advance to its next IDR frame.
     */
    private void handleMoreTryAgain() {
        YCLog.error(TAG, "handle more try again");
        mHandler.removeMessages(MSG_DECODE_VIDEO);
        mHandler.removeMessages(MSG_DECODE_VIDEO_REVERT);
        OMXOffScreenSurface.getInstace().onReset();
        initCodecIfNeed();
        mPool.beginToNextIdr();
        mTryAgainTime = 0;
    }

    /**
     * Handles MSG_DECODE_FLUSH; pending revert steps are cancelled first so none runs against the
     * flushed codec.
     */
    private void handleSwitchWorkQueue() {
        mHandler.removeMessages(MSG_DECODE_VIDEO_REVERT);
        handleDecoderFlush();
    }

    /**
     * Pool callbacks forwarded only while a decoder exists: a relieved risk reports decoder start
     * again, and dropped data reports a slow hardware decoder.
     */
    private OMXDecoderDataPool.ISwitchWorkQueueListener mListener = new OMXDecoderDataPool.ISwitchWorkQueueListener() {
        public void onRiskRelieve() {
            YCLog.info(TAG, "onRiskRelieve");
            if (mCallback != null && mDecoder != null) {
                mCallback.onDecoderStart(mCodecType, mFirstRendering);
            }
        }

        public void onRiskThrowData() {
            YCLog.info(TAG, "onRiskThrowData");
            if (mCallback != null && mDecoder != null) {
                mCallback.onHardDecoderSlow();
            }
        }
    };

    private OMXWatchdog.WatchdogCallback mWatchdogCallback = new OMXWatchdog.WatchdogCallback() {
        @Override
        public void onWatchdogApiTimerOut(int msg) {
            YCLog.error(TAG, "Call OMX API time out! msg.what:" + msg);
            mCallback.onHardDecoderError(2, mCodecType, mEnterCloseApi ? false : true);
            mCallback.onHardDecoderCloseError();
            mWatchdog.stopApiWatchdog();
        }
    };

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void initCodec() {
        if (mBakupCodecType == this.mCodecType && this.mDecoder != null) {
            YCLog.error(TAG, "initCodec has created Decoder");
            if (this.mCallback != null) {
                this.mCallback.onDecoderOpen(this.mWidth, this.mHeight);
            }

        } else {
            String mimeType = "video/avc";
            if (this.mCodecType == 875967080) {
                mimeType = "video/avc";
            } else if (this.mCodecType == 1668703592) {
                mimeType = "video/hevc";
            } else {
                // An unsupported type yields errorType 2 with 875967080 as the codec argument.
                this.mCallback.onHardDecoderError(2, 875967080, true);
                YCLog.error(TAG, "initCodec openVideoDec::Codec not support " + this.mCodecType);
                return;
            }

            OMXCrashDetect.start();
            // Type 1668703592 is created by mime type; type 875967080 by the name OMXDecoderRank
            // ranks best.
            if (this.mCodecType == 1668703592) {
                try {
                    if (mMonitorCallback != null) mMonitorCallback.onCreateDecoderStart(System.currentTimeMillis());
                    this.mDecoder = MediaCodec.createDecoderByType(mimeType);
                    MediaFormat mediaFormat = MediaFormat.createVideoFormat(mimeType, this.mWidth, this.mHeight);
                    if (mMonitorCallback != null) mMonitorCallback.onConfigueDecoderStart(System.currentTimeMillis());
                    // Configured with no crypto and flags 0, so the header must be queued
                    // afterwards through setExtraHeader.
                    this.mDecoder.configure(mediaFormat, mSurface, null, 0);
                    YCLog.info(TAG, "initCodec configure\t%s %s %d-%d %s",
                            mDecoder, mSurface, mWidth, mHeight, mimeType);
                    this.mDecoder.start();
                    if (mMonitorCallback != null) mMonitorCallback.onCreateDecoderFinish(System.currentTimeMillis());
                    if (this.mCallback != null) {
                        this.mCallback.onDecoderOpen(this.mWidth, this.mHeight);
                    }

                    this.mInputBuffers = this.mDecoder.getInputBuffers();
                    this.mBufInfo = new MediaCodec.BufferInfo();
                } catch (Exception e) {
                    this.mCallback.onHardDecoderError(0, this.mCodecType, true);
                    YCLog.error(TAG, e);
                    YCLog.error(TAG, "initCodec openVideoDec::Error Occur");
                    try {
                        this.mDecoder.release();
                    } catch (Exception e1) {
                        YCLog.error(TAG, e1);
                    }

                    this.mDecoder = null;
                    OMXCrashDetect.endDelay();
                    return;
                }
            } else {
                OMXDecoderRank.DecoderInfo decoderInfo = OMXDecoderRank.instance().getBestDecoder();
                if (decoderInfo == null || StringUtils.isNullOrEmpty(decoderInfo.name())) {
                    this.mCallback.onHardDecoderError(0, this.mCodecType, true);
                    YCLog.error(TAG, "Nothing found");
                    return;
                }
                String codecName = decoderInfo.name();
                try {
                    YCLog.info(TAG, "initCodec use codec: %s", codecName);
                    if (mMonitorCallback != null) mMonitorCallback.onCreateDecoderStart(System.currentTimeMillis());
                    this.mDecoder = MediaCodec.createByCodecName(codecName);
                    MediaFormat mediaFormat = MediaFormat.createVideoFormat(mimeType, this.mWidth, this.mHeight);
                    if (mMonitorCallback != null) mMonitorCallback.onConfigueDecoderStart(System.currentTimeMillis());
                    this.mDecoder.configure(mediaFormat, mSurface, null, 0);
                    YCLog.info(TAG, "initCodec configure\t%s %s %d-%d %s",
                            mDecoder, mSurface, mWidth, mHeight, mimeType);
                    this.mDecoder.start();
                    if (mMonitorCallback != null) mMonitorCallback.onCreateDecoderFinish(System.currentTimeMillis());
                    if (this.mCallback != null) {
                        this.mCallback.onDecoderOpen(this.mWidth, this.mHeight);
                    }

                    this.mInputBuffers = this.mDecoder.getInputBuffers();
                    this.mBufInfo = new MediaCodec.BufferInfo();
                } catch (Exception e) {
                    this.mCallback.onHardDecoderError(0, this.mCodecType, true);
                    YCLog.error(TAG, e);
                    YCLog.error(TAG, "initCodec openVideoDec::Error Occur");
                    try {
                        this.mDecoder.release();
                    } catch (Exception e1) {
                        YCLog.error(TAG, e1);
                    }

                    this.mDecoder = null;
                    OMXCrashDetect.endDelay();
                    return;
                }
            }

            OMXCrashDetect.endDelay();
            YCLog.info(TAG, "initCodec openVideoDec::Done");
            // Marking the surface as configured lets rebootCodecIfNeed see the decoder as current;
            // frame indices and the stop-check timer start fresh.
            mConfigureSurface = this.mSurface;
            this.mFrmIdx = 0;
            this.mFirstFrmIdx = 0;
            this.clearTimer();
            this.mTimer = new Timer();
            mCodecStstus = CODEC_STATUS_STOPED;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void initCodecIfNeed() {
        YCLog.warn(TAG, "re initCodec");
        realClose(false);
        realInitCodec();
        setExtraHeader(mHeader, mHeaderLen);
    }

    private void notifyGetScreenShot() {
        // Wakes waitUntilGetScreenShot; the flag is set inside the lock so a waiter checking it
        // cannot miss the wake-up.
        synchronized (mScreenShotLock) {
            mScreenShot = true;
            mScreenShotLock.notify();
        }
    }

    private void notifySurfaceSetup() {
        synchronized (mSetSurfaceLock) {
            mSurfaceSetup = true;
            mSetSurfaceLock.notify();
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void realClose(boolean clearSize) {
        YCLog.info(TAG, "close " + clearSize);
        YCLog.info(TAG, "decoder status = %d", mCodecStstus);

        if (this.mDecoder != null) {

            try {
                // mPtsQueue is emptied first so stale pts values cannot pair with outputs of a
                // later codec.
                this.mPtsQueue.clear();
                this.mDecoder.stop();
                this.mDecoder.release();
                this.mDecoder = null;
            } catch (Exception e) {
                YCLog.error(TAG, "close decoder fail, %s", e.getMessage());
                YCLog.error(TAG, YCLog.getExceptionString(e));
                if (this.mDecoder != null) {
                    try {
                        this.mDecoder.release();
                        mCodecStstus = CODEC_STATUS_RELEASE;
                    } catch (Exception e1) {
                        this.mUnRecycleDecoder.add(this.mDecoder);
                        YCLog.error(TAG, "release decoder fail, %s", e1.getMessage());
                    }
                    this.mDecoder = null;
                }
            }

            // The old buffer array belongs to the released codec and must not be indexed again.
            this.mInputBuffers = null;
            if (this.mCallback != null) {
                this.mCallback.onDecoderClose();
            }
        }

        this.mRendering = false;
        this.mFirstRendering = true;
        this.clearTimer();
        if (clearSize) {
            this.mWidth = 0;
            this.mHeight = 0;
        }

        this.mFrmIdx = 0;
        this.mFirstFrmIdx = 0;
        // Ends the OMXCrashDetect window opened when the decoder was created.
        OMXCrashDetect.end();
        YCLog.info(TAG, "closed");
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void realInitCodec() {
        if (mSurface != null && mSurface.isValid()) {
            mHandler.removeMessages(MSG_PERHAPS_DECODER);
            if (mBakupCodecType == mCodecType && mBakDecoder != null) {
                try {
                    OMXCrashDetect.start();
                    String mimeType = "video/avc";
                    if (mCodecType == 875967080) {
                        mimeType = "video/avc";
                    } else if (mCodecType == 1668703592) {
                        mimeType = "video/hevc";
                    } else {
                        mCallback.onHardDecoderError(2, 875967080, true);
                        YCLog.error(TAG, "realInitCodec::Codec not support " + mCodecType);
                        return;
                    }

                    // The backup becomes the live decoder; mBufInfo was already created with it in
                    // createBakupHardDecoder.
                    mDecoder = mBakDecoder;
                    if (mMonitorCallback != null) mMonitorCallback.onCreateDecoderStart(System.currentTimeMillis());
                    MediaFormat mediaFormat = MediaFormat.createVideoFormat(mimeType, mWidth, mHeight);
                    if (mMonitorCallback != null) mMonitorCallback.onConfigueDecoderStart(System.currentTimeMillis());
                    mDecoder.configure(mediaFormat, mSurface, null, 0);
                    YCLog.info(TAG, "realInitCodec configure\t%s %s %d-%d %s",
                            mDecoder, mSurface, mWidth, mHeight, mimeType);
                    mDecoder.start();
                    if (mMonitorCallback != null) mMonitorCallback.onCreateDecoderFinish(System.currentTimeMillis());
                    if (mCallback != null) {
                        mCallback.onDecoderOpen(mWidth, mHeight);
                    }

                    this.mInputBuffers = this.mDecoder.getInputBuffers();
                    OMXCrashDetect.endDelay();
                    YCLog.info(TAG, "initCodec openVideoDec::Done");
                    // Same bookkeeping as the end of initCodec, so rebootCodecIfNeed treats this
                    // decoder as current.
                    mConfigureSurface = this.mSurface;
                    mFrmIdx = 0;
                    mFirstFrmIdx = 0;
                    clearTimer();
                    mTimer = new Timer();
                    mCodecStstus = CODEC_STATUS_STOPED;
                } catch (Exception e) {
                    mCallback.onHardDecoderError(0, mCodecType, true);
                    YCLog.error(TAG, e);
                    YCLog.error(TAG, "openVideoDec::Error Occur");
                    try {
                        mDecoder.release();
                    } catch (Exception e1) {
                        YCLog.error(TAG, e1);
                    }
                    mDecoder = null;
                    // Both references point at the same failed codec, so both are cleared.
                    mBakDecoder = null;
                    OMXCrashDetect.endDelay();
                    return;
                }
            } else {
                if (mBakDecoder != null) {
                    try {
                        mBakDecoder.release();
                    } catch (Exception e) {
                        YCLog.error(TAG, e);
                    }
                    mBakDecoder = null;
                }
                initCodec();
            }

            // Whichever path ran, the backup is used up or released, so the next open builds or
            // prepares a new one.
            mBakDecoder = null;
        } else {
            YCLog.error(TAG, "surface invalid!!");
        }
    }

    /**
     * Returns true when mDecoder exists and was configured on the current mSurface. Otherwise
     * closes and reopens on the current surface and returns false, and decodeVideoFromMessage
     * switches to its rebuilt-codec path.
     */
    private boolean rebootCodecIfNeed() {
        if (mConfigureSurface != null && this.mConfigureSurface == this.mSurface && this.mDecoder != null) {
            return true;
        } else {
            realClose(false);
            realInitCodec();
            YCLog.info(TAG, "Throw away this frame!!");
            return false;
        }
    }

    /**
     * Schedules the next MSG_DECODE_VIDEO_REVERT step, 20 ms apart while rendering and at once
     * before the first frame; nothing is scheduled without a decoder and surface.
     */
    private void retryDecode() {
        if (this.mDecoder != null && this.mSurface != null) {
            this.mHandler.sendEmptyMessageDelayed(MSG_DECODE_VIDEO_REVERT, this.mRendering ? IDLE_DECODE_INTERVAL : 0);
        }
    }

    /**
     * Replaces the stop-check timer with one whose task runs after 6000 ms and then every 500 ms
     * on the Timer's thread. Example: last output at 10000 ms, check at 16000 ms, 6000 >= 6000, so
     * the task cancels the timer, clears mRendering, reports onDecoderStop and resets the
     * offscreen renderer, and the next output goes through the render-start path again.
     */
    private void scheduleStopCheckTask() {

        YCLog.debug(TAG, "scheduleStopCheckTask");
        if (this.mTimer != null) {
            this.mTimer.cancel();
        }

        this.mTimer = new Timer();
        this.mTimer.schedule(new TimerTask() {
            public void run() {
                if (System.currentTimeMillis() - mLastRenderTimestamp >= RENDER_STOP_INTERVAL) {
                    YCLog.info(TAG, "decoder don't work over %d second , so render stop", RENDER_STOP_INTERVAL / 1000);
                    if (mTimer != null) {
                        mTimer.cancel();
                    }

                    mRendering = false;
                    if (mCallback != null) {
                        mCallback.onDecoderStop();
                    }

                    OMXOffScreenSurface.getInstace().onReset();
                }
            }
        }, (long)RENDER_STOP_INTERVAL, 500L);
    }

    /**
     * A callback already in the list is not added twice, so each is notified once per event.
     */
    public void addOMXCallback(OMXCallback callback) {
        YCLog.debug(TAG, "addOMXCallback, %s", callback);
        synchronized (this) {
            if (!this.mCallbackList.contains(callback)) {
                this.mCallbackList.add(callback);
            }

        }
    }

    /**
     * One step of the GOP replay: the pool's GOP queue is moved into its work queue and the next
     * frame is decoded, then another step is scheduled. When the next frame is a GOP head frame
     * the remaining revert messages are removed and the replay ends; with no frame available it
     * retries.
     */
    public void decodeRevertVideo() {
        this.mPool.swapGopQueueToWorkQueue();
        OMXDecoderData data = this.mPool.getOMXDecoderData();
        if (data != null && data.mDataToDecode != null && !OMXConstant.isGopHeadFrame(data.mDataToDecode, data.mFrameType)) {
            this.decodeVideo(data);
            this.retryDecode();
        } else {
            if (data != null && data.mDataToDecode != null && OMXConstant.isGopHeadFrame(data.mDataToDecode, data.mFrameType)) {
                YCLog.info(TAG, "remove Idle Messages");
                mHandler.removeMessages(MSG_DECODE_VIDEO_REVERT);
            } else {
                this.retryDecode();
            }
        }
    }

    /**
     * Picks decodeVideoInternalEx when OMXAgent reports optimization enabled; both share the same
     * return meanings.
     */
    public long decodeVideo(OMXDecoderData data) {
        if (OMXAgent.getInstance().isOptimizationEnable()) {
            return decodeVideoInternalEx(data);
        }
        return decodeVideoInternal(data);
    }

    /**
     * Posts MSG_DECODE_VIDEO after 10 ms only when the pool holds a frame; existing messages are
     * not removed, so several posts can be queued.
     */
    public void decodeVideoByIdle() {
        OMXDecoderData data = this.mPool.getOMXDecoderData();
        if (data != null && data.mDataToDecode != null) {
            this.mHandler.sendEmptyMessageDelayed(MSG_DECODE_VIDEO, 10L);
        }
    }

    public Handler getHandler() {
        return this.mHandler;
    }

    public int getHeight() {
        return this.mHeight;
    }

    /**
     * Oldest pts still waiting for output, or defaultPts when mPtsQueue is empty, since
     * LinkedList.getFirst throws on an empty list.
     */
    public long getPreFramePts(long defaultPts) {
        long pts = defaultPts;

        try {
            pts = this.mPtsQueue.getFirst().longValue();
        } catch (Exception e) {

        }

        return pts;
    }

    public long getStreamId() {
        return this.mStreamId;
    }

    public Surface getSurface() {
        return this.mSurface;
    }

    public int getWidth() {
        return this.mWidth;
    }

    /**
     * True only for codec type 1668703592, the type initCodec opens as "video/hevc".
     */
    public boolean isHEVCDecoder() {
        return this.mCodecType == 1668703592;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void openOffscreenVideoDec(int codecType, int width, int height, int fps) {
        int reCreateKey;
        YCLog.info(TAG, "openOffscreenVideoDec, codec:" + codecType + "w:" + width + " h:" + height + " fps:" + fps);
        this.mHandler.removeMessages(MSG_PERHAPS_DECODER);
        boolean sizeChanged = false;
        // A new size is always stored, but only forces a rebuild when getConfig(1203) returns 1.
        if (width != mWidth || height != mHeight) {
            reCreateKey = HYMedia.getInstance().getConfig(1203);
            boolean sizeRecreate = (reCreateKey == 1);
            YCLog.info(TAG, "openOffscreenVideoDec size changed is detected old("+mWidth + ":" + mHeight+ ") new(" + width + ":" + height + ") reCreateKey:" + reCreateKey);
            this.mWidth = width;
            this.mHeight = height;
            sizeChanged = sizeRecreate;
        }

        // Non-positive sizes fall back to 1280x720 before any decoder is created with them.
        if (this.mWidth <= 0 || this.mHeight <= 0) {
            this.mWidth = 1280;
            this.mHeight = 720;
        }

        this.mCodecType = codecType;
        if (this.mCodecType != mBakupCodecType  ||
                mOffscreenSurface == null
                || !mOffscreenSurface.isValid()
                || sizeChanged) {
            YCLog.info(TAG, "openOffscreenVideoDec recreate decoder");
            createBakupOffScreenDecoder(codecType, mWidth, mHeight, false);
        }

        if (this.mCallback != null) {
            this.mCallback.onDecoderOpen(this.mWidth, this.mHeight);
        }

        // Ownership moves to the live fields and mOffscreenSurface becomes null, so the next
        // offscreen open always rebuilds the backup.
        mSurface = mOffscreenSurface;
        mConfigureSurface = mSurface;
        mOffscreenSurface = null;
        //直接使用预先创建好的后备解码器
        mDecoder = mBakDecoder;
        mBakDecoder = null;
        this.mFrmIdx = 0;
        this.mInputCount = 0;
        this.mThrowBFrameCount = 0;
        this.mDequeueFailCount = 0;
        this.mFirstFrmIdx = 0;
        this.clearTimer();
        this.mTimer = new Timer();
        mCodecStstus = CODEC_STATUS_STOPED;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void openVideoDec(int codecType, int width, int height, int fps) {
        YCLog.info(TAG, "openVideoDec, (%d, %d, %d, %d)", codecType, width, height, fps);
        if (width != mWidth || height != mHeight) {
            this.mWidth = width;
            this.mHeight = height;
        }

        if (this.mWidth <= 0 || this.mHeight <= 0) {
            this.mWidth = 1280;
            this.mHeight = 720;
        }
        this.mCodecType = codecType;

        if (mSurface == null || !mSurface.isValid()) {
            YCLog.info(TAG, "OMX surface error surface:" + mSurface);
            return;
        }

        realInitCodec();
    }

    /**
     * Posts MSG_PERHAPS_DECODER, replacing any pending one, with arg1 set to 875967080 for H.264
     * or 1668703592 otherwise and arg2 the orientation. Example: isH264 false and isHorizontal
     * true give arg1 1668703592 and arg2 1.
     */
    public void perhapsH264Decoder(boolean isH264, boolean isHorizontal) {

        YCLog.info(TAG, "perhapsH264Decoder = " + isH264 + " and horizontal = " + isHorizontal);
        this.mHandler.removeMessages(MSG_PERHAPS_DECODER);
        this.mHandler.sendMessage(this.mHandler.obtainMessage(MSG_PERHAPS_DECODER, isH264 ? 875967080 : 1668703592, (isHorizontal) ? HORIZONTAL_VIDEO : VERTICAL_VIDEO));
    }

    /**
     * Returns the counters as text and resets them; because mFrmIdx is reset too, the 200-frame
     * logging cadence and mFirstFrmIdx start over.
     */
    public String printLog() {
        String str = " in:" + this.mInputCount + " fail:" + this.mDequeueFailCount + " thr:" + this.mThrowBFrameCount + " out:" + this.mFrmIdx + " op:" + OMXAgent.getInstance().isOptimizationEnable();
        this.mInputCount = 0;
        this.mFrmIdx = 0;
        this.mDequeueFailCount = 0;
        this.mThrowBFrameCount = 0;
        return str;
    }

    public void removeOMXCallback(OMXCallback callback) {
        YCLog.debug(TAG, "removeOMXCallback, %s", callback);
        synchronized (this) {
           this.mCallbackList.remove(callback);
        }
    }

    @Override
    public void run() {

        // Raises this thread to the urgent-audio priority so decoding is not starved, then
        // prepares its Looper before any Handler is created.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);        Looper.prepare();
        this.mHandler = new Handler(new Handler.Callback() {
            public boolean handleMessage(Message msg) {
                // MSG_DECODE_VIDEO is skipped in logging as it arrives once per frame.
                if (msg.what != OMXDecoderThread.MSG_DECODE_VIDEO) {
                    YCLog.info(TAG, "handle message :" + msg.what);
                }

                boolean result;
                try {
                    result = true;

                    try {
                        // The watchdog is armed per message and disarmed in the finally block, so
                        // it also stops after an exception or an unknown code.
                        mWatchdog.startApiWatchdog(msg.what);
                        mEnterCloseApi = false;
                        if (msg.what == OMXDecoderThread.MSG_SET_EXTRA_HEAD) {
                            if (msg.obj != null && msg.obj instanceof OMXExtraHeader) {
                                if (mMonitorCallback != null) {
                                    YCLog.info(TAG, "onSetupFrameHeader:" + System.currentTimeMillis());
                                    mMonitorCallback.onSetupFrameHeader(System.currentTimeMillis());
                                }
                                OMXExtraHeader header = (OMXExtraHeader)msg.obj;
                                // The header is stored and, when a decoder exists, queued as a
                                // config buffer at once.
                                OMXDecoderThread.this.setExtraHeader(header.mSps_pps_header_data, header.mLen);
                            }
                        } else if (msg.what == OMXDecoderThread.MSG_CLOSE_VIDEO) {
                            mEnterCloseApi = true;
                            // Pending revert steps are dropped so none runs after the codec is
                            // closed.
                            mHandler.removeMessages(MSG_DECODE_VIDEO_REVERT);
                            OMXDecoderThread.this.close();
                        } else if (msg.what == OMXDecoderThread.MSG_DECODE_VIDEO) {
                            if (mIsFirstFrame) {
                                mIsFirstFrame = false;
                                if (mMonitorCallback != null) {
                                    YCLog.info(TAG, "onOMXRenderBegin:" + System.currentTimeMillis());
                                    mMonitorCallback.onOMXRenderBegin(System.currentTimeMillis());
                                }
                            }
                            // A direct decode request supersedes any pending GOP replay step.
                            mHandler.removeMessages(MSG_DECODE_VIDEO_REVERT);
                            // After a hardware error this stays true and frames are ignored until
                            // the next open.
                            if (!mChanged2Soft) {
                                OMXDecoderThread.this.decodeVideoFromMessage();
                            }
                        } else if (msg.what == OMXDecoderThread.MSG_OPEN_VIDEO_DEC) {
                            mChanged2Soft = false;
                            if (msg.obj != null && msg.obj instanceof OMXOpenDecData) {
                                if (mMonitorCallback != null)
                                    mMonitorCallback.onOpenOMXDecoder(System.currentTimeMillis());
                                OMXOpenDecData data = (OMXOpenDecData) msg.obj;
                                // Offscreen mode also tells the renderer the size the decoder was
                                // opened with.
                                if (OMXConfig.doUseOffScreenDecoder()) {
                                    OMXDecoderThread.this.openOffscreenVideoDec(data.mCodec, data.mWidth, data.mHeight, data.mFrameRate);
                                    OMXOffScreenSurface.getInstace().onVideoConfig(mWidth, mHeight);
                                } else {
                                    OMXDecoderThread.this.openVideoDec(data.mCodec, data.mWidth, data.mHeight, data.mFrameRate);
                                }
                            }
                        } else if (msg.what == OMXDecoderThread.MSG_SET_SURFACE) {
                            if (mMonitorCallback != null && msg.obj != null) {
                                mMonitorCallback.onSetupSurface(System.currentTimeMillis());
                            }
                            Surface surface = (Surface) msg.obj;
                            OMXDecoderThread.this.setSurface(surface);
                            // Waiters are woken even when the surface is null or invalid, so
                            // waitUntilSurfaceSetup returns as soon as the message is handled.
                            notifySurfaceSetup();
                        } else if (msg.what == OMXDecoderThread.MSG_SET_OFFSCREEN_SURFACE) {
                            if (mMonitorCallback != null && msg.obj != null) {
                                mMonitorCallback.onSetupSurface(System.currentTimeMillis());
                            }
                        } else if (msg.what == MSG_GET_SCREENSHOT) {
                            // Cleared first so waitUntilGetScreenShot returns null unless the
                            // renderer supplies a new bitmap.
                            mScreenShotBitmap = null;
                            OMXOffScreenSurface.getInstace().onGetScreenShot(new OMXOffScreenSurface.OMXOffScreenShotListener() {
                                public void onBitmap(Bitmap bitmap) {
                                    mScreenShotBitmap = bitmap;
                                    notifyGetScreenShot();
                                }
                            });
                        } else if (msg.what == OMXDecoderThread.MSG_DECODE_VIDEO_REVERT) {
                            OMXDecoderThread.this.decodeRevertVideo();
                        } else if (msg.what == OMXDecoderThread.MSG_DECODE_FLUSH) {
                            OMXDecoderThread.this.handleSwitchWorkQueue();
                        } else if (msg.what == OMXDecoderThread.MSG_PERHAPS_DECODER) {
                            // Offscreen backups get a fixed size by orientation: 1280x720 for
                            // horizontal, 960x544 otherwise; a full close precedes creation.
                            if (OMXConfig.doUseOffScreenDecoder()) {
                                YCLog.info(TAG, "pre create hw off decoder");
                                if (msg.arg2 == HORIZONTAL_VIDEO) {
                                    OMXDecoderThread.this.createBakupOffScreenDecoder(msg.arg1, 1280, 720, true);
                                } else {
                                    OMXDecoderThread.this.createBakupOffScreenDecoder(msg.arg1, 960, 544, true);
                                }
                            } else {
                                YCLog.info(TAG, "pre create bakup decoder");
                                OMXDecoderThread.this.createBakupHardDecoder(msg.arg1);
                            }
                        } else if (msg.what == OMXDecoderThread.MSG_SURFACE_CHANGED) {
                            OMXOffScreenSurface.getInstace().onVideoSurfaceChanged((OMXOffScreenSurface.SurfaceScaleInfo)msg.obj);
                        } else if (msg.what == OMXDecoderThread.MSG_SURFACE_DESTROYED) {
                            OMXOffScreenSurface.getInstace().onVideoSurfaceDestroyed();
                        } else if (msg.what == OMXDecoderThread.MSG_SURFACE_UNLINK) {
                            OMXOffScreenSurface.getInstace().onVideoSurfaceDestroyed();
                            // Clearing mRendering makes the next output frame take the
                            // render-start path again.
                            mRendering = false;
                        } else if (msg.what == OMXDecoderThread.MSG_SURFACE_REDRAW) {
                            OMXOffScreenSurface.getInstace().onVideoSurfaceRedraw();
                        } else if (msg.what == OMXDecoderThread.MSG_INIT_OFFSCREEN_STATUS) {
                            OMXOffScreenSurface.getInstace().onReset();
                        } else {
                            result = false;
                        }

                    } catch (Exception e) {
                        YCLog.error(TAG, "handle message exception = %s", e.getMessage());
                    }
                    return result;
                } finally {
                    try {
                        mWatchdog.stopApiWatchdog();
                    } catch (Exception e) {
                        YCLog.error(TAG, "handle message exception2 = %s", e.getMessage());
                    }
                }
            }
        });

        // Fans out every decoder event to mCallbackList. Close and start also send
        // YCSetHardDecoderStatus to HYMedia with 2 and 1 respectively.
        this.mCallback = new OMXCallback() {
            public void onDecoderClose() {
                synchronized (OMXDecoderThread.this) {
                    HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetHardDecoderStatus(2, 0L, mUserGroupId, mStreamId));

                    Iterator iterator = mCallbackList.iterator();
                    while (iterator.hasNext()) {
                        OMXCallback callback = (OMXCallback) iterator.next();
                        if (callback != null) {
                            callback.onDecoderClose();
                        }
                    }
                }
            }

            public void onDecoderOpen(int width, int height) {
                synchronized (OMXDecoderThread.this) {
                    Iterator iterator = mCallbackList.iterator();
                    while (iterator.hasNext()) {
                        OMXCallback callback = (OMXCallback) iterator.next();
                        if (callback != null) {
                            callback.onDecoderOpen(width, height);
                        }
                    }
                }
            }

            public void onDecoderStart(int codec, boolean firstRendering) {
                synchronized (OMXDecoderThread.this) {
                    HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetHardDecoderStatus(1, 0L, mUserGroupId, mStreamId));

                    Iterator iterator = mCallbackList.iterator();
                    while (iterator.hasNext()) {
                        OMXCallback callback = (OMXCallback) iterator.next();
                        if (callback != null) {
                            callback.onDecoderStart(codec, firstRendering);
                        }
                    }
                }
            }

            public void onDecoderStop() {
                synchronized (OMXDecoderThread.this) {
                    Iterator iterator = mCallbackList.iterator();

                    while (iterator.hasNext()) {
                        OMXCallback callback = (OMXCallback) iterator.next();
                        if (callback != null) {
                            callback.onDecoderStop();
                        }
                    }
                }
            }

            public void onHardDecoderCloseError() {
                Iterator iterator = mCallbackList.iterator();

                while (iterator.hasNext()) {
                    OMXCallback callback = (OMXCallback)iterator.next();
                    if (callback != null) {
                        callback.onHardDecoderCloseError();
                    }
                }

            }

            // Before listeners are told, hardware decoding is blocked: mChanged2Soft is set,
            // pending decode messages are removed and the pool is cleared, so frames already
            // queued are discarded.
            public void onHardDecoderError(int errorType, int codecType, boolean handledExcept) {
                mChanged2Soft = true;
                OMXDecoderThread.this.mHandler.removeMessages(MSG_DECODE_VIDEO);
                mPool.clear();

                synchronized (OMXDecoderThread.this) {
                    Iterator iterator = mCallbackList.iterator();

                    while (iterator.hasNext()) {
                        OMXCallback callback = (OMXCallback)iterator.next();
                        if (callback != null) {
                            callback.onHardDecoderError(errorType, codecType, handledExcept);
                        }
                    }
                }

            }

            public void onHardDecoderSlow() {
                Iterator iterator = mCallbackList.iterator();

                while (iterator.hasNext()) {
                    OMXCallback callback = (OMXCallback)iterator.next();
                    if (callback != null) {
                        callback.onHardDecoderSlow();
                    }
                }

            }
        };

        // The offscreen render listener is registered only from SDK 16 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            OMXOffScreenSurface.getInstace().setOMXOffScreenRenderListener(new OMXOffScreenSurface.OMXOffScreenRenderListener() {
                public void renderError() {
                    if (mOMXSurfaceChanged != null) {
                        YCLog.info(TAG, "OMX offScreen render error");
                        mOMXSurfaceChanged.onOMXSurfaceChanged();
                    }
                }

                // Looks up SEI data for this stream, group and pts and forwards it only when
                // non-empty.
                public void renderFrame(long pts, int width, int height, int timestamp, int sn) {
                    if (mMonitorCallback != null) {
                        byte[] sei = mPool.getSei(mStreamId, mUserGroupId, pts);
                        if (sei != null && sei.length > 0) {
                            mMonitorCallback.onRenderFrameSei(sei, width, height, timestamp, sn);
                        }
                    }
                }

                // In offscreen mode the decoder-start callbacks come from here, when the renderer
                // reports its first frame.
                public void renderStart(long time) {
                    if (mMonitorCallback != null) mMonitorCallback.onOMXRenderEnd(mFirstFrmIdx, time);
                    if (mCallback != null) {
                        YCLog.info(TAG, "OMX offScreen render start");
                        mCallback.onDecoderStart(mCodecType, mFirstRendering);
                    }
                }
            });
        }
        Looper.loop();
    }

    @SuppressLint("NewApi")
    public void setExtraHeader(byte[] header, int len) {
        YCLog.info(TAG, "head len = " + len);
        mHeader = header.clone();
        mHeaderLen = len;
        if (this.mDecoder != null) {
            try {
                int idx;
                int failCount = 0;
                // Retries in 10 ms steps until an input buffer is free. It gives up after
                // LIMIT_CONTINUE_DEQUEUE_FAIL further failures or on an exception.
                do {
                    idx = this.mDecoder.dequeueInputBuffer(10000L);
                    if (idx >= 0) {
                        ByteBuffer view = this.mInputBuffers[idx];
                        view.clear();
                        view.put(header, 0, len);
                        // Flag 2 is MediaCodec.BUFFER_FLAG_CODEC_CONFIG, and pts 0 is never added
                        // to mPtsQueue, so the header does not shift pts matching.
                        this.mDecoder.queueInputBuffer(idx, 0, len, 0L, 2);
                        YCLog.info(TAG, "SetExtraHeader done, (index, len) = (%d, %d)", idx, len);
                        break;
                    }

                    YCLog.warn(TAG, "dequeueInputBuffer fail, index: %d", idx);
                    if (++failCount > LIMIT_CONTINUE_DEQUEUE_FAIL) {
                        YCLog.error(TAG, "setExtraHeader fail, no input buffer");
                        return;
                    }
                } while (true);
            } catch (Exception e) {
                YCLog.error(TAG, "setExtraHeader fail, %s", e.getMessage());
                YCLog.error(TAG, YCLog.getExceptionString(e));
				return;
            }
            // Only on a model named "M353" (compared case-insensitively) the thread sleeps 500 ms
            // after a successful header queue before frames follow.
            if (Build.MODEL.compareToIgnoreCase("M353") == 0) {
                try {
                    YCLog.info(TAG,"sleep to wait decoder ready");
                    Thread.sleep(500L);
                } catch (Exception e) {
                    YCLog.error(TAG, e);
                    YCLog.error(TAG,"sleep exception, %s", e.getMessage());
                }
            }
        } else {
            YCLog.info(TAG, "no mDecoder");
        }

    }

    public void setOMXMonitorCallback(OMXAgent.OMXMonitorCallback mOMXMonitorCallback) {
        this.mMonitorCallback = mOMXMonitorCallback;
    }

    public void setOMXPTSNotifyCallback(OMXAgent.OMXPTSNotifyCallback mOMXPTSNotifyCallback) {
        this.mOMXPTSNotifyCallback = mOMXPTSNotifyCallback;
    }

    public void setOMXSurfaceChangedListener(OMXSurfaceChanged listener) {
        YCLog.debug(TAG, "setOMXSurfaceChangedListener:", listener);
        this.mOMXSurfaceChanged = listener;
    }

    public void setOnVideoRenderPtsListener(OnVideoRenderPtsListener listener) {
        this.mVideoRenderPtsListenr = listener;
    }

    /**
     * An invalid surface is treated as null. Any change of surface, or setting null, closes the
     * decoder but keeps the size; passing the same valid surface keeps it. mRendering is cleared
     * in every case so the next frame counts as a new start.
     */
    public void setSurface(Surface surface) {
        YCLog.info(TAG, "setSurface:", surface);
        if (surface != null) {
            if (!surface.isValid()) {
                YCLog.error(TAG, "surface is not valid");
                surface = null;
            }
        } else {
            if (mSurface == null) {
                YCLog.warn(TAG, "duplicate set surface to null");
            } else if (this.mConfigureSurface != null && mConfigureSurface == mSurface) {
                mConfigureSurface = null;
            }
        }
        mRendering = false;

        if (mSurface != surface || surface == null) {
            realClose(false);
        }

        mSurface = surface;
    }

    public void setUserGroupIdAndStreanId(long groupId, long streamId) {
        YCLog.info(TAG, "setUserGroupIdAndStreanId groupId:" + groupId + " streamId:" + streamId);
        this.mUserGroupId = groupId;
        this.mStreamId = streamId;
    }

    /**
     * Waits up to five 200 ms slices, about one second, for the MSG_GET_SCREENSHOT result. The
     * flag is reset on entry, so a result that arrives before this call is discarded; on timeout
     * the bitmap is the null set by the message or an older value.
     */
    public Bitmap waitUntilGetScreenShot() {
        synchronized (mScreenShotLock) {
            this.mScreenShot = false;
            int count = 0;
            while (!mScreenShot && count < 5) {
                try {
                    mScreenShotLock.wait(200L);
                    count++;
                } catch (Exception e) {
                    YCLog.info(TAG, "mScreenShotLock wait exception " + e.getMessage());
                }
            }
            if (!mScreenShot) {
                YCLog.info(TAG, "mScreenShotLock wait timeout!! ");
            }
            mScreenShot = false;
        }
        return mScreenShotBitmap;
    }

    /**
     * Waits up to ten 200 ms slices, about two seconds, for MSG_SET_SURFACE to be handled. On
     * timeout errorType 2 is reported, with handledExcept true only for a non-null surface. The
     * flag is not reset on entry, so a notify that came before the wait still counts.
     */
    public void waitUntilSurfaceSetup(Surface surface){
        synchronized (mSetSurfaceLock) {
            int count = 0;
            while (!mSurfaceSetup && count < 10) {
                try {
                    mSetSurfaceLock.wait(200L);
                    count++;
                } catch (Exception e) {
                    YCLog.info(TAG, "mSetSurfaceLock wait exception " + e.getMessage());
                }
            }

            if (!mSurfaceSetup) {
                YCLog.info(TAG, "mSetSurfaceLock wait timeout surface:" + surface);
                mCallback.onHardDecoderError(2, mCodecType, surface != null);
            }
            mSurfaceSetup = false;
        }
    }

}
