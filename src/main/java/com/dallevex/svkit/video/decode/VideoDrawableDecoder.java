/*
 * Decodes one video file with MediaCodec into a queue of GL textures, which getFrameAt hands out,
 * guided by the FrameClock from attachContext. Public calls send numbered messages to a handler on
 * a private thread, and seekTo, prepareResource and releaseFrames block until theirs is
 * acknowledged. initDecoder2 builds extractor, codec, output surface and texture queue.
 * handleDecode2 then loops: it feeds samples, drains output into two paired pending queues and
 * renders kept buffers into free textures through processOutputBuffer. seekToInner2 either
 * advances the queue or reseeks the extractor and flushes the codec.
 */
package com.dallevex.svkit.video.decode;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;
import android.util.Pair;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.basic.utils.StatisticsUtils;
import com.dallevex.svkit.basic.utils.VideoUtils;
import com.dallevex.svkit.edit.drawable.PacketInfo;
import com.dallevex.svkit.edit.drawable.SvMediaExtractor;
import com.dallevex.svkit.middle.MediaInfo;
import com.dallevex.svkit.timeline.RenderTarget;
import com.dallevex.svkit.e.gl.TextureOutputSurface;
import com.dallevex.svkit.e.gl.TextureFrame;
import com.dallevex.svkit.e.gl.VideoTextureQueue;
import com.dallevex.svkit.videomerge.SvErrorDefine;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class VideoDrawableDecoder implements VideoSource {
    /**
     * Thread whose looper backs decodeHandler; prepareResource creates it when it is absent or
     * dead, and destroyInner2 quits it.
     */
    public volatile HandlerThread decodeThread;
    public Handler decodeHandler;
    /**
     * Made unique per instance by hashCode, and each constructor appends the caller's postfix.
     */
    public String tag = "VideoDrawableDecoder" + hashCode();
    public MediaCodec codec;
    public volatile TextureOutputSurface renderSurface;
    /**
     * The larger of its width and height caps the texture size, and its renderer lends and takes
     * back texture queue capacity.
     */
    public RenderTarget config;
    /**
     * Pts of the last frame handed out by getFrameAt; 0 after release, and -1 after init or a real
     * seek until a new frame arrives.
     */
    public long currentTimeUs = 0;
    public int videoWidth;
    public int videoHeight;
    //显示宽高
    public int displayWidth;
    public int displayHeight;

    public int outputWidth;
    public int outputHeight;
    public int frameRate;//(int) ceil(fps)

    /**
     * Shared between the decode side (dequeueFree, enqueue) and readers (dequeue). Its capacity is
     * borrowed from config's renderer and given back on release or destroy.
     */
    public volatile VideoTextureQueue frameRenderer;
    public int rotation;
    public long durationUs;
    /**
     * Cleared by any failed init step; seekTo, prepareAt and getFrameAt do nothing while it is
     * false.
     */
    public boolean initOk = true;

    //裁剪参点
    public long startTimeUs = 0;
    public long endTimeUs = 0;

    /**
     * inputEos is set once the end-of-stream input buffer is queued. outputEos is set when output
     * reaches the end, the trim end or a codec-config buffer. A real seek clears both.
     */
    public boolean inputEos = false;
    public boolean outputEos = false;
    public boolean seeking = false;
    /**
     * Set by destroy and releaseFrames before their messages go out, so the decode loops stop at
     * their next check; initDecoder2 clears it again.
     */
    public AtomicBoolean released = new AtomicBoolean(false);
    public AtomicBoolean paused = new AtomicBoolean(true);
    /**
     * True right after a flush. handleDecode2 clears it once input has been fed, and seekToInner2
     * flushes only while it is false, so back-to-back seeks flush only once.
     */
    public boolean flushed = true;
    public String mimeType;
    public MediaFormat format;
    public SvMediaExtractor extractor;
    public TextureFrame lastFrame;

    /**
     * Taken from the codec after start and indexed by dequeueInputBuffer's result.
     */
    public ByteBuffer[] inputBuffers;
    public ByteBuffer[] outputBuffers;
    /**
     * Reused by every dequeueOutputBuffer call, which is why drainOutputBuffer queues a copy of
     * it.
     */
    public MediaCodec.BufferInfo bufferInfo;
    public int seekState = 0;
    public final Object seekLock = new Object();
    /**
     * pendingBuffers and pendingIndices are always offered and polled together, so their heads
     * describe the same codec output buffer. Every index still held here must go back to the codec
     * before a flush or release.
     */
    public LinkedBlockingDeque<MediaCodec.BufferInfo> pendingBuffers = new LinkedBlockingDeque<>();
    public LinkedBlockingQueue<Integer> pendingIndices = new LinkedBlockingQueue<>();
    public boolean looping = false;
    /**
     * Stays -1 until the first real seek; both quick paths in seekToInner2 require it to be set.
     */
    public long seekTargetUs = -1;
    public Context context;
    public String filePath;
    public long lastSeekTimeUs;//最后一次seekTimeUs
    public boolean flushSupported = true;
    /**
     * Stays -1 until the first key frame whose pts minus dts is under 2 s; seekToInner2 shifts key
     * frame times by it.
     */
    public long ptsOffsetUs = -1;//某些编码的视频文件pts会比dts偏移一段时间
    public long decodeStartMs = 0;
    public MediaInfo mediaInfo;
    /**
     * Reused for every readSample call; feedInputBuffer points its buffer at the current codec
     * input buffer.
     */
    public PacketInfo packetInfo = new PacketInfo();
    public EngineContext sourceContext;
    public FrameClock playStrategy;
    /**
     * Pts of the previous output buffer; at end of stream it can replace durationUs if it lies
     * within 0.5 s of it.
     */
    public long lastPtsUs = 0;
    public long minFrameGapMs = 10;

    /**
     * Reads the stream facts from the extractor at once. With a null extractor it marks init as
     * failed and returns before the flush check.
     */
    public VideoDrawableDecoder(Context context, RenderTarget config, String filePath, SvMediaExtractor extractor, String postfix) {
        tag += postfix;
        this.context = context;
        this.config = config;
        this.filePath = filePath;
        long start = System.currentTimeMillis();
        if (extractor != null) {
            this.extractor = extractor;
            initExtractorInfo();
            ALog.i(tag, "init Extractor Time  : " + (System.currentTimeMillis() - start));
        } else {
            initOk = false;
            return;
        }
        flushSupported = checkFlushSupport();
    }

    /**
     * Restores the stream facts from the cache stream and reports through isExist[0] whether they
     * matched the file, with false on any exception. No extractor is opened here, so initDecoder2
     * later opens one and reads the facts again.
     */
    public VideoDrawableDecoder(Context context, RenderTarget config, String files, String postfix, DataInputStream stream, boolean[] isExist) {
        tag += postfix;
        this.context = context;
        this.config = config;
        this.filePath = files;
        long start = System.currentTimeMillis();
        try {
            isExist[0] = readCacheInfo(stream);
        } catch (Exception e) {
            ALog.e(tag, e);
            isExist[0] = false;
        }
        ALog.i(tag, "init Extractor Time  : " + (System.currentTimeMillis() - start));
        flushSupported = checkFlushSupport();
    }

    /**
     * Static accessors and run* helpers expose fields and inner steps to code that holds a
     * decoder; the run* calls execute on whatever thread calls them.
     */
    public static int getSeekState(VideoDrawableDecoder decoder) {
        return decoder.seekState;
    }

    public static String getTag(VideoDrawableDecoder decoder) {
        return decoder.tag;
    }

    public static EngineContext getSourceContext(VideoDrawableDecoder decoder) {
        return decoder.sourceContext;
    }

    public static void runHandleDecode(VideoDrawableDecoder decoder) {
        decoder.handleDecode2();
    }

    public static void runReleaseResource(VideoDrawableDecoder decoder) {
        decoder.releaseResourceInner();
    }

    public static void runDestroy(VideoDrawableDecoder decoder) {
        decoder.destroyInner2();
    }

    public static int setSeekState(VideoDrawableDecoder decoder, int state) {
        decoder.seekState = state;
        return state;
    }

    public static void runInitDecoder(VideoDrawableDecoder decoder, EngineContext sourceContext) {
        decoder.initDecoder2(sourceContext);
    }

    public static long setLastSeekTimeUs(VideoDrawableDecoder decoder, long timeUs) {
        decoder.lastSeekTimeUs = timeUs;
        return timeUs;
    }

    public static void runSeekToInner(VideoDrawableDecoder decoder, long timeUs, boolean isLoopSeek) {
        decoder.seekToInner2(timeUs, isLoopSeek);
    }

    /**
     * Returns without waiting: it flags release, so running loops stop, and posts message 6.
     */
    @Override
    public void destroy() {
        ALog.i(tag, "destroy()");
        released.set(true);
        postMessage(6, new PlaybackState());
    }

    /**
     * Releases the extractor if it is still set when the object is collected.
     */
    @Override
    public void finalize() throws Throwable {
        if (null != extractor) {
            extractor.release();
            extractor = null;
        }
    }

    @Override
    public int getRotation() {
        return rotation;
    }

    /**
     * Reports how many decoded frames wait in the texture queue, or 0 before init.
     */
    @Override
    public int getTrackCount() {
        if (frameRenderer == null)
            return 0;
        return frameRenderer.getBufferedCount();
    }

    @Override
    public int getHeight() {
        return displayWidth;
    }

    /**
     * Paired with getHeight: the display height, as VideoDrawableSoftDecoder reports it.
     */
    @Override
    public int getWidth() {
        return displayHeight;
    }

    /**
     * Recomputes the texture size that initDecoder2 would choose for the current config and
     * returns true when it differs from the size in use. E.g. a 1280x720 config gives maxSize
     * 1280, and a 1920x1080 display scales to 1280x720 (1080*1280/1920), so an output of 1280x720
     * returns false.
     */
    @Override
    public boolean isPlaying() {
        //计算当前纹理的实际宽高
        int maxSize = Math.max(config.getWidth(), config.getHeight());
        int textureWidth = displayWidth;
        int textureHeight = displayHeight;
        if (maxSize < displayWidth || maxSize < displayHeight) {
            if (displayWidth < displayHeight) {
                textureWidth = displayWidth * maxSize / displayHeight;
                textureHeight = maxSize;
            } else {
                textureWidth = maxSize;
                textureHeight = displayHeight * maxSize / displayWidth;
            }
        }
        return outputHeight != textureHeight || outputWidth != textureWidth;
    }

    @Override
    public long getBufferedUs() {
        return currentTimeUs;
    }

    @Override
    public int getPixelFormat() {
        return videoHeight;
    }

    /**
     * Full teardown. It gives the queue capacity back, returns held output buffers to the codec,
     * flushes and releases the codec, frees the surface and extractor, drops queued messages and
     * quits the thread.
     */
    public final void destroyInner2() {
        ALog.i(tag, "destroyInner()");
        currentTimeUs = 0;
        if (frameRenderer != null) {
            config.getRenderer().releaseQueueCapacity(frameRenderer.getCapacity());
            frameRenderer.releaseAll();
        }
        if (codec != null) {
            //释放所有buffer
            while (!pendingIndices.isEmpty()) {
                int index = pendingIndices.poll();
                MediaCodec.BufferInfo bufferInfo = pendingBuffers.poll();
                try {
                    ALog.i_detail(tag, "destroyInner release buffer.presentationTimeUs:" + bufferInfo.presentationTimeUs);
                    codec.releaseOutputBuffer(index, false);
                } catch (Throwable err) {
                    ALog.e(tag, "destroyInner releaseOutputBuffer", err);
                    StatisticsUtils.onError(SvErrorDefine.ERROR_VIDEO_DECODE_ERROR, "destroyInner releaseOutputBuffer" + err.getMessage());
                }
            }
            if (flushSupported) {
                try {
                    codec.flush();
                } catch (Exception ignored) {
                }
                flushed = true;
            }
            codec.release();
            codec = null;
        }
        lastFrame = null;
        if (pendingIndices != null) {
            pendingIndices.clear();
        }
        if (pendingBuffers != null) {
            pendingBuffers.clear();
        }
        if (renderSurface != null) {
            renderSurface.release();
            renderSurface = null;
        }
        if (extractor != null) {
            extractor.release();
        }
        // Pending messages are removed before quitting, so no queued step runs against the
        // released codec.
        decodeHandler.removeCallbacksAndMessages(null);
        decodeThread.quit();
    }

    /**
     * Each pass feeds input until input ends or feedInputBuffer returns false, which it does after
     * each attempt, so one sample per pass. It then drains output until a frame is queued or the
     * codec has nothing, and renders queued buffers. At output end it restarts from startTimeUs
     * when looping, otherwise it returns. An exception while feeding or draining is logged and
     * ends the method.
     */
    public final void handleDecode2() {
        decodeStartMs = System.currentTimeMillis();
        ALog.i(tag, "handleDecode() isEOS:" + outputEos);
        do {
            if (released.get() || shouldInterrupt()) {
                break;
            }
            while (!inputEos && !shouldInterrupt()) {
                // tryFeedSample
                try {
                    if (!feedInputBuffer(1000)) {
                        break;
                    }
                } catch (Exception e) {
                    ALog.e(tag, e);
                    StatisticsUtils.onError(SvErrorDefine.ERROR_VIDEO_DECODE_ERROR, "tryFeedSample " + e.getMessage());
                    return;
                }
            }
            // Input has now reached the codec, so the next seek has to flush.
            flushed = false;
            if (shouldInterrupt()) {
                break;
            }
            // tryDrainFrame()
            try {
                while (drainOutputBuffer(1000) && !shouldInterrupt()) ;
            } catch (Exception e) {
                ALog.e(tag, "tryDrainFrame", e);
                StatisticsUtils.onError(SvErrorDefine.ERROR_VIDEO_DECODE_ERROR, "tryDrainFrame " + e.getMessage());
                return;
            }
            if (shouldInterrupt()) {
                break;
            }
            // Peeks rather than polls: processOutputBuffer removes the head only when it consumed
            // the buffer, so a buffer that found no free texture stays queued.
            while (!pendingBuffers.isEmpty() && !shouldInterrupt()) {
                MediaCodec.BufferInfo bufferInfo = pendingBuffers.peek();
                int outputIndex = pendingIndices.peek();
                if (frameRenderer != null) {
                    processOutputBuffer(outputIndex, bufferInfo);
                }
                if (outputEos) {
                    if (looping) {
                        outputEos = false;
                        // 来到播放结尾了，并且开启了循环则回到播放起点
                        seekToInner2(startTimeUs, true);
                    } else {
                        // 不循环则直接退出解码了
                        break;
                    }
                }
            }
            // The same end handling covers an end found during drain, which leaves no pending
            // entry behind.
            if (outputEos) {
                if (looping) {
                    outputEos = false;
                    seekToInner2(startTimeUs, true);
                } else {
                    break;
                }
            }
        } while (true);
        ALog.i(tag, "handleDecode end() isEOS:" + outputEos);
    }


    /**
     * Builds the MediaFormat from the extractor's media info and fills the stream fields; an empty
     * mime type or any exception clears initOk. Display width applies the display ratio to the
     * coded height, e.g. height 1080 with ratio 1.7778 gives 1920, while display height stays
     * 1080. frameRate rounds fps up, so 29.97 becomes 30.
     */
    public final void initExtractorInfo() {
        try {
            mediaInfo = extractor.getMediaInfo();
            mimeType = SvMediaExtractor.toMimeType(mediaInfo.decodeName);
            if (TextUtils.isEmpty(mimeType)) {
                initOk = false;
                return;
            } else {
                format = MediaFormat.createVideoFormat(mimeType, mediaInfo.width, mediaInfo.height);
                // Input buffers are sized at one byte per pixel of the coded frame.
                format.setLong(MediaFormat.KEY_MAX_INPUT_SIZE, mediaInfo.width * mediaInfo.height);
                long xxWorldDuration = mediaInfo.duration;
                // Duration is stored only when positive; otherwise durationUs keeps its earlier
                // value.
                if (xxWorldDuration > 0) {
                    format.setLong("durationUs", xxWorldDuration);
                    durationUs = mediaInfo.duration;
                }
                format.setInteger(MediaFormat.KEY_FRAME_RATE, (int) Math.ceil(mediaInfo.fps));
                format.setInteger(MediaFormat.KEY_ROTATION, mediaInfo.rotate);
                format.setByteBuffer("csd-0", ByteBuffer.wrap(mediaInfo.csd0));
                videoWidth = mediaInfo.width;
                videoHeight = mediaInfo.height;
                displayWidth = (int) (videoHeight * mediaInfo.displayRatio);
                displayHeight = videoHeight;
                rotation = mediaInfo.rotate;
                frameRate = (int) Math.ceil(mediaInfo.fps);
                ALog.i(tag, "videoDuration" + durationUs);
            }
        } catch (Exception e) {
            ALog.e(tag, e);
            initOk = false;
        }
    }

    /**
     * Works like destroyInner2 but keeps the extractor, thread and handler, so a later init
     * message can rebuild the codec, surface and queue.
     */
    public final void releaseResourceInner() {
        ALog.i(tag, "releaseResource Inner()");
        currentTimeUs = 0;
        if (codec != null) {
            //释放所有buffer
            while (!pendingIndices.isEmpty()) {
                int index = pendingIndices.poll();
                MediaCodec.BufferInfo bufferInfo = pendingBuffers.poll();
                try {
                    ALog.i_detail(tag, "releaseResourceInner release buffer.presentationTimeUs:" + bufferInfo.presentationTimeUs);
                    codec.releaseOutputBuffer(index, false);

                } catch (Throwable err) {
                    ALog.e(tag, "releaseResourceInner releaseOutputBuffer", err);
                    StatisticsUtils.onError(SvErrorDefine.ERROR_VIDEO_DECODE_ERROR, "releaseResourceInner releaseOutputBuffer" + err.getMessage());
                }
            }
            if (flushSupported) {
                try {
                    codec.flush();
                } catch (Exception ignored) {
                    ALog.e(tag, "releaseResourceInner flush", ignored);
                    StatisticsUtils.onError(SvErrorDefine.ERROR_VIDEO_DECODE_ERROR, "releaseResourceInner decoder flush " + ignored.getMessage());
                }
                flushed = true;
            }
            codec.release();
            codec = null;
        }
        if (pendingIndices != null) {
            pendingIndices.clear();
        }
        if (pendingBuffers != null) {
            pendingBuffers.clear();
        }
        if (frameRenderer != null) {
            config.getRenderer().releaseQueueCapacity(frameRenderer.getCapacity());
            frameRenderer.releaseAll();
        }
        lastFrame = null;
        if (renderSurface != null) {
            renderSurface.release();
            renderSurface = null;
        }
    }

    /**
     * The decode loops call this between steps, so a queued message 3 (sent by seekTo), a queued
     * message 5 (sent by releaseFrames) or the released flag makes them stop early.
     */
    public final boolean shouldInterrupt() {
        boolean hasReleaseInner = decodeHandler.hasMessages(3);
        boolean hasReleaseInner2 = decodeHandler.hasMessages(5);
        boolean shouldInterrupt = released.get() || hasReleaseInner || hasReleaseInner2;
        if (shouldInterrupt) {
            ALog.d(tag, "shouldInterruptPlay: " + paused.get() + ", " + seeking + ", " + released + "," + hasReleaseInner + ", " + hasReleaseInner2);
        }
        return shouldInterrupt;
    }

    /**
     * Runs under the instance lock. It drops any queued seek messages, sends message 3 and blocks
     * until it is acknowledged, then posts message 2 without waiting. It does nothing before a
     * successful init or after release.
     */
    @Override
    public void seekTo(long seekTimeUs) {
        synchronized (this) {
            if (!initOk || released.get()) {
                return;
            }
            if (decodeHandler != null) {
                ALog.i(tag, "VideoDrawableDecoder seekTo:" + seekTimeUs);
                decodeHandler.removeMessages(3);
                decodeHandler.removeMessages(2);
                sendMessageAndWait(3, new PlaybackState(seekTimeUs));
                postMessage(2, new PlaybackState(seekTimeUs));
            }
        }
    }

    @Override
    public boolean isReady() {
        return outputEos;
    }

    /**
     * Asks the queue for the frame for timeUs, passing lastFrame as a fallback and a flag that is
     * true only while the clock state is 3 or 6 and output has not ended. If nothing new comes
     * back, the previous frame is returned again and currentTimeUs does not change.
     */
    @Override
    public TextureFrame getFrameAt(long timeUs) {
        if (!initOk) {
            ALog.e(tag, "decode on Us errror mIsInitOk：" + initOk);
            return null;
        }
        if (frameRenderer != null) {
            TextureFrame frame = frameRenderer.dequeue(timeUs, lastFrame, (playStrategy.getState() == 3
                    || playStrategy.getState() == 6) && !outputEos);
            if (frame != null) {
                lastFrame = frame;
                currentTimeUs = frame.pts;
            }
        }
        return lastFrame;
    }

    // 丢帧或输出信息变化时返回true继续drain，一帧入队后返回false
    public final boolean drainOutputBuffer(long ust) throws IllegalStateException {
        // The timeout is in microseconds; handleDecode2 passes 1000, which is 1 ms.
        int outputIndex = codec.dequeueOutputBuffer(bufferInfo, ust);
        switch (outputIndex) {
            case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                ALog.i(tag, "INFO_OUTPUT_BUFFERS_CHANGED");
                return true;
            case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                ALog.i(tag, "INFO_OUTPUT_FORMAT_CHANGED" + " format : " + codec.getOutputFormat());
                return true;
            case MediaCodec.INFO_TRY_AGAIN_LATER:
                return false;
            default:
                break;
        }
        // This flag tests end of stream; end buffers skip the trim-start drop below.
        boolean isUnTrimmedCodecConfigPTS = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
        // Frames before the trim start are decoded only to reach it, and they are dropped without
        // rendering.
        if (bufferInfo.presentationTimeUs < startTimeUs && !isUnTrimmedCodecConfigPTS) {
            codec.releaseOutputBuffer(outputIndex, false);
            ALog.v(tag, "decodeFrame releaseOutputBuffer " + startTimeUs + " presentationTimeUs" + bufferInfo.presentationTimeUs
                    + " mLastSeekTimeUs" + lastSeekTimeUs + " :" + (lastSeekTimeUs - bufferInfo.presentationTimeUs) / 1000 + "decodeTime:" + (System.currentTimeMillis() - decodeStartMs));
            return true;
        }
        // An end buffer with a positive pts gives the real duration. Otherwise the last pts is
        // used if it lies within 0.5 s of durationUs, e.g. a duration of 10,000,000 and a last pts
        // of 9,800,000 gives 9,800,000.
        if (isUnTrimmedCodecConfigPTS) {
            if (bufferInfo.presentationTimeUs > 0) {
                durationUs = bufferInfo.presentationTimeUs;
            } else if (lastPtsUs > 0 && lastPtsUs < durationUs + 500 * 1000 && lastPtsUs > durationUs - 500 * 1000) {
                durationUs = lastPtsUs;
            }
        }
        lastPtsUs = bufferInfo.presentationTimeUs;

        if (isUnTrimmedCodecConfigPTS) {
            codec.releaseOutputBuffer(outputIndex, false);
            outputEos = true;
            return true;
        }
        // Outside clock state 3, frames more than one frame interval before the last seek point
        // are usually dropped; with frameRate 30 that interval is 1000/30*1000 = 33,000 µs in
        // integer math. If the clock time is known and lies outside [goodPts, badPts], such a
        // frame is dropped only while other frames are queued. Otherwise it is kept only when a
        // message 3 is pending and the queue is empty.
        if (playStrategy.getState() != 3) {
            // lastSeek is clamped into the range 0..durationUs.
            long lastSeek = Math.min(Math.max(0, lastSeekTimeUs), durationUs);
            if ((!playStrategy.isPlaying() || frameRenderer.getBufferedCount() != 0)
                    && bufferInfo.presentationTimeUs + 1000 / frameRate * 1000 < lastSeek) {
                long goodPts = extractor.getNextIFramePts(lastSeek, 1);
                long badPts = extractor.getNextIFramePts(lastSeek, -1);
                long framePts = playStrategy.getCurrentTime();
                if (framePts != -1 && (framePts < goodPts || framePts > badPts)) {
                    if (frameRenderer.getBufferedCount() != 0) {
                        codec.releaseOutputBuffer(outputIndex, false);
                        return true;
                    }
                } else if (!decodeHandler.hasMessages(3) || frameRenderer.getBufferedCount() != 0) {
                    codec.releaseOutputBuffer(outputIndex, false);
                    return true;
                }
            }
        }
        // Thins frames that would land too close together in local clock time. The gap between the
        // last queued pts and this pts plus 1000/frameRate is compared with two thirds of 1000
        // divided by config.getRotation(); e.g. a value of 30 gives a limit of about 22.2.
        if (frameRenderer.getBufferedCount() > 0) {
            long lastFrameGap = frameRenderer.getLastPts();
            long curFrameGap = (long) (bufferInfo.presentationTimeUs + 1000f / frameRate);
            long time1 = playStrategy.toLocalTime(lastFrameGap);
            long time2 = playStrategy.toLocalTime(curFrameGap);
            float gap = time2 - time1;
            if (gap < 1000f / config.getRotation() * 2 / 3) {
                codec.releaseOutputBuffer(outputIndex, false);
                return true;
            }
        }
        // A codec-config buffer is returned without rendering and also ends output.
        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            codec.releaseOutputBuffer(outputIndex, false);
            outputEos = true;
            return true;
        }

        // The copy is needed because bufferInfo is overwritten by the next dequeueOutputBuffer
        // while this entry waits in the queue.
        MediaCodec.BufferInfo delayInfo = new MediaCodec.BufferInfo();
        delayInfo.set(bufferInfo.offset, bufferInfo.size, bufferInfo.presentationTimeUs, bufferInfo.flags);
        // Past the trim end, the copy carries the end-of-stream flag, so processOutputBuffer
        // treats it as the last frame.
        if (bufferInfo.presentationTimeUs > endTimeUs) {
            delayInfo.flags |= MediaCodec.BUFFER_FLAG_END_OF_STREAM;
        }
        pendingBuffers.offer(delayInfo);
        pendingIndices.offer(outputIndex);
        // Returning false stops the drain loop, so the queued frame is rendered before more output
        // is taken.
        return false;
    }

    /**
     * Renders one queued output buffer into a free queue texture. It tries for a texture in 30 ms
     * waits while not paused, not seeking and not interrupted; if none comes, the buffer stays at
     * the head of the pending queues. On success it removes the head, renders, stamps the pts and
     * enqueues the texture. An empty buffer is returned without rendering and ends output.
     */
    public final void processOutputBuffer(int index, MediaCodec.BufferInfo bufferInfo) {
        boolean reachEnd = false;
        if (bufferInfo.size > 0) {
            try {
                // The end is reached through the end-of-stream flag or a pts at or past the trim
                // end; outputEos is set only after this frame is handled.
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0 || bufferInfo.presentationTimeUs >= endTimeUs) {
                    ALog.d(tag, "processBuffer: reach end, " + ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0)
                            + ", " + (bufferInfo.presentationTimeUs >= endTimeUs));
                    reachEnd = true;
                }
                TextureFrame frame;
                do {
                    frame = frameRenderer.dequeueFree(30L);
                }
                while (frame == null && !paused.get() && !shouldInterrupt() && !seeking);
                if (frame != null) {
                    try {
                        pendingBuffers.poll();
                        pendingIndices.poll();
                        // Passing true renders the buffer to the codec's output surface,
                        // renderSurface, before it is drawn into the frame's texture.
                        codec.releaseOutputBuffer(index, true);

                        frame.isLast = outputEos ? 1 : 0;
                        renderSurface.awaitFrame();
                        renderSurface.drawFrame(frame.textureId);
                        frame.pts = bufferInfo.presentationTimeUs;

                    } catch (Exception e) {
                        ALog.e(tag, "processBuffer size>0", e);
                        StatisticsUtils.onError(SvErrorDefine.ERROR_VIDEO_DECODE_ERROR, "drawToTexture:" + e.getMessage());
                    } finally {
                        // Runs in finally, so the texture returns to the queue even if rendering
                        // threw.
                        frameRenderer.enqueue(frame);
                    }
                }
                if (reachEnd) {
                    outputEos = true;
                }
            } catch (Exception e) {
                ALog.e(tag, "processBuffer size>0", e);
                StatisticsUtils.onError(SvErrorDefine.ERROR_VIDEO_DECODE_ERROR, "processBuffer buffer size >0 " + e.getMessage());
            }
        } else {
            ALog.i(tag, "OutputBuffer BUFFER_FLAG_END_OF_STREAM");
            try {
                pendingBuffers.poll();
                pendingIndices.poll();
                codec.releaseOutputBuffer(index, false);
            } catch (Exception e) {
                ALog.e(tag, "processBuffer size<0", e);
                StatisticsUtils.onError(SvErrorDefine.ERROR_VIDEO_DECODE_ERROR, "processBuffer buffer size <=0 " + e.getMessage());
            }
            bufferInfo.flags = 0;
            outputEos = true;
        }
        if (outputEos && frameRenderer.getLastPts() > 0) {
            ALog.i(tag, "isEOS videoDuration" + durationUs);
        }
    }

    /**
     * Reads one sample into a codec input buffer, waiting up to ust µs for one to be free; a
     * non-positive sample size queues end of stream instead. The first key frame whose pts minus
     * dts is under 2,000,000 µs sets ptsOffsetUs. Every path returns false.
     */
    public final boolean feedInputBuffer(long ust) throws IOException, InterruptedException {
        int inputIndex = codec.dequeueInputBuffer(ust);
        if (inputIndex >= 0) {
            ByteBuffer inputBuffer = inputBuffers[inputIndex];
            inputBuffer.clear();
            packetInfo.buffer = inputBuffer;
            int sampleSize = extractor.readSample(packetInfo);
            inputBuffer.limit(sampleSize);
            inputBuffer.position(0);
            if (sampleSize > 0) {
                if (ptsOffsetUs < 0 && (packetInfo.flag & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) {
                    long offset = packetInfo.pts - packetInfo.dts;
                    if (offset < 2000000) {
                        ptsOffsetUs = offset;
                    }
                }
                // The queued size comes from packetInfo, while the buffer limit was set from
                // readSample's return value.
                codec.queueInputBuffer(inputIndex, 0, packetInfo.size, packetInfo.pts, 0);
            } else {
                ALog.i(tag, "InputBuffer BUFFER_FLAG_END_OF_STREAM ts:" + packetInfo.pts + " flag:" + packetInfo.flag);
                inputEos = true;
                codec.queueInputBuffer(inputIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            }
        }
        return false;
    }

    @Override
    public int getFrameCount() {
        return videoWidth;
    }

    @Override
    public void requestFrame(long timeUs) {
        // Acts only when the queue reports no free texture.
        if (frameRenderer != null && !frameRenderer.hasFreeFrame()) {
            frameRenderer.dequeueAtOrBefore(timeUs);
        }
    }

    /**
     * Raises the calling thread to video priority. It opens the extractor if the cache constructor
     * left none, creates a decoder for the mime type, sizes the output texture, and makes the
     * output surface on the engine's shared context and the texture queue. Then it configures and
     * starts the codec, falling back to tryOtherDecoders if start fails. On failure outputEos is
     * set; released is cleared in every case.
     */
    public final void initDecoder2(EngineContext sourceContext) {
        Process.setThreadPriority(Process.THREAD_PRIORITY_VIDEO);
        ALog.i(tag, "initDecoder() start");
        //创建视频源
        if (extractor == null) {
            try {
                extractor = new SvMediaExtractor(filePath);
            } catch (Throwable e) {
                ALog.e(tag, e);
                initOk = false;
                return;
            }
            initExtractorInfo();
        }

        if (codec == null) {
            try {
                codec = MediaCodec.createDecoderByType(mimeType);
                ALog.i(tag, "initDecoder() mDecoder" + codec.getName() + " " + format);
            } catch (Exception e) {
                ALog.e(tag, e);
                initOk = false;
                StatisticsUtils.onError(SvErrorDefine.ERROR_VIDEO_DECODE_ERROR, "initDecoder" + e.getMessage());
            }
        }
        try {
            //确认解码后的宽高
            int maxSize = Math.max(config.getWidth(), config.getHeight());
            int textureWidth = displayWidth;
            int textureHeight = displayHeight;
            if (maxSize < displayWidth || maxSize < displayHeight) {
                if (displayWidth < displayHeight) {
                    textureWidth = displayWidth * maxSize / displayHeight;
                    textureHeight = maxSize;
                } else {
                    textureWidth = maxSize;
                    textureHeight = displayHeight * maxSize / displayWidth;
                }
            }

            outputWidth = textureWidth;
            outputHeight = textureHeight;
            renderSurface = new TextureOutputSurface(sourceContext.getConfig().shareContext, outputWidth, outputHeight);
            // Capacity borrowed here is handed back in releaseResourceInner and destroyInner2.
            int bufferCapacity = config.getRenderer().allocateQueueCapacity();
            frameRenderer = new VideoTextureQueue(outputWidth, outputHeight, bufferCapacity);
            bufferInfo = new MediaCodec.BufferInfo();

            if (codec != null && initOk) {
                codec.configure(format, renderSurface.getSurface(), null, 0);
            }

        } catch (Exception e) {
            ALog.e(tag, e);
            initOk = false;
            StatisticsUtils.onError(SvErrorDefine.ERROR_VIDEO_DECODE_ERROR, "init decoder" + e.getMessage());
        }
        try {
            if (initOk) {
                codec.start();
            }
        } catch (Exception e) {
            ALog.e(tag, "before tryOtherDecoders", e);
            initOk = tryOtherDecoders(mimeType);
            StatisticsUtils.onError(SvErrorDefine.ERROR_VIDEO_DECODE_ERROR, "start decoder" + e.getMessage());
        }
        try {
            if (initOk) {
                inputBuffers = codec.getInputBuffers();
                outputBuffers = codec.getOutputBuffers();
                currentTimeUs = -1;
                seekTargetUs = -1;
            }
        } catch (Exception e) {
            ALog.e(tag, e);
            initOk = false;
        }
        // A failed init marks output as ended, so isReady reports true and the decode loop has
        // nothing to wait for.
        if (!initOk) {
            outputEos = true;
            try {
                if (codec != null) {
                    codec.release();
                }
            } catch (Exception e) {
                ALog.e(tag, e);
            }
        }
        released.set(false);
    }

    @Override
    public void attachContext(FrameClock playStrategy) {
        this.playStrategy = playStrategy;
    }

    @Override
    public void prepareResource(EngineContext sourceContext) {
        this.sourceContext = sourceContext;
        ALog.i(tag, "prepareResouce() ");
        synchronized (this) {
            if (decodeThread == null || !decodeThread.isAlive()) {
                decodeThread = new HandlerThread("VideoDecodeThread-" + hashCode());
                decodeThread.start();
                //等待线程启动
                while (!decodeThread.isAlive()) {

                }
                // Bound to the decode thread's looper, so its messages run there one after another
                // in order.
                this.decodeHandler = new HardDecoderHandler(this, decodeThread.getLooper());
            }
        }
        // Blocks until message 1, sent with the wait flag, is acknowledged.
        sendMessageAndWait(1, new PlaybackState());
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    /**
     * Normally returns the last queued pts, or -1 before init. In clock state 5 with a positive
     * clock time, if that time lies outside [goodPts, badPts] around the clamped last seek point
     * and frames are queued, it reports lastSeekTimeUs instead.
     */
    @Override
    public long getPositionUs() {
        if (frameRenderer == null) {
            return -1;
        }
        if (playStrategy.getState() == 5 && playStrategy.getCurrentTime() > 0) {

            long lastSeek = Math.min(Math.max(0, lastSeekTimeUs), durationUs);
            long goodPts = extractor.getNextIFramePts(lastSeek, 1);
            long badPts = extractor.getNextIFramePts(lastSeek, -1);
            long framePts = playStrategy.getCurrentTime();
            if ((framePts < goodPts || framePts > badPts)){
                if( frameRenderer.getBufferedCount() > 0) {
                    return lastSeekTimeUs;
                }
            }

        }
        return frameRenderer.getLastPts();
    }

    /**
     * 尝试使用可用推荐解码器列表的其他解码器
     *
     * @param mimeType 要使用的mime类型的解码器
     * @return true 成功启动解码器和false
     */
    public final boolean tryOtherDecoders(String mimeType) {
        List<Pair<String, String>> decoders = VideoUtils.getAllVideoDecodersName(mimeType, format);
        // Starts at index 1, skipping the first entry of the list.
        for (int i = 1; i < decoders.size(); i++) {
            Pair<String, String> decoder = decoders.get(i);
            if (tryStartDecoder(decoder.first, decoder.second, i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Releases the current codec and rebuilds the format from mediaInfo with this decoder's mime
     * type. It then creates the named codec, configures it on the existing renderSurface and
     * starts it; any Throwable returns false.
     */
    public final boolean tryStartDecoder(String name, String mimeType, int index) {
        if (codec != null) {
            try {
                codec.release();
                codec = null;
            } catch (Exception e) {
                ALog.e(tag, e);
            }
        }
        ALog.i(tag, "tryStartDecoder with: " + name + " index: " + index);
        format = MediaFormat.createVideoFormat(mimeType, mediaInfo.width, mediaInfo.height);
        format.setLong(MediaFormat.KEY_MAX_INPUT_SIZE, mediaInfo.width * mediaInfo.height);
        long xxWorldDuration = mediaInfo.duration;
        if (xxWorldDuration > 0) {
            format.setLong("durationUs", xxWorldDuration);
            durationUs = mediaInfo.duration;
        }
        format.setInteger(MediaFormat.KEY_FRAME_RATE, (int) Math.ceil(mediaInfo.fps));
        format.setInteger(MediaFormat.KEY_ROTATION, mediaInfo.rotate);
        format.setByteBuffer("csd-0", ByteBuffer.wrap(mediaInfo.csd0));

        try {
            codec = MediaCodec.createByCodecName(name);
            codec.configure(format, renderSurface.getSurface(), null, 0);
            codec.start();
            return true;
        } catch (Throwable e) {
            ALog.e(tag, e);
            return false;
        }
    }

    /**
     * Posts without waiting, with arg1 0, where sendMessageAndWait uses 1; without a handler the
     * message is dropped with a log.
     */
    public final void postMessage(int msg, PlaybackState obj) {
        if (decodeHandler != null) {
            decodeHandler.obtainMessage(msg, 0, 0, obj).sendToTarget();
        } else {
            ALog.i(tag, "mDecoderHandler == null");
        }
    }


    /**
     * Seeks to timeUs, avoiding an extractor seek when it can. If the target is near the queued
     * frames, or passes the second test below, it only advances the queue with dequeueForSeek.
     * Otherwise it returns held buffers, seeks the extractor to a sync frame, flushes once, clears
     * the end flags and drops queued textures. A loop seek, or a seek to lastSeekTimeUs, keeps
     * lastFrame.
     */
    public final void seekToInner2(long timeUs, boolean isLoopSeek) {
        try {
            ALog.i(tag, "seekToInner() " + timeUs + " isRelease:" + released + " isLoopSeek " + isLoopSeek);
            if (released.get() || codec == null) {
                return;
            }
            long headPts = frameRenderer.getFirstPts();
            long teilPts = frameRenderer.getLastPts();
            // E.g. with frames queued from 1,000,000 to 1,200,000, any target from 960,000 to
            // 1,240,000 takes this path.
            if (seekTargetUs >= 0 && teilPts + 40000 >= timeUs && headPts - 40000 <= timeUs) {
                frameRenderer.dequeueForSeek(timeUs);
                ALog.i(tag, "seekToInner() return 1 " + timeUs + " head end" + headPts + ":" + teilPts);
                return;
            }
            long nextIFrame = extractor.getNextIFramePts(timeUs, -1);
            long prevIFrame = extractor.getNextIFramePts(timeUs, 1);
            // Key frame times are shifted by the pts offset; if the shifted prevIFrame passes the
            // target, both are looked up again at timeUs minus the offset and left unshifted.
            if (ptsOffsetUs > 0) {
                nextIFrame += ptsOffsetUs;
                prevIFrame += ptsOffsetUs;
                if (prevIFrame > timeUs) {
                    nextIFrame = extractor.getNextIFramePts(timeUs - ptsOffsetUs, -1);
                    prevIFrame = extractor.getNextIFramePts(timeUs - ptsOffsetUs, 1);
                }
            }
            // The target is no more than 40 ms before the tail or later, nextIFrame lies after the
            // target, and prevIFrame is at or before the tail and above -10 s.
            if (seekTargetUs >= 0 && teilPts - 40000 <= timeUs && nextIFrame > timeUs && prevIFrame <= teilPts && prevIFrame > -10000000) {
                frameRenderer.dequeueForSeek(timeUs);
                ALog.i(tag, "seekToInner() return 2 " + timeUs + " head end " + headPts + ":" + teilPts + ":" + prevIFrame + ":" + nextIFrame);
                return;
            }
            if (!isLoopSeek && lastSeekTimeUs != timeUs) {
                lastFrame = null;
            }
            do {
                if (pendingIndices.isEmpty()) {
                    break;
                }
                int index = pendingIndices.poll();
                MediaCodec.BufferInfo bufferInfo = pendingBuffers.poll();
                try {
                    ALog.i_detail(tag, "seekToInner release buffer.presentationTimeUs:" + bufferInfo.presentationTimeUs);
                    codec.releaseOutputBuffer(index, false);
                } catch (Throwable err) {
                    ALog.e(tag, "seekToInner", err);
                    StatisticsUtils.onError(SvErrorDefine.ERROR_VIDEO_DECODE_ERROR, "releaseOutputBuffer" + err.getMessage());
                }
            } while (true);
            // Near a key frame the extractor is aimed three frame intervals later. E.g. frameRate
            // 25 gives 40,000 µs intervals, so a target within 80,000 µs of prevIFrame seeks to
            // timeUs + 120,000 with SEEK_TO_PREVIOUS_SYNC.
            if (Math.abs(timeUs - prevIFrame) < 1000000 / frameRate * 2) {
                long adjTime = 1000000 / frameRate * 3 + timeUs;
                extractor.seekTo(adjTime, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                ALog.i(tag, "seekToInner() extractor.seekTo " + timeUs + " adjUsTime:" + adjTime + " head end" + headPts + ":" + teilPts + ":" + prevIFrame + ":" + nextIFrame);

            } else {
                extractor.seekTo(timeUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                ALog.i(tag, "seekToInner() extractor.seekTo " + timeUs + " head end" + headPts + ":" + teilPts + ":" + prevIFrame + ":" + nextIFrame);
            }
            seekTargetUs = timeUs;
            // Flushes only if input was fed since the last flush.
            if (flushSupported && !flushed) {
                try {
                    codec.flush();
                } catch (Exception ignored) {
                    ALog.e(tag, "seekToInner flush", ignored);
                    StatisticsUtils.onError(SvErrorDefine.ERROR_VIDEO_DECODE_ERROR, "decoder flush " + ignored.getMessage());
                }
                flushed = true;
            }
            pendingIndices.clear();
            pendingBuffers.clear();
            inputEos = false;
            outputEos = false;
            // While set, processOutputBuffer does not keep waiting for a free texture.
            seeking = true;
            currentTimeUs = -1;
            ALog.i(tag, "seekToInner() real seek " + timeUs + " head end" + headPts + ":" + teilPts);
            frameRenderer.releaseBuffered();
        } catch (Exception e) {
            ALog.e(tag, "seekToInner", e);
            StatisticsUtils.onError(SvErrorDefine.ERROR_VIDEO_DECODE_ERROR, "seekToInner " + e.getMessage());

        }
    }

    /**
     * Stored as startTimeUs and endTimeUs, and compared with presentationTimeUs in
     * drainOutputBuffer and processOutputBuffer and with timeus in prepareAt.
     */
    @Override
    public void setTrimRange(long xxWorldTrimInS, long xxWorldTrimOutS) {
        startTimeUs = xxWorldTrimInS;
        endTimeUs = xxWorldTrimOutS;
    }

    @Override
    public void releaseFrames() {
        // Sets released first, so the decode loops stop, then blocks until message 5 is
        // acknowledged.
        ALog.i(tag, "releaseResource()");
        released.set(true);
        sendMessageAndWait(5, new PlaybackState());
    }

    /**
     * The lock is taken before sending, so a notify cannot arrive before wait starts. The call
     * returns only after obj.lock is notified. With no handler, or if the message cannot be
     * queued, it returns at once.
     */
    public final void sendMessageAndWait(int message, PlaybackState obj) {
        if (decodeHandler != null) {
            // arg1 is 1 here, where postMessage passes 0.
            Message msg = decodeHandler.obtainMessage(message, 1, 0, obj);
            synchronized (obj.lock) {
                if (!decodeHandler.sendMessage(msg)) {
                    return;
                }
                try {
                    obj.lock.wait();
                } catch (InterruptedException e) {
                    ALog.e(tag, "runMsg ", e);
                }
            }
        }
    }

    @Override
    public boolean writeState(DataOutputStream stream) throws IOException {
        // Writes a 48-byte record: last-modified time and size as longs, video width and height,
        // duration as a long, then display width and height, rotation and frame rate.
        // readCacheInfo reads in the same order, so the two must change together. False is
        // returned with nothing written when the file is missing or its size, width, height or
        // duration is not positive.
        File file = new File(filePath);
        boolean isCacheChunkCorrect = false;
        if (file.exists()) {
            long fileLastModified = file.lastModified();
            long fileSize = file.length();
            if (fileSize > 0 && videoWidth > 0 && videoHeight > 0 && durationUs > 0) {
                isCacheChunkCorrect = true;
            } else {
                return false;
            }
            stream.writeLong(fileLastModified);
            stream.writeLong(fileSize);
            stream.writeInt(videoWidth);
            stream.writeInt(videoHeight);
            stream.writeLong(durationUs);
            stream.writeInt(displayWidth);
            stream.writeInt(displayHeight);
            stream.writeInt(rotation);
            stream.writeInt(frameRate);
            return true;
        }
        return isCacheChunkCorrect;
    }

    public boolean readCacheInfo(DataInputStream stream) throws IOException {
        // Reads the whole record before checking, so the stream always moves past it. The fields
        // are applied only when the file's modification time and length still match.
        boolean isCacheChunkCorrect = false;
        long fileLastModified = stream.readLong();
        long fileSize = stream.readLong();
        int cacheVideoWidth = stream.readInt();
        int cacheVideoHeight = stream.readInt();
        long cacheDurationUs = stream.readLong();
        int cacheDisplayWidth = stream.readInt();
        int cacheDisplayHeight = stream.readInt();
        int cacheRotation = stream.readInt();
        int cacheFrameRate = stream.readInt();
        File file = new File(filePath);
        if (file.lastModified() == fileLastModified && file.length() == fileSize) {
            isCacheChunkCorrect = true;
        } else {
            return false;
        }
        videoWidth = cacheVideoWidth;
        videoHeight = cacheVideoHeight;
        durationUs = cacheDurationUs;
        displayWidth = cacheDisplayWidth;
        displayHeight = cacheDisplayHeight;
        rotation = cacheRotation;
        frameRate = cacheFrameRate;
        return true;
    }

    /**
     * @return 是否支持flush
     */
    public final boolean checkFlushSupport() {
        return true;
    }

    @Override
    public void prepareAt(long timeus) {

        // Unpauses. Unless seekState is 2 or a message 2 is queued, it seeks to timeus, or to the
        // trim start when timeus is at or before it; otherwise it wakes one thread waiting on
        // seekLock.
        ALog.i(tag, "start()");
        if (!initOk || released.get()) {
            return;
        }
        paused.set(false);
        if (seekState != 2 && !decodeHandler.hasMessages(2)) {
            if (timeus <= startTimeUs) {
                seekTo(startTimeUs);
            } else {
                seekTo(timeus);
            }
        } else {
            synchronized (seekLock) {
                seekLock.notify();
            }
        }
    }
}
