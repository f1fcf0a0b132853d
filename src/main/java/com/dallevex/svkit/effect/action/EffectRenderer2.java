/*
 * Extends ActionRenderer with a per-frame effect chain that runs inside drawTexture after the base
 * pass. Each frame it switches between video items by start time, applies active filter, action
 * and transition effects in list order, then flip and rotation frame effects. Each stage takes the
 * texture id left by the previous stage and returns a new one. Stickers and subtitles are drawn
 * separately, by a lazily created StickerFilter in drawFrame after the base draw. Child filters
 * are created on first use and sized from the current input and display sizes; onInputReady,
 * onInputSizeChanged and release keep them in step.
 */
package com.dallevex.svkit.effect.action;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;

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
import com.dallevex.svkit.effect.FlipRotationFilter;
import com.dallevex.svkit.effect.transition.TransitionFilter;
import com.dallevex.svkit.frameprocessor.StickerFilter;
import com.dallevex.svkit.preview.beautykit.BeautyRenderer;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EffectRenderer2 extends ActionRenderer {
    /**
     * Every effect set through setEffects, in the order received; drawTexture walks it each frame,
     * and updateStickers scans it for type 1 stickers.
     */
    public List<BaseEffectEntity> effectEntities;

    public List<StickerEntity> stickerEntities;

    public List<FrameEffectEntity> frameEffectEntities;

    public List<SubTitleEntity> subTitleEntities;

    public BeautyRenderer beautyRenderer;

    public StickerFilter stickerFilter;

    public FlipRotationFilter frameEffectFilter;

    public final String tag4 = "EffectRenderer2";

    /**
     * Sentinel for no recorded time; for any timestamp above -10036 its distance exceeds
     * TIME_TOLERANCE, so a reset trigger can always fire again.
     */
    public final int NO_TIME = -10086;
    /**
     * Window in timestamp units: a transition start or buffer change is not re-triggered within
     * it, and a negative start time counts as reached while the timestamp is below it.
     */
    public final int TIME_TOLERANCE = 50;
    /**
     * Bitmap drawn once over the output by drawFrame; it is kept after drawing, and overlayDrawn
     * prevents a second draw.
     */
    public Bitmap overlayBitmap2 = null;


    public EffectRenderer2(Context context) {
        super(context);
    }


    /**
     * Rebuilds stickerEntities from the given list, unwrapping EffectsEntity wrappers so the inner
     * entity's type decides; only type 1 entries are kept, cast to StickerEntity. While
     * effectEntities is null or empty nothing happens and the existing sticker list stays.
     */
    public void updateStickers(List<BaseEffectEntity> list) {
        if (effectEntities != null && effectEntities.size() > 0) {
            if (stickerEntities == null) {
                stickerEntities = new ArrayList<>();
            } else {
                stickerEntities.clear();
            }
            for (BaseEffectEntity entity : list) {
                if (entity instanceof EffectsEntity) {
                    entity = ((EffectsEntity) entity).getEffectEntity();
                }
                switch (entity.getType()) {
                    case 1:
                        stickerEntities.add((StickerEntity) entity);
                }
            }
            // Pushes the new list into an existing filter; when none exists yet,
            // ensureStickerFilter hands the list over on creation.
            if (stickerFilter != null) {
                stickerFilter.setStickerEntities(stickerEntities);
            }
        }
    }


    /**
     * Appends to the entities already held rather than replacing them, then rebuilds the sticker
     * list from the whole set; a null or empty list clears both effects and stickers.
     */
    public void setEffects(List<? extends BaseEffectEntity> list) {
        if (effectEntities == null) {
            effectEntities = new ArrayList<>();
        }
        if (list != null && list.size() > 0) {
            effectEntities.addAll(list);
            updateStickers(effectEntities);
        } else {
            if (stickerEntities != null) {
                stickerEntities.clear();
            }
            effectEntities.clear();
        }
    }


    public void setFrameEffects(List<FrameEffectEntity> frameEffectEntities) {
        this.frameEffectEntities = frameEffectEntities;
    }

    /**
     * Stores the list for ensureStickerFilter and, when the filter already exists, passes it on at
     * once.
     */
    public void setSubTitles(List<SubTitleEntity> subTitleEntities) {
        this.subTitleEntities = subTitleEntities;
        if (stickerFilter != null) {
            //动态字幕
            stickerFilter.setSubTitles(subTitleEntities);
        }
    }

    public List<VideoItem> videoItems = new ArrayList<>();

    /**
     * Copies into the owned list so later changes to the caller's list don't affect playback; null
     * leaves it empty.
     */
    public void setVideoItems(List<VideoItem> videoItems) {
        this.videoItems.clear();
        if (videoItems != null) {
            this.videoItems.addAll(videoItems);
        }
    }


    /**
     * After the base class marks the input ready, sizes every existing child filter to the input;
     * the frame effect filter gets a frame buffer only if it has none (id -1), so an existing one
     * is not rebuilt.
     */
    @Override
    public void onInputReady() {
        super.onInputReady();
        if (stickerFilter != null) {
            stickerFilter.onInputSizeChanged(inputWidth, inputHeight);
        }
        if (!transitionFilters.isEmpty()) {
            for (Map.Entry<String, TransitionFilter> entry : transitionFilters
                    .entrySet()) {
                TransitionFilter valio = entry.getValue();
                valio.initFrameBuffer(inputWidth, inputHeight);
            }
        }
        if (frameEffectFilter != null
                && inputWidth > 0
                && inputHeight > 0) {
            frameEffectFilter.onInputSizeChanged(inputWidth, inputHeight);
            if (frameEffectFilter.getFrameBuffer() == -1) {
                frameEffectFilter.initFrameBuffer(inputWidth, inputHeight);
            }
        }

        if (beautyRenderer != null) {
            beautyRenderer.onInputSizeChanged(inputWidth, inputHeight, 0, 0);
        }
    }

    /**
     * Creates the sticker filter once, seeding it with the display size, the input size when
     * known, and the current sticker and subtitle lists; later calls do nothing.
     */
    public final void ensureStickerFilter() {
        if (stickerFilter == null) {
            stickerFilter = new StickerFilter(context);
            if (inputWidth > 0 && inputHeight > 0) {
                stickerFilter.onInputSizeChanged(inputWidth, inputHeight);
            }
            stickerFilter.onDisplaySizeChanged(displayWidth, displayHeight);
            stickerFilter.setStickerEntities(stickerEntities);
            stickerFilter.setSubTitles(subTitleEntities);
        }
    }



    /**
     * Releases every cached transition filter and empties the map, so the next transition effect
     * builds a fresh one.
     */
    public final void releaseTransitionFilters() {
        if (!transitionFilters.isEmpty()) {
            for (Map.Entry<String, TransitionFilter> entry : transitionFilters.entrySet()) {
                entry.getValue().release();
            }
        }
        transitionFilters.clear();
    }

    /**
     * Resizes only the child filters that already exist; unlike onInputReady it creates no
     * transition frame buffers.
     */
    @Override
    public void onInputSizeChanged(int width, int height) {
        super.onInputSizeChanged(width, height);
        // 更新贴纸滤镜
        if (stickerFilter != null) {
            stickerFilter.onInputSizeChanged(width, height);
        }
        if (!transitionFilters.isEmpty()) {
            for (Map.Entry<String, TransitionFilter> entry : transitionFilters
                    .entrySet()) {
                TransitionFilter valio = entry.getValue();
                valio.onInputSizeChanged(inputWidth, inputHeight);
            }
        }
        if (frameEffectFilter != null
                && inputWidth > 0
                && inputHeight > 0) {
            frameEffectFilter.onInputSizeChanged(inputWidth, inputHeight);
        }
    }

    /**
     * Releases the filters after the base resources and nulls them so drawTexture recreates them
     * on next use; the beauty renderer is paused and dropped rather than released.
     */
    @Override
    public void release() {
        super.release();
        if (stickerFilter != null) {
            stickerFilter.release();
            stickerFilter = null;
        }
        if (frameEffectFilter != null) {
            frameEffectFilter.release();
            frameEffectFilter = null;
        }
        if (beautyRenderer != null) {
            beautyRenderer.onPause();
            beautyRenderer = null;
        }
        releaseTransitionFilters();
    }

    public int videoWidth = 0;
    public int videoHeight = 0;

    /**
     * Records the current item's video size and re-centers the OES and overlay frame buffers to
     * it; the frame effect stage also reads videoWidth and videoHeight.
     */
    public final void setVideoSize2(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        if (oesFilter != null) {
            oesFilter.centerInsideFrameBufferSimple(videoWidth, videoHeight);
        }
        if (overlayFilter != null) {
            overlayFilter.centerInsideFrameBufferSimple(videoWidth, videoHeight);
        }

    }

    @Override
    public void onDisplaySizeChanged(int width, int height) {
        super.onDisplaySizeChanged(width, height);

        if (stickerFilter != null) {
            stickerFilter.onDisplaySizeChanged(width, height);
        }

    }

    /**
     * Draws the base frame, then stickers and subtitles on top at the current timestamp, then the
     * one-shot overlay bitmap.
     */
    @Override
    public void drawFrame(SurfaceTexture surfaceTexture, boolean fixPts) {
        super.drawFrame(surfaceTexture, fixPts);


        if (stickerFilter != null) {
            stickerFilter.drawFrame(cubeVertexBuffer, textureVertexBuffer, timestamp);
        }

        // The overlay appears on a single frame: setOverlayBitmap(null) clears the base bitmap,
        // and overlayDrawn blocks repeats until setOverlayBitmap2 is called again.
        if (!overlayDrawn) {
            if (overlayBitmap2 != null) {
                imageFilter.drawFrame(overlayTextureId, cubeVertexBuffer, textureVertexBuffer);
                setOverlayBitmap((Bitmap) null);
                overlayDrawn = true;
            }
        }
    }

    /**
     * Arms a single overlay draw by resetting overlayDrawn and handing the bitmap to the base
     * class.
     */
    public void setOverlayBitmap2(Bitmap bitmap) {
        overlayDrawn = false;
        this.overlayBitmap2 = bitmap;
        setOverlayBitmap(bitmap);
    }
    public boolean overlayDrawn = false;
    /**
     * 设置渲染的纹理, 返回处理后的纹理.
     */

    @Override
    public int drawTexture(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        // Each stage below receives the texture id left by the previous one, so their order is the
        // drawing order: base pass, video item switch, effects in list order, then frame effects.
        int currentTextureId = super.drawTexture(textureId, cubeBuffer, textureBuffer);
        // 贴纸渲染
        if (stickerEntities != null && stickerEntities.size() > 0) {
            // Only ensures the filter exists; the stickers themselves are drawn in drawFrame.
            ensureStickerFilter();

        } else if (subTitleEntities != null && subTitleEntities.size() > 0) {
            ensureStickerFilter();
        }
        if (videoItems != null && videoItems.size() > 0) {
            // frameCount serves here as the index of the current video item; the frame buffers are
            // resized whenever the stored size differs from that item's size.
            VideoItem videoItem = videoItems.get(frameCount);
            if (this.videoWidth != videoItem.getVideoWidth() || this.videoHeight != videoItem.getVideoHeight()) {
                setVideoSize2(videoItem.getVideoWidth(), videoItem.getVideoHeight());
            }
            // 判断下一个视频是否可以开始播放
            int nextVideoIndex = frameCount + 1;
            // Advances once the next item's start time is crossed. For example, with a start of
            // 5000, prevTimestamp 4990 and timestamp 5010, checkTimeReached returns 5000, so the
            // index moves on and the frame buffers take that item's size.
            if (nextVideoIndex < videoItems.size()) {
                VideoItem nextVideoItem = videoItems.get(nextVideoIndex);
                int startTime = nextVideoItem.getStartTime();
                int time = checkTimeReached((int) timestamp, (int) prevTimestamp, startTime);
                if (time == startTime) {
                    frameCount = nextVideoIndex;
                    setVideoSize2(nextVideoItem.getVideoWidth(), nextVideoItem.getVideoHeight());
                }
            }
        }


        if (effectEntities != null && effectEntities.size() > 0) {
            for (BaseEffectEntity entity : effectEntities) {
                // Skips effects whose time range does not include the current timestamp.
                boolean isInOnTime = isEffectActive(entity, timestamp);
                if (!isInOnTime) {
                    continue;
                }
                // 类型取自外层实体, 渲染使用内层实体
                int type = entity.getType();
                if (entity instanceof EffectsEntity) {
                    entity = ((EffectsEntity) entity).getEffectEntity();
                }
                switch (type) {
                    case 4:
                        FilterEntity filterEntity = (FilterEntity) entity;
                        // The beauty renderer is created, sized and resumed on the first active
                        // filter effect and reused after that; the shared beautifyEntity takes
                        // each filter's effect and strength before drawing.
                        if (beautyRenderer == null) {
                            beautyRenderer = new BeautyRenderer();
                            beautyRenderer.init(context, null);
                            //设置宽高
                            if (inputWidth > 0 && inputHeight > 0) {
                                beautyRenderer.onInputSizeChanged(inputWidth, inputHeight, 0, 0);
                            }
                            //onResume
                            beautyRenderer.onResume();
                        }
                        this.beautifyEntity.setFilterEffect(filterEntity);
                        this.beautifyEntity.setStrength(filterEntity.getStrength());
                        beautyRenderer.setBeautifyEffect(this.beautifyEntity);
                        currentTextureId = beautyRenderer.onDrawFrame(currentTextureId, null);
                        break;
                    case 2:
                        // drawAction returns the texture after the action, which then feeds the
                        // next effect.
                        currentTextureId = drawAction(timestamp, (ActionEntity) entity, currentTextureId, cubeBuffer, textureBuffer);
                        break;
                    case 3:

                        TransitionEntity transitionEntity = (TransitionEntity) entity;
                        Transitions transitions = transitionEntity.getTransitions();
                        // Transition filters are cached by Transitions name, one per kind, and
                        // built from a fixed pass-through vertex shader plus the fragment shader
                        // loaded from the transition's asset path.
                        if (!transitionFilters.containsKey(transitions.name())) {
                            TransitionFilter transitionFilter2 = new TransitionFilter(context,
                                    "attribute vec4 aPosition;                                  \nattribute vec4 aTextureCoord;                              \nvarying vec2 textureCoordinate;                            \nvoid main() {                                              \n    gl_Position = aPosition;                               \n    textureCoordinate = aTextureCoord.xy;                  \n}                                                          \n",
                                    OpenGLUtils.getShaderFromAssets(
                                            context, transitions.getPath()));
                            // Frame buffers are made here only when the input size is known;
                            // otherwise onInputReady makes them later.
                            if (inputWidth > 0 && inputHeight > 0) {
                                transitionFilter2.onInputSizeChanged(inputWidth, inputHeight);
                                transitionFilter2.initFrameBuffer(inputWidth, inputHeight);
                            }
                            transitionFilter2.onDisplaySizeChanged(displayWidth, displayHeight);
                            transitionFilters.put(transitions.name(), transitionFilter2);
                        }
                        TransitionFilter transitionFilter = transitionFilters.get(transitions.name());
                        if (transitionFilter == null) {
                            break;
                        }
                        // Two moments are tracked: crossing the start time fires startTransition,
                        // and crossing the transition time fires changeFrameBuffer.
                        int transitionStartTime = transitionEntity.getStartTime();
                        int changeFrameBufferTime = transitionEntity.getTransitionTime();
                        //检测时间点变化
                        int timeChangeResult = checkTimeReached((int) timestamp, (int) prevTimestamp, transitionStartTime);
                        new StringBuilder().append("transitionStartTime:").append(transitionStartTime)
                                .append(";timeChangeResult:").append(timeChangeResult)
                                .append(";currentTransitionStartTime:").append(currentTransitionStartTime)
                                .append(";currentTransitionTime:").append(currentTransitionTime)
                                .append(";currentPosition:").append(timestamp)
                                .append(";").append(prevTimestamp);
                        // Distance from the last recorded start. For example, a start recorded at
                        // 1000 and a timestamp of 1020 give 20, which is within TIME_TOLERANCE, so
                        // the same start does not fire twice.
                        int transitionStartDiffer = Math.abs(currentTransitionStartTime - (int) (timestamp));
                        // The start counts as reached when it lies between prevTimestamp and
                        // timestamp inclusive, or when it is negative and the timestamp is still
                        // below TIME_TOLERANCE.
                        if (timeChangeResult == transitionStartTime || (transitionStartTime < 0 && timestamp < TIME_TOLERANCE)) {
                            if (transitionStartDiffer > TIME_TOLERANCE) {
                                currentTransitionStartTime = (int) timestamp;
                                transitionFilter.startTransition();
                                transitionEntity.setTransitionStarted(true);
                                new StringBuilder().append("startTransition ").append(transitionEntity.getTransitions().name());
                            }
                        } else {
                            // Once playback is more than TIME_TOLERANCE from the recorded start,
                            // the record resets to NO_TIME so a later crossing can fire again.
                            if (transitionStartDiffer > TIME_TOLERANCE) {
                                currentTransitionStartTime = NO_TIME;
                            }
                        }
                        int changeBufferDiffer = Math.abs(currentTransitionTime - (int) (timestamp));
                        // Uses the same crossing and debounce logic as the start, applied to the
                        // frame buffer switch.
                        if (checkTimeReached((int) timestamp, (int) prevTimestamp, changeFrameBufferTime) == changeFrameBufferTime) {
                            if (changeBufferDiffer > TIME_TOLERANCE) {
                                currentTransitionTime = (int) timestamp;
                                transitionFilter.changeFrameBuffer();
                                new StringBuilder().append("changeFrameBuffer ").append(transitionEntity.getTransitions().name());
                            }
                        } else {
                            if (changeBufferDiffer > TIME_TOLERANCE) {
                                currentTransitionTime = NO_TIME;
                            }
                        }
                        // Fraction of the duration elapsed since the start; for example, start
                        // 1000, duration 500 and timestamp 1250 give 0.5. Values of zero or less
                        // leave the filter's previous progress in place.
                        float progress = 1.0f * (timestamp - transitionStartTime) / transitionEntity.getDurationTime();
                        if (progress > 0) {
                            transitionFilter.setProgress(progress);
                        }
                        new StringBuilder().append("drawTransition:").append(progress);
                        // The transition draws on every frame while the effect is active, whatever
                        // its progress.
                        currentTextureId = transitionFilter.drawFrameBuffer(currentTextureId, cubeBuffer, textureBuffer);

                        break;

                }
            }
        }

        //翻转框
        if (frameEffectEntities != null && frameEffectEntities.size() > 0) {
            // onDraw records whether any frame effect was active on this frame.
            boolean onDraw = false;
            for (FrameEffectEntity entity : frameEffectEntities) {
                boolean isInOnTime = isEffectActive(entity, timestamp);
                if (!isInOnTime) {
                    continue;
                }
                // Created on first use with the display size and, when the input size is known,
                // that size and a frame buffer.
                if (frameEffectFilter == null) {
                    frameEffectFilter = new FlipRotationFilter(context);
                    frameEffectFilter.onDisplaySizeChanged(displayWidth, displayHeight);
                    if (inputWidth > 0 && inputHeight > 0) {
                        frameEffectFilter.onInputSizeChanged(inputWidth, inputHeight);
                        frameEffectFilter.initFrameBuffer(inputWidth, inputHeight);
                    }
                }
                // Rotation and flips are set only when the active entity changes, as compared with
                // equals.
                if (!entity.equals(lastFrameEffect)) {
                    lastFrameEffect = entity;
                    new StringBuilder().append("onDraw:").append(entity).append(";###")
                            .append(lastFrameEffect == null ? "null" : lastFrameEffect)
                            .append(";").append(videoWidth).append(";").append(videoHeight);
                    //设置旋转角度
                    frameEffectFilter.setRotation(entity.getTheta());
                    frameEffectFilter.setFlipX(entity.getMirrorHorizontal());
                    frameEffectFilter.setFlipY(entity.getMirrorVertical());
                }
                // Keeps the filter's input size matched to the current video item's size, as set
                // by setVideoSize2.
                if (videoWidth != frameEffectFilter.getInputWidth() || videoHeight != frameEffectFilter.getInputHeight()) {
                    frameEffectFilter.setInputSize(videoWidth, videoHeight);
                }
                // Draws with the class's own vertex buffers rather than the ones passed in.
                currentTextureId = frameEffectFilter.drawFrameBuffer(currentTextureId, cubeVertexBuffer, textureVertexBuffer);
                onDraw = true;
            }
            // Clearing lastFrameEffect makes the next active entity apply its rotation and flips
            // again, even if it equals the previous one.
            if (!onDraw) {
                lastFrameEffect = null;
            }
        }
        return currentTextureId;
    }

    public FrameEffectEntity lastFrameEffect = null;

    public BeautifyEntity beautifyEntity = new BeautifyEntity();
    /**
     * Keyed by Transitions name; filled lazily in drawTexture and emptied by
     * releaseTransitionFilters.
     */
    public HashMap<String, TransitionFilter> transitionFilters = new HashMap<>();

    /**
     * Timestamps at which changeFrameBuffer and startTransition last fired, or NO_TIME.
     */
    public int currentTransitionTime = NO_TIME;
    public int currentTransitionStartTime = NO_TIME;

    // 时间从 prevPosition 推进到 targetPosition 时越过 targetTime 则返回 targetTime, 否则返回 NO_TIME
    public int checkTimeReached(int targetPosition, int prevPosition, int targetTime) {
        // Inclusive at both ends: prevPosition 980, targetPosition 1013 and targetTime 1000 return
        // 1000, while prevPosition 1013 and targetPosition 1046 return NO_TIME because 1000 was
        // already passed.
        if (prevPosition <= targetTime && targetPosition >= targetTime) {
            return targetTime;
        } else {
            return NO_TIME;
        }
    }


}
