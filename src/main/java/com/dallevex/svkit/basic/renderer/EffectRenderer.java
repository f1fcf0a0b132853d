/*
 * EffectRenderer layers time-based effects on top of the frames the parent action renderer
 * produces. On each frame-buffer pass, it takes the parent's texture and applies the mirroring and
 * rotation of every active frame effect to the YUV filter. It re-centres the input filters when
 * the resulting size changes. It then runs each active effect entry in list order, passing the
 * texture id from one stage into the next: type 4 through a lazily built beauty renderer, type 3
 * through a cached transition filter and type 2 through the action drawing. onDrawFrame then
 * overlays stickers and subtitles and draws a thumbnail once. Setters copy effect lists in, and
 * sticker entries (type 1) are split out of the effect list for the sticker filter. lastTime keeps
 * the previous frame's time so that time thresholds are detected as crossings between two frames.
 */
package com.dallevex.svkit.basic.renderer;

import android.graphics.Bitmap;

import com.dallevex.svkit.basic.entity.ActionEntity;
import com.dallevex.svkit.basic.entity.BaseEffectEntity;
import com.dallevex.svkit.basic.entity.BeautifyEntity;
import com.dallevex.svkit.basic.entity.EffectsEntity;
import com.dallevex.svkit.basic.entity.FilterEntity;
import com.dallevex.svkit.basic.entity.FrameEffectEntity;
import com.dallevex.svkit.basic.entity.StickerEntity;
import com.dallevex.svkit.basic.entity.SubTitleEntity;
import com.dallevex.svkit.basic.entity.TransitionEntity;
import com.dallevex.svkit.basic.entity.Transitions;
import com.dallevex.svkit.basic.entity.VideoItem;
import com.dallevex.svkit.basic.utils.glutils.OpenGLUtils;
import com.dallevex.svkit.basic.widgets.SvGLSurfaceView;
import com.dallevex.svkit.effect.transition.TransitionFilter;
import com.dallevex.svkit.frameprocessor.StickerFilter;
import com.dallevex.svkit.preview.beautykit.BeautyRenderer;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

public class EffectRenderer extends ActionRenderer {
    public final String TAG = "EffectRenderer";
    /**
     * Rebuilt by pickStickerEntities from the effect entries of type 1; handed to the sticker
     * filter when it exists or is created.
     */
    public List<StickerEntity> stickerEntities;
    public StickerFilter stickerFilter;
    public BeautifyEntity beautifyEntity;
    /**
     * Sentinel meaning "no time recorded": isTimeChanged returns it when no crossing happened, and
     * the transition trackers are reset to it.
     */
    public final int DEFAULT_CHECK_TIME = -10086;
    public List<BaseEffectEntity> baseEffectEntities;
    /**
     * Guard window in timeline units: a transition trigger is not repeated within this distance of
     * the last one, and a negative start time fires only while currentTime is below it.
     */
    public final int SAFE_DURATION = 50;
    /**
     * Drawn once by onDrawFrame; thumbDrawed stops repeats until setThumb or clearEffects resets
     * it.
     */
    public Bitmap thumb = null;
    public boolean thumbDrawed;
    public List<SubTitleEntity> subTitles;
    public ITimeLine timeLine;
    /**
     * One transition filter per Transitions name, shared by every entry using that transition,
     * built on first use and released by releaseTransitionList.
     */
    public HashMap<String, TransitionFilter> transitionFilterMap = new HashMap<>();
    /**
     * currentTime at which changeFrameBuffer last fired; keeps the same crossing from firing again
     * within SAFE_DURATION.
     */
    public int currentTransitionTime = DEFAULT_CHECK_TIME;
    /**
     * currentTime at which startTransition last fired, with the same SAFE_DURATION guard.
     */
    public int currentTransitionStartTime = DEFAULT_CHECK_TIME;
    public BeautyRenderer beautyRenderer;

    public EffectRenderer(SvGLSurfaceView mSurfaceView) {
        super(mSurfaceView);
        beautifyEntity = new BeautifyEntity();
        thumbDrawed = false;
    }

    /**
     * Builds the sticker filter at most once. Input size is pushed only once it is known (both
     * sides above zero), and the current sticker and subtitle lists are attached. Later setters
     * update the filter only if it already exists.
     */
    private void initStickerFilter() {
        if (stickerFilter == null) {
            stickerFilter = new StickerFilter(mContext);
            if (mIncommingWidth > 0 && mIncommingHeight > 0) {
                stickerFilter.onInputSizeChanged(mIncommingWidth, mIncommingHeight);
            }
            stickerFilter.onDisplaySizeChanged(mSurfaceWidth, mSurfaceHeight);
            stickerFilter.setStickerEntities(stickerEntities);
            stickerFilter.setSubTitles(subTitles);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // The base frame is drawn first so that stickers and subtitles are composited over it.
        super.onDrawFrame(gl);
        if (stickerFilter != null) {
            stickerFilter.drawFrame(mVertexBuffer, mTextureBuffer, currentTime);
        }
        // The thumbnail is drawn through the output filter with the image texture, then
        // setBitmap(null) is called and the flag is set, so it appears at most once per setThumb.
        if (!thumbDrawed) {
            if (thumb != null) {
                mOutputFilter.drawFrame(mImageTexture, mVertexBuffer,
                        mTextureBuffer);
                setBitmap(null);
                thumbDrawed = true;
            }
        }
    }

    public List<VideoItem> videoList = new ArrayList<>();

    /**
     * Copies the items into the renderer's own list; a null argument just empties it.
     */
    public void setVideoList(List<VideoItem> videoItems) {
        videoList.clear();
        if (videoItems != null) {
            videoList.addAll(videoItems);
            for (int i = 0; i < videoItems.size(); i++) {
                new StringBuilder().append("setVideoList:").append(videoItems.get(i).getFilePath()).append(";")
                        .append(videoItems.get(i).getId());
            }
        }
    }

    public int lastTime = -1;

    // Returns checkTime if it was crossed between lastTime and currentTime, else DEFAULT_CHECK_TIME
    public int isTimeChanged(int currentTime, int lastTime,int checkTime) {
        // Worked example: lastTime 980, currentTime 1010, checkTime 1000 gives 1000. Both bounds
        // are inclusive, so if the previous frame sat exactly on 1000, the next frame at 1030
        // reports the crossing again; the SAFE_DURATION guards in onDrawFrameBuffer absorb that.
        int changedTime = DEFAULT_CHECK_TIME;
        if (lastTime <= checkTime && currentTime>=checkTime) {
            changedTime = checkTime;
        }
        return changedTime;
    }

    @Override
    public int onDrawFrameBuffer(
            int textureId, FloatBuffer mVertexBuffer, FloatBuffer mTextureBuffer
    ) {
        // target is the texture id carried through the chain; each effect stage below takes it and
        // returns the texture for the next stage.
        int target = super.onDrawFrameBuffer(textureId, mVertexBuffer, mTextureBuffer);
        // The sticker filter is created lazily, on the first pass that has stickers or subtitles
        // to show.
        if (stickerEntities != null && stickerEntities.size() > 0) {
            initStickerFilter();
        } else if (subTitles != null && subTitles.size() > 0) {
            initStickerFilter();
        }
        int needRefreshSize = 0;
        if (frameEffectEntities != null && frameEffectEntities.size() > 0) {
            //处理多个frameEffectEntity的情况
            for (int j = 0; j < frameEffectEntities.size(); j++) {
                FrameEffectEntity frameEffectEntity = frameEffectEntities.get(j);
                // Every frame effect that checkEffect accepts at currentTime writes the same YUV
                // filter settings, so when several are active the last one in the list wins.
                boolean isTimeChanged = checkEffect(frameEffectEntity,currentTime);
                if (isTimeChanged) {
                    mYuvFilter.setFlipX(frameEffectEntity.getMirrorHorizontal());
                    mYuvFilter.setFlipY(frameEffectEntity.getMirrorVertical());
                    // Rotation is written only when it differs from the current value.
                    if (mYuvFilter.getRotation() != frameEffectEntity.getTheta()) {
                        mYuvFilter.setRotation(frameEffectEntity.getTheta());
                    }
                    needRefreshSize = 1;
                }
            }
        }
        // The output size matches the real input size unless a frame effect was applied this frame
        // and its aligned rotation is a quarter turn. Example: a 1920x1080 input rotated 90
        // becomes 1080x1920.
        int newWidth = mRealInputWidth;
        int newHeight = mRealInputHeight;
        if (needRefreshSize == 1){
            int rotate = mYuvFilter.alignRotation(mYuvFilter.getRotation());
            if (rotate == 90 || rotate == 270) {
                newWidth = mRealInputHeight;
                newHeight = mRealInputWidth;
            }
        }

        // Re-centring happens only when the size changes. onInputSizeChanged and clearEffects
        // reset currentVideoWidth/Height, which forces the comparison to run again.
        if (currentVideoWidth != newWidth
                || currentVideoHeight != newHeight) {
            currentVideoWidth = newWidth;
            currentVideoHeight = newHeight;
            new StringBuilder().append("isTimeChanged:").append(newWidth).append("*").append(newHeight);
            if (mInputFilter != null) {
                mInputFilter.centerInsideFrameBufferSimple(newWidth, newHeight);
            }
            if (mImageInputFilter != null) {
                mImageInputFilter.centerInsideFrameBufferSimple(newWidth, newHeight);
            }
        }

        // Effects run in list order, so the order of entries sets the order in which they are
        // composited.
        if (baseEffectEntities != null && baseEffectEntities.size() > 0) {
            for (int i = 0; i < baseEffectEntities.size(); i++) {
                BaseEffectEntity baseEffectEntity = baseEffectEntities.get(i);
                boolean isTimeChanged = checkEffect(baseEffectEntity,currentTime);
                if (isTimeChanged) {
                    // The type is read from the outer entry, while the cast below is applied to
                    // the inner entity unwrapped from an EffectsEntity.
                    int type = baseEffectEntity.getType();
                    BaseEffectEntity effectEntity = baseEffectEntity;
                    if (baseEffectEntity instanceof EffectsEntity) {
                        effectEntity = ((EffectsEntity) baseEffectEntity).getEffectEntity();
                    }
                    switch (type) {
                        // The beauty renderer is built once, sized from the incoming size if
                        // known, and resumed. It is then given the filter entity and its strength,
                        // and it returns the texture for the next stage.
                        case 4://滤镜&美颜
                            FilterEntity filterEntity = (FilterEntity) effectEntity;
                            if (beautyRenderer == null) {
                                beautyRenderer = new BeautyRenderer();
                                beautyRenderer.init(mContext, null);
                                if (mIncommingWidth > 0 && mIncommingHeight > 0) {
                                    beautyRenderer.onInputSizeChanged(mIncommingWidth, mIncommingHeight, 0, 0);
                                }
                                beautyRenderer.onResume();
                            }
                            beautifyEntity.setFilterEffect(filterEntity);
                            beautifyEntity.setStrength(filterEntity.getStrength());
                            beautyRenderer.setBeautifyEffect(beautifyEntity);
                            target = beautyRenderer.onDrawFrame(target, null);
                            // When a still bitmap is set, refreshFrame is also called after the
                            // beauty pass.
                            if (bitmap != null) {
                                refreshFrame();
                            }
                            break;
                        case 3://转场
                            // A filter is built once per transition name, using the fragment
                            // shader asset at the transition's path. Its frame buffer is allocated
                            // here only when the incoming size is known; otherwise
                            // onChildFilterSizeChanged allocates it later.
                            TransitionEntity transitionEntity = (TransitionEntity) effectEntity;
                            Transitions transitions = transitionEntity.getTransitions();
                            if (!transitionFilterMap.containsKey(transitions.name())) {
                                TransitionFilter filter = new TransitionFilter(mContext
                                        , "attribute vec4 aPosition;                                  \nattribute vec4 aTextureCoord;                              \nvarying vec2 textureCoordinate;                            \nvoid main() {                                              \n    gl_Position = aPosition;                               \n    textureCoordinate = aTextureCoord.xy;                  \n}                                                          \n"
                                        , OpenGLUtils.getShaderFromAssets(mContext
                                        , transitions.getPath())
                                );
                                if (mIncommingWidth > 0 && mIncommingHeight > 0) {
                                    filter.onInputSizeChanged(mIncommingWidth, mIncommingHeight);
                                    filter.initFrameBuffer(mIncommingWidth, mIncommingHeight);
                                }
                                filter.onDisplaySizeChanged(mSurfaceWidth, mSurfaceHeight);
                                transitionFilterMap.put(transitions.name(), filter);
                            }
                            TransitionFilter effectFilter = transitionFilterMap.get(transitions.name());
                            if (effectFilter != null) {
                                // The start fires when startTime was crossed since the last frame,
                                // or, for a negative start time, during the first SAFE_DURATION of
                                // the timeline. In both cases it also needs to be more than
                                // SAFE_DURATION away from the last start. Example: start 2000,
                                // lastTime 1980, currentTime 2010 with the tracker at the sentinel
                                // fires and records 2010. At 2040 the diff is 30, so the record is
                                // kept. At 2070 the diff is 60, so the record goes back to the
                                // sentinel.
                                int startTransitionTime = transitionEntity.getStartTime();
                                int startTransitionTimeChanged = isTimeChanged(currentTime, lastTime, startTransitionTime);
                                int diff = Math.abs(currentTransitionStartTime - currentTime);
                                if ((startTransitionTimeChanged == startTransitionTime || (startTransitionTime < 0 && currentTime < SAFE_DURATION))
                                        && diff > SAFE_DURATION) {
                                    currentTransitionStartTime = currentTime;
                                    effectFilter.startTransition();
                                    transitionEntity.setTransitionStarted(true);
                                    new StringBuilder().append("startTransition ")
                                            .append(transitionEntity.getTransitions().name());
                                } else if (diff > SAFE_DURATION) {
                                    currentTransitionStartTime = DEFAULT_CHECK_TIME;
                                }
                                // Crossing the transition time calls changeFrameBuffer, guarded by
                                // SAFE_DURATION and reset in the same way as the start trigger.
                                int transitionTime = transitionEntity.getTransitionTime();
                                diff = Math.abs(currentTransitionTime - currentTime);
                                int transitionTimeChanged = isTimeChanged(currentTime, lastTime, transitionTime);
                                if (transitionTimeChanged == transitionTime && diff > SAFE_DURATION) {
                                    currentTransitionTime = currentTime;
                                    effectFilter.changeFrameBuffer();
                                    new StringBuilder().append("changeFrameBuffer ")
                                            .append(transitionEntity.getTransitions().name());
                                } else if (diff > SAFE_DURATION) {
                                    currentTransitionTime = DEFAULT_CHECK_TIME;
                                }
                                // Progress is the time elapsed since the start divided by the
                                // duration. Example: start 2000, duration 500, currentTime 2250
                                // gives 0.5. Only positive values are applied, so before the start
                                // the filter keeps its previous progress. There is no upper clamp
                                // here, and a zero duration makes the float division infinite once
                                // past the start.
                                float diffPer = (currentTime - startTransitionTime) * 1.f / transitionEntity.getDurationTime();
                                if (diffPer > 0) {
                                    effectFilter.setProgress(diffPer);
                                }
                                new StringBuilder().append("drawTransition:").append(diffPer);
                                // The transition filter draws on every pass where its entry is
                                // active, whether or not a start has fired.
                                target = effectFilter.drawFrameBuffer(target, mVertexBuffer, mTextureBuffer);
                            }
                            break;
                        case 2:
                            ActionEntity actionEntity = (ActionEntity) effectEntity;
                            // Action effects are drawn by drawActionFrameBuffer at currentTime and
                            // continue the texture chain.
                            target = drawActionFrameBuffer(currentTime, actionEntity, target, mVertexBuffer, mTextureBuffer);
                            break;
                    }
                }
            }
        }
        // Recorded only after every effect has been checked, so the next frame's crossing tests
        // measure from this frame's time.
        lastTime = currentTime;
        return target;
    }


    /**
     * Releases every cached transition filter and empties the map, so the next transition pass
     * builds fresh filters.
     */
    private void releaseTransitionList() {
        if (!transitionFilterMap.isEmpty()) {
            for (Map.Entry<String, TransitionFilter> stringTransitionFilterEntry : transitionFilterMap.entrySet()) {
                stringTransitionFilterEntry.getValue().release();
            }
        }
        transitionFilterMap.clear();
    }

    @Override
    public void onDisplaySizeChanged(int width, int height) {
        // Only the sticker filter is given the new display size here; transition filters receive
        // the display size when they are built.
        super.onDisplaySizeChanged(width, height);
        if (stickerFilter != null) {
            stickerFilter.onDisplaySizeChanged(width, height);
        }
    }

    @Override
    public void onInputSizeChanged(int width, int height) {
        // Resetting the current video size to the raw input makes the next frame-buffer pass
        // re-centre if rotation changes it. Transition filters receive mIncommingWidth/Height
        // rather than the arguments.
        super.onInputSizeChanged(width, height);
        currentVideoWidth = width;
        currentVideoHeight = height;
        if (stickerFilter != null) {
            stickerFilter.onInputSizeChanged(width, height);
        }
        if (!transitionFilterMap.isEmpty()) {
            for (Map.Entry<String, TransitionFilter> stringTransitionFilterEntry : transitionFilterMap.entrySet()) {
                stringTransitionFilterEntry.getValue().onInputSizeChanged(mIncommingWidth, mIncommingHeight);
            }
        }
    }

    @Override
    public void onChildFilterSizeChanged() {
        // Reallocates every transition frame buffer and resizes the beauty renderer from the
        // incoming size. This covers filters built before that size was known.
        super.onChildFilterSizeChanged();
        new StringBuilder().append("onChildFilterSizeChanged:").append(mIncommingWidth).append(":")
                .append(mIncommingHeight).append(";").append(transitionFilterMap.isEmpty());
        if (!transitionFilterMap.isEmpty()) {
            for (Map.Entry<String, TransitionFilter> stringTransitionFilterEntry : transitionFilterMap.entrySet()) {
                stringTransitionFilterEntry.getValue().initFrameBuffer(mIncommingWidth, mIncommingHeight);
            }
        }
        if (beautyRenderer != null) {
            beautyRenderer.onInputSizeChanged(mIncommingWidth, mIncommingHeight, 0, 0);
        }
    }

    public void setTimeline(ITimeLine timeline) {
        this.timeLine = timeline;
    }

    /**
     * Empties the effect lists in place. frameEffectEntities holds the list given to
     * setFrameEffectEntities by reference, so that list is emptied too. The sticker filter is
     * released and rebuilt on demand. Transition filters and the beauty renderer are kept.
     */
    public void clearEffects() {
        if (stickerEntities != null) {
            stickerEntities.clear();
        }
        if (frameEffectEntities != null) {
            frameEffectEntities.clear();
        }
        if (baseEffectEntities != null) {
            baseEffectEntities.clear();
        }
        if (subTitles != null) {
            subTitles.clear();
        }
        if (stickerFilter != null) {
            stickerFilter.release();
            stickerFilter = null;
        }
        // With lastTime at -1, a check time of 0 or above counts as crossed on the first frame.
        lastTime = -1;
        thumbDrawed = false;
        currentVideoWidth = 0;
        currentVideoHeight = 0;
        currentTransitionStartTime = DEFAULT_CHECK_TIME;
        clearBitmap();
    }

    /**
     * Replaces the effect list with a copy, rebuilds the sticker list from it and requests a
     * redraw.
     */
    public void setEffectEntity(List<? extends BaseEffectEntity> baseEffectEntities) {
        if (this.baseEffectEntities == null) {
            this.baseEffectEntities = new ArrayList<>();
        }
        this.baseEffectEntities.clear();
        if (baseEffectEntities != null) {
            this.baseEffectEntities.addAll(baseEffectEntities);
        }
        if (this.baseEffectEntities != null) {
            for (int i = 0; i < this.baseEffectEntities.size(); i++) {
                BaseEffectEntity baseEffectEntity = this.baseEffectEntities.get(i);
                EffectsEntity effectEntity = baseEffectEntity instanceof EffectsEntity ? (EffectsEntity) baseEffectEntity : new EffectsEntity(baseEffectEntity);
                new StringBuilder().append("setEffectEntity:").append(effectEntity.getType()).append(";")
                        .append(effectEntity.getName()).append(";").append(effectEntity.getFilterId()).append(";")
                        .append(effectEntity.getTransitions() != null ? effectEntity.getTransitions().name() : "").append(";")
                        .append(effectEntity.getStartTime());
            }
        } else {
            new StringBuilder().append("setEffectEntity:").append(this.baseEffectEntities);
        }
        pickStickerEntities(this.baseEffectEntities);
        if (mSurfaceView != null) {
            mSurfaceView.requestRender();
        }

    }

    /**
     * The guard tests the field, not the argument. When the stored effect list is empty, the
     * existing sticker list is left unchanged. Type 1 entries, unwrapped from an EffectsEntity
     * where needed, are cast to StickerEntity.
     */
    public void pickStickerEntities(List<BaseEffectEntity> baseEffectEntities) {
        if (this.baseEffectEntities != null && this.baseEffectEntities.size() > 0) {
            if (stickerEntities == null) {
                stickerEntities = new ArrayList<>();
            } else {
                stickerEntities.clear();
            }
            for (int i = 0; i < baseEffectEntities.size(); i++) {
                BaseEffectEntity entity = baseEffectEntities.get(i);
                BaseEffectEntity effectEntity = entity;
                if (entity instanceof EffectsEntity) {
                    effectEntity = ((EffectsEntity) entity).getEffectEntity();
                }
                if (effectEntity.getType() == 1) {
                    stickerEntities.add((StickerEntity) effectEntity);
                }
            }
            if (stickerFilter != null) {
                stickerFilter.setStickerEntities(stickerEntities);
            }
        }
    }

    /**
     * Appends to the existing effects rather than replacing them, then re-derives the stickers
     * from the full list; unlike setEffectEntity it requests no redraw.
     */
    public void addEffectEntity(List<? extends BaseEffectEntity> baseEffectEntities) {
        if (this.baseEffectEntities == null) {
            this.baseEffectEntities = new ArrayList<>();
        }
        if (baseEffectEntities != null) {
            this.baseEffectEntities.addAll(baseEffectEntities);
        }
        pickStickerEntities(this.baseEffectEntities);
    }

    /**
     * Arms a one-time thumbnail draw: the flag is cleared so the next onDrawFrame shows it.
     */
    public void setThumb(Bitmap thumb) {
        this.thumbDrawed = false;
        this.thumb = thumb;
        setBitmap(thumb);
    }

    /**
     * Copies into the renderer's own list and, if the sticker filter exists, hands it that list.
     */
    public void setSubTitles(List<SubTitleEntity> subTitles) {
        if (this.subTitles == null) {
            this.subTitles = new ArrayList<>();
        }
        this.subTitles.clear();
        if (subTitles != null) {
            this.subTitles.addAll(subTitles);
        }
        if (stickerFilter != null) {
            stickerFilter.setSubTitles(this.subTitles);
        }
    }

    /**
     * Stores the caller's list itself, not a copy. A null or empty list resets the YUV filter
     * state, because the per-frame pass only writes mirroring and rotation while an effect is
     * active.
     */
    public void setFrameEffectEntities(List<FrameEffectEntity> frameEffectEntities) {
        this.frameEffectEntities = frameEffectEntities;
        if (frameEffectEntities == null || frameEffectEntities.size() <= 0) {
            if (mYuvFilter != null) {
                mYuvFilter.resetState();
            }
        }
        if (mSurfaceView != null) {
            mSurfaceView.requestRender();
        }
    }

    public Bitmap getThumb() {
        return thumb;
    }

    /**
     * Returns deep copies made with the copy constructor. The result is null rather than an empty
     * list when there are no subtitles.
     */
    public List<SubTitleEntity> getSubTitles() {
        List<SubTitleEntity> target = null;
        if (subTitles != null) {
            for (int i = 0; i < subTitles.size(); i++) {
                SubTitleEntity subTitleEntity = subTitles.get(i);
                if (target == null) {
                    target = new ArrayList<>();
                }
                target.add(new SubTitleEntity(subTitleEntity));
            }
        }
        return target;
    }

    /**
     * Entries that are already EffectsEntity are returned as the same objects, and others are
     * wrapped in a new EffectsEntity. The result is null when there are no effects.
     */
    public List<EffectsEntity> getEffectEntities() {
        List<EffectsEntity> list = null;
        if (baseEffectEntities != null) {
            for (int i = 0; i < baseEffectEntities.size(); i++) {
                BaseEffectEntity baseEffectEntity = baseEffectEntities.get(i);
                EffectsEntity effectsEntity = baseEffectEntity instanceof EffectsEntity ? (EffectsEntity) baseEffectEntity :
                        new EffectsEntity(baseEffectEntity);
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(effectsEntity);
            }
        }
        return list;
    }

    /**
     * Returns copies of the frame effects, or null when there are none.
     */
    public List<FrameEffectEntity> getFrameEffectEntities() {
        List<FrameEffectEntity> frameEffectEntities = null;
        if (this.frameEffectEntities != null) {
            for (int i = 0; i < this.frameEffectEntities.size(); i++) {
                FrameEffectEntity frameEffectEntity = this.frameEffectEntities.get(i);
                if (frameEffectEntities == null) {
                    frameEffectEntities = new ArrayList<>();
                }
                frameEffectEntities.add(new FrameEffectEntity(frameEffectEntity));
            }
        }
        return frameEffectEntities;
    }

    /**
     * Releases the parent first, then the sticker filter, pauses and drops the beauty renderer,
     * and frees the transition filters; each is rebuilt lazily if rendering continues.
     */
    @Override
    public void release() {
        super.release();
        if (stickerFilter != null) {
            stickerFilter.release();
            stickerFilter = null;
        }
        if (beautyRenderer != null) {
            beautyRenderer.onPause();
            beautyRenderer = null;
        }
        releaseTransitionList();
    }

}
