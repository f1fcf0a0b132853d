/*
 * Plays a live video stream by hardware-decoding the frames that an HYMDataSource delivers and
 * handing the decoded output either to an internal HYMVideoRender or straight to an external
 * Surface. Data-source callbacks arrive on the caller's thread: they queue frames into an
 * OMXDecoderDataPool and post messages to a dedicated HandlerThread. That worker thread runs the
 * decode loop, applies config, MIME and surface changes, and handles start, stop, flush and
 * release in posting order. Decoder and renderer callbacks update the shared PTS fields and feed
 * batched render notifications to HYMedia. Surface changes from the view are guarded by
 * mVideoRenderLock because the worker can release the renderer at the same time.
 */
package com.dallevex.sdk.live.video.harddecode;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Surface;

import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.live.HYMedia;
import com.dallevex.sdk.live.MediaEvent;
import com.dallevex.sdk.live.MediaInvoke;
import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.live.video.deprecate.OMXRealDecoder.OMXDecoderData;
import com.dallevex.sdk.live.video.deprecate.OMXRealDecoder.OMXDecoderDataPool;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

@TargetApi(16)
public class HYMHardVideoPlayer extends HYMVideoPlayer implements HYMDataSource.DataSourceListener {

    /**
     * Log tag used for every message here; each message also ends with mDescription so that
     * several players can be told apart in one log.
     */
    static final String TAG = "HYMediaPlayer/HardVideoPlayer";

    /**
     * Message codes for mWorkHandler; each one maps to exactly one handle* method in setupWorker,
     * and every one runs on the worker thread.
     */
    private static final int kMsgStartPlay = 1;
    private static final int kMsgStopPlay = 2;
    private static final int kMsgDecodeVideo = 3;
    private static final int kMsgVideoConfig = 4;
    private static final int kMsgVideoClose = 5;
    private static final int kMsgDecoderTryAgainTooMuch = 6;
    private static final int kMsgOffscreenSurfaceCreated = 7;
    private static final int kMsgRelease = 8;
    private static final int kMsgPrintLog = 9;
    private static final int kMsgVideoMIME = 10;
    private static final int kMsgExternalSurface = 11;
    private static final int kMsgSetRenderMinPts = 12;
    private static final int kMsgVideoDecoderFlush = 13;
    private static final int kMsgSetStreamID = 14;

    /**
     * A pending batch of render notifications is sent once the PTS of the newest entry is at least
     * this far past the oldest queued one.
     */
    private final long kNotifyTimeGap = 500;
    /**
     * A pending batch is also sent once it holds this many entries, whatever their PTS span.
     */
    private final long kNotifySizeGap = 15;

    private HandlerThread mWorkThread;

    private Handler mWorkHandler;

    /**
     * The current frame source; replaced by setDataSource, which stops the old one first.
     */
    private HYMDataSource mDataSource;

    private HYMVideoLayout mVideoLayout;

    /**
     * Holds received frames (and their SEI) between onVideoFrame on the caller's thread and
     * handleDecodeVideo on the worker thread.
     */
    private OMXDecoderDataPool mDataPool;

    private HYMHardVideoDecoder mVideoDecoder;

    /**
     * Null when the decoder writes to an external Surface, and again after handleRelease; every
     * use must check for null, and the code that swaps it must hold mVideoRenderLock.
     */
    private HYMVideoRender mVideoRender;

    /**
     * Last stream ID handed to the decoder, so handleSetStreamID forwards only changes.
     */
    private long mStreamID;

    /**
     * Counts how often the decode loop found the pool empty and went idle; it is only logged, and
     * handleStopPlay resets it.
     */
    private long mIdleCount;

    /**
     * Latest PTS reported by the decoder or renderer; onRenderingInfo uses it to look up the SEI
     * for the frame being shown.
     */
    private long mRenderPts;

    /**
     * Original PTS of the last rendered frame, as passed with onRenderedPtsChanged; reset to 0
     * when the stream closes.
     */
    private long mOriginPts;

    /**
     * Render notifications waiting to be sent as one batch to HYMedia.onVideoRenderNotify.
     */
    private ArrayList<MediaInvoke.VideoRenderNotify> mVideoRenderNotifies = new ArrayList<>();

    /**
     * Maps a decoded PTS to the tick at which it was decoded, so the render callback can report
     * both times; handleRelease sets it to null, and every access checks for that.
     */
    private Map<Long, Long> mMapDecodedTime = null;

    private HYMediaPlayer.OnErrorListener mErrorListener;

    /**
     * Default no-op listeners let the callbacks run before a setter replaces them; the setters
     * accept null, so call sites still check.
     */
    private HYMediaPlayer.OnRenderListener mRenderListener = new HYMediaPlayer.OnRenderListener() {
        @Override
        public void onRenderStart() {
        }

        @Override
        public void onRenderStop(long duration) {
        }
    };

    private HYMediaPlayer.OnSeiDataListener mSeiDataListener = new HYMediaPlayer.OnSeiDataListener() {
        @Override
        public void onSeiData(byte[] seiData, int a, int b, int video_recv_time, int video_pts) {
        }
        @Override
        public void onSeiDataEx(byte[] data) {
        }

        @Override
        public void onSeiDataAndType(byte[] seiData, int a, int b, int video_recv_time, int video_pts) {
        }
    };

    private HYMediaPlayer.OnVideoSizeListener mSizeListener = new HYMediaPlayer.OnVideoSizeListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
        }
    };

    private HYMediaPlayer.OnVideoFormatListener mFormatListener = new HYMediaPlayer.OnVideoFormatListener() {
        @Override
        public void onVideoFormatChanged(MediaFormat format) {
        }
    };

    private HYMediaPlayer.OnMonitorListener mMonitorListener = new HYMediaPlayer.OnMonitorListener() {
        @Override
        public void onFirstFrameRendering(int videoFirst, long currentTime) {
        }
    };

    private HYMVideoHeader mVideoHeader;

    private HYMediaConfig mMediaConfig;

    /**
     * False until the first batch of render notifications has been sent; while it is false, each
     * notification is sent at once instead of batched.
     */
    private boolean mFirstRenderNotify = false;

    /**
     * Set when a new header is applied, so the next onVideoFrame posts a decode step even when the
     * loop is marked WORKING.
     */
    private boolean mVideoConfigUpdate = false;

    /**
     * True when the config supplies an external Surface at construction; in that mode no renderer
     * exists, and render notifications come from the decoder callback.
     */
    private boolean mUseExternalSurface = false;

    private int mWidth = 0;

    private int mHeight = 0;

    /**
     * Comes from HYMedia at construction; values below 10000 turn mosaic rendering on, and the
     * value is also passed into every HYRMaskShapes.
     */
    private final int mMosaicSwitchType;

    private final boolean mEnableMosaic;

    private long mLastLogTime;

    private int mReceiveCount;

    private long mSetHeaderTime;

    private long mStartPlayTime;

    /**
     * Tick of the first surface handed to the renderer; it stays 0 if none arrived, and it is sent
     * with every render notification.
     */
    private long mSurfaceReadyTime = 0;

    private String mDescription;

    /**
     * IDLE means the decode loop stopped because the pool was empty and waits for onVideoFrame to
     * post the next step; WORKING means a decode message is already queued.
     */
    private enum State {IDLE, WORKING}

    private State mState = State.IDLE;

    /**
     * Gates the decode loop: handleVideoConfig and handleTryAgainTooMuch set it, while errors,
     * stop and stream end clear it, so a cleared flag ends the loop after its current step.
     */
    private boolean mIsContinueDecode = false;

    private boolean mEnableVRMode = false;

    /**
     * Guards mVideoRender between the view callbacks, which run on the surface's thread, and the
     * worker thread, which releases it or sets it to null.
     */
    private final Object mVideoRenderLock = new Object();

    /**
     * Decoder callbacks. Errors clear the pool and stop the loop before telling the error
     * listener. Too many try-again results are handed to the worker thread, which recreates the
     * codec.
     */
    private HYMHardVideoDecoder.VideoDecoderListener mDecoderListener = new HYMHardVideoDecoder.VideoDecoderListener() {
        @Override
        public void onCodecException(Exception e) {
            YCLog.info(TAG, "onCodecException:" + e + " listener:" + mErrorListener + mDescription);
            // Frames still queued would be fed to a codec that has just failed, so they are
            // dropped along with the loop.
            mDataPool.clear();
            mIsContinueDecode = false;
            if (mErrorListener != null) {
                mErrorListener.onError(HYConstant.LivePlayerError.CODEC_EXCEPTION);
            }
        }

        @Override
        public void onDecodeError(HYConstant.LivePlayerError error) {
            YCLog.info(TAG, "onDecodeError:" + error + " listener:" + mErrorListener + mDescription);
            processDecodeError(error);
        }

        @Override
        public void onDecodeTryAgainTooMuch() {
            YCLog.info(TAG, "onDecodeTryAgainTooMuch" + mDescription);
            mIsContinueDecode = false;
            // The codec is recreated on the worker thread, in order with the other messages, not
            // inside the decoder callback.
            mWorkHandler.sendEmptyMessage(kMsgDecoderTryAgainTooMuch);
        }

        @Override
        public void onDecodedPtsChanged(long pts) {
            long decodedTime = HYMedia.getSdkTickCount();
            mRenderPts = pts;
            if (mVideoRender != null)
                mVideoRender.setRenderPts(pts);
            {
                // The decode tick is recorded only when a renderer exists to remove it in
                // onRenderedPtsChanged; otherwise the map would only grow.
                if (mMapDecodedTime != null && mVideoRender != null) {
                    mMapDecodedTime.put(pts, decodedTime);
                }
            }
            // With an external Surface no render callback exists, so the decode time is reported
            // as the render event, with a render time of 0; this relies on mDataSource having been
            // set.
            if (mUseExternalSurface)
                videoRenderNotify(mDataSource.getGroupId(), mDataSource.getStreamId(), pts, decodedTime, 0L);
        }

        @Override
        public void onFirstFrameDecoded() {
            // Logs the time from startPlay and from the last onVideoConfig to the first decoded
            // frame.
            YCLog.info(TAG, "decode delay:" + (System.currentTimeMillis() - mStartPlayTime) + ":" + (System.currentTimeMillis() - mSetHeaderTime) + mVideoDecoder.printLog() + " idle:" + mIdleCount + mDescription);
        }

        @Override
        public void onOutputFormatChanged(MediaFormat mediaFormat) {
            YCLog.info(TAG, "onOutputFormatChanged" + mediaFormat + mDescription);
            if (mFormatListener != null) {
                mFormatListener.onVideoFormatChanged(mediaFormat);
            }
        }
    };

    /**
     * The renderer creates its own Surface for the decoder to draw into; the surface is passed to
     * the worker thread so that setOffscreenSurface runs in order with the other decoder calls.
     */
    private OnOffscreenSurfaceListener mOffscreenSurfaceListener = new OnOffscreenSurfaceListener() {
        @Override
        public void onOffscreenSurfaceCreated(Surface surface) {
            YCLog.info(TAG, "onOffscreenSurfaceCreated" + mDescription);
            mWorkHandler.sendMessage(mWorkHandler.obtainMessage(kMsgOffscreenSurfaceCreated, surface));
        }
    };

    /**
     * Wraps each view surface and its geometry as an HYOutputSurface for the renderer; removal
     * passes only the surface object, which the renderer uses to find the entry.
     */
    private HYMVideoView.OnSurfaceListener surfaceListener = new HYMVideoView.OnSurfaceListener() {
        @Override
        public void onSurfaceChanged(Object surface, int width, int height, int parentWidth, int parentHeight, HYConstant.ScaleMode scaleMode) {
            HYOutputSurface outputSurface = new HYOutputSurface();
            outputSurface.surface = surface;
            outputSurface.width = width;
            outputSurface.height = height;
            outputSurface.parentHeight = parentHeight;
            outputSurface.parentWidth = parentWidth;
            outputSurface.scaleMode = scaleMode;
            synchronized (mVideoRenderLock) {
                YCLog.info(TAG, "onSurfaceChanged surface:" + surface + " videoRender:" + mVideoRender + mDescription);
                if (mVideoRender != null) {
                    // Only the first surface that reaches a live renderer sets the ready time;
                    // later resizes or new surfaces keep the earlier value.
                    if (mSurfaceReadyTime == 0L) {
                        mSurfaceReadyTime = HYMedia.getSdkTickCount();
                    }
                    mVideoRender.addOutputSurface(outputSurface);
                }
            }
        }

        @Override
        public void onSurfaceDestroyed(Object surface) {
            HYOutputSurface outputSurface = new HYOutputSurface();
            outputSurface.surface = surface;
            synchronized (mVideoRenderLock) {
                YCLog.info(TAG, "onSurfaceDestroyed surface:" + surface + " videoRender:" + mVideoRender + mDescription);
                if (mVideoRender != null)
                    mVideoRender.removeOutputSurface(outputSurface);
            }
        }
    };

    /**
     * Reads description, VR mode and MIME from the config, creates the worker thread before
     * anything that can post to it, then builds the pool and decoder. Decoder output goes to an
     * external Surface when the config asks for one and supplies it; otherwise a renderer is
     * created, which later supplies an offscreen surface.
     */
    public HYMHardVideoPlayer(HYMediaConfig config, HYMediaPlayer.OnErrorListener errorListener) {
        YCLog.info(TAG, "constructor config:" + config + " listener:" + errorListener);
        mDescription = " " + config.getString("description");
        mErrorListener = errorListener;
        mMediaConfig = config;
        mEnableVRMode = mMediaConfig.getBoolean("VRMode");
        mVideoHeader = HYMVideoHeader.create(null, mMediaConfig.getString("mime"));
        mMosaicSwitchType = HYMedia.getInstance().queryMosaicType();
        // For example, a queried type of 3 turns mosaic on, while 10000 or more turns it off for
        // the life of this player.
        mEnableMosaic = mMosaicSwitchType < 10000;
        setupWorker();
        mDataPool = new OMXDecoderDataPool();
        mVideoDecoder = new HYMHardVideoDecoder(config, mVideoHeader);
        mVideoDecoder.setVideoDecoderListener(mDecoderListener);
        mMapDecodedTime = new HashMap<>();
        if (!mMediaConfig.getBoolean("externalSurface") || mMediaConfig.getSurface() == null) {
            setupVideoRender(mVideoHeader);
        } else {
            mUseExternalSurface = true;
            mVideoDecoder.setOffscreenSurface(mMediaConfig.getSurface());
        }
    }

    /**
     * One step of the decode loop. It takes one entry from the pool and decodes it, and it passes
     * the entry to moveOMXDecoderData only when decode returns true. While decoding stays enabled
     * and the pool gave an entry, it posts itself again. An empty pool sets IDLE and ends the loop
     * until onVideoFrame or a config change posts a new step.
     */
    private void handleDecodeVideo() {
        OMXDecoderData data = mDataPool.getOMXDecoderData();
        if (data != null && data.mDataToDecode != null) {
            if (mVideoDecoder.decode(data)) {
                mDataPool.moveOMXDecoderData(data);
            }
        }
        if (mIsContinueDecode) {
            // A non-null entry with no payload still counts as progress, so the loop keeps
            // running.
            if (data != null) {
                mState = State.WORKING;
                mWorkHandler.sendEmptyMessage(kMsgDecodeVideo);
            } else {
                mIdleCount++;
                mState = State.IDLE;
            }
        } else {
            YCLog.info(TAG, "handleDecodeVideo stop loop" + mDescription);
        }
    }

    /**
     * Runs after onVideoStreamEnd has already cleared mIsContinueDecode. It releases the codec and
     * drops queued frames, and zeroes the PTS getters.
     */
    private void handleDecodeVideoClose() {
        YCLog.info(TAG, "handleDecodeVideoClose" + mDescription);
        mRenderPts = 0;
        mOriginPts = 0;
        mVideoDecoder.release();
        mDataPool.clear();
    }

    /**
     * Switches to decoding straight into the given Surface and releases the internal renderer;
     * this takes effect only when the config enables externalSurface and the surface is not null.
     */
    private void handleExternalSurface(Surface surface) {
        YCLog.info(TAG, "handleExternalSurface:" + surface + ", render:" + mVideoRender + mDescription);
        if (mMediaConfig.getBoolean("externalSurface") && surface != null) {
            mVideoDecoder.setOffscreenSurface(surface);
            synchronized (mVideoRenderLock) {
                if (mVideoRender != null)
                    mVideoRender.release();
                mVideoRender = null;
            }
        }
    }

    /**
     * The offscreen surface from the renderer is ignored when the config enables an external
     * Surface, because the decoder then writes there.
     */
    private void handleOffscreenSurfaceCreated(Surface surface) {
        YCLog.info(TAG, "handleOffscreenSurfaceCreated externalSurface:" + mMediaConfig.getBoolean("externalSurface") + mDescription);
        if (mMediaConfig.getBoolean("externalSurface"))
            return;
        mVideoDecoder.setOffscreenSurface(surface);
    }

    /**
     * Runs every 5000 ms while playing and reschedules itself at the end. Each run reports a
     * stopped renderer and logs the counters. If more than 10 frames arrived in the last period
     * while the decoder has produced no output, it reports a hard decode error. For example, 30
     * frames received and an output count of 0 stop the loop and call onError.
     */
    private void handlePrintLog() {
        if (mVideoRender != null && mVideoRender.isRenderStop()) {
            YCLog.info(TAG, "onRenderStop:" + 5000 + mDescription);
            if (mRenderListener != null)
                mRenderListener.onRenderStop(5000);
        }

        if (mVideoDecoder != null && mVideoDecoder.getOutputCount() == 0 && mReceiveCount > 10) {
            long noOutputTime = 5000;
            YCLog.info(TAG, "decoder no output for :" + noOutputTime + mDescription);
            processDecodeError(HYConstant.LivePlayerError.HARD_DECODE_ERROR);
        }

        String renderLog = mVideoRender != null ? mVideoRender.getStatisticString() : "";
        String decodeLog = mVideoDecoder != null ? mVideoDecoder.printLog() : "";
        YCLog.info(TAG, "decode recv:" + mReceiveCount + decodeLog + renderLog + mDescription);
        // Resets the count so that the check above covers only the frames of the last period.
        mReceiveCount = 0;
        mWorkHandler.sendEmptyMessageDelayed(kMsgPrintLog, 5000);
    }

    private void handleSetRenderMinPts(Long minPts) {
        mVideoDecoder.setVideoRenderMinPts(minPts);
    }

    /**
     * streamID is unboxed for the comparison, so equal values from different boxes are not taken
     * as a change.
     */
    private void handleSetStreamID(Long streamID) {
        if (mStreamID != streamID) {
            mStreamID = streamID;
            mVideoDecoder.setStreamID(streamID);
        }
    }

    /**
     * Starts the decoder and renderer, but decoding itself begins only when handleVideoConfig
     * enables the loop; it also starts the periodic log.
     */
    private void handleStartPlay() {
        YCLog.info(TAG, "handleStartPlay" + mDescription);
        mVideoDecoder.start();
        if (mVideoRender != null)
            mVideoRender.start();

        mLastLogTime = System.currentTimeMillis();
        mWorkHandler.sendEmptyMessageDelayed(kMsgPrintLog, 5000);
    }

    /**
     * Stops the decode loop and the periodic log, and resets the first-notify flag so that the
     * next playback sends its first render notification at once; the renderer is left running.
     */
    private void handleStopPlay() {
        YCLog.info(TAG, "handleStopPlay" + mDescription);
        mDataPool.clear();
        mIsContinueDecode = false;

        mFirstRenderNotify = false;
        mWorkHandler.removeMessages(kMsgPrintLog);
        mIdleCount = 0;
        mVideoDecoder.stop();
    }

    /**
     * Recovers from repeated try-again results: it recreates the codec and calls beginToNextIdr on
     * the pool. It removes any queued decode step before posting one, so exactly one step is
     * pending.
     */
    private void handleTryAgainTooMuch() {
        YCLog.info(TAG, "handleTryAgainTooMuch" + mDescription);
        mVideoDecoder.reCreateCodec();
        mDataPool.beginToNextIdr();
        mIsContinueDecode = true;
        mWorkHandler.removeMessages(kMsgDecodeVideo);
        mWorkHandler.sendEmptyMessage(kMsgDecodeVideo);
    }

    /**
     * Applies a new header to the decoder and renderer, then starts the decode loop if it was not
     * running. When the loop is already running, mVideoConfigUpdate makes the next frame post a
     * decode step.
     */
    private void handleVideoConfig(HYMVideoHeader videoHeader) {
        YCLog.info(TAG, "handleVideoConfig:" + videoHeader + mDescription);
        mVideoDecoder.setVideoHeader(videoHeader);
        if (mVideoRender != null)
            mVideoRender.setVideoHeader(videoHeader);

        mVideoConfigUpdate = true;
        if (!mIsContinueDecode) {
            mIsContinueDecode = true;
            YCLog.info(TAG, "start decoding:" + videoHeader + mDescription);
            mWorkHandler.sendEmptyMessage(kMsgDecodeVideo);
        }
    }

    /**
     * Drops queued frames, flushes the codec and sends the next render notification at once; the
     * decode loop flag is left as it is.
     */
    private void handleVideoDecoderFlush() {
        mDataPool.clear();
        mVideoDecoder.Flush();
        mFirstRenderNotify = false;
    }

    /**
     * Updates the shared header's MIME in place, since the decoder and the renderer were both
     * given this object at construction, then tells the decoder.
     */
    private void handleVideoMIME(String mimeType) {
        YCLog.info(TAG, "handleVideoMIME:" + mimeType + mDescription);
        mVideoHeader.changeMime(mimeType);
        mVideoDecoder.setVideoMIME(mimeType);
    }

    /**
     * Shared error path: it drops queued frames and stops the loop before notifying, so no further
     * frames are decoded until a new config restarts it.
     */
    private void processDecodeError(HYConstant.LivePlayerError hyMediaError) {
        mDataPool.clear();
        mIsContinueDecode = false;
        if (mErrorListener != null) {
            mErrorListener.onError(hyMediaError);
        }
    }

    /**
     * Builds the VR renderer when the config asks for VR mode, otherwise the standard renderer
     * with the mosaic switch. It then installs the listener that turns render events into size,
     * start, monitor, notification and SEI callbacks.
     */
    private void setupVideoRender(HYMVideoHeader hyVideoHeader) {
        if (mMediaConfig.getBoolean("VRMode")) {
            mVideoRender = new HYVRHardVideoRender(mMediaConfig, mDescription, mOffscreenSurfaceListener);
        } else {
            mVideoRender = new HYMHardVideoRender(mDescription, hyVideoHeader, mOffscreenSurfaceListener, mEnableMosaic);
        }
        if (mMediaConfig.getBoolean("audio_room_mode")) {
            mVideoRender.enableAudioRoomMode(true);
        }

        mVideoRender.setRenderListener(new HYMediaPlayer.OnRenderListener() {
            @Override
            public void onRenderDestroy() {
                YCLog.info(TAG, "onRenderDestroy" + mDescription);
                if (mRenderListener != null) {
                    mRenderListener.onRenderDestroy();
                }
            }

            @Override
            public void onRenderStart() {
                YCLog.info(TAG, "onRenderStart delay:" + (System.currentTimeMillis() - mStartPlayTime) + ":" + (System.currentTimeMillis() - mSetHeaderTime) + mDescription);
                // The size is repeated here because listeners may have been set after
                // onVideoConfig reported it; a zero width or height means no config has arrived
                // yet.
                if (mSizeListener != null && mWidth != 0 && mHeight != 0) {
                    mSizeListener.onVideoSizeChanged(mWidth, mHeight);
                }
                if (mRenderListener != null) {
                    mRenderListener.onRenderStart();
                }
                if (mMonitorListener != null) {
                    mMonitorListener.onFirstFrameRendering(0, System.currentTimeMillis());
                }
            }

            // Reports each rendered frame. The render tick counts only when the renderer has a
            // target or runs in audio-room mode, and is 0 otherwise.
            @Override
            public void onRenderedPtsChanged(long pts, long originPts) {
                mRenderPts = pts;
                mOriginPts = originPts;
                long renderTime = (mVideoRender != null && (mVideoRender.hasRenderTarget() || mVideoRender.isAudioRoomMode())) ? HYMedia.getSdkTickCount() : 0L;
                long decodedTime = 0L;

                {
                    if (mMapDecodedTime != null) {
                        // Removing the entry keeps the map limited to frames that were decoded but
                        // not yet rendered; a PTS with no recorded decode time reuses the render
                        // tick.
                        Long t = mMapDecodedTime.remove(pts);
                        decodedTime = (t != null) ? t : renderTime;
                    }
                }

                if (!mFirstRenderNotify) {
                    YCLog.info(TAG, "onRenderedPtsChanged callback first " + System.currentTimeMillis() + mDescription);
                }
                videoRenderNotify(mDataSource.getGroupId(), mDataSource.getStreamId(), pts, decodedTime, renderTime);
            }

            // Looks up the SEI stored for the frame being shown. The blob holds a four-byte count,
            // then for each SEI a four-byte type, a four-byte length and the payload. Entries are
            // regrouped by type into blobs shaped as count, then length and payload for each
            // entry. Only type 5 reaches onSeiData, and the raw blob always goes to
            // onSeiDataAndType.
            @Override
            public void onRenderingInfo(int w, int h, int renderSpeed, int fps) {
                byte[] seiAll = mDataPool.getSei(mDataSource.getStreamId(), mDataSource.getGroupId(), mRenderPts);
                // A blob of 4 bytes or fewer can hold no SEI entry, so nothing is reported for it.
                if (seiAll == null || seiAll.length <= 4) {
                    return;
                }
                if (seiAll != null) {
                    if (mSeiDataListener != null) {
                        //拆sei包

                        //返回type与sei数据
                        byte[] btLen = new byte[4];
                        int index = 0;
                        if (seiAll.length < 4) {
                            YCLog.error(TAG, "hardVideoPlayer onRenderingInfo seiData size error!");
                            return;
                        }
                        btLen = Arrays.copyOfRange(seiAll, index, index + 4);
                        index += 4;
                        // Only the first byte of each four-byte field is read as the value; the
                        // index still advances by 4. A count of 0 yields no entries, and the raw
                        // blob is still passed on below.
                        int allSeiCount = new ByteArrayInputStream(btLen).read();    //所有sei个数
                        Vector<MediaEvent.OneVideoSei> seiResult = new Vector<>();
                        for (int i = 0; i < allSeiCount; i++) {
                            MediaEvent.OneVideoSei oneSei = new MediaEvent.OneVideoSei();
                            // Each entry needs its type and length fields before the payload; a
                            // truncated blob stops all reporting for this frame, including the raw
                            // callback.
                            if (seiAll.length < index + 4 + 4) {
                                YCLog.error(TAG, "hardVideoPlayer onRenderingInfo seiData size error!");
                                return;
                            }
                            btLen = Arrays.copyOfRange(seiAll, index, index + 4);
                            index += 4;
                            oneSei.type = new ByteArrayInputStream(btLen).read();
                            btLen = Arrays.copyOfRange(seiAll, index, index + 4);
                            index += 4;
                            int len = new ByteArrayInputStream(btLen).read();
                            if (seiAll.length < index + len) {
                                YCLog.error(TAG, "hardVideoPlayer onRenderingInfo seiData size error!");
                                return;
                            }
                            btLen = Arrays.copyOfRange(seiAll, index, index + len);
                            index += len;
                            oneSei.sei = btLen;
                            seiResult.add(oneSei);
                        }
                        // Each pass takes the type of the first remaining entry, moves every entry
                        // of that type into one blob and removes them. For types 5, 3, 5 the first
                        // pass builds a type-5 blob with count 2, and the second builds a type-3
                        // blob with count 1, which the switch discards.
                        while (seiResult.size() > 0) {
                            int type = seiResult.get(0).type;
                            // This size is enough: the regrouped blob needs 4 bytes plus 4 per
                            // entry plus the payloads, while the source spent 8 bytes per entry
                            // plus a 4-byte count.
                            byte[] myBt = new byte[seiAll.length];
                            index = 4;
                            int count = 0;
                            for (int i = 0; i < seiResult.size(); i++) {
                                if (seiResult.get(i).type == type) {
                                    System.arraycopy(intToBytes(seiResult.get(i).sei.length), 0, myBt, index, 4);
                                    index += 4;
                                    System.arraycopy(seiResult.get(i).sei, 0, myBt, index, seiResult.get(i).sei.length);
                                    index += seiResult.get(i).sei.length;
                                    count += 1;
                                    seiResult.remove(i);
                                    // Stepping back after removal keeps the loop from skipping the
                                    // entry that moved into slot i.
                                    i -= 1;
                                }
                            }
                            System.arraycopy(intToBytes(count), 0, myBt, 0, 4);
                            byte[] buffer = new byte[index];
                            System.arraycopy(myBt, 0, buffer, 0, index);
                            switch (type) {
                                case 5:
                                    mSeiDataListener.onSeiData(buffer, renderSpeed, fps, w, h);
                                    break;
                                default:
                                    break;
                            }
                        }
                        mSeiDataListener.onSeiDataAndType(seiAll, renderSpeed, fps, w, h);
                    }
                }
            }

            // Writes the value big-endian; for example, 258 becomes 0, 0, 1, 2.
            public byte[] intToBytes(int value) {
                byte[] targets = new byte[4];
                targets[0] = (byte) (value >> 24);
                targets[1] = (byte) ((value & 0x00ff0000) >> 16);
                targets[2] = (byte) ((value & 0x0000ff00) >> 8);
                targets[3] = (byte) (value & 0x000000ff);
                return targets;
            }
        });
    }

    /**
     * Creates the worker thread at urgent-audio priority and the handler that dispatches each
     * message code. An uncaught exception on this thread is reported to the error listener as a
     * codec exception.
     */
    private void setupWorker() {
        YCLog.info(TAG, "setupWorker" + mDescription);
        mWorkThread = new HandlerThread("HYMediaPlayer", android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
        mWorkThread.start();
        mWorkThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                YCLog.info(TAG, "player thread uncaughtException :: " + e.getMessage() + mDescription);
                YCLog.error(TAG, (e instanceof Exception ? YCLog.getExceptionString((Exception) e) : String.valueOf(e)) + mDescription);
                if (mErrorListener != null) {
                    mErrorListener.onError(HYConstant.LivePlayerError.CODEC_EXCEPTION);
                }
            }
        });

        mWorkHandler = new Handler(mWorkThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case kMsgStartPlay: {
                        handleStartPlay();
                        break;
                    }
                    case kMsgStopPlay: {
                        handleStopPlay();
                        break;
                    }
                    case kMsgDecodeVideo: {
                        handleDecodeVideo();
                        break;
                    }
                    case kMsgVideoConfig: {
                        handleVideoConfig((HYMVideoHeader) msg.obj);
                        break;
                    }
                    case kMsgVideoClose: {
                        handleDecodeVideoClose();
                        break;
                    }
                    case kMsgDecoderTryAgainTooMuch: {
                        handleTryAgainTooMuch();
                        break;
                    }
                    case kMsgOffscreenSurfaceCreated: {
                        handleOffscreenSurfaceCreated((Surface) msg.obj);
                        break;
                    }
                    case kMsgRelease: {
                        handleRelease();
                        break;
                    }
                    case kMsgPrintLog: {
                        handlePrintLog();
                        break;
                    }
                    case kMsgVideoMIME: {
                        String mimeType = (String) msg.obj;
                        handleVideoMIME(mimeType);
                        break;
                    }
                    case kMsgExternalSurface: {
                        Surface surface = (Surface) msg.obj;
                        handleExternalSurface(surface);
                        break;
                    }
                    case kMsgSetRenderMinPts: {
                        Long minPts = (Long) msg.obj;
                        handleSetRenderMinPts(minPts);
                        break;
                    }
                    case kMsgVideoDecoderFlush: {
                        handleVideoDecoderFlush();
                        break;
                    }
                    case kMsgSetStreamID: {
                        Long streamID = (Long) msg.obj;
                        handleSetStreamID(streamID);
                        break;
                    }
                }
            }
        };
    }

    /**
     * Queues one render notification and sends the whole batch when the thresholds allow. While
     * mFirstRenderNotify is false, each call sends at once and then sets the flag.
     */
    private void videoRenderNotify(long groupId, long streamId, long pts, long decodedTime, long renderedTime) {
        if (mVideoRenderNotifies == null) {
            return;
        }

        mVideoRenderNotifies.add(new MediaInvoke.VideoRenderNotify(groupId, streamId, pts, decodedTime, renderedTime, mSurfaceReadyTime));

        // Reads the PTS of the oldest queued entry. For example, with entries queued from PTS
        // 1000, a notification at 1499 waits, while one at 1500 sends all of them; the 15th queued
        // entry also sends the batch.
        Iterator it = mVideoRenderNotifies.iterator();
        long startStamp = 0;
        while (it.hasNext()) {
            MediaInvoke.VideoRenderNotify notify = (MediaInvoke.VideoRenderNotify) it.next();
            startStamp = notify.mPts;
            break;
        }

        // Batch notifies until the pts span reaches kNotifyTimeGap or kNotifySizeGap entries are queued
        if (mFirstRenderNotify && pts - startStamp < kNotifyTimeGap && mVideoRenderNotifies.size() < kNotifySizeGap) {
            return;
        }

        HYMedia.getInstance().onVideoRenderNotify(mVideoRenderNotifies);
        if (!mFirstRenderNotify) {
            YCLog.info(TAG, "onVideoRenderNotify callback first, surface:" + mSurfaceReadyTime + mDescription);
            mFirstRenderNotify = true;
        }
        // The list is emptied only after HYMedia has received it.
        mVideoRenderNotifies.clear();
    }

    /**
     * Ignores null and the layout already in use, and detaches the view from the previous layout.
     * It then adds a TextureView- or SurfaceView-based view, depending on config, whose surface
     * events feed the renderer.
     */
    @Override
    public void addVideoLayout(Context context, HYMVideoLayout videoLayout) {
        if (videoLayout == null || videoLayout.equals(mVideoLayout)) {
            YCLog.info(TAG, "addVideoView layout==null || layout equals mVideoLayout:" + mVideoLayout);
            return;
        }

        if (mVideoLayout != null) {
            YCLog.info(TAG, "addVideoView removeVideoView mVideoLayout:" + mVideoLayout + mDescription);
            mVideoLayout.removeVideoView();
        }

        HYMVideoView videoView;
        if (mMediaConfig.getBoolean("textureView")) {
            videoView = new HYMTextureView(mDescription, context);
        } else {
            videoView = new HYMSurfaceView(mDescription, context);
        }
        videoLayout.addVideoView(videoView);
        mVideoLayout = videoLayout;
        videoView.setSurfaceListener(surfaceListener);
        YCLog.info(TAG, "addVideoView ctx:" + context + " layout:" + videoLayout + " VideoView:" + videoView + mDescription);
    }

    @Override
    public void clearAllMosaicInfo() {
        YCLog.info(TAG, "clearAllMosaicInfo streamId:" + mStreamID + mDescription);
        if (mVideoRender != null) {
            mVideoRender.clearMosaicInfo();
        }
    }

    /**
     * Package-level tuning hook; it forwards to the decoder only when the decoder exists.
     */
    void enableDecoderLowDelayMode(boolean enable) {
        if (mVideoDecoder != null) {
            mVideoDecoder.enableLowDelayMode(enable);
        }
    }

    @Override
    public void enableRender(boolean enable) {
        if (mVideoRender != null) {
            mVideoRender.enableRender(enable);
        }
    }

    void enableResetDecoderIfSizeChanged(boolean enable) {
        if (mVideoDecoder != null) {
            mVideoDecoder.enableResetDecoderIfSizeChanged(enable);
        }
    }

    /**
     * Reads fields written by the decoder and render callbacks without locking, so the value
     * reflects the most recent write seen.
     */
    @Override
    public long getRenderOriginPTS() {
        return mOriginPts;
    }

    @Override
    public long getRenderPTS() {
        return mRenderPts;
    }

    /**
     * Answers with null when no renderer or layout exists, so the listener is always called.
     */
    @Override
    public void getScreenshot(HYMediaPlayer.OnScreenshotListener listener) {
        YCLog.info(TAG, "getScreenshot listener:" + listener + " render:" + mVideoRender + " videoLayout:" + mVideoLayout + mDescription);
        if (mVideoRender != null && mVideoLayout != null)
            mVideoRender.getScreenshot(listener, mVideoLayout.getWidth(), mVideoLayout.getHeight());
        else
            listener.onScreenshot(null);
    }

    /**
     * Runs last on the worker thread. It stops the source, disables the decode-time map, and
     * releases the decoder and the renderer under the lock so that surface callbacks cannot reach
     * a released renderer. It then quits the looper, after which messages posted to mWorkHandler
     * are not handled.
     */
    void handleRelease() {
        YCLog.info(TAG, "handleRelease" + mDescription);
        if (mDataSource != null) {
            mDataSource.stop();
        }
        if (mMapDecodedTime != null){
            mMapDecodedTime.clear();
            mMapDecodedTime = null;
        }
        mDataPool.clear();
        mVideoDecoder.release();
        synchronized (mVideoRenderLock) {
            if (mVideoRender != null)
                mVideoRender.release();
            mVideoRender = null;
        }
        mWorkThread.quit();
    }

    /**
     * The pool is cleared at once on the caller's thread, so frames older than the new minimum are
     * not decoded while the message waits.
     */
    @Override
    public void onSetRenderMinPts(long pts) {
        YCLog.info(TAG, "onSetRenderMinPts " + pts + " " + mDescription);
        mDataPool.clear();
        mWorkHandler.sendMessage(mWorkHandler.obtainMessage(kMsgSetRenderMinPts, pts));
    }

    /**
     * Caches the size for onRenderStart and builds a header from the config bytes. It removes any
     * queued decode step so that the loop continues only after the worker applies the new header,
     * then reports the size at once.
     */
    @Override
    public void onVideoConfig(int type, byte[] videoHeader, int width, int height) {
        YCLog.info(TAG, "onVideoConfig w:" + width + " h:" + height + " streamType:" + type + mDescription);
        mWidth = width;
        mHeight = height;
        HYMVideoHeader hyMVideoHeader = HYMVideoHeader.create(mDescription, videoHeader, type, width, height);
        if (mWorkHandler != null) {
            mWorkHandler.removeMessages(kMsgDecodeVideo);
            mWorkHandler.sendMessage(mWorkHandler.obtainMessage(kMsgVideoConfig, hyMVideoHeader));
        }
        if (mSizeListener != null) {
            mSizeListener.onVideoSizeChanged(width, height);
        }
        mSetHeaderTime = System.currentTimeMillis();
    }

    @Override
    public void onVideoFlush() {
        YCLog.info(TAG, "onVideoFlush" + mDescription);
        mWorkHandler.sendEmptyMessage(kMsgVideoDecoderFlush);
    }

    /**
     * Called once per received frame. SEI is reported right away, the stream ID is posted for the
     * worker, and the frame is queued. A decode step is posted only when decoding is enabled and
     * the loop is idle or a new config was just applied; otherwise the running loop will reach
     * this frame.
     */
    @Override
    public void onVideoFrame(long from, long streamId, byte[] frame, long timestamp, int flag, int voc, int unType, byte[] vSei) {
        if (vSei != null && mSeiDataListener != null) {
            mSeiDataListener.onSeiDataEx(vSei);
        }
        if (mWorkHandler != null) {
            mWorkHandler.sendMessage(mWorkHandler.obtainMessage(kMsgSetStreamID, streamId));
        }
        // The frame is dereferenced here, so a null frame cannot be queued.
        mDataPool.addToPool(frame, frame.length, timestamp, flag, voc, from, streamId, vSei);

        boolean needDecodePkt = (mState == State.IDLE || mVideoConfigUpdate) && mIsContinueDecode;
        if (needDecodePkt) {
            mWorkHandler.sendEmptyMessage(kMsgDecodeVideo);
            mVideoConfigUpdate = false;
        }
        mReceiveCount++;
    }

    @Override
    public void onVideoStreamEnd() {
        YCLog.info(TAG, "onVideoStreamEnd" + mDescription);
        // Cleared on the caller's thread so that the loop stops at its next step, before the close
        // message runs.
        mIsContinueDecode = false;
        mWorkHandler.sendEmptyMessage(kMsgVideoClose);
    }

    /**
     * Posts release only while the worker thread is alive, so calling it again after the looper
     * has quit does nothing.
     */
    @Override
    public void release() {
        YCLog.info(TAG, "release" + mDescription);
        if (mWorkThread.isAlive())
            mWorkHandler.sendEmptyMessage(kMsgRelease);
    }

    /**
     * Detaches the view from the given layout, but forgets it only when it is the layout this
     * player added to.
     */
    @Override
    public void removeVideoLayout(HYMVideoLayout videoLayout) {
        if (videoLayout != null) {
            YCLog.info(TAG, "removeVideoView layout:" + videoLayout + " equals:" + videoLayout.equals(mVideoLayout) + mDescription);
            videoLayout.removeVideoView();
            if (videoLayout.equals(mVideoLayout))
                mVideoLayout = null;
        } else {
            YCLog.info(TAG, "removeVideoView layout == null" + mDescription);
        }
    }

    /**
     * Stops any previous source before starting the new one and registering this player as its
     * listener; a null argument leaves no source.
     */
    @Override
    public void setDataSource(HYMDataSource hyDataSource) {
        if (mDataSource != null) {
            mDataSource.stop();
        }
        mDataSource = hyDataSource;
        if (mDataSource != null) {
            mDataSource.start();
            mDataSource.setListener(this);
        }
        if (mWorkHandler != null && mDataSource != null) {
            mWorkHandler.sendMessage(mWorkHandler.obtainMessage(kMsgSetStreamID, mDataSource.getStreamId()));
        }
    }

    @Override
    public void setErrorListener(HYMediaPlayer.OnErrorListener errorListener) {
        YCLog.info(TAG, "setErrorListener:" + errorListener + mDescription);
        mErrorListener = errorListener;
    }

    /**
     * Runs on the worker thread through handleExternalSurface, so the decoder's surface changes in
     * order with the other decoder calls.
     */
    public void setExternalSurface(Surface surface) {
        YCLog.info(TAG, "setExternalSurface:" + surface + mDescription);
        mWorkHandler.sendMessage(mWorkHandler.obtainMessage(kMsgExternalSurface, surface));
    }

    public void setMIME(String mimeType) {
        YCLog.info(TAG, "setMIME:" + mimeType + mDescription);
        mWorkHandler.sendMessage(mWorkHandler.obtainMessage(kMsgVideoMIME, mimeType));
    }

    @Override
    public void setMonitorListener(HYMediaPlayer.OnMonitorListener listener) {
        YCLog.info(TAG, "setMonitorListener:" + listener + mDescription);
        mMonitorListener = listener;
    }

    @Override
    public void setRenderListener(HYMediaPlayer.OnRenderListener listener) {
        YCLog.info(TAG, "setRenderListener:" + listener + mDescription);
        mRenderListener = listener;
    }

    /**
     * Does nothing when mosaic is off. Otherwise it converts each mask shape into a renderer shape
     * and hands the renderer one HYRMaskShapes for the begin and end range, tagged with the switch
     * type. A null proto or shape list is logged as illegal input.
     */
    @Override
    public void setRenderMosaic(long begin, long end, HYConstant.HySafeRoiMaskProto proto) {
        if (!mEnableMosaic) {
            YCLog.info(TAG, "setRenderMosaic switch is off streamId:" + mStreamID + mDescription);
            return;
        }
        if (proto != null && proto.contrs != null) {
            YCLog.info(TAG, "setRenderMosaic streamId:" + mStreamID + ", begin:" + begin + ", endPts:" + end + " w:" + proto.frameWidth + " h:" + proto.frameHeight + ", size:" + proto.contrs.size() + ", type:" + mMosaicSwitchType + mDescription);
            if (mVideoRender != null) {
                Vector<HYRMaskShapes.MaskShape> shapes = new Vector<>();
                Iterator iterator = proto.contrs.iterator();
                while (iterator.hasNext()) {
                    HYConstant.HyMaskShape maskShape = (HYConstant.HyMaskShape) iterator.next();
                    HYRMaskShapes.MaskShape shape = new HYRMaskShapes.MaskShape(maskShape.x, maskShape.y, maskShape.w, maskShape.h, maskShape.pixelColor, maskShape.image, (int) maskShape.type, maskShape.blurriness);
                    shapes.add(shape);
                }
                HYRMaskShapes mosaic = new HYRMaskShapes(proto.frameWidth, proto.frameHeight);
                mosaic.mMosaicSwitchType = mMosaicSwitchType;
                mosaic.input(begin, end, shapes);
                mVideoRender.setMosaicInfo(mosaic);
            }
            return;
        }
        YCLog.info(TAG, "setRenderMosaic illegal input! streamId:" + mStreamID + mDescription);
    }

    /**
     * Takes effect only when VR mode was enabled in the config at construction and a renderer
     * exists; otherwise the call does nothing.
     */
    @Override
    public void setRotate(float xDegree, float yDegree, float zDegree) {
        if (mEnableVRMode && mVideoRender != null) {
            mVideoRender.setRotate(xDegree, yDegree, zDegree);
        }
    }

    @Override
    public void setScale(float ratio) {
        YCLog.info(TAG, "setScale:" + ratio + " vrMode:" + mEnableVRMode + " render:" + mVideoRender + mDescription);
        if (mEnableVRMode && mVideoRender != null) {
            mVideoRender.setScale(ratio);
        }
    }

    @Override
    public void setSeiDataListener(HYMediaPlayer.OnSeiDataListener listener) {
        YCLog.info(TAG, "setSeiDataListener:" + listener + mDescription);
        mSeiDataListener = listener;
    }


    /**
     * Always returns an empty array.
     */
    @Override
    public int[] getVideoPosition() {
        return new int[0];
    }

    @Override
    public void setUseAsteroid(boolean useAsteroid) {
        YCLog.info(TAG, "setUseAsteroid:" + useAsteroid + " vrMode:" + mEnableVRMode + " render:" + mVideoRender + mDescription);
        if (mEnableVRMode && mVideoRender != null) {
            mVideoRender.setUseAsteroid(useAsteroid);
        }
    }

    @Override
    public void setUseDoubleScreen(boolean useDoubleScreen) {
        YCLog.info(TAG, "setUseDoubleScreen:" + useDoubleScreen + " vrMode:" + mEnableVRMode + " render:" + mVideoRender + mDescription);
        if (mEnableVRMode && mVideoRender != null) {
            mVideoRender.setUseDoubleScreen(useDoubleScreen);
        }
    }

    @Override
    public void setVRStyle(HYConstant.VRStyle vrStyle) {
        YCLog.info(TAG, "setVRStyle:" + vrStyle + " vrMode:" + mEnableVRMode + " render:" + mVideoRender + mDescription);
        if (mEnableVRMode && mVideoRender != null) {
            mVideoRender.setVRStyle(vrStyle);
        }
    }

    @Override
    public void setVideoFormatListener(HYMediaPlayer.OnVideoFormatListener listener) {
        YCLog.info(TAG, "setVideoFormatListener:" + listener + mDescription);
        mFormatListener = listener;
    }

    @Override
    public void setVideoSizeListener(HYMediaPlayer.OnVideoSizeListener listener) {
        YCLog.info(TAG, "setVideoSizeListener:" + listener + mDescription);
        mSizeListener = listener;
    }

    /**
     * The start time is taken after posting; it is the base for the first-frame and render-start
     * delay logs.
     */
    @Override
    public void startPlay() {
        YCLog.info(TAG, "startPlay" + mDescription);
        mWorkHandler.sendEmptyMessage(kMsgStartPlay);
        mStartPlayTime = System.currentTimeMillis();
    }

    /**
     * The stop runs later on the worker thread, after any messages posted before it.
     */
    @Override
    public void stopPlay() {
        YCLog.info(TAG, "stopPlay" + mDescription);
        mWorkHandler.sendEmptyMessage(kMsgStopPlay);
    }

    /**
     * Forwarded only when a renderer exists; nothing here checks whether mosaic is enabled.
     */
    @Override
    public void updateMosaicBlurriness(int blurRange) {
        YCLog.info(TAG, "updateMosaicBlurriness streamId:" + mStreamID + ", blurriness:" + blurRange + mDescription);
        if (mVideoRender != null) {
            mVideoRender.updateMosaicBlurriness(blurRange);
        }
    }
}
