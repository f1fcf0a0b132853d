/*
 * Decodes video and image sources onto one SurfaceTexture, draws each frame through
 * EffectRenderer2 and EglHelper onto an encoder input surface, and paces the output at a fixed
 * frame interval. Work runs on a private HandlerThread. start posts a task that ends in synVideo,
 * which chooses the size, frame rate and bitrate and hands a MediaFormat to the listener. The
 * listener is then expected to call initGlsl and prepare, and later decode. currentTimeUs is the
 * shared output clock: notifyProgress draws one frame and advances it by frameTime. baseTimeUs
 * marks where the current segment starts on that clock.
 */
package com.dallevex.svkit.merge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.Nullable;

import com.dallevex.svkit.basic.entity.BaseEffectEntity;
import com.dallevex.svkit.basic.entity.FrameEffectEntity;
import com.dallevex.svkit.basic.entity.SpeedEntity;
import com.dallevex.svkit.basic.entity.SubTitleEntity;
import com.dallevex.svkit.basic.entity.VideoItem;
import com.dallevex.svkit.basic.imageloader.ImageRequest;
import com.dallevex.svkit.basic.imageloader.LocalImageLoader;
import com.dallevex.svkit.effect.action.EffectRenderer2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public class VideoDecoder2 {
    public final String tag = "VideoDecoder";

    public HandlerThread thread;
    public Handler handler;
    public Context context;
    public int width;
    public int height;
    /**
     * Output frame interval in microseconds. It is the largest frame time among the sources, and
     * each drawn frame advances currentTimeUs by this amount.
     */
    public long frameTime = 0;

    public MediaCodec decoder;
    private Surface decoderSurface;
    public EffectRenderer2 effectRenderer;
    public SurfaceTexture surfaceTexture;
    public EglHelper renderer;
    /**
     * Sum over all sources of selected duration divided by speed, in microseconds. Progress
     * percentages are measured against it.
     */
    public long totalDuration = 0;
    public DecoderListener listener;

    //开始解码时指定的时间
    public long baseTimeUs = 0;

    //目前已经解码的时间
    public long currentTimeUs = 0;

    /**
     * The worker thread starts at construction. Every task posted through handler runs on it, one
     * at a time.
     */
    public VideoDecoder2(Context context) {
        this.context = context;
        StringBuilder builder = new StringBuilder();
        builder.append("VideoDecoder:").append(context == null ? "null" : context.hashCode());
        thread = new HandlerThread("VideoDecoder");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /**
     * Reads width and height, so synVideo must already have run.
     */
    public void initGlsl(List<VideoItem> videoItems, Surface surface, List<? extends BaseEffectEntity> effectEntities,
            List<SubTitleEntity> subTitleEntities, List<FrameEffectEntity> frameEffectEntities, Bitmap logo) {

        StringBuilder builder1 = new StringBuilder();
        builder1.append("initGLSL:").append(videoItems == null ? "null" : videoItems.size()).append(";")
                .append(surface == null ? "null" : surface.hashCode()).append(";")
                .append(effectEntities == null ? "null" : effectEntities.size()).append(";")
                .append(subTitleEntities == null ? "null" : subTitleEntities.size()).append(";")
                .append(frameEffectEntities == null ? "null" : frameEffectEntities.size()).append(";")
                .append(logo != null ? logo.hashCode() : "null");
        renderer = new EglHelper();
        //设置输出surface
        renderer.setup(surface);
        effectRenderer = new EffectRenderer2(context);
        //设置视频项
        effectRenderer.setVideoItems(videoItems);
        effectRenderer.init();
        effectRenderer.setVideoSize(width, height);
        effectRenderer.onInputSizeChanged(width, height);
        effectRenderer.setFrameEffects(frameEffectEntities);
        effectRenderer.setSubTitles(subTitleEntities);
        effectRenderer.setEffects(effectEntities);
        effectRenderer.setOverlayBitmap2(logo);

        // The SurfaceTexture wraps the renderer's texture, so init must already have run. Both
        // decoders write into it through new Surface(surfaceTexture).
        surfaceTexture = new SurfaceTexture(effectRenderer.getTextureId());
        surfaceTexture.setDefaultBufferSize(width, height);
        Handler handler = new Handler(Looper.getMainLooper());
        // Frame-available callbacks go to effectRenderer on the main looper, not on the worker
        // thread.
        surfaceTexture.setOnFrameAvailableListener(effectRenderer, handler);
    }

    public void decode(List<VideoSource> sources) {
        StringBuilder builder1 = new StringBuilder();
        builder1.append("decoder:").append(sources == null ? "null" : sources.size());
        long currentTimeMillis = System.currentTimeMillis();

        // decode returns at once; the segment loop runs later on the worker thread.
        handler.post(new DecodeLoopTask(this, sources));
    }

    public void start(List<VideoSource> sources, int videoWidth, int videoHeight, DecoderListener listener) {
        new StringBuilder().append("start:").append(sources == null ? "null" : sources.size())
                .append(";").append(videoWidth).append("*").append(videoHeight).append(";")
                .append(listener != null ? listener.hashCode() : "null");
        this.listener = listener;
        handler.post(new SynVideoTask(this, sources, videoWidth, videoHeight));
    }

    public final void synVideo(List<VideoSource> sources, int videoWidth, int videoHeight) {
        StringBuilder builder1 = new StringBuilder();
        builder1.append("synVideo:").append(sources == null ? "null" : sources.size()).append(";")
                .append(videoWidth).append("*").append(videoHeight);
        long time1 = System.currentTimeMillis();
        this.width = videoWidth;
        // Height is made even, so 1081 becomes 1080. Width is used as given.
        height = videoHeight % 2 != 0 ? videoHeight - 1 : videoHeight;
        int frameRate = sources.get(0).getFrameRate();
        frameTime = sources.get(0).getFrameTime();
        totalDuration = 0;
        //找到最低帧率、最长帧时长并累加总时长
        if (sources.size() != 1) {
            for (VideoSource videoSource : sources) {
                frameRate = Math.min(frameRate, videoSource.getFrameRate());
                frameTime = Math.max(frameTime, videoSource.getFrameTime());
                float speed = 1.0F;
                SpeedEntity speedEntity = videoSource.getItem()
                                                     .getSpeedEntity();
                if (speedEntity != null) {
                    speed = speedEntity.getSpeed();
                }
                // Each duration is divided by its speed. For example, 10 s at speed 2.0 adds
                // 5,000,000 µs.
                totalDuration += (long) (videoSource.getSelectedDurationUs() / speed);
            }
        } else {
            SpeedEntity speedEntity = sources.get(0).getItem().getSpeedEntity();
            totalDuration = (long) (sources.get(0).getSelectedDurationUs()
                    / (speedEntity != null ? speedEntity.getSpeed() : 1.0F));
        }

        if (frameRate < 1) {
            //帧率无效时按帧时长计算
            frameRate = (int) (1000 / (frameTime / 1000));
        }
        // Uses 0.4 bits per pixel per frame. For example, 25 fps at 1280x720 gives 25 × 0.4 ×
        // 921600 = 9,216,000 bps.
        int BIT_RATE = (int) (frameRate * 0.4F * width * height);

        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC,
                width,
                height);
        // 比特率 码率
        format.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        // COLOR_FormatSurface is set because frames reach the encoder through its input surface,
        // not byte buffers.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // 关键帧间隔时间 单位s
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);

        new StringBuilder().append("VideoDecoder synVideo:")
                .append(System.currentTimeMillis() - time1);

        if (listener != null) {
            listener.onFormatReady(format);
        }
    }

    /**
     * Draws whatever frame surfaceTexture currently holds, at output time currentTimeUs converted
     * to ms. It then reports progress capped at 99 and advances the clock. For example, 5,000,000
     * of 10,000,000 µs gives 50. The listener receives the output clock, not the source timestamp.
     */
    public final void notifyProgress(VideoItem item, long presentationTimeUs) {
        effectRenderer.setTimestamp((int) (currentTimeUs * 1.0f / 1000.0f));
        effectRenderer.drawFrame(surfaceTexture, false);
        renderer.swapBuffers();
        int progress = Math.min((int) (currentTimeUs * 100L / totalDuration), 99);
        new StringBuilder().append("timeUs1:")
                .append(currentTimeUs).append(";").append("duration:").append(totalDuration);
        if (listener != null) {
            listener.onFrameDecoded(currentTimeUs, item, progress);
        }
        //更新当前已解码时间
        currentTimeUs += frameTime;
    }

    /**
     * Decodes one source until its selected range is covered. Segment 0 reuses the decoder and
     * surface made by prepare. Later segments create a new decoder and a new Surface on the same
     * SurfaceTexture. Decoded frames are repeated or skipped so that output advances only in
     * frameTime steps. Image sources go through LocalImageLoader instead.
     */
    public final void decodeSegment(VideoSource videoSource, int index) {
        VideoItem videoItem = videoSource.getItem();
        //保存近几段解码好的总时间
        if (index != 0) {
            // For later segments the segment origin becomes the current output clock. This way
            // (timeUs - startUs) is compared only with the time spent in this segment.
            baseTimeUs = currentTimeUs;
        }
        new StringBuilder().append("decoderVideo0 :index").append(index).append(" ")
                .append(frameTime)
                .append(";")
                .append(currentTimeUs).append(";").append(videoItem.getSelectedDurationMs())
                .append(";")
                .append(videoItem.getFilePath());
        if (!videoSource.isImage()) {
            //seek到关键帧
            videoSource.seekToStart();
            //用户选择的开始时间
            long startUs = videoSource.getStartUs();
            //用户选择的结束时间
            long endUs = videoSource.getSelectedEndUs();
            float speed = 1.0F;
            SpeedEntity speedEntity = videoItem.getSpeedEntity();
            if (speedEntity != null) {
                speed = speedEntity.getSpeed();
            }
            MediaCodec videoDecoder;
            Surface outputSurface = decoderSurface;
            if (index == 0) {
                videoDecoder = decoder;
            } else {
                String mime = null;
                try {
                    mime = videoSource.getMimeType();
                    if (TextUtils.isEmpty(mime)) {
                        Log.e("VideoDecoder", "decoderVideo extractor mime is null");
                        return;
                    }
                    videoDecoder = MediaCodec.createDecoderByType(mime);
                } catch (IOException e) {
                    videoDecoder = null;
                    e.printStackTrace();
                    return;
                }

                outputSurface = new Surface(surfaceTexture);
                videoDecoder.configure(videoSource.getFormat(),
                        outputSurface,
                        null,
                        0);
                videoDecoder.start();
            }

            boolean decodeOk = false;
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            // Ends when an output frame reaches endUs or carries END_OF_STREAM.
            while (!decodeOk) {
                //从MediaExtractor读取数据推送给解码器
                int feedState = inputDone ? 0 : feedInputBuffer(videoSource.getExtractor(), videoDecoder);
                if (feedState != -1) {
                    int outIndex = videoDecoder.dequeueOutputBuffer(bufferInfo, 50000);
                    if (outIndex >= 0) {
                        //判断是否是需要的帧
                        decodeOk = bufferInfo.presentationTimeUs >= endUs || (bufferInfo.flags
                                & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                        // The frame is released to the SurfaceTexture before
                        // effectRenderer.updateTexture is called on it.
                        videoDecoder.releaseOutputBuffer(outIndex, true);
                        effectRenderer.updateTexture(surfaceTexture);
                        long timeUs = bufferInfo.presentationTimeUs;
                        //skip帧
                        if (timeUs < startUs || timeUs >= endUs) {
                            continue;
                        }
                        if (speed != 1.0F) {
                            //变速的处理
                            while (((timeUs - startUs) / speed) >= currentTimeUs
                                    - baseTimeUs) {
                                notifyProgress(videoItem, timeUs);
                            }
                        } else {
                            // Without a speed change, the latest decoded frame is repeated until
                            // the output clock passes timeUs.
                            while ((timeUs - startUs) >= currentTimeUs
                                    - baseTimeUs) {
                                notifyProgress(videoItem, timeUs);
                            }
                        }
                    }
                } else {
                    //所有数据推送完了，没有可以解码的数据了

                    inputDone = true;
                }
            }
            // Releases this segment's decoder and output surface. For segment 0 these are the ones
            // prepare created.
            videoDecoder.stop();
            videoDecoder.release();
            outputSurface.release();
            //更新现在decoder完成的总时间
            baseTimeUs += videoSource.getSelectedDurationUs();
        } else {
            //解码图片
            new StringBuilder().append("decoderVideo1 :")
                    .append(frameTime)
                    .append(";")
                    .append(currentTimeUs).append(";").append(videoItem.getSelectedDurationMs());

            ImageRequest path = new ImageRequest.ImageRequestBuilder().path(videoItem.getFilePath())
                                                                      .build();
            LocalImageLoader instance = LocalImageLoader.getInstance(context);
            // Image sources skip MediaCodec. The bitmap result goes to an ImageBitmapListener
            // bound to this decoder and source.
            instance.loadImageBitmapSync(path, new ImageBitmapListener(this, videoSource, videoItem));
        }
    }

    /**
     * Must run after initGlsl, since it renders into surfaceTexture and draws with renderer. For a
     * video it creates decoder and decoderSurface, which decodeSegment reuses for index 0. It then
     * decodes until a frame falls within [startUs, selectedEndUs] or input runs out. That frame is
     * drawn at currentTimeUs, onPrepared and onFrameDecoded(progress 0) are called, and the clock
     * advances by one frameTime.
     */
    public void prepare(List<VideoSource> sources) {
        StringBuilder builder1 = new StringBuilder();
        builder1.append("prepare:").append(sources == null ? "null" : sources.size());
        long startTime = System.currentTimeMillis();
        //拿到第一个
        VideoSource firstVideo = sources.get(0);
        //这个是用来累加判断时间
        baseTimeUs = 0;
        if (!firstVideo.isImage()) {
            new StringBuilder().append("prepare first VideoFile:")
                    .append(firstVideo.getItem().getFilePath());
            boolean decodeOk = false;

            VideoItem videoItem = firstVideo.getItem();

            try {
                String mime = firstVideo.getMimeType();
                if (TextUtils.isEmpty(mime)) {
                    Log.e("VideoDecoder", "prepare extractor mime is null");
                    return;
                }
                decoder = MediaCodec.createDecoderByType(mime);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            decoderSurface = new Surface(surfaceTexture);
            decoder.configure(firstVideo.getFormat(), decoderSurface, null, 0);
            decoder.start();
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            //是否解码完成，只解第一帧
            while (!decodeOk) {
                int feedState = feedInputBuffer(firstVideo.getExtractor(), decoder);
                if (feedState != -1) {
                    int outIndex = decoder.dequeueOutputBuffer(bufferInfo, 50000);
                    if (outIndex >= 0) {
                        decoder.releaseOutputBuffer(outIndex, true);
                        effectRenderer.updateTexture(surfaceTexture);
                        long presentationTimeUs = bufferInfo.presentationTimeUs;
                        new StringBuilder().append("videoDecoder releaseOutputBuffer：")
                                .append(presentationTimeUs);
                        if (presentationTimeUs < firstVideo.getStartUs()
                                || presentationTimeUs > firstVideo.getSelectedEndUs()) {
                            continue;
                        } else {
                            decodeOk = true;
                        }
                    }
                } else {
                    // Input is exhausted, so the last frame released is the one that gets drawn.
                    decodeOk = true;
                }
            }
            effectRenderer.setTimestamp((int) (currentTimeUs * 1.0f / 1000.0f));
            effectRenderer.drawFrame(surfaceTexture, false);
            renderer.swapBuffers();
            new StringBuilder().append("VideoDecoder prepare,currentPosition:")
                    .append(currentTimeUs).append(";").append("cost:")
                    .append(System.currentTimeMillis() - startTime);
            if (listener != null) {
                listener.onPrepared();
            }
            if (listener != null) {
                listener.onFrameDecoded(currentTimeUs, videoItem, 0);
            }
            effectRenderer.setTimestamps((int) (totalDuration * 1.0f / 1000.0f), 0);
            currentTimeUs += frameTime;
        } else {
            new StringBuilder().append("prepare first ImageFile:")
                    .append(firstVideo.getItem().getFilePath());
            ImageRequest path = new ImageRequest.ImageRequestBuilder().path(firstVideo.getItem().getFilePath())
                                                                      .build();
            LocalImageLoader instance = LocalImageLoader.getInstance(context);
            instance.loadImageBitmapSync(path, new BitmapLoadListener(this, firstVideo));
        }
    }

    /**
     * Returns 1 when a sample was queued and 0 when no input buffer came free within 50 ms.
     * Returns -1 when the extractor had no sample left, after queuing an END_OF_STREAM buffer;
     * callers stop feeding on -1.
     */
    public final int feedInputBuffer(MediaExtractor mediaExtractor, MediaCodec mediaCodec) {
        //返回-1表示没有那么多数据了
        int inIndex = mediaCodec.dequeueInputBuffer(50000);
        if (inIndex >= 0) {
            ByteBuffer inputBuffer;
            // api 21 以上使用新版本api
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                inputBuffer = mediaCodec.getInputBuffer(inIndex);
            } else {
                inputBuffer = mediaCodec.getInputBuffers()[inIndex]; // 旧版本获取inputBuffer的方法
            }
            long presentationTimeUs = mediaExtractor.getSampleTime();
            int sampleData = mediaExtractor.readSampleData(inputBuffer, 0);
            // advance() is called before queuing so that its result shows whether this is the last
            // sample.
            boolean nextState = mediaExtractor.advance();//下一段
            if (nextState) {
                mediaCodec.queueInputBuffer(inIndex, 0, sampleData, presentationTimeUs,
                        0);
                return 1;
            } else {
                //最后一帧
                if (sampleData > 0) {
                    mediaCodec.queueInputBuffer(inIndex, 0, sampleData, presentationTimeUs,
                            0);
                    return 1;
                } else {
                    // readSampleData returns a negative count when no sample is left. An empty
                    // END_OF_STREAM buffer is then queued.
                    mediaCodec.queueInputBuffer(inIndex, 0, 0, 0,
                            MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    return -1;
                }
            }
        }
        return 0;
    }

    /**
     * Only quits the worker thread. Codecs, surfaces and the renderer are not touched here.
     */
    public void release() {
        if (thread != null) {
            thread.quit();
            thread = null;
        }
    }

    /**
     * In the code shown, synVideo calls onFormatReady, prepare calls onPrepared and
     * onFrameDecoded, and notifyProgress calls onFrameDecoded.
     */
    public interface DecoderListener {

        void onPrepared();

        void onFormatReady(MediaFormat format);

        void onFrameDecoded(long presentationTimeUs, VideoItem item, int progress);

        void onError(int code, @Nullable String msg, @Nullable Throwable throwable);

        void onOver();

    }

}
