/*
 * Wraps a Spekit software decoder behind the VideoSource interface. A dedicated HandlerThread runs
 * decode, seek, release and destroy work posted as messages, while the caller of getFrameAt pulls
 * frames. handleDecode fills frameQueue with up to six frames, dropping frames before startTime or
 * too far behind the seek target, and waits on frameLock while the queue is full. getFrameAt
 * dequeues a frame, turns its YUV data into a texture through SvYuvRenderer, then notifies
 * frameLock so decoding can resume. A seek is posted as a blocking MSG_SEEK_WAIT followed by
 * MSG_SEEK, and a pending seek-wait or release message makes the decode loop return early.
 */
package com.dallevex.svkit.video.decode;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.middle.MediaInfo;
import com.dallevex.svkit.middle.SpeFrame;
import com.dallevex.svkit.middle.Spekit;
import com.dallevex.svkit.middle.SvYuvRenderer;
import com.dallevex.svkit.timeline.RenderTarget;
import com.dallevex.svkit.e.gl.SpeFrameQueue;
import com.dallevex.svkit.e.gl.TextureFrame;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class VideoDrawableSoftDecoder implements VideoSource {

    private static final String TAG = "VideoDrawableSoftDecoder";
    private static final int MSG_DECODE = 1;
    private static final int MSG_SEEK = 2;
    private static final int MSG_SEEK_WAIT = 3;
    private static final int MSG_RELEASE = 5;
    private static final int MSG_DESTROY = 6;
    /**
     * Created in initMediaInfo only when the media reports positive dimensions; otherwise it and
     * decodeHandler stay null.
     */
    public volatile HandlerThread decodeThread;
    public Handler decodeHandler;

    public EngineContext context;
    public FrameClock clock;
    public String sourcePath;
    public MediaInfo mediaInfo;
    public TextureFrame lastFrame;
    public SvYuvRenderer yuvRenderer;
    public long playPosition;
    public RenderTarget viewSize;
    /**
     * When 2, prepareAt only wakes the decode loop instead of seeking.
     */
    public int mode = 0;

    public final Object frameLock = new Object();
    public long startTime = 0L;
    public long endTime = 0L;

    /**
     * Cleared when media info reports a non-positive size or Spekit.init returns a negative value;
     * getFrameAt and prepareAt return early while it is false.
     */
    public boolean initOk = true;
    /**
     * Set when the decoder returns a frame whose flag is set; seekToInner clears it after a real
     * decoder seek.
     */
    public boolean eos = false;
    public boolean interrupted = false;
    /**
     * Set by destroy and releaseFrames before their messages are posted, so a running decode loop
     * exits; initDecoder clears it again.
     */
    public AtomicBoolean released = new AtomicBoolean(false);

    /**
     * Pts of the frame last turned into a texture; reset to 0 on release and to -1 after a decoder
     * seek.
     */
    public long lastRenderPts = 0;
    /**
     * Pts of the newest unflagged frame read from the decoder, including frames that were then
     * dropped; seekToInner uses it to judge whether decoding forward reaches a target.
     */
    public long lastFramePts = -1;
    public boolean pending = false;
    /**
     * Filled on the decode thread and drained in getFrameAt.
     */
    public SpeFrameQueue frameQueue = new SpeFrameQueue();
    public Spekit spekit;

    public VideoDrawableSoftDecoder(EngineContext context, RenderTarget viewSize, String sourcePath) {
        this.context = context;
        this.viewSize = viewSize;
        this.sourcePath = sourcePath;

        long s = System.currentTimeMillis();
        initMediaInfo();
        ALog.i(TAG, "init Extractor Time  : " + (System.currentTimeMillis() - s));
    }

    public static int getMode(VideoDrawableSoftDecoder decoder) {
        return decoder.mode;
    }

    public static int setMode(VideoDrawableSoftDecoder decoder, int mode) {
        decoder.mode = mode;
        return mode;
    }

    public static long setPlayPosition(VideoDrawableSoftDecoder decoder, long playPosition) {
        decoder.playPosition = playPosition;
        return playPosition;
    }

    public static void callInitDecoder(VideoDrawableSoftDecoder decoder) {
        decoder.initDecoder();
    }

    public static void callHandleDecode(VideoDrawableSoftDecoder decoder) {
        decoder.handleDecode();
    }

    public static void callReleaseResourceInner(VideoDrawableSoftDecoder decoder) {
        decoder.releaseResourceInner();
    }

    public static void callDestroyInner(VideoDrawableSoftDecoder decoder) {
        decoder.destroyInner();
    }

    public static void callSeekToInner(VideoDrawableSoftDecoder decoder, long position) {
        decoder.seekToInner(position);
    }

    @Override
    public int getFrameCount() {
        return mediaInfo.width;
    }

    @Override
    public long getDurationUs() {
        return mediaInfo.duration;
    }

    @Override
    public int getRotation() {
        return mediaInfo.rotate;
    }

    @Override
    public int getWidth() {
        return mediaInfo.height;
    }

    @Override
    public int getHeight() {
        return (int) (mediaInfo.height * mediaInfo.displayRatio);
    }

    @Override
    public int getPixelFormat() {
        return mediaInfo.height;
    }

    @Override
    public void prepareResource(EngineContext context) {
        ALog.i(TAG, "prepareResouce() ");
        // Blocks the caller until the posted state's lock is notified.
        sendMessageAndWait(MSG_DECODE, new PlaybackState());
    }

    @Override
    public void requestFrame(long streamTimeUs) {

    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public int getTrackCount() {
        // Counts the frames currently buffered, or 0 with no queue.
        return frameQueue == null ? 0 : frameQueue.size();
    }

    @Override
    public long getPositionUs() {
        return frameQueue == null ? -1 : frameQueue.getLastPts();
    }

    @Override
    public long getBufferedUs() {
        return lastRenderPts;
    }

    @Override
    public boolean isReady() {
        return eos;
    }

    @Override
    public void attachContext(FrameClock clock) {
        this.clock = clock;
    }

    @Override
    public void setTrimRange(long start, long end) {
        this.startTime = start;
        this.endTime = end;
    }

    @Override
    public void seekTo(long usec) {
        // Serializes concurrent seek requests so each wait-then-seek pair is posted together.
        synchronized (this) {
            if (released.get()) return;

            ALog.i(TAG, "seekTo" + usec);
            if (decodeHandler != null) {
                // Drops seeks that have not run yet, so only the newest position is processed.
                decodeHandler.removeMessages(MSG_SEEK_WAIT);
                decodeHandler.removeMessages(MSG_SEEK);
                // While this message is queued, shouldInterruptPlay returns true and the decode
                // loop stops; the call blocks until its state is notified, and the actual seek is
                // then posted without waiting.
                sendMessageAndWait(MSG_SEEK_WAIT, new PlaybackState(usec));
                sendMessage(MSG_SEEK, new PlaybackState(usec));
            }
        }
    }

    @Override
    public boolean writeState(DataOutputStream dos) throws IOException {
        return false;
    }

    @Override
    public TextureFrame getFrameAt(long position) {
        if (!initOk) {
            ALog.e(TAG, "decode on Us errror mIsInitOk：" + initOk);
            return null;
        }

        // The renderer is created lazily on the first call, on the calling thread.
        if (yuvRenderer == null) {
            yuvRenderer = new SvYuvRenderer();
            yuvRenderer.setUpTexture(mediaInfo.width, mediaInfo.height);

            // A 90 or 270 degree rotation swaps width and height for the output buffer.
            int w = mediaInfo.rotate % 180 == 0 ? mediaInfo.width : mediaInfo.height;
            int h = mediaInfo.rotate % 180 == 0 ? mediaInfo.height : mediaInfo.width;

            // Scales down to fit the longer view side while keeping aspect; e.g. 1920x1080 with a
            // 1280 view maximum gives w=1280 and h=1280*1080/1920=720.
            int maxSize = Math.max(viewSize.getWidth(), viewSize.getHeight());
            if (maxSize < w || maxSize < h) {
                if (w >= h) {
                    h = maxSize * h / w;
                    w = maxSize;
                } else {
                    w = maxSize * w / h;
                    h = maxSize;
                }
            }
            yuvRenderer.initFrameBuffer(w, h);
        }

        SpeFrame frameWrapper = frameQueue.dequeue(
                position, lastFrame, clock.getState() == 3 || clock.getState() == 6
        );
        if (frameWrapper != null && yuvRenderer != null) {
            TextureFrame frame = new TextureFrame();
            // Inverse of the stream rotation: rotate 90 gives 270, and rotate 0 gives 360 % 360 =
            // 0.
            int r = (360 - mediaInfo.rotate) % 360;
            frame.textureId = frameWrapper.getYuvTextureId(yuvRenderer.getAddr(), r);
            frame.pts = frameWrapper.getPts();
            lastFrame = frame;
            lastRenderPts = frame.pts;
            // The decoded frame is released once its texture id has been obtained.
            frameWrapper.release();
        }
        // Wakes a decode loop waiting because the queue was full, since a slot may now be free.
        synchronized (frameLock) {
            frameLock.notifyAll();
        }
        // If nothing was dequeued, the previous frame, possibly null, is returned again.
        return lastFrame;
    }

    @Override
    public void prepareAt(long usec) {
        ALog.i(TAG, "start()");
        if (!initOk || released.get()) {
            return;
        }
        // In mode 2, or when a seek is already pending, no further seek is posted.
        if (mode == 2 || decodeHandler.hasMessages(MSG_SEEK)) {
            synchronized (frameLock) {
                frameLock.notify();
            }
            return;
        }
        // Positions at or before the trim start seek to startTime; e.g. startTime 2 s and usec 1 s
        // seeks to 2 s.
        if (usec > startTime) {
            seekTo(usec);
        } else {
            seekTo(startTime);
        }
    }

    @Override
    public void destroy() {
        // The renderer is freed on the calling thread before released is set and MSG_DESTROY is
        // posted without waiting.
        if (yuvRenderer != null) {
            yuvRenderer.release();
            yuvRenderer = null;
        }
        ALog.i(TAG, "destroy()");
        released.set(true);
        sendMessage(MSG_DESTROY, new PlaybackState());
    }

    @Override
    public void releaseFrames() {
        ALog.i(TAG, "releaseResource()");
        released.set(true);
        sendMessageAndWait(MSG_RELEASE, new PlaybackState());
    }


    public final void initMediaInfo() {
        mediaInfo = Spekit.getMediaInfoStatic(sourcePath);
        // With a non-positive dimension no thread or handler is created, so later sendMessage
        // calls only log.
        if (mediaInfo.height <= 0 || mediaInfo.width <= 0) {
            initOk = false;
            return;
        }
        decodeThread = new HandlerThread("VideoDecodeThread-" + hashCode());
        decodeThread.start();
        while (!decodeThread.isAlive()) ;

        decodeHandler = new SoftDecoderHandler(this, decodeThread.getLooper());
    }

    public final void initDecoder() {
        ALog.i(TAG, "initDecoder() start");
        // Reset on each call so a successful re-init after a failed one is reported as ready.
        initOk = true;
        if (spekit == null) {
            // The Spekit instance is created and initialized only when none exists; later calls
            // reuse it.
            spekit = new Spekit(sourcePath, 1, 1);
            int ret = spekit.init();
            ALog.i(TAG, "spekit.init:" + ret);
            if (ret < 0) {
                initOk = false;
            }
        }
        // Re-enables decoding after a release.
        released.set(false);
    }

    public final void handleDecode() {
        ALog.i(TAG, "handleDecode() isEOS:" + eos);
        // Returns at once when a seek-wait or release is pending.
        if (shouldInterruptPlay()) return;
        while (!released.get() && !eos) {
            // The queue holds at most six frames; when full, the loop waits on frameLock instead.
            if (frameQueue.size() < 6) {
                long startFrame = System.currentTimeMillis();
                // A null frame enqueues nothing; the loop goes on unless interrupted.
                SpeFrame frameWrapper = this.spekit.getNextFrame();
                if (frameWrapper != null) {
                    long pts = frameWrapper.getPts();
                    boolean flag = frameWrapper.isFlag();
                    // An unflagged frame is normal data; a flagged one marks end of stream.
                    if (!flag) {
                        lastFramePts = pts;
                        ALog.i_detail(TAG, "decoderHyWrapper.getNextFrameTime"
                                + "  pts:" + pts
                                + " cost: " + (System.currentTimeMillis() - startFrame));
                        // Frames before the trim start are released without being queued.
                        if (pts < startTime) {
                            ALog.i_detail(TAG, "frame release for mVideoStartTime :" + pts);
                            frameWrapper.release();
                        } else {
                            if (clock.getState() != 3) {
                                // Target is playPosition clamped to [0, duration]; e.g. -5 gives
                                // 0, and 12 s with a 10 s duration gives 10 s.
                                long targetPos = Math.min(Math.max(0, playPosition), mediaInfo.duration);
                                // While the clock plays and nothing is queued, the first frame is
                                // queued regardless of target so there is something to show.
                                if (clock.isPlaying() && frameQueue.size() == 0) {
                                    frameQueue.enqueue(frameWrapper);
                                    continue;
                                } else if (pts + 40 * 1000 < targetPos) {
                                    // With a seek-wait pending and an empty queue, the
                                    // behind-target frame is kept and the loop left, so the queue
                                    // holds a frame.
                                    if (!decodeHandler.hasMessages(MSG_SEEK_WAIT) || frameQueue.size() > 0) {
                                        ALog.i_detail(TAG, "frame release for seek");
                                        frameWrapper.release();
                                    } else {
                                        ALog.i_detail(TAG, "bufferQueue.queue for seek");
                                        frameQueue.enqueue(frameWrapper);
                                        break;
                                    }
                                    continue;
                                }
                            }
                            frameQueue.enqueue(frameWrapper);
                        }
                    } else {
                        frameWrapper.release();
                        ALog.i_detail(TAG, "decoderHyWrapper.getNextFrameTime"
                                + "  pts:" + pts
                                + " frameWrapper.status：" + flag
                                + " cost: " + (System.currentTimeMillis() - startFrame));
                        // The while condition then ends the loop.
                        eos = true;
                    }
                }
                if (!shouldInterruptPlay()) {
                    continue;
                }
            } else {
                synchronized (frameLock) {
                    try {
                        // The bounded wait lets the loop re-check for interrupts even when
                        // getFrameAt never notifies.
                        frameLock.wait(40);
                    } catch (InterruptedException e) {
                        ALog.e(TAG, e);
                    }
                }
                if (!shouldInterruptPlay()) {
                    continue;
                }
            }
            // Reached only once shouldInterruptPlay reports a pending seek-wait, release or
            // released flag.
            break;
        }
        ALog.i(TAG, "handleDecode end() isEOS:" + eos);
    }

    public final void seekToInner(long position) {
        ALog.i(TAG, "seekToInner() " + position + " isRelease:" + released);
        if (released.get() || spekit == null) {
            return;
        }

        long tHead = frameQueue.getFirstPts();
        long tEnd = frameQueue.getLastPts();
        // A target within the queued range widened by 100 ms on each side only drops earlier
        // frames; e.g. queue 1.0–1.2 s and target 1.25 s gives 1.3 ≥ 1.25 and 0.9 ≤ 1.25, so the
        // decoder is not moved.
        if (tEnd + 100 * 1000 >= position && tHead - 100 * 1000 <= position) {
            frameQueue.releaseBefore(position);
            ALog.i(TAG, "seekToInner() return 1 " + position + " head end" + tHead + ":" + tEnd + " queue:" + frameQueue.size());
            return;
        }

        // When the target's GOP start lies at or before what was already decoded and the target is
        // ahead of it, decoding forward reaches the target, and handleDecode drops the
        // intermediate frames.
        long iframeTime = spekit.getGopStart(position);
        if ((iframeTime >= 0 && iframeTime <= tEnd && position >= tEnd) ||
                (iframeTime <= lastFramePts && position >= lastFramePts)) {
            frameQueue.releaseBefore(position);
            ALog.i(TAG, "seekToInner() return 2 " + position + " head end" + tHead + ":" + tEnd
                    + " gopStart:" + iframeTime + " queue:" + frameQueue.size());
            return;
        }

        // The last shown frame is kept only when the seek target equals playPosition.
        if (playPosition != position) {
            lastFrame = null;
        }
        // Otherwise the decoder really seeks, the queue is emptied, and end of stream and the
        // render pts are reset.
        spekit.seekTo(position, 1);
        frameQueue.clear();

        this.eos = false;
        lastRenderPts = -1;
        ALog.i(TAG, "seekToInner() decoderHyWrapper.seekToIFrame " + position + " head end" + tHead + ":" + tEnd
                + " gopStart:" + iframeTime + " queue:" + frameQueue.size());
    }

    public final void releaseResourceInner() {
        ALog.i(TAG, "releaseResource Inner()");
        // Frees the decoder but keeps the thread, so initDecoder can create a new Spekit later.
        lastRenderPts = 0;
        frameQueue.clear();
        if (spekit != null) {
            spekit.release();
            spekit = null;
        }
    }

    public final void destroyInner() {
        ALog.i(TAG, "destroyInner()");
        if (spekit != null) {
            spekit.release();
            spekit = null;
        }
        frameQueue.clear();
        // Drops every pending message and quits the looper, after which the handler can no longer
        // run work.
        decodeHandler.removeCallbacksAndMessages(null);
        decodeThread.quit();
    }

    public final boolean shouldInterruptPlay() {
        // A pending MSG_SEEK alone does not interrupt; only the blocking seek-wait, a release
        // message or the released flag do.
        boolean containSeekMsg = decodeHandler.hasMessages(MSG_SEEK_WAIT);
        boolean containReleaseMsg = decodeHandler.hasMessages(MSG_RELEASE);
        boolean result = released.get() || containSeekMsg || containReleaseMsg;
        if (result) {
            ALog.d(TAG, "shouldInterruptPlay: " + interrupted + ", " + released
                    + "," + containSeekMsg + ", " + containReleaseMsg);
        }
        return result;
    }

    public final void sendMessage(int message, PlaybackState state) {
        if (decodeHandler != null) {
            // arg1 is 0 here, where sendMessageAndWait uses 1.
            decodeHandler.obtainMessage(message, 0, 0, state).sendToTarget();
        } else {
            ALog.i(TAG, "mDecoderHandler == null");
        }
    }

    /**
     * Sends with arg1 1 (sendMessage uses 0) and blocks until state.lock is notified. The send
     * happens while holding state.lock, so no notify on it can run before wait() releases the
     * lock. An interrupt ends the wait early. With no handler, or if the message cannot be queued,
     * it returns without waiting.
     */
    public final void sendMessageAndWait(int message, PlaybackState state) {
        if (decodeHandler != null) {
            final Message msg = decodeHandler.obtainMessage(message, 1, 0, state);
            synchronized (state.lock) {
                if (!decodeHandler.sendMessage(msg)) {
                    return;
                }
                try {
                    state.lock.wait();
                } catch (InterruptedException e) {
                    ALog.e(TAG, e);
                }
            }
        }
    }

}
