/*
 * Represents one video or still-picture clip placed on the timeline as a movable, croppable
 * sticker. The constructor builds a ProxyDrawable from the file path and cached create data, picks
 * the trim range by drawable type, adds an audio clip for videos, sets the timeline range, and
 * centres the clip. The transform overrides only set mNeedUpdateGLPosition, so draw rebuilds the
 * vertex and texture buffers lazily under the read lock. The write lock guards the effect list and
 * the trim and speed state against concurrent drawing. Effect creation and removal run on the
 * player's preview or encode handlers.
 */
package com.dallevex.svkit.edit;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.basic.entity.SvVolume;
import com.dallevex.svkit.basic.renderer.TextureRotationUtil;
import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.timeline.FastCreateCache;
import com.dallevex.svkit.timeline.RenderTarget;
import com.dallevex.svkit.video.decode.ProxyDrawable;
import com.dallevex.svkit.video.decode.VideoDrawable;
import com.dallevex.svkit.cache2.FrameBuffer;
import com.dallevex.svkit.render.util.HandlerHelper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The class indicate video clip in the video timeline
 * <p>
 * This can be use to handle data of one specify video clip.
 * e.g. trim video from local video file
 * e.g. add&remove video effect
 */
@Keep
public class SvTimelineVideoSticker extends SvPathMoveable implements ISvVideoClip {

    public static final String TAG = "SvTimelineVideoSticker";
    // timeline entity callbacks

    public LinkedList<ISvTimelineEntity.TimelineEntityCallBack> timelineEntityCallBacks;

    // Video effect array
    public ArrayList<SvVideoFx> svVideoFxs = new ArrayList<>();
    public ProxyDrawable drawable;
    public String path; //video file addr
    public long trimInTime = 0; //cut video time point
    public long trimOutTime = 0;
    // crop rectangle of the video texture
    public RectF mCutRectF = new RectF(0f, 0f, 1f, 1f); // normalize [0, 0, 1, 1]
    public RectF window;  // show window rectangle
    public RectF baseDrawRect; // video texture relative  rectangle

    public boolean flipHorizontal = false;
    public boolean flipVertical = false;
    /**
     * Holds four x,y vertex pairs in GL normalized space, filled by updateGLPosition; it is a
     * direct buffer in native byte order at 4 bytes per float so GL can read it.
     */
    public FloatBuffer mGLCubeBuffer = ByteBuffer.allocateDirect(TextureRotationUtil.CUBE.length * 4)
        .order(ByteOrder.nativeOrder())
        .asFloatBuffer();
    /**
     * Holds the four texture coordinates taken from mCutRectF, in the same corner order as
     * mGLCubeBuffer, after any flips.
     */
    public FloatBuffer mGLTextureBuffer = ByteBuffer.allocateDirect(TextureRotationUtil.TEXTURE_NO_ROTATION.length * 4)
        .order(ByteOrder.nativeOrder())
        .asFloatBuffer();
    /**
     * Dirty flag that every transform, flip, crop or size change sets; draw then rebuilds both GL
     * buffers once and clears it.
     */
    public boolean mNeedUpdateGLPosition = true;

    public float mOpacity = 1;
    public int level = -1;
    public float speed = 1.0f;
    public ReentrantReadWriteLock.ReadLock mReadLock;
    public ReentrantReadWriteLock.WriteLock mWriteLock;

    public SvAudioTrack audioTrack;
    public SvAudioClip audioClip;
    /**
     * Makes the audio release in destroy and destroyWithGL happen at most once, even if both are
     * called or called from different threads.
     */
    public AtomicBoolean hasReleaseAudio = new AtomicBoolean(false);

    public SvTimelineVideoSticker(final EngineContext context,
                                  final RenderTarget renderTarget,
                                  SvAudioTrack audioTrack,
                                  final String path,
                                  final long startTime,
                                  final byte[] fastCreateInfo) {
        super(context, renderTarget);
        this.path = path;
        // Element 0 feeds the drawable and element 1 the audio clip, mirroring the order
        // getFastCreateInfo packs them in.
        byte[][] twoPair = FastCreateCache.unpackPair(fastCreateInfo);
        drawable = new ProxyDrawable(context, renderTarget, this.path, twoPair[0]);
        // type 1: video with its own audio, type 2: still picture with a fixed duration
        switch (drawable.getType()) {
            case 2:
                trimInTime = 0;
                // Still pictures have no intrinsic length, so they get a fixed default out point
                // of 4000.
                trimOutTime = 4000;
                break;

            case 1:
                trimInTime = 0;
                trimOutTime = ((VideoDrawable) drawable.getDelegate()).getDuration();
                this.audioTrack = audioTrack;
                this.audioClip = audioTrack.addClip(path, startTime, twoPair[1]);
                break;

            default:
                // Unknown type leaves drawable null and returns before the locks are made, so
                // isInitSucc reports false; many other methods use drawable or the locks without a
                // null check.
                drawable = null;
                break;
        }
        if (drawable == null) {
            return;
        }
        // The timeline length is the trimmed length divided by speed: start 1000, trim 0 to 4000,
        // speed 1 gives the range 1000 to 5000.
        drawable.setRange(startTime, (long) (startTime + (trimOutTime - trimInTime) / speed));
        initPosition();
        ReentrantReadWriteLock rwl = new ReentrantReadWriteLock(true);
        mReadLock = rwl.readLock();
        mWriteLock = rwl.writeLock();
    }

    @Override
    public void addSvTimelineEntityCallBack(ISvTimelineEntity.TimelineEntityCallBack timelineEntityCallBack) {
        synchronized (this) {
            if (timelineEntityCallBacks == null) {
                timelineEntityCallBacks = new LinkedList<>();
            }
            timelineEntityCallBacks.add(timelineEntityCallBack);
        }
    }

    @Override
    public SvVideoFx addVideoFxPackage(final String effectPath, final float intensity) {
        ALog.i(TAG, "addVideoFxPackage() path:" + effectPath + ",strength:" + intensity);

        if (TextUtils.isEmpty(effectPath)) {
            return null;
        }
        // Blocks until createFx has run on the preview handler, where it makes the GL context
        // current, and returns its result.
        return HandlerHelper.runOnHandlerAndGet(playerContext.getPreviewOutput(), () -> createFx(effectPath, intensity));
    }

    @Override
    public void changeSpeed(double newSpeed) {
        ALog.i(TAG, "changeSpeed() newSpeed:" + newSpeed);
        float realSpeed = (float) newSpeed;
        this.speed = realSpeed;
        // Playback is stopped before taking the write lock so the new speed is not applied while
        // frames are being drawn.
        playerContext.stop();

        mWriteLock.lock();
        try {
            this.speed = realSpeed;
            drawable.setPlaybackSpeed(realSpeed);
            if (audioClip != null) {
                audioClip.changeSpeed(realSpeed);
                // The audio out point is set from the drawable's end time so the sped-up audio
                // ends with the video.
                long duration = drawable.getEndTimeMs();
                audioClip.setOutPoint(duration);
            }
        } finally {
            mWriteLock.unlock();
        }
    }

    @Override
    public long changeTrimInPoint(long newTrimInPoint, boolean syncUpdate) {
        ALog.i(TAG, "changeTrimInPoint() newTrimInPoint:" + newTrimInPoint
            + ",affectSibling:" + syncUpdate);

        mWriteLock.lock();
        try {
            // Zero or negative input clamps to 0; for videos the decoder's start time is moved and
            // its range re-applied. The return value is always 0.
            if (newTrimInPoint <= 0) {
                this.trimInTime = 0;
            } else {
                this.trimInTime = newTrimInPoint;
            }
            if (drawable.getType() == 1) {
                VideoDrawable decoder = (VideoDrawable) drawable.getDelegate();
                decoder.setStartTime(this.trimInTime);
                decoder.setRange(decoder.startTime, decoder.endTime);
            }
            if (audioClip != null) {
                audioClip.changeTrimInPoint(trimInTime, syncUpdate);
            }
        } finally {
            mWriteLock.unlock();
        }
        return 0;
    }

    @Override
    public long changeTrimOutPoint(long newTrimOutPoint, boolean syncUpdate) {
        ALog.i(TAG, "changeTrimOutPoint() newTrimOutPoint:" + newTrimOutPoint
            + ",affectSibling:" + syncUpdate);

        mWriteLock.lock();
        try {
            switch (drawable.getType()) {
                case 2:
                    // Zero or negative input restores the default out point: 4000 for pictures,
                    // the full decoder duration for videos.
                    if (newTrimOutPoint <= 0) {
                        this.trimOutTime = 4000;
                    } else {
                        this.trimOutTime = newTrimOutPoint;
                    }
                    break;

                case 1:
                    if (newTrimOutPoint <= 0) {
                        this.trimOutTime = ((VideoDrawable) drawable.getDelegate()).getDuration();
                    } else {
                        this.trimOutTime = newTrimOutPoint;
                    }
                    break;

                default:
                    break;
            }
            if (audioClip != null) {
                audioClip.changeTrimOutPoint(trimOutTime, syncUpdate);
            }
        } finally {
            mWriteLock.unlock();
        }
        return 0;
    }

    public void destroy() {
        releaseAudio();
        // GL resources are released later on the encode handler, while audio is released right
        // away on the calling thread.
        HandlerHelper.post((Handler) playerContext.getEncodeOutput(), () -> releaseInner());
        synchronized (this) {
            if (timelineEntityCallBacks != null) {
                // Listeners are notified from a copy after the list is nulled, so a listener that
                // calls removeSvTimelineEntityCallBack just returns.
                List<ISvTimelineEntity.TimelineEntityCallBack> temp = new LinkedList<>(timelineEntityCallBacks);
                timelineEntityCallBacks = null;
                for (ISvTimelineEntity.TimelineEntityCallBack callBack : temp) {
                    callBack.onEntityChanged();
                }
            }
        }
    }

    /**
     * Same teardown as destroy, but drawable and effects are destroyed on the calling thread,
     * which must therefore own the GL context.
     */
    public void destroyWithGL() {
        releaseAudio();
        drawable.destroy();
        removeAllFxInner();
        synchronized (this) {
            if (timelineEntityCallBacks != null) {
                for (ISvTimelineEntity.TimelineEntityCallBack callBack : new LinkedList<>(timelineEntityCallBacks)) {
                    callBack.onEntityChanged();
                }
                timelineEntityCallBacks = null;
            }
        }
    }

    public boolean draw(long pts, FrameBuffer outFrameBuffer) {
        // Returns true without drawing when pts is outside the drawable's range, so a clip not on
        // screen does not count as a failure.
        if (!drawable.hasDraw(pts)) {
            return true;
        }
        boolean ret;
        try {
            mReadLock.lock();
            // 保证opengl矩阵是最新的
            updateGLPosition();
            if (svVideoFxs.size() > 0) {
                // 第一步 绘制原始图像到FrameBuffer,
                FrameBuffer inputFbo = playerContext.getRecorder().obtain(svTimeline.getCurrentFrame().spec);
                inputFbo.attachTexture();
                inputFbo.clear();
                ret = drawable.drawToFbo(pts, inputFbo);
                if (!ret) {
                    playerContext.getRecorder().recycle(inputFbo);
                    return false;
                }
                // 第二步 依次应用特效，最后一个特效绘制到outFrameBuffer
                for (int i = 0; i < svVideoFxs.size(); i++) {
                    SvVideoFx videoFx = svVideoFxs.get(i);
                    if (i == svVideoFxs.size() - 1) {
                        outFrameBuffer.attachTexture();
                        videoFx.setBaseTextureId(inputFbo.textureIds[0]);
                        // The last effect draws only when the drawable's prepare status is -1;
                        // opacity is applied just for that draw and then reset to 1, and the input
                        // buffer is recycled either way.
                        if (drawable.getPrepareStatus() == -1) {
                            videoFx.setAlpha(mOpacity);
                            videoFx.draw(pts, mGLCubeBuffer, mGLTextureBuffer, outFrameBuffer);
                            videoFx.setAlpha(1);
                        }
                        playerContext.getRecorder().recycle(inputFbo);
                    } else {
                        FrameBuffer outputFbo = playerContext.getRecorder().obtain(svTimeline.getCurrentFrame().spec);
                        outputFbo.attachTexture();
                        outputFbo.clear();
                        videoFx.setBaseTextureId(inputFbo.textureIds[0]);
                        videoFx.draw(pts, outputFbo);
                        playerContext.getRecorder().recycle(inputFbo);
                        inputFbo = outputFbo;
                    }
                }
                return true;
            }
            // Without effects the drawable draws straight to the output with opacity set only for
            // this call, using the transformed buffers.
            drawable.setIntensity(mOpacity);
            ret = drawable.drawWithBuffers(pts, outFrameBuffer, mGLCubeBuffer, mGLTextureBuffer);
            drawable.setIntensity(1);
            if (ret) {
                return true;
            }
        } finally {
            mReadLock.unlock();
        }
        return false;
    }

    public SvAudioClip getAudioClip() {
        return audioClip;
    }

    public void getCutRectF(RectF outRectF) {
        outRectF.set(mCutRectF);
    }

    /**
     * Returns null when the drawable failed to build; a picture clip packs a null audio half.
     */
    public byte[] getFastCreateInfo() {
        byte[] firstData = null;
        byte[] secondData = null;
        if (drawable != null) {
            firstData = drawable.getRawData();
            secondData = (audioClip == null) ? null : audioClip.getFastCreateInfo();
            return FastCreateCache.packPair(firstData, secondData);
        }
        return firstData;
    }

    @Override
    public String getFilePath() {
        return path;
    }

    @Override
    public SvVideoFx getFxByIndex(final int id) {
        ALog.i(TAG, "getFxByIndex() index=" + id);
        try {
            mReadLock.lock();
            // Out-of-range indices, including negative ones, return null rather than throwing.
            if (id < 0 || id >= svVideoFxs.size()) {
                return null;
            }
            return svVideoFxs.get(id);
        } finally {
            mReadLock.unlock();
        }
    }

    @Override
    public int getFxCount() {
        return svVideoFxs.size();
    }

    /**
     * Scales the rotation-aware source height by the crop fraction: 1080 times a crop height of
     * 0.5 gives 540.
     */
    @Override
    public float getHeight() {
        float videoHeight = getVideoHeight();
        float ratio = mCutRectF.height();
        return videoHeight * ratio;
    }

    @Override
    public long getInPoint() {
        return drawable.getStartTimeMs();
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public float getOpacity() {
        return mOpacity;
    }

    @Override
    public long getOutPoint() {
        return drawable.getEndTimeMs();
    }

    public float getProcess(long timeUs) {
        return drawable.toFraction(timeUs);
    }

    @Override
    public double getSpeed() {
        return speed;
    }

    /**
     * Returns the drawable's getPixelFormat value, or 0 when the drawable failed to build.
     */
    @Override
    public int getSrcHeight() {
        return (drawable != null) ? drawable.getPixelFormat() : 0;
    }

    @Override
    public int getSrcRotation() {
        return (drawable != null) ? drawable.getRotation() : 0;
    }

    /**
     * Returns the drawable's getFrameCount value, or 0 when the drawable failed to build.
     */
    @Override
    public int getSrcWidth() {
        return (drawable != null) ? drawable.getFrameCount() : 0;
    }

    @Override
    public long getTrimIn() {
        return trimInTime;
    }

    @Override
    public long getTrimOut() {
        return trimOutTime;
    }

    @Override
    public int getType() {
        return drawable.getType();
    }

    /**
     * When rotation is not a multiple of 180 the two source dimensions swap: rotation 90 gives 90
     * % 180 = 90, so height comes from getFrameCount.
     */
    public float getVideoHeight() {
        return (drawable.getRotation() % 180 == 0) ? drawable.getPixelFormat() : drawable.getFrameCount();
    }

    public float getVideoWidth() {
        return (drawable.getRotation() % 180 == 0) ? drawable.getFrameCount() : drawable.getPixelFormat();
    }

    @Override
    public SvVolume getVolumeGain() {
        if (audioClip != null) {
            return audioClip.getVolumeGain();
        }
        return null;
    }

    @Override
    public float getWidth() {
        float videoWidth = getVideoWidth();
        float ratio = mCutRectF.width();
        return videoWidth * ratio;
    }

    @Override
    public boolean hasDraw(long pts) {
        return drawable.hasDraw(pts);
    }

    public void initDrawable() {
        drawable.initialize();
    }

    @Override
    public void initPosition() {
        // Uses cropped sizes, so a crop set before this call shrinks the clip's base rectangle.
        float videoWidth = getWidth();
        float videoHeight = getHeight();
        window = new RectF(0, 0, svTimeline.getWidth(), svTimeline.getHeight());
        baseDrawRect = new RectF(0, 0, videoWidth, videoHeight);
        currentCenterPoint[0] = videoWidth / 2;
        currentCenterPoint[1] = videoHeight / 2;
        // set start position
        matrix.setTranslate((svTimeline.getWidth() - videoWidth) / 2, (svTimeline.getHeight() - videoHeight) / 2);
        super.initPosition();
    }

    public boolean isInitSucc() {
        if (drawable == null) {
            ALog.e(TAG, "SvTimelineVideoSticker isInitSucc false : " + path);
            return false;
        }
        return true;
    }

    /**
     * Repeats the centring of initPosition but skips the base class step, only marking the GL
     * buffers dirty.
     */
    public void onVideoSizeChange() {
        float videoWidth = getWidth();
        float videoHeight = getHeight();
        window = new RectF(0, 0, svTimeline.getWidth(), svTimeline.getHeight());
        baseDrawRect = new RectF(0, 0, videoWidth, videoHeight);
        currentCenterPoint[0] = videoWidth / 2;
        currentCenterPoint[1] = videoHeight / 2;
        // set start position
        matrix.setTranslate((svTimeline.getWidth() - videoWidth) / 2, (svTimeline.getHeight() - videoHeight) / 2);
        mNeedUpdateGLPosition = true;
    }

    @Override
    public void removeAllFx() {
        ALog.i(TAG, "removeAllFx()");
        // Waits on the encode handler, while single removals go through the preview handler.
        HandlerHelper.runOnHandlerAndWait(playerContext.getEncodeOutput(), () -> removeAllFxInner());
    }

    @Override
    public void removeFxByIndex(final int id) {
        ALog.i(TAG, "removeFxByIndex() index=" + id);
        // Indices outside the list are ignored silently.
        if (id >= 0 && id < svVideoFxs.size()) {
            HandlerHelper.runOnHandlerAndWait(playerContext.getPreviewOutput(), () -> removeFxAt(id));
        }
    }

    @Override
    public void removeSvTimelineEntityCallBack(ISvTimelineEntity.TimelineEntityCallBack timelineEntityCallBack) {
        synchronized (this) {
            if (timelineEntityCallBacks == null) {
                return;
            }
            timelineEntityCallBacks.remove(timelineEntityCallBack);
        }
    }

    @Override
    public void rotate(float degree) {
        super.rotate(degree);
        mNeedUpdateGLPosition = true;
    }

    @Override
    public void scale(float scale, PointF pivot) {
        super.scale(scale, pivot);
        mNeedUpdateGLPosition = true;
    }

    public void seekTo(final long pts) {
        drawable.seekTo(pts);
    }

    public void setCutRectF(RectF rectF) {
        mCutRectF.set(rectF);
        float videoWidth = getWidth();
        float videoHeight = getHeight();
        baseDrawRect = new RectF(0, 0, videoWidth, videoHeight);
        // The new origin centre is mapped through the current matrix, so the clip keeps its
        // transform: cropping a 1920x1080 video to (0, 0, 0.5, 1) gives a base of 960x1080 and an
        // origin centre of (480, 540).
        originCenterPoint = new float[]{videoWidth / 2, videoHeight / 2};
        matrix.mapPoints(currentCenterPoint, originCenterPoint);
        mNeedUpdateGLPosition = true;
    }

    @Override
    public void setFlip(boolean horizontal, boolean vertical) {
        this.flipHorizontal = horizontal;
        this.flipVertical = vertical;
        mNeedUpdateGLPosition = true;
    }

    public void setInPointOutPoint(long inPointMS, long outPointMS) {
        // Sets the timeline range directly, without the speed division the constructor applies,
        // and copies the same bounds to the audio clip.
        drawable.setRange(inPointMS, outPointMS);
        if (audioClip != null) {
            audioClip.setInPoint(inPointMS);
            audioClip.setOutPoint(outPointMS);
        }
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void setOpacity(float opacity) {
        mOpacity = opacity;
    }

    @Override
    public void setRotation(int rotation) {
        // Runs on the preview handler and waits; afterwards the timeline is set as the player's
        // sink again.
        HandlerHelper.runOnHandlerAndWait(playerContext.getPreviewOutput(), () -> setRotationInner(rotation));
    }

    @Override
    public void setRotatoinZ(float rotationZ) {
        super.setRotatoinZ(rotationZ);
        mNeedUpdateGLPosition = true;
    }

    @Override
    public void setScale(float scale) {
        super.setScale(scale);
        mNeedUpdateGLPosition = true;
    }

    @Override
    public void setTransition(PointF point) {
        super.setTransition(point);
        mNeedUpdateGLPosition = true;
    }

    @Override
    public void setVolumeGain(float gainLeft, float gainRight) {
        if (audioClip != null) {
            audioClip.setVolumeGain(gainLeft, gainRight);
        }
    }

    @Override
    public void translate(float deltaX, float deltaY) {
        super.translate(deltaX, deltaY);
        mNeedUpdateGLPosition = true;
    }

    @Override
    public void scale(float scale) {
        super.scale(scale);
        mNeedUpdateGLPosition = true;
    }

    private SvVideoFx createFx(final String fxPath, final float strength) {
        playerContext.makeCurrent();
        SvVideoFx videoFx = new SvVideoFx(playerContext, svTimeline, this, fxPath, strength);
        // The effect's time span is copied from the drawable's current range when it is created,
        // so later range changes are not passed on here.
        videoFx.setTime(drawable.getStartTimeMs(), drawable.getEndTimeMs());
        mWriteLock.lock();
        try {
            svVideoFxs.add(videoFx);
        } finally {
            mWriteLock.unlock();
        }
        return videoFx;
    }

    private void releaseAudio() {
        if (hasReleaseAudio.compareAndSet(false, true)) {
            if (audioTrack != null && audioClip != null) {
                audioTrack.removeAndReleaseClipById(audioClip.getIdentify(), true);
            }
        }
    }

    public void releaseInner() {
        drawable.destroy();
        removeAllFxInner();
    }

    public void removeAllFxInner() {
        ALog.i(TAG, "removeAllFxInner()");
        mWriteLock.lock();
        try {
            List<SvVideoFx> copyVideoFxs = new LinkedList<>(svVideoFxs);
            svVideoFxs.clear();
            for (SvVideoFx videoFx : copyVideoFxs) {
                videoFx.destroy();
            }
        } finally {
            mWriteLock.unlock();
        }
    }

    private void removeFxAt(final int id) {
        mWriteLock.lock();
        try {
            // The effect leaves the list under the lock, but its destroy is posted to the encode
            // handler and runs after this returns.
            SvVideoFx videoFx = svVideoFxs.remove(id);

            HandlerHelper.post(playerContext.getEncodeOutput(), () -> videoFx.destroy());
        } finally {
            mWriteLock.unlock();
        }
    }

    private void setRotationInner(int rotation) {
        drawable.setRotation(rotation);
        // Re-setting the timeline as sink follows the drawable's rotation change.
        playerContext.setSink(svTimeline);
    }

    private void updateGLPosition() {
        if (!mNeedUpdateGLPosition) {
            return;
        }
        // The four corners are listed top-left, top-right, bottom-left, bottom-right; the texture
        // coordinates below use the same order so each vertex gets its matching crop corner.
        RectF targetRect = new RectF(-1, -1, 1, 1);
        // 首先映射到相对坐标
        float[] baseVertexPoint = {
            baseDrawRect.left, baseDrawRect.top,
            baseDrawRect.right, baseDrawRect.top,
            baseDrawRect.left, baseDrawRect.bottom,
            baseDrawRect.right, baseDrawRect.bottom
        };
        // map to screen postion
        Matrix matrix1 = getResultMatrix(0L, true);
        matrix1.mapPoints(baseVertexPoint);
        // map window coordinates to GL normalized coordinates
        Matrix toGlMatrix = new Matrix();
        // FILL maps the window onto the GL square: on a 1920x1080 window, x 960 becomes 0 and y 0
        // becomes -1.
        toGlMatrix.setRectToRect(window, targetRect, Matrix.ScaleToFit.FILL);
        toGlMatrix.mapPoints(baseVertexPoint);

        mGLCubeBuffer.clear();
        mGLCubeBuffer.put(baseVertexPoint);
        mGLCubeBuffer.position(0);

        mGLTextureBuffer.clear();
        // Texture coordinates are the normalized crop rectangle, so the default crop samples the
        // whole frame.
        float[] textureCords = {
            mCutRectF.left, mCutRectF.top,
            mCutRectF.right, mCutRectF.top,
            mCutRectF.left, mCutRectF.bottom,
            mCutRectF.right, mCutRectF.bottom
        };
        if (flipVertical) {
            // Vertical flip is applied before horizontal; each calls flipTex on the same array in
            // place.
            TextureRotationUtil.flipTex(textureCords, true);
        }
        if (flipHorizontal) {
            TextureRotationUtil.flipTex(textureCords, false);
        }
        mGLTextureBuffer.put(textureCords).position(0);

        mNeedUpdateGLPosition = false;
    }
}
