/*
 * Represents one clip on a video track: it wraps a ProxyDrawable that decodes a video (type 1) or
 * shows a still texture (type 2), and it keeps the clip's trim range, timeline range, speed,
 * opacity and background mode. It also holds a list of SvVideoFx effects that draw chains through
 * pooled frame buffers. Public mutators mostly post their work to the preview output handler, and
 * effect destruction is posted to the encode output handler. The track's read/write locks guard
 * svVideoFxs and the blur resources. Audio operations go to the SvAudioClip at the same index in
 * the track's audio track, so index must match the clip's position.
 */
package com.dallevex.svkit.edit;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.basic.entity.ActionEntity;
import com.dallevex.svkit.basic.entity.BaseEffectEntity;
import com.dallevex.svkit.basic.entity.EffectsEntity;
import com.dallevex.svkit.basic.entity.FilterEntity;
import com.dallevex.svkit.basic.entity.SvVolume;
import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.timeline.FastCreateCache;
import com.dallevex.svkit.timeline.RenderTarget;
import com.dallevex.svkit.video.decode.ProxyDrawable;
import com.dallevex.svkit.video.decode.TextureDrawable;
import com.dallevex.svkit.video.decode.VideoDrawable;
import com.dallevex.svkit.cache2.FrameBuffer;
import com.dallevex.svkit.cache2.FrameBufferSize;
import com.dallevex.svkit.effect.transition.GaussianBlurFilter;
import com.dallevex.svkit.effect.transition.GlFilterProgram;
import com.dallevex.svkit.render.util.HandlerHelper;
import com.dallevex.svkit.render.util.TextureCoords;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@Keep
public class SvVideoClip implements ISvVideoClip {

    /**
     * Live-instance counter for logging: the constructor increments it and releaseInner decrements
     * it, so a count that keeps rising points to clips that were never released.
     */
    public static final AtomicInteger sObjectCount = new AtomicInteger();

    /**
     * Per-instance log tag; the hash code tells apart log lines from several clips that share a
     * file path.
     */
    public final String TAG = "SvVideoClip@" + hashCode();

    public RenderTarget svTimeline;
    /**
     * Null when the constructor saw a drawable type other than 1 or 2; isInitSucc,
     * createDrawCorrect and the null-checked getters report that case.
     */
    public ProxyDrawable drawable;
    public SvVideoTrack videoTrack;
    /**
     * Taken from playerContext.nextId() in the constructor and never reassigned here.
     */
    public int id;

    /**
     * 文件路径
     */
    public String filePath;

    /**
     * trim in
     */
    public long trimInTime = 0;

    /**
     * trim out
     */
    public long trimOutTime = 0;

    /**
     * in点，时间轴上的时间
     */
    public long inPoint = 0;

    /**
     * out点，时间轴上的时间
     */
    public long outPoint = 0;

    public EngineContext playerContext;

    /**
     * 视频特效列表
     */
    public ArrayList<SvVideoFx> svVideoFxs = new ArrayList<>();

    /**
     * 0：背景颜色；1：背景模糊
     */
    public int mBackgroundMode = SvVideoClip.BACKGROUND_MODE_COLOR_SOLID;

    /**
     * Applied only while drawing, as the drawable's intensity or the last effect's alpha, and
     * reset to 1 right after each use.
     */
    public float mOpacity = 1f;

    /**
     * 高斯模糊背景相关资源
     */
    public GaussianBlurFilter mGaussFilterH = new GaussianBlurFilter(true);
    /**
     * The vertical blur pass; mGaussFilterH does the horizontal pass and mGaussLastFilter copies
     * the result into the clip's output.
     */
    public GaussianBlurFilter mGaussFilterV = new GaussianBlurFilter(false);
    public GlFilterProgram mGaussLastFilter = new GlFilterProgram();

    /**
     * 模糊背景 fbo 尺寸
     */
    public FrameBufferSize mBlurBufferConfig;

    /**
     * 高斯模糊背景顶点坐标
     */
    public FloatBuffer mBlurGLCubeBuffer;

    /**
     * 高斯模糊背景纹理坐标
     */
    public FloatBuffer mBlurGLTextureBuffer;

    /**
     * 倍速比例
     */
    public float speed = 1.f;

    /**
     * Clip 在Track中的坐标
     */
    public int index;


    /**
     * Created lazily on the first add and set back to null by releaseInner; every access is made
     * under synchronized(this).
     */
    public LinkedList<ISvTimelineEntity.TimelineEntityCallBack> timelineEntityCallBacks;

    public SvVideoClip(
            EngineContext playerContext,
            RenderTarget svTimeline,
            SvVideoTrack videoTrack,
            String filePath,
            long trimInMicroSec,
            long trimOutMicroSec,
            byte[] fastCreateInfo) {
        // The fastCreateInfo bytes are passed straight to ProxyDrawable, so a clip can be rebuilt
        // from what getFastCreateInfo packed earlier.
        this.playerContext = playerContext;
        this.svTimeline = svTimeline;
        this.videoTrack = videoTrack;
        this.id = playerContext.nextId();
        this.filePath = filePath;
        trimInTime = trimInMicroSec;
        trimOutTime = trimOutMicroSec;
        drawable = new ProxyDrawable(playerContext, svTimeline, filePath, fastCreateInfo);
        // Type 1 casts the delegate to VideoDrawable and type 2 does not touch the delegate; any
        // other type drops the drawable, which leaves the clip unusable for drawing.
        switch (drawable.getType()) {
            case 1:
                if (trimInMicroSec <= 0 ) {
                    trimInTime = 0;
                } else {
                    trimInTime = trimInMicroSec;
                }
                // A non-positive trim out means use the whole video, e.g. trimOut 0 on a file
                // whose getDuration() is 8,000,000 gives trimOutTime 8,000,000.
                if (trimOutMicroSec <= 0 ) {
                    trimOutTime = ((VideoDrawable)drawable.getDelegate()).getDuration();
                } else {
                    trimOutTime = trimOutMicroSec;
                }
                ((VideoDrawable)drawable.getDelegate()).setStartTime(trimInTime);
                break;
            case 2:
                if (trimInMicroSec < 0) {
                    trimInTime = 0;
                } else {
                    trimInTime = trimInMicroSec;
                }
                if (trimOutMicroSec <= 0) {
                    // A still texture has no duration of its own, so a non-positive trim out falls
                    // back to 4000.
                    trimOutTime = 4000;
                } else {
                    trimOutTime = trimOutMicroSec;
                }
                break;
            default:
                drawable = null;
        }
        this.playerContext.release();

        // Logs the live count after this instance is added, to pair with the decrement in
        // releaseInner.
        ALog.i(TAG, "SvVideoClip <init> object count = " + sObjectCount.incrementAndGet());
    }


    /**
     * Runs on the preview handler; playerContext.prepare() is called before the effect is built,
     * and addActionInner and addFilterInner do not call it themselves.
     */
    private SvVideoFx addFxDeferred(BaseEffectEntity baseEffectEntity) {
        playerContext.prepare();
        return addFxInner(baseEffectEntity);
    }

    //region ISvVideoClip Methods

    /**
     * 添加视频特效
     *
     * @param videoFxBaseEntity 视频特效
     */
    @Deprecated
    public SvVideoFx addVideoFx(BaseEffectEntity videoFxBaseEntity) {
        // A null entity returns null at once without posting anything to the handler.
        if (videoFxBaseEntity == null) {
            return null;
        }
        // The effect is created on the preview output handler, and the caller gets back whatever
        // runOnHandlerAndGet yields for that task, which is null for unsupported effect types.
        return HandlerHelper.runOnHandlerAndGet(playerContext.getPreviewOutput(),
                () -> addFxDeferred(videoFxBaseEntity));
    }

    @Override
    public SvVideoFx addVideoFxPackage(String packagePath, float amount) {
        // Empty or null package paths return null without posting any work.
        if(TextUtils.isEmpty(packagePath)){
            return null;
        }
        return HandlerHelper.runOnHandlerAndGet(playerContext.getPreviewOutput(),
                () -> addVideoFxPackageInner(packagePath, amount));
    }

    /**
     * Same sequence as the other add paths: prepare, build, set its time span to the whole clip,
     * then append under the track write lock so that draw() never iterates over the list while it
     * changes.
     */
    private SvVideoFx addVideoFxPackageInner(String packagePath, float amount){
        playerContext.prepare();
        SvVideoFx svVideoFx = new SvVideoFx(playerContext, svTimeline, this, packagePath, amount);
        // New effects cover the clip's current timeline range, e.g. inPoint 2,000,000 and outPoint
        // 5,000,000; changeInOutPointInner moves them later if the range changes.
        svVideoFx.setTime(inPoint, outPoint);
        videoTrack.mWriteLock.lock();
        try {
            svVideoFxs.add(svVideoFx);
        } finally {
            videoTrack.mWriteLock.unlock();
        }
        return svVideoFx;
    }

    private SvVideoFx addActionInner(ActionEntity actionEntity) {
        SvVideoFx svVideoFx = new SvVideoFx(playerContext, svTimeline, this, actionEntity);
        svVideoFx.setTime(inPoint, outPoint);
        videoTrack.mWriteLock.lock();
        try {
            svVideoFxs.add(svVideoFx);
        } finally {
            videoTrack.mWriteLock.unlock();
        }
        return svVideoFx;
    }

    private SvVideoFx addFilterInner(FilterEntity filterEntity) {
        SvVideoFx svVideoFx = new SvVideoFx(playerContext, svTimeline, this, filterEntity);
        svVideoFx.setTime(inPoint, outPoint);
        videoTrack.mWriteLock.lock();
        try {
            svVideoFxs.add(svVideoFx);
        } finally {
            videoTrack.mWriteLock.unlock();
        }
        return svVideoFx;
    }

    /**
     * An EffectsEntity wrapper is unwrapped first. Type 2 is built as an action and type 4 as a
     * filter, and any other type returns null with nothing added.
     */
    private SvVideoFx addFxInner(BaseEffectEntity videoFxBaseEntity) {
        BaseEffectEntity videoFx = videoFxBaseEntity;
        if (videoFxBaseEntity instanceof EffectsEntity) {
            videoFx = ((EffectsEntity) videoFxBaseEntity).getEffectEntity();
        }
        switch (videoFx.getType()) {
            case 2:
                return addActionInner((ActionEntity) videoFx);
            case 4:
                return addFilterInner((FilterEntity) videoFx);
        }
        return null;
    }

    /**
     * 移除指定的视频特效
     *
     * @param index 视频特效索引
     */
    @Override
    public void removeFxByIndex(int index) {
        // The bounds are checked here on the calling thread, and the removal itself runs later on
        // the preview handler.
        if (index >= 0 && index < svVideoFxs.size()) {
            HandlerHelper.runOnHandler(playerContext.getPreviewOutput(), () -> removeFxByIndexInner(index));
        }
    }

    private void removeFxByIndexInner(int index) {
        videoTrack.mWriteLock.lock();
        try {
            // The effect leaves the list under the write lock, and its destroy is posted to the
            // encode output handler instead of running here.
            SvVideoFx svVideoFx = svVideoFxs.remove(index);
            HandlerHelper.runOnHandler((Handler) playerContext.getEncodeOutput(), svVideoFx::destroy);
        } finally {
            videoTrack.mWriteLock.unlock();
        }
    }

    @Override
    public void removeAllFx() {
        HandlerHelper.runOnHandler(playerContext.getPreviewOutput(), this::removeAllFxInner);
    }

    public void removeAllFxInner() {
        videoTrack.mWriteLock.lock();
        try {
            // Snapshots the list before clearing it so the posted destroy loop works on its own
            // copy and does not depend on later changes to svVideoFxs.
            List<SvVideoFx> svVideoFxList = new LinkedList<>(svVideoFxs);
            svVideoFxs.clear();
            HandlerHelper.runOnHandler((Handler) playerContext.getEncodeOutput(), () -> {
                for (SvVideoFx fx : svVideoFxList) {
                    fx.destroy();
                }
            });
        } finally {
            videoTrack.mWriteLock.unlock();
        }
    }

    /**
     * 视频特效个数
     */
    @Override
    public int getFxCount() {
        // Reads the list size without taking the track lock.
        return svVideoFxs.size();
    }

    /**
     * 获取指定索引的视频特效
     *
     * @param index 特效索引
     */
    @Override
    public SvVideoFx getFxByIndex(int index) {
        // Out-of-range indexes, including negative ones, return null instead of throwing.
        if (index >= 0 && index < svVideoFxs.size()) {
            return svVideoFxs.get(index);
        }
        return null;
    }

    /**
     * 获取视频文件路径
     */
    @Override
    public String getFilePath() {
        return filePath;
    }

    /**
     * 获取视频宽度
     */
    @Override
    public int getSrcWidth() {
        if (drawable != null) {
            return drawable.getFrameCount();
        }
        return 0;
    }

    /**
     * 获取视频高度
     */
    @Override
    public int getSrcHeight() {
        if (drawable != null) {
            return drawable.getPixelFormat();
        }
        return 0;
    }

    /**
     * 获取视频的旋转角度
     */
    @Override
    public int getSrcRotation() {
        if (drawable != null) {
            return drawable.getRotation();
        }
        return 0;
    }

    /**
     * 是否正常获取视频文件信息
     */
    public boolean isInitSucc() {
        if (drawable == null) {
            ALog.e(TAG, "SvVideoClip isInitSucc false : " + filePath);
            return false;
        }
        return true;
    }


    /**
     * 改变入点和出点
     *
     * @param inPoint 入点
     * @param outPoint 出点
     */
    public void changeInOutPointInner(long inPoint, long outPoint) {
        // The fields are updated even when drawable is null; only the drawable range and the
        // effect times depend on it.
        this.inPoint = inPoint;
        this.outPoint = outPoint;
        if (drawable != null) {
            drawable.setRange(inPoint, outPoint);
            videoTrack.mWriteLock.lock();
            try {
                // Keeps every effect's span equal to the clip's new range, e.g. moving the clip to
                // 3,000,000 to 6,000,000 moves all of its effects to that span.
                for (SvVideoFx fx : svVideoFxs) {
                    fx.setTime(inPoint, outPoint);
                }
            } finally {
                videoTrack.mWriteLock.unlock();
            }
        }
    }


    /**
     * 视频旋转角度
     *
     * @param degrees 角度
     */
    @Override
    public void setRotation(int degrees) {
        // Posted to the preview handler; the inner method then re-sets the timeline as the context
        // sink after changing the drawable.
        HandlerHelper.runOnHandler(playerContext.getPreviewOutput(), () -> setRotationInner(degrees));
    }

    private void setRotationInner(int degrees) {
        drawable.setRotation(degrees);
        playerContext.setSink(svTimeline);
    }

    /**
     * 视频的水平、竖直方向翻转
     *
     * @param flipHorizontal 水平方向
     * @param flipVertical   垂直方向
     */
    @Override
    public void setFlip(boolean flipHorizontal, boolean flipVertical) {
        // Posted like setRotation; both flip flags are applied together in one call to the
        // drawable.
        HandlerHelper.runOnHandler(playerContext.getPreviewOutput(), () -> setFlipInner(flipHorizontal, flipVertical));
    }

    private void setFlipInner(boolean flipHorizontal, boolean flipVertical) {
        drawable.setFlip(flipHorizontal, flipVertical);
        playerContext.setSink(svTimeline);
    }

    public void setBackgroundMode(int mode) {
        // When the requested mode equals the current one, nothing is posted, so blur resources are
        // not rebuilt again.
        if (mBackgroundMode != mode) {
            HandlerHelper.runOnHandler(playerContext.getPreviewOutput(), () -> applyBackgroundMode(mode));
        }
    }

    /**
     * The mode is stored on the preview handler, while the resource change happens in a second
     * task posted through the config object.
     */
    private void applyBackgroundMode(int mode) {
        mBackgroundMode = mode;
        //触发刷新
        playerContext.getConfig().post(this::refreshBackground);
    }

    private void refreshBackground() {
        videoTrack.mWriteLock.lock();
        try {
            // Solid color mode frees the three blur filter programs. Blur mode rebuilds the buffer
            // size, coordinate buffers and filters under the write lock that drawBlueBackground
            // also takes.
            if (mBackgroundMode == SvVideoClip.BACKGROUND_MODE_COLOR_SOLID) {
                mGaussFilterH.release();
                mGaussFilterV.release();
                mGaussLastFilter.release();
            } else {
                initBlurRes();
            }
        } finally {
            videoTrack.mWriteLock.unlock();
        }
    }

    /**
     * 获取视频不透明度
     *
     * @return 不透明度
     */
    @Override
    public float getOpacity() {
        return mOpacity;
    }

    /**
     * 改视频不透明度
     *
     * @param opacity 不透明度
     */
    @Override
    public void setOpacity(float opacity) {
        // Stored only; it takes effect on the next draw call.
        mOpacity = opacity;
    }

    /**
     * 改变视频速度
     *
     * @param speed 速度
     */
    @Override
    public void changeSpeed(double speed) {
        this.speed = (float) speed;
        // The context is stopped before the speed change and the track refresh.
        playerContext.stop();
        if (videoTrack != null) {
            videoTrack.mWriteLock.lock();
            try {
                this.speed = (float) speed;
                // The drawable and the audio clip at the same index both get the new speed, so
                // sound stays in step with the picture; videoTrack.refresh() then runs while the
                // lock is still held.
                drawable.setPlaybackSpeed(this.speed);

                //同步音频
                SvAudioTrack audioTrack = videoTrack.getAudioTrack();
                SvAudioClip audioClip = audioTrack.getClipByIndexInternal(index);
                if (null != audioClip) {
                    audioClip.changeSpeed(this.speed);
                }
                videoTrack.refresh();
            } finally {
                videoTrack.mWriteLock.unlock();
            }
        }
    }

    /**
     * 获取视频速度
     */
    @Override
    public double getSpeed() {
        return speed;
    }

    /**
     * Works on the audio clip that shares this clip's index; if there is none, nothing happens.
     */
    public void removeAllAudioFx() {
        if (videoTrack != null) {
            SvAudioTrack audioTrack = videoTrack.getAudioTrack();
            SvAudioClip audioClip = audioTrack.getClipByIndexInternal(index);
            if (null != audioClip) {
                audioClip.removeAllAudioFx();
            }
        }
    }

    /**
     * 修改trim in
     *
     * @param inPointMs 时间
     */
    @Override
    public long changeTrimInPoint(long inPointMs, boolean isCutVideo) {
        if (videoTrack != null) {
            videoTrack.mWriteLock.lock();
            try {
                // Negative or zero values clamp to 0, e.g. -500 gives trimInTime 0 and 1,200,000
                // stays 1,200,000.
                if (inPointMs <= 0) {
                    trimInTime = 0;
                } else {
                    trimInTime = inPointMs;
                }

                // Only a video drawable has a decoder start time to move; still textures keep only
                // the field.
                if (drawable.getType() == 1) {
                    ((VideoDrawable)drawable.getDelegate()).setStartTime(trimInTime);
                }

                SvAudioTrack audioTrack = videoTrack.getAudioTrack();
                SvAudioClip audioClip = audioTrack.getClipByIndexInternal(index);
                if (null != audioClip) {
                    // The clamped value, not the raw argument, is passed to the audio clip, so
                    // both sides share the same trim in.
                    audioClip.changeTrimInPoint(trimInTime, isCutVideo);
                }

                videoTrack.refresh();
            } finally {
                videoTrack.mWriteLock.unlock();
            }
        }
        // Always returns 0 whatever the new trim in is.
        return 0;
    }

    /**
     * 修改trim out
     *
     * @param outPointMs 时间
     */
    @Override
    public long changeTrimOutPoint(long outPointMs, boolean isCutVideo) {
        if (videoTrack != null) {
            videoTrack.mWriteLock.lock();
            try {
                // A non-positive value restores the default for the type, the video's full
                // duration for type 1 or 4000 for type 2; for other types trimOutTime is left as
                // it was.
                int type = drawable.getType();
                switch (type) {
                    case 1:
                        if (outPointMs <= 0) {
                            trimOutTime = ((VideoDrawable)drawable.getDelegate()).getDuration();
                        } else {
                            trimOutTime = outPointMs;
                        }
                        break;
                    case 2:
                        if (outPointMs <= 0) {
                            trimOutTime = 4000;
                        } else {
                            trimOutTime = outPointMs;
                        }
                        break;
                }

                SvAudioTrack audioTrack = videoTrack.getAudioTrack();
                SvAudioClip audioClip = audioTrack.getClipByIndexInternal(index);
                if (null != audioClip) {
                    // Passes the resolved trimOutTime on, so the audio clip gets the same default
                    // the video side chose.
                    audioClip.changeTrimOutPoint(trimOutTime, isCutVideo);
                }

                videoTrack.refresh();
            } finally {
                videoTrack.mWriteLock.unlock();
            }
        }
        // Always returns 0 whatever the new trim out is.
        return 0;
    }

    //endregion ISvVideoClip Methods

    //region ISvTimelineEntity Methods

    /**
     * 获取音量，只有音频才有
     *
     * @return 当前音量
     */
    @Override
    public SvVolume getVolumeGain() {
        // Returns null when there is no track, no audio track or no audio clip at this index.
        if (videoTrack != null) {
            SvAudioTrack audioTrack = videoTrack.getAudioTrack();
            if (audioTrack != null) {
                SvAudioClip audioClip = audioTrack.getClipByIndexInternal(index);
                if (audioClip != null) {
                    return audioClip.getVolumeGain();
                }
            }
        }
        return null;
    }

    /**
     * 设置音量
     *
     * @param gainLeft  左音量
     * @param gainRight 右音量
     */
    @Override
    public void setVolumeGain(float gainLeft, float gainRight) {
        // Silently does nothing when any link from track to audio clip is missing.
        if (videoTrack != null) {
            SvAudioTrack audioTrack = videoTrack.getAudioTrack();
            if (audioTrack != null) {
                SvAudioClip audioClip = audioTrack.getClipByIndexInternal(index);
                if (audioClip != null) {
                    audioClip.setVolumeGain(gainLeft, gainRight);
                }
            }
        }
    }

    /**
     * 添加回调
     */
    @Override
    public void addSvTimelineEntityCallBack(ISvTimelineEntity.TimelineEntityCallBack timelineEntityCallBack) {
        // Locking on this pairs with removeSvTimelineEntityCallBack and releaseInner, so adding
        // never races with the list being replaced by null.
        synchronized (this) {
            if (timelineEntityCallBacks == null) {
                timelineEntityCallBacks = new LinkedList<>();
            }
            timelineEntityCallBacks.add(timelineEntityCallBack);
        }
    }

    /**
     * 删除回调
     */
    @Override
    public void removeSvTimelineEntityCallBack(ISvTimelineEntity.TimelineEntityCallBack timelineEntityCallBack) {
        synchronized (this) {
            // Before the first add and after release the list is null, and removing is then a
            // no-op.
            if (timelineEntityCallBacks == null) {
                return;
            }
            timelineEntityCallBacks.remove(timelineEntityCallBack);
        }
    }

    /**
     * 获取类型
     */
    @Override
    public int getType() {
        // Reads the drawable directly and has no null check, unlike the size getters.
        return drawable.getType();
    }

    /**
     * 获取入点
     */
    @Override
    public long getInPoint() {
        return inPoint;
    }

    /**
     * 获取出点，右侧转场不重叠视频时减去转场时长
     */
    @Override
    public long getOutPoint() {
        // Looks up the transition between this clip and the next; if it does not overlap video,
        // its duration is taken off, e.g. outPoint 10,000,000 with a 500,000 transition gives
        // 9,500,000.
        SvVideoTransitionFx rightTransition = videoTrack.getTransitionInner(index + 1);
        if (rightTransition != null && !rightTransition.getOverlapVideo()) {
            return outPoint - rightTransition.getDuration();
        }
        return outPoint;
    }

    /**
     * 获取Trim In
     *
     * @return trim in
     */
    @Override
    public long getTrimIn() {
        return trimInTime;
    }

    /**
     * 获取Trim Out
     *
     * @return trim out
     */
    @Override
    public long getTrimOut() {
        return trimOutTime;
    }

    //endregion ISvTimelineEntity Methods

    //region Render Methods
    /**
     * 准备绘制
     */
    public boolean createDrawCorrect() {
        // True only when the constructor kept a drawable of type 1 or 2.
        return drawable != null;
    }

    /**
     * 绘制
     */
    public boolean draw(long renderTimeUs, FrameBuffer output) {
        // Returns true when drawable is null, so a clip without a drawable does not fail the
        // frame.
        if (drawable != null) {
            // The blur background is drawn into output before the clip content and outside the
            // read lock.
            drawBlueBackground(renderTimeUs, output);
            videoTrack.mReadLock.lock();
            try {
                // With effects, the frame is drawn to a pooled buffer first and passed through
                // each effect in list order; without effects, the drawable draws straight to
                // output.
                if (svVideoFxs.size() > 0) {
                    FrameBuffer input = playerContext.getRecorder()
                                                .obtain(svTimeline.getCurrentFrame().spec);
                    input.attachTexture();
                    input.clear();
                    //先原始视频的内容绘制到input中
                    if (!drawable.drawToFbo(renderTimeUs, input)) {
                        playerContext.getRecorder().recycle(input);
                        return false;
                    }

                    // For effects [A, B, C]: A and B each read the previous buffer and write a
                    // fresh pooled buffer, which then becomes input, and C writes into output
                    // using the drawable's own vertex and texture buffers.
                    for (int i = 0; i < svVideoFxs.size(); i++) {
                        SvVideoFx fx = svVideoFxs.get(i);
                        if (i == svVideoFxs.size() - 1) {
                            output.attachTexture();
                            fx.setBaseTextureId(input.textureIds[0]);
                            //不透明度处理
                            if (drawable.getPrepareStatus() == -1) {
                                fx.setAlpha(mOpacity);
                                fx.draw(renderTimeUs, drawable.getVertexBuffer(), drawable.getTextureBuffer(), output);
                                // Resets alpha so the opacity does not stay on the effect for
                                // later uses outside this call.
                                fx.setAlpha(1.f);
                            }

                            playerContext.getRecorder().recycle(input);
                        } else {
                            FrameBuffer output2 = playerContext.getRecorder().obtain(svTimeline.getCurrentFrame().spec);
                            output2.attachTexture();
                            output2.clear();
                            fx.setBaseTextureId(input.textureIds[0]);
                            fx.draw(renderTimeUs, output2);

                            // The consumed input is recycled as soon as output2 holds the result,
                            // so at most two pooled buffers are in use at once.
                            playerContext.getRecorder().recycle(input);
                            input = output2;
                        }
                    }
                    return true;
                }

                // Opacity goes through the drawable's intensity only for this call and is set back
                // to 1 afterwards.
                drawable.setIntensity(mOpacity);
                boolean success = drawable.drawToPos(renderTimeUs, output);
                drawable.setIntensity(1.f);
                if (success) {
                    return true;
                }
            } finally {
                videoTrack.mReadLock.unlock();
            }
            return false;
        }
        return true;
    }

    public void drawBlueBackground(long renderTimeUs, FrameBuffer output) {
        // Solid color mode draws nothing here and leaves output as it is.
        if (mBackgroundMode == SvVideoClip.BACKGROUND_MODE_BLUR) {
            // Blur resources are built lazily on the first blurred frame, under the write lock
            // that refreshBackground also uses.
            if (mBlurBufferConfig == null) {
                videoTrack.mWriteLock.lock();
                try {
                    initBlurRes();
                } finally {
                    videoTrack.mWriteLock.unlock();
                }
            }
            FrameBuffer blurBufferH, blurBufferV, blurBufferH2;
            blurBufferH = playerContext.getRecorder().obtain(mBlurBufferConfig);
            blurBufferH.attachTexture();
            blurBufferH.clear();
            // Draws the clip into a small buffer with the blur coordinates, which run a vertical
            // pass, then a horizontal pass, and are finally copied into output.
            drawable.drawWithBuffers(renderTimeUs, blurBufferH, mBlurGLCubeBuffer, mBlurGLTextureBuffer);

            blurBufferV = playerContext.getRecorder().obtain(mBlurBufferConfig);
            blurBufferV.attachTexture();
            blurBufferV.clear();
            mGaussFilterV.setInputSize(blurBufferV.spec.width, blurBufferV.spec.height);
            mGaussFilterV.drawToFrame(blurBufferH.textureIds[0], blurBufferV);

            // Each intermediate buffer is recycled as soon as the next pass has read it, so only
            // two pooled blur buffers are held at any time.
            playerContext.getRecorder().recycle(blurBufferH);

            blurBufferH2 = playerContext.getRecorder().obtain(mBlurBufferConfig);
            blurBufferH2.attachTexture();
            blurBufferH2.clear();
            mGaussFilterH.setInputSize(blurBufferH2.spec.width, blurBufferH2.spec.height);
            mGaussFilterH.drawToFrame(blurBufferV.textureIds[0], blurBufferH2);

            playerContext.getRecorder().recycle(blurBufferV);

            mGaussLastFilter.drawToFrame(blurBufferH2.textureIds[0], output);

            playerContext.getRecorder().recycle(blurBufferH2);
        }
    }

    /***
     * 是否已绘制
     * @param renderTime 渲染时间
     * @return 出图状态
     */
    public boolean hasDraw(long renderTime) {
        if (drawable != null) {
            // Returns false when there is no drawable, so callers never wait on a clip that cannot
            // draw.
            return drawable.hasDraw(renderTime);
        }
        return false;
    }
    //endregion Render Methods

    public void seekTo(long frameTimeUs, boolean synchronous) {
        // The synchronous flag is ignored; only the drawable is seeked.
        if (drawable != null) {
            drawable.seekTo(frameTimeUs);
        }
    }

    public byte[] getFastCreateInfo() {
        if (drawable != null) {
            // Packs the drawable's raw data together with the audio clip's data; when there is no
            // audio clip at this index, null is packed in its place.
            byte[] drawData = drawable.getRawData();
            byte[] audioData = null;
            SvAudioTrack audioTrack = videoTrack.getAudioTrack();
            SvAudioClip audioClip = audioTrack.getClipByIndexInternal(index);
            if (audioClip != null) {
                audioData = audioClip.getFastCreateInfo();
            }
            return FastCreateCache.packPair(drawData, audioData);
        }
        return null;
    }

    public void getCutRectF(RectF outRectF) {
        // Fills the caller's RectF instead of returning a new one.
        drawable.getCropRect(outRectF);
    }

    public void initCutRectF(RectF inRectF) { drawable.setCropRect(inRectF); }

    public void setCutRectF(RectF inRectF) {
        drawable.applyCropRect(inRectF);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public int getId() {
        return id;
    }

    /**
     * Only still textures (type 2) support motion modes; for other types the call is ignored.
     */
    public void setImageMotionMode(int mode) {
        if (drawable.getType() == 2) {
            ((TextureDrawable)drawable.getDelegate()).setMode(mode);
        }
    }

    public void setImageMotionROI(RectF startRect, RectF endRect) {
        if (drawable.getType() == 2) {
            ((TextureDrawable)drawable.getDelegate()).setRects(startRect, endRect);
        }
    }

    public void onVideoSizeChange() {
        if (drawable != null) {
            drawable.updateLayout();
        }
        // In blur mode the blur buffers and coordinates depend on the timeline size and the
        // drawable, so they are rebuilt after a size change.
        if (mBackgroundMode == SvVideoClip.BACKGROUND_MODE_BLUR) {
            initBlurRes();
        }
    }

    /**
     * Re-initializes the drawable, every effect's filter and, in blur mode, the blur resources.
     */
    public void initDrawable() {
        if (drawable != null) {
            drawable.initialize();
        }
        for (SvVideoFx videoFx : svVideoFxs) {
            videoFx.initFilter();
        }

        if (mBackgroundMode == SvVideoClip.BACKGROUND_MODE_BLUR) {
            initBlurRes();
        }
    }

    /**
     * Non-texture clips report the full-display mode, since they have no motion mode of their own.
     */
    public int getImageMotionMode() {
        if (drawable.getType() == 2) {
            return ((TextureDrawable)drawable.getDelegate()).getMode();
        }
        return SvVideoClip.IMAGE_MOTION_MOED_FULL_DISPLAY;
    }

    /**
     * Non-texture clips get an empty RectF instead of null.
     */
    public RectF getStartRioRectF() {
        if (drawable.getType() == 2) {
            return ((TextureDrawable)drawable.getDelegate()).getBaseRect();
        }
        return new RectF();
    }

    public RectF getEndRioRectF() {
        if (drawable.getType() == 2) {
            return ((TextureDrawable)drawable.getDelegate()).getPaddedRect();
        }
        return new RectF();
    }

    /**
     * Destroys the drawable first, then, under the write lock, clears audio effects and destroys
     * every video effect directly on this thread.
     */
    public void releaseInner() {
        if (drawable != null) {
            drawable.destroy();
        }

        videoTrack.mWriteLock.lock();
        try {
            removeAllAudioFx();
            List<SvVideoFx> svVideoFxList = new LinkedList<>(svVideoFxs);
            svVideoFxs.clear();
            for (SvVideoFx svVideoFx : svVideoFxList) {
                svVideoFx.destroy();
            }
        } finally {
            videoTrack.mWriteLock.unlock();
        }

        synchronized (this) {
            if (timelineEntityCallBacks != null) {
                // Copies and nulls the list before notifying, so each callback is called once and
                // later add/remove calls start from a null list.
                List<ISvTimelineEntity.TimelineEntityCallBack> timelineEntityCallBacks = new LinkedList<>(this.timelineEntityCallBacks);
                this.timelineEntityCallBacks = null;
                for (ISvTimelineEntity.TimelineEntityCallBack callback : timelineEntityCallBacks) {
                    callback.onEntityChanged();
                }
            }
        }

        // Decrements the counter that the constructor increments; the logged value is the count
        // after this release.
        ALog.i(TAG, "releaseInner() object count = " + sObjectCount.decrementAndGet());
    }

    public int getAudioFxCount() {
        if (videoTrack != null) {
            SvAudioTrack audioTrack = videoTrack.getAudioTrack();
            // Returns 0 when no audio clip exists at this clip's index.
            SvAudioClip audioClip = audioTrack.getClipByIndexInternal(index);
            if (null != audioClip) {
               return audioClip.getAudioFxCount();
            }
        }
        return 0;
    }

    public SvAudioFx getAudioFxByIndex(int fxIndex) {
        if (videoTrack != null) {
            SvAudioTrack audioTrack = videoTrack.getAudioTrack();
            SvAudioClip audioClip = audioTrack.getClipByIndexInternal(index);
            if (null != audioClip) {
                return audioClip.getAudioFxByIndex(fxIndex);
            }
        }
        return null;
    }


    /**
     * Does nothing when no audio clip shares this clip's index.
     */
    public void removeAudioFxByIndex(int fxIndex) {
        if (videoTrack != null) {
            SvAudioTrack audioTrack = videoTrack.getAudioTrack();
            SvAudioClip audioClip = audioTrack.getClipByIndexInternal(index);
            if (null != audioClip) {
                audioClip.removeAudioFxByIndex(fxIndex);
            }
        }
    }

    /**
     * Returns null when there is no audio clip to add an effect to.
     */
    public SvAudioFx addAudioFx() {
        if (videoTrack != null) {
            SvAudioTrack audioTrack = videoTrack.getAudioTrack();
            SvAudioClip audioClip = audioTrack.getClipByIndexInternal(index);
            if (null != audioClip) {
                return audioClip.addAudioFx();
            }
        }
        return null;
    }

    /**
     * 纯色背景
     */
    public static final int BACKGROUND_MODE_COLOR_SOLID = 0;

    /**
     * 模糊背景
     */
    public static final int BACKGROUND_MODE_BLUR = 1;

    /**
     * 全显
     */
    public static final int IMAGE_MOTION_MOED_FULL_DISPLAY = 1;

    /**
     * 局部放大
     */
    public static final int IMAGE_MOTION_MODE_ROI = 2;

    private void initBlurRes() {
        // Both sides of the blur buffer come from a tenth of the timeline width, e.g. width 1080
        // gives a 108 by 108 buffer, which keeps the blur passes cheap.
        mBlurBufferConfig = new FrameBufferSize(svTimeline.getWidth() / 10, svTimeline.getWidth() / 10);

        // 4 * 8 bytes holds 8 floats, an x and y for each of four vertices; native byte order is
        // what OpenGL reads from direct buffers.
        ByteBuffer bb = ByteBuffer.allocateDirect(4 * 8);
        bb.order(ByteOrder.nativeOrder());
        mBlurGLCubeBuffer = bb.asFloatBuffer();

        bb = ByteBuffer.allocateDirect(4 * 8);
        bb.order(ByteOrder.nativeOrder());
        mBlurGLTextureBuffer = bb.asFloatBuffer();

        // Fills the vertex and texture coordinates for the whole current frame from the drawable's
        // reported size and rotation values.
        TextureCoords.fillBuffers(mBlurGLCubeBuffer, mBlurGLTextureBuffer,
                new Rect(0, 0, svTimeline.getCurrentFrame().spec.width, svTimeline.getCurrentFrame().spec.height),
                new RectF(0, 0, svTimeline.getCurrentFrame().spec.width, svTimeline.getCurrentFrame().spec.height),
                drawable.getFrameCount(), drawable.getPixelFormat(), drawable.getRotation());

        // The filters are initialized last, after the buffer size and coordinates are set.
        mGaussFilterH.init();
        mGaussFilterV.init();
        mGaussLastFilter.init();
    }
}
