/*
 * Turns a CaptionInfo either into a standalone StickerEntity or into an enhanced caption added to
 * an SvTimeline. Both paths parse the text, stroke and background color strings, falling back to
 * white, transparent and transparent when a string cannot be parsed. Both return null for a null
 * CaptionInfo, and the font is applied only when a font bean is present.
 */
package com.duowan.live.anchor.uploadvideo.sdk.utils;

import android.graphics.Color;

import com.duowan.live.anchor.uploadvideo.sdk.data.MaterialInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.CaptionInfo;
import com.dallevex.svkit.basic.entity.Gravity;
import com.dallevex.svkit.basic.entity.StickerEntity;
import com.dallevex.svkit.edit.SvTimeline;
import com.dallevex.svkit.edit.SvTimelineEnhanceCaption;

public class ModelConvertor {
    public static StickerEntity fromCaptionInfo(CaptionInfo captionInfo) {
        if (captionInfo == null) {
            return null;
        }

        // Starts from the newInstance defaults, then overrides the shadow settings below.
        StickerEntity entity = newInstance();
        entity.setText(captionInfo.getText());

        String colorStr = captionInfo.getCaptionColor();
        String strokeColorStr = captionInfo.getCaptionStrokeColor();
        String bgColorStr = captionInfo.getCaptionBackgroundColor();
        MaterialInfo captionFontBean = captionInfo.getCaptionFontBean();

        int color = Color.WHITE;
        try {
            // Any parse exception, for example from an unknown format or a null string, leaves the
            // default color in place.
            color = Color.parseColor(colorStr);
        } catch (Exception e) {
        }

        int strokeColor = Color.TRANSPARENT;
        try {
            strokeColor = Color.parseColor(strokeColorStr);
        } catch (Exception e) {
        }

        int bgColor = Color.TRANSPARENT;
        try {
            bgColor = Color.parseColor(bgColorStr);
        } catch (Exception e) {
        }

        entity.setTextColor(color);
        entity.setShadowRadius(5);
        // The stroke color is drawn as a text shadow, with its radius raised to 5 from the default
        // of 1.
        entity.setShadowColor(strokeColor);
        entity.setBackgroundColor(bgColor);
        entity.setTextSize(captionInfo.getCaptionSize());
        entity.setStartTime((int) captionInfo.getInPoint());
        // The times are cast to int, and duration is out minus in; in 1000 and out 3500 give 2500.
        entity.setDurationTime((int) (captionInfo.getOutPoint() - captionInfo.getInPoint()));
        if (captionFontBean != null) {
            entity.setTextFont(captionFontBean.getPath());
        }
        return entity;
    }

    public static SvTimelineEnhanceCaption addCaption(CaptionInfo captionInfo, SvTimeline timeline) {
        if (captionInfo == null) {
            return null;
        }

        String colorStr = captionInfo.getCaptionColor();
        String strokeColorStr = captionInfo.getCaptionStrokeColor();
        String bgColorStr = captionInfo.getCaptionBackgroundColor();
        MaterialInfo captionFontBean = captionInfo.getCaptionFontBean();

        int color = Color.WHITE;
        try {
            color = Color.parseColor(colorStr);
        } catch (Exception e) {
        }

        int strokeColor = Color.TRANSPARENT;
        try {
            strokeColor = Color.parseColor(strokeColorStr);
        } catch (Exception e) {
        }

        int bgColor = Color.TRANSPARENT;
        try {
            bgColor = Color.parseColor(bgColorStr);
        } catch (Exception e) {
        }

        // The timeline creates the caption from the text, the text color and the in and out
        // points; stroke, background and font are set on the returned object afterwards. The
        // timeline must be non-null.
        SvTimelineEnhanceCaption timelineEnhanceCaption = timeline.addEnhanceCaption(captionInfo.getText(), color, captionInfo.getInPoint(), captionInfo.getOutPoint());
        timelineEnhanceCaption.setStrokeColor(strokeColor);
        timelineEnhanceCaption.setBackgroundColor(bgColor);
        if (captionFontBean != null) {
            timelineEnhanceCaption.setFont(captionFontBean.getPath());
        }

        return timelineEnhanceCaption;
    }

    /**
     * Defaults are a single line, centered, with a black-transparent (0) shadow of radius 1 and no
     * offset.
     */
    public static StickerEntity newInstance() {
        StickerEntity entity = new StickerEntity();
        entity.setMaxLines(1);
        entity.setGravity(Gravity.CENTER_CENTER);
        entity.setShadowColor(0);
        entity.setShadowRadius(1);
        entity.setShadowDx(0);
        entity.setShadowDy(0);
        return entity;
    }

}
