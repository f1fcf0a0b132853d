/*
 * Draws one video clip onto the timeline's framebuffers, mapping timeline milliseconds to decoder
 * microseconds through startTime, speed and startTime2. The constructor picks a decoder: it first
 * tries saved decoder state from the given bytes or FastCreateCache. Otherwise it probes the file
 * and picks the hardware decoder when the format is supported and not beyond2k, else the soft one,
 * then caches the serialised state. initialize must run before drawing, since it creates the GL
 * program. prepareCache, seekTo, releaseCache and updateLayout move prepareStatus between -3, -2
 * and -1 under its lock, and the draw methods fetch the frame for a time, rotating it through a
 * temporary framebuffer when needed.
 */
package com.dallevex.svkit.video.decode;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.MediaFormat;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.basic.renderer.TextureRotationUtil;
import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.timeline.FastCreateCache;
import com.dallevex.svkit.timeline.RenderTarget;
import com.dallevex.svkit.effect.transition.GlFilterProgram;
import com.dallevex.svkit.e.gl.TextureFrame;
import com.dallevex.svkit.cache2.FrameBuffer;
import com.dallevex.svkit.cache2.FrameBufferSize;
import com.dallevex.svkit.edit.drawable.SvMediaExtractor;
import com.dallevex.svkit.middle.MediaInfo;
import com.dallevex.svkit.videoprocessor.VideoUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class VideoDrawable extends BaseDrawable {

    /**
     * Written first by getRawData. loadFromBytes rejects any buffer that starts with another
     * value, so changing it invalidates every cached state.
     */
    public static int formatVersion = 1;
    /**
     * Includes the identity hash so log lines from several clips can be told apart; it is also
     * handed to the hardware decoder.
     */
    public final String tag = "VideoDrawable-" + hashCode();
    /**
     * Null until initialize runs; every draw method returns false while it is null.
     */
    public volatile GlFilterProgram drawer;
    public VideoSource decoder;
    public String path;

    public float scale = 1.f;
    public int rotation = 0;
    public boolean flipHorizontal = false;
    public boolean flipVertical = false;

    /**
     * Set by markDirty and cleared once updateVertexBuffers has rebuilt both buffers.
     */
    public boolean matrixDirty = true;
    public float alpha = 1.f;
    /**
     * When true, toDecodeTime wraps the decode time modulo the duration, and setRange and setSpeed
     * use a large fixed bound instead of the clip end.
     */
    @Deprecated
    public Boolean looping = false;
    /**
     * Makes initialize run once. While it is false, prepareCache does nothing and destroy only
     * releases the cache.
     */
    public volatile boolean prepared = false;

    /**
     * Attached to the decoder at the end of the first constructor.
     */
    public FrameClock callback = new FrameTimeSource(this);

    /**
     * 素材内的起始时间（毫秒）
     */
    public long startTime2;

    /**
     * Built by setRotation only for non-zero angles. The rotated draw paths read them, so a
     * non-zero rotation must be set through setRotation.
     */
    public FloatBuffer rotationBuffer = null;
    public FloatBuffer rotationTexBuffer = null;

    /**
     * A non-empty buffer argument is tried first, otherwise FastCreateCache is checked by path;
     * the extractor probes the file only if neither loads. Once a decoder exists, updateMatrix
     * runs before attachContext because it reads the decoder's dimensions.
     */
    public VideoDrawable(EngineContext renderContext, RenderTarget renderHub, String path, byte[] buffer) {
        super(renderContext, renderHub);
        this.path = path;

        boolean success = false;
        // 如果传入的 buffer 不为空，直接使用
        if (buffer != null && buffer.length > 0) {
            success = loadFromBytes(renderContext, renderHub, path, buffer);
        } else {
            // 直接从缓存中拿
            buffer = FastCreateCache.getFromFirstCache(path);
            if (buffer != null && buffer.length > 0) {
                success = loadFromBytes(renderContext, renderHub, path, buffer);
            }
        }

        if (!success) {
            SvMediaExtractor mediaExtractor = null;
            try {

                mediaExtractor = new SvMediaExtractor(this.path);
                MediaInfo mediaInfo = mediaExtractor.getMediaInfo();
                MediaFormat format = MediaFormat.createVideoFormat(
                        SvMediaExtractor.toMimeType(mediaInfo.decodeName), mediaInfo.width, mediaInfo.height);
                if (VideoUtil.isVideoDecodeSupport(format) && !VideoUtil.beyond2k(format)) {
                    // Ownership of the extractor passes to the hardware decoder. Clearing the
                    // local first keeps the catch block from releasing an extractor that decoder
                    // now holds.
                    SvMediaExtractor handed = mediaExtractor;
                    mediaExtractor = null;
                    decoder = new VideoDrawableDecoder(renderContext.getContext(), renderHub, path, handed, tag);
                } else {
                    mediaExtractor.release();
                    mediaExtractor = null;
                    decoder = new VideoDrawableSoftDecoder(renderContext, renderHub, path);
                }
            } catch (Throwable e) {
                if (mediaExtractor != null) {
                    mediaExtractor.release();
                }
                // 出错时回退到硬解
                decoder = new VideoDrawableDecoder(renderContext.getContext(), renderHub, path, null, tag);
                ALog.e(tag, e);
                updateMatrix();
                decoder.attachContext(callback);
                return;
            }

            // Only a successful probe reaches here. Caching the state lets the next drawable for
            // the same path skip probing; a null or empty result is not stored.
            byte[] rawData = getRawData();
            if (rawData != null && rawData.length > 0) {
                FastCreateCache.putIntoFirstCache(path, rawData);
            }
        }

        updateMatrix();

        decoder.attachContext(callback);
    }

    /**
     * Leaves decoder and path null; the decoder must be assigned before any method that reads it.
     */
    public VideoDrawable(EngineContext renderContext, RenderTarget renderHub) {
        super(renderContext, renderHub);
    }


    /**
     * Guarded by prepared so it runs once. It registers with the render target's resource preparer
     * and builds the vertex buffers once the GL program exists.
     */
    @Override
    public void initialize() {
        if (prepared) {
            return;
        }
        prepared = true;

        drawer = new GlFilterProgram();
        drawer.init();
        renderHub.getResourcePrepare().regist(this);
        markDirty();
    }

    @Override
    public int getRotation() {
        return this.decoder.getRotation();
    }

    @Override
    public int getPixelFormat() {
        return this.decoder.getPixelFormat();
    }

    /**
     * Returns null when the decoder's writeState reports failure or writing throws, so null means
     * nothing can be cached. loadFromBytes reads this same layout back.
     */
    @Override
    public byte[] getRawData() {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
        try {

            // 格式：版本号，解码器类型（1 硬解，2 软解，0 其他），解码器状态
            dataOutputStream.writeInt(formatVersion);
            if (decoder instanceof VideoDrawableDecoder) {
                dataOutputStream.writeInt(1);
            } else if (decoder instanceof VideoDrawableSoftDecoder) {
                dataOutputStream.writeInt(2);
            } else {
                dataOutputStream.writeInt(0);
            }

            boolean success = decoder.writeState(dataOutputStream);
            if (!success) {
                return null;
            } else {
                return outputStream.toByteArray();
            }
        } catch (IOException e) {
            ALog.e(tag, e);
            return null;
        } finally {
            try {
                dataOutputStream.close();
            } catch (IOException e) {
                ALog.e(tag, e);
            }
        }

    }

    /**
     * Timeline time of the latest seek or prepare, -1 before any. getCacheFrame uses it as a floor
     * while the decoder is ready.
     */
    public volatile long lastSeekTime = -1;

    /**
     * Decode milliseconds advanced per timeline millisecond; 2.0 plays the source twice as fast.
     */
    public float speed = 1.0F;

    /**
     * Converts the decoder's duration (when ready) or its position from microseconds to timeline
     * time, giving -1 when that value is -1. A ready decoder returns time, or lastSeekTime if the
     * converted value lies before it. Otherwise the converted position is returned, and a frame is
     * requested when it trails time by more than 40 * 1000. Example: with startTime2 0, speed 1
     * and startTime 0, position 1,000,000 µs gives 1000; at time 50,000 it trails by 49,000 and
     * triggers a request.
     */
    @Override
    public long getCacheFrame(long time) {
        long d = (decoder.isReady() ? decoder.getDurationUs() : decoder.getPositionUs());

        long position = -1;

        if (d != -1) {
            position = (long) (((d / 1000) - startTime2) / speed) + startTime;
        }

        if (decoder.isReady()) {
            if (position < lastSeekTime) {
                // 已经定时了，SeekCache 比 确定播放的时间更小 ，要显示指定的帧
                return lastSeekTime;
            }
            return time;
        }

        if (position < (time - 40 * 1000)) {
            // 落后 40 秒以上时请求解码
            long decodeTime = toDecodeTime(time);

            decoder.requestFrame(decodeTime);
        }

        return position;
    }

    /**
     * Reads the state without taking the prepareStatus lock.
     */
    @Override
    public int getPrepareStatus() {
        return prepareStatus.get();
    }

    /**
     * Recomputes geometry for the current target size. If the clip is prepared and its decoder is
     * playing, frames are released and the state drops to -3, so the next prepareCache prepares
     * again.
     */
    @Override
    public void updateLayout() {
        updateMatrix();
        markDirty();
        synchronized (prepareStatus) {
            // compareAndSet(-1, -1) only tests for the prepared state; it never changes the value.
            if (prepareStatus.compareAndSet(-1, -1)) {
                if (decoder.isPlaying()) {
                    decoder.releaseFrames();
                    prepareStatus.set(-3);
                    ALog.i(tag, "onVideoSizeChange" + path);
                }
            }
        }
    }

    /**
     * Picks one decoder dimension by whether the decoder rotation plus this rotation is a multiple
     * of 180. It then scales that by cropRect, whose extent is a fraction of the frame since it
     * also supplies texture coordinates.
     */
    public float getDisplayHeight() {

        float height = (decoder.getRotation() + rotation) % 180 == 0 ? decoder.getWidth() : decoder.getHeight();

        height *= cropRect.height();

        return height;
    }

    /**
     * Decoder duration converted from microseconds to milliseconds.
     */
    public long getDuration() {
        return decoder.getDurationUs() / 1000;
    }

    public float getDisplayWidth() {

        float width = (decoder.getRotation() + rotation) % 180 == 0 ? decoder.getHeight() : decoder.getWidth();

        width *= cropRect.width();

        return width;
    }

    /**
     * Fits the displayed size inside the render target, keeping its aspect and centring it.
     * Example: content 1080x1920 in a 1080x1080 target scales by 0.5625 to 607.5x1080, offset
     * 236.25 from the left. It does not mark the vertex buffers dirty, so callers follow it with
     * markDirty.
     */
    public final void updateMatrix() {
        float displayWidth = getDisplayWidth();
        float displayHeight = getDisplayHeight();

        viewRect = new RectF(0, 0, renderHub.getWidth(), renderHub.getHeight());
        contentRect = new RectF(0, 0, displayWidth, displayHeight);

        transformMatrix = new Matrix();
        transformMatrix.setRectToRect(contentRect, viewRect, Matrix.ScaleToFit.CENTER);
        mappedRect = new RectF(contentRect);
        transformMatrix.mapRect(mappedRect);
    }

    public final void markDirty() {
        matrixDirty = true;
        updateVertexBuffers();
    }

    /**
     * Maps the content corners into target pixels through transformMatrix, then FILL-maps the
     * target rectangle onto -1..1. The example above ends with x running from -0.5625 to 0.5625.
     */
    public final void updateVertexBuffers() {
        if (matrixDirty) {
            // 映射到归一化设备坐标
            RectF rect = new RectF(-1, -1, 1, 1);
            float[] vertex = new float[8];

            // Corners go top-left, top-right, bottom-left, bottom-right. The texture array below
            // uses the same order, so each vertex meets its crop corner.
            vertex[0] = contentRect.left;
            vertex[1] = contentRect.top;
            vertex[2] = contentRect.right;
            vertex[3] = contentRect.top;
            vertex[4] = contentRect.left;
            vertex[5] = contentRect.bottom;
            vertex[6] = contentRect.right;
            vertex[7] = contentRect.bottom;

            transformMatrix.mapPoints(vertex);

            Matrix d = new Matrix();
            d.setRectToRect(viewRect, rect, Matrix.ScaleToFit.FILL);
            d.mapPoints(vertex);

            vertexBuffer.clear();
            vertexBuffer.put(vertex);
            vertexBuffer.position(0);

            textureBuffer.clear();

            float[] textArray = new float[8];
            textArray[0] = cropRect.left;
            textArray[1] = cropRect.top;
            textArray[2] = cropRect.right;
            textArray[3] = cropRect.top;
            textArray[4] = cropRect.left;
            textArray[5] = cropRect.bottom;
            textArray[6] = cropRect.right;
            textArray[7] = cropRect.bottom;

            if (this.flipVertical) {
                TextureRotationUtil.flipTex(textArray, true);
            }

            if (this.flipHorizontal) {
                TextureRotationUtil.flipTex(textArray, false);
            }

            textureBuffer.put(textArray).position(0);
            matrixDirty = false;
        }
    }

    /**
     * Runs under the prepareStatus lock and does nothing until initialize has run. From -3 it
     * prepares decoder resources at the decode time of time and ends at -1. From -1 it seeks back
     * when the decoder has buffered more than 600 ms past the target, e.g. target 2,000,000 µs and
     * buffered 2,700,000 µs.
     */
    @Override
    public void prepareCache(long time) {
        synchronized (prepareStatus) {
            if (!prepared) {
                return;
            }
            // -3 未准备，-2 准备中，-1 已准备
            if (prepareStatus.compareAndSet(-3, -2)) {
                decoder.prepareResource(renderContext);
                long decodeTime = toDecodeTime(time);
                decoder.prepareAt(decodeTime);
                lastSeekTime = time;
                prepareStatus.compareAndSet(-2, -1);
                return;
            }

            if (prepareStatus.compareAndSet(-1, -1)) {
                long td = toDecodeTime(time);
                long bufferedUs = decoder.getBufferedUs();
                // 解码位置超过目标 600 毫秒以上时重新 seek
                if (bufferedUs > td + 600 * 1000) {
                    decoder.seekTo(td);
                    lastSeekTime = time;
                }
            }
        }
    }

    /**
     * Frees decoder frames only from the prepared state; a clip in -3 or -2 is left untouched.
     */
    @Override
    public void releaseCache() {
        synchronized (prepareStatus) {
            if (prepareStatus.compareAndSet(-1, -3)) {
                decoder.releaseFrames();
                ALog.i(tag, "releaseCache" + path);
            }
        }
    }

    /**
     * When hasDraw(time) holds, the seek target is stored first. An unprepared clip is then
     * prepared at time instead of seeking, because prepareCache already positions the decoder.
     * Otherwise the clip is only prepared early, e.g. startTime 5000 and time 3500.
     */
    @Override
    public void seekTo(long time) {
        if (hasDraw(time)) {
            synchronized (prepareStatus) {
                // 更新进度
                lastSeekTime = time;
                if (prepareStatus.get() == -3) {
                    prepareCache(time);
                    return;
                }
                long decodeTime = toDecodeTime(time);

                decoder.seekTo(decodeTime);
            }
        } else {
            // 即将进入显示区间（2 秒内）时提前缓存
            if (time <= this.startTime && time > this.startTime - 2000) {
                prepareCache(time);
            }
        }
    }


    /**
     * Caps seeking at the source time the range needs: startTime2 plus the range length scaled by
     * speed, clamped to the duration when larger or negative. Example: startTime2 500, range 1000
     * to 3000 and speed 2 give 4500 ms, clamped to 3000 for a 3,000,000 µs clip, so the trim is
     * 500,000 to 3,000,000 µs.
     */
    @Override
    public void setRange(long startTime, long endTime) {
        super.setRange(startTime, endTime);

        long maxTime = 0;

        if (!looping) {
            maxTime = (long) (startTime2 + (endTime - startTime) * speed);
            if (maxTime > decoder.getDurationUs() / 1000 || maxTime < 0) {
                maxTime = decoder.getDurationUs() / 1000;
            }
        } else {
            maxTime = Integer.MAX_VALUE / 2;
        }

        // 保证 seek 不会越界
        decoder.setTrimRange(startTime2 * 1000, maxTime * 1000);
    }

    @Override
    public int getFrameCount() {
        return decoder.getFrameCount();
    }

    /**
     * Inverse of toDecodeTime without clamping: decode time 1,700,000 µs with startTime2 500,
     * speed 2 and startTime 1000 gives 1600.
     */
    public final long toTimelineTime(long decodeTime) {
        return (long) (((decodeTime / 1000 - startTime2) / speed) + startTime);
    }

    public void setStartTime(long startTime2) {
        // 重置一下时间戳
        this.startTime2 = startTime2;
    }

    /**
     * Returns true when hasDraw(time) is false. Returns false when initialize has not run or no
     * frame exists. Uses the drawable's own vertex and texture buffers.
     */
    @Override
    public boolean drawToPos(long time, FrameBuffer fb) {
        if (!hasDraw(time)) {
            return true;
        }

        if (drawer == null) {
            return false;
        }

        long decodeTime = toDecodeTime(time);

        TextureFrame frame = decoder.getFrameAt(decodeTime);
        if (frame == null) {
            ALog.e(tag, "drawToPos get null time:" + time);
            return false;
        }

        // Lag of the delivered frame behind time, in timeline ms. Between 100 and 300, with a
        // decoder not ready and at most one track, time and lag are passed to renderHub.setRange.
        long skip = time - toTimelineTime(frame.pts);

        // 跳帧 100~300 毫秒时通知渲染目标
        if (skip >= 100 && skip < 300 && !decoder.isReady() && decoder.getTrackCount() <= 1) {
            renderHub.setRange(time, skip);
        }

        if (rotation == 0) {
            fb.bindFramebuffer();
            drawer.setAlpha(alpha);
            drawer.drawToFrameWithBuffers(frame.textureId, vertexBuffer, textureBuffer, fb);
            // Alpha is reset after each draw so a later draw through this program is not left with
            // this clip's alpha.
            drawer.setAlpha(1);
        } else {
            // 先旋转到临时 FB，再画到目标位置
            FrameBuffer tmp = renderContext.getRecorder().obtain(new FrameBufferSize((int) getDisplayWidth(), (int) getDisplayHeight()));
            tmp.attachTexture();
            tmp.clear();
            drawer.drawToFrameWithBuffers(frame.textureId, rotationBuffer, rotationTexBuffer, tmp);

            fb.bindFramebuffer();
            drawer.setAlpha(alpha);
            drawer.drawToFrameWithBuffers(tmp.textureIds[0], vertexBuffer, textureBuffer, fb);
            drawer.setAlpha(1);

            renderContext.getRecorder().recycle(tmp);
        }

        return true;
    }


    /**
     * Times at or before startTime map to the trim start. Later times add the scaled offset to
     * startTime2 in ms, convert to µs, then wrap (looping) or clamp to the duration. Example:
     * startTime 1000, startTime2 500, speed 2 and time 1600 give 1700 ms, so 1,700,000 µs. For a
     * 1,500,000 µs clip that becomes 1,500,000 clamped or 200,000 wrapped.
     */
    public final long toDecodeTime(long time) {
        if (time <= this.startTime) {
            return startTime2 * 1000;
        }

        long decodeTime = (long) ((time - this.startTime) * speed) + startTime2;

        // 没有时长时返回 0
        if (decoder.getDurationUs() == 0) {
            return 0;
        }

        decodeTime *= 1000;

        if (looping) {
            decodeTime = decodeTime % decoder.getDurationUs();
        } else {
            long l = decoder.getDurationUs();
            if (decodeTime >= l) {
                decodeTime = l;
            }
        }

        return decodeTime;
    }

    /**
     * Same as drawToPos, but the final pass uses the caller's vertex and texture buffers v and t.
     * The rotation pass still uses rotationBuffer.
     */
    @Override
    public boolean drawWithBuffers(long time, FrameBuffer fb, FloatBuffer v, FloatBuffer t) {
        if (!hasDraw(time)) {
            return true;
        }

        if (drawer == null) {
            return false;
        }

        long decodeTime = toDecodeTime(time);

        TextureFrame fbFrame = decoder.getFrameAt(decodeTime);

        if (fbFrame == null) {
            ALog.e(tag, "drawToPos get null time:" + time);
            return false;
        }

        long skip = time - toTimelineTime(fbFrame.pts);

        // 跳帧 100~300 毫秒时通知渲染目标
        if (skip >= 100 && skip < 300 && !decoder.isReady() && decoder.getTrackCount() <= 1) {
            renderHub.setRange(time, skip);
        }

        if (rotation == 0) {
            fb.bindFramebuffer();
            drawer.setAlpha(alpha);
            drawer.drawToFrameWithBuffers(fbFrame.textureId, v, t, fb);
            drawer.setAlpha(1);
        } else {
            FrameBuffer tmp = renderContext.getRecorder().obtain(new FrameBufferSize((int) getDisplayWidth(), (int) getDisplayHeight()));
            tmp.attachTexture();
            tmp.clear();
            drawer.drawToFrameWithBuffers(fbFrame.textureId, rotationBuffer, rotationTexBuffer, tmp);

            fb.bindFramebuffer();
            drawer.setAlpha(alpha);
            drawer.drawToFrameWithBuffers(tmp.textureIds[0], v, t, fb);
            drawer.setAlpha(1);

            renderContext.getRecorder().recycle(tmp);
        }

        return true;
    }

    /**
     * The bound uses the old speed before the new one is stored, so the source span stays fixed
     * and only the timeline duration changes. Example: startTime2 0, range 0 to 4000 and old speed
     * 1 give 4000 ms. New speed 2 then sets duration 2000 and endTime startTime + 2000.
     */
    public void setSpeed(float speed) {
        long maxTime = 0;

        if (!looping) {
            maxTime = (long) (startTime2 + (endTime - startTime) * this.speed);
            if (maxTime > decoder.getDurationUs() / 1000 || maxTime < 0) {
                maxTime = decoder.getDurationUs() / 1000;
            }
        } else {
            maxTime = Integer.MAX_VALUE / 4;
        }

        this.speed = speed;
        this.duration = (long) ((maxTime - startTime2) / speed);
        this.endTime = this.startTime + this.duration;
    }

    /**
     * Like drawToPos, but both passes call drawToFrame without passing this drawable's vertex and
     * texture buffers.
     */
    @Override
    public boolean drawToFbo(long time, FrameBuffer fb) {
        if (!hasDraw(time)) {
            return true;
        }

        if (drawer == null) {
            return false;
        }

        long decodeTime = toDecodeTime(time);
        TextureFrame frame = decoder.getFrameAt(decodeTime);

        if (frame == null) {
            ALog.e(tag, "drawToFB get null time:" + time);
            return false;
        }

        long skip = time - toTimelineTime(frame.pts);

        // 跳帧 100~300 毫秒时通知渲染目标
        if (skip >= 100 && skip < 300 && !decoder.isReady() && decoder.getTrackCount() <= 1) {
            renderHub.setRange(time, skip);
        }
        if (rotation == 0) {
            fb.bindFramebuffer();
            drawer.setAlpha(alpha);
            drawer.drawToFrame(frame.textureId, fb);
            drawer.setAlpha(1);
        } else {
            FrameBuffer tmp = renderContext.getRecorder().obtain(new FrameBufferSize((int) getDisplayWidth(), (int) getDisplayHeight()));
            tmp.attachTexture();
            tmp.clear();
            drawer.drawToFrameWithBuffers(frame.textureId, rotationBuffer, rotationTexBuffer, tmp);

            fb.bindFramebuffer();
            drawer.setAlpha(alpha);
            drawer.drawToFrame(tmp.textureIds[0], fb);
            drawer.setAlpha(1);

            renderContext.getRecorder().recycle(tmp);
        }
        return true;
    }

    /**
     * Rebuilds the rotated quad and texture coordinates only for non-zero angles. It then
     * refreshes the layout, since display width and height depend on rotation.
     */
    public void setRotation(int rotation) {

        this.rotation = rotation;
        if (rotation != 0) {
            rotationBuffer = ByteBuffer.allocateDirect(TextureRotationUtil.CUBE.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            rotationBuffer.put(TextureRotationUtil.CUBE).position(0);
            rotationTexBuffer = ByteBuffer.allocateDirect(TextureRotationUtil.TEXTURE_NO_ROTATION.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            final float[] textureCords = TextureRotationUtil.getRotation(rotation, false, true);
            rotationTexBuffer.put(textureCords).position(0);
        }
        updateMatrix();
        markDirty();
    }

    public void setFlip(boolean flipHorizontal, boolean flipVertical) {
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
        markDirty();
    }

    /**
     * releaseCache runs even when not prepared. Unregistering, destroying the decoder and
     * releasing the program happen once, guarded by prepared.
     */
    @Override
    public void destroy() {
        releaseCache();
        if (!prepared) {
            return;
        }
        prepared = false;
        if (renderHub != null && renderHub.getResourcePrepare() != null) {
            renderHub.getResourcePrepare().unRegist(this);
        }
        decoder.destroy();
        if (drawer != null) {
            drawer.release();
        }
    }

    @Override
    public void setIntensity(float alpha) {
        this.alpha = alpha;
    }

    public static long decodeTimeOf(VideoDrawable v, long realTime) {
        return v.toDecodeTime(realTime);
    }

    /**
     * The argument is used as a decode time in microseconds.
     */
    public static long timelineTimeOf(VideoDrawable v, long realTime) {
        return v.toTimelineTime(realTime);
    }

    /**
     * Returns true only when the version matches, the kind is 1 and the hardware decoder reports
     * success through its one-element out array; only then is decoder assigned. Kind 2, any other
     * kind or any exception return false, so the constructor falls back to probing.
     */
    public boolean loadFromBytes(EngineContext renderContext, RenderTarget renderHub, String path, byte[] buffer) {
        ByteArrayInputStream inputStream = new ByteArrayInputStream(buffer);
        DataInputStream dataInputStream = new DataInputStream(inputStream);
        try {
            if (dataInputStream.readInt() != formatVersion) {
                return false;
            }
            int decoderVersion = dataInputStream.readInt();
            if (decoderVersion == 1) {
                boolean[] suc = new boolean[]{false};
                VideoDrawableDecoder vd = new VideoDrawableDecoder(renderContext.getContext(), renderHub, path, tag,
                        dataInputStream, suc);
                if (suc[0]) {
                    decoder = vd;
                    return true;
                } else {
                    return false;
                }
            } else if (decoderVersion == 2) {
                return false;
            }
            return false;
        } catch (Exception e) {
            ALog.e(tag, e);
            return false;
        } finally {
            try {
                dataInputStream.close();
            } catch (IOException e) {
                ALog.e(tag, e);
            }
        }
    }
}
