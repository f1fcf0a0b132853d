/*
 * Deprecated subtitle effect that turns a SubTitleEntity into SvTimelineDynamicCaption objects
 * through SubTitleUtils and draws the ones visible at the current time onto a Canvas. Updates are
 * posted to the preview output, where the engine context is prepared and the caption list is
 * rebuilt.
 */
package com.dallevex.svkit.edit;

import android.graphics.Canvas;

import androidx.annotation.Keep;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.basic.entity.StickerEntity;
import com.dallevex.svkit.basic.entity.SubTitleEntity;
import com.dallevex.svkit.basic.utils.SubTitleUtils;
import com.dallevex.svkit.timeline.RenderTarget;
import com.dallevex.svkit.timeline.TimelineManager;
import com.dallevex.svkit.render.util.HandlerHelper;

import java.util.ArrayList;
import java.util.List;

@Deprecated
@Keep
public class SvTimelineSubtitle extends SvFx {
    public RenderTarget svTimeline;
    public EngineContext playerContext;
    public List<SvTimelineDynamicCaption> listCaption;
    public SubTitleEntity subTitleEntity;
    public TimelineManager captionManager;

    public SvTimelineSubtitle(EngineContext playerContext, RenderTarget svTimeline, SubTitleEntity subTitleEntity, TimelineManager captionManager) {
        super(playerContext);
        this.playerContext = playerContext;
        this.svTimeline = svTimeline;
        this.subTitleEntity = subTitleEntity;
        this.captionManager = captionManager;
        refresh();
    }


    private void applySubTitleEntity(SubTitleEntity subTitleEntity) {
        updateSubTitleEntityInner(subTitleEntity);
    }

    /**
     * Fills a local list and assigns it at the end, so draw keeps using the old list until the new
     * one is complete; a null load yields an empty list. Each caption receives its end time, start
     * plus duration, after the text color.
     */
    private void refresh() {
        List<SvTimelineDynamicCaption> listCaption = new ArrayList<>();
        List<StickerEntity> loadSubTitle = SubTitleUtils.loadSubTitles(subTitleEntity);
        if (loadSubTitle != null) {
            for (StickerEntity stickerEntity : loadSubTitle) {
                listCaption.add(new SvTimelineDynamicCaption(playerContext, svTimeline, stickerEntity.getText(),
                        stickerEntity.getTextSize(), stickerEntity.getGravity(), stickerEntity.getStartTime(), stickerEntity.getTextColor(),
                        stickerEntity.getStartTime() + stickerEntity.getDurationTime(), stickerEntity.getLevel(), captionManager));
            }
        }
        this.listCaption = listCaption;
    }

    private void updateSubTitleEntityInner(SubTitleEntity subTitleEntity) {
        playerContext.prepare();
        this.subTitleEntity = subTitleEntity;
        refresh();
    }

    public void destroy() {

    }

    /**
     * Captions outside their own time span are skipped through hasDraw.
     */
    public void draw(long currentPlayerTime, Canvas canvas) {
        for (SvTimelineDynamicCaption caption : listCaption) {
            if (caption.hasDraw(currentPlayerTime)) {
                caption.draw(currentPlayerTime, canvas);
            }
        }
    }

    public void init() {

    }


    /**
     * Runs the rebuild through the preview output's handler rather than on the calling thread.
     */
    public void updateSubTitleEntity(SubTitleEntity subTitleEntity) {
        HandlerHelper.post(playerContext.getPreviewOutput(), () -> applySubTitleEntity(subTitleEntity));
    }
}
