/*
 * Static helpers that sit between caption data objects and an SvTimeline. The add methods create
 * enhanced captions on the timeline, clamping end times to the timeline's length.
 * addCaptionFromInfo then copies a CaptionInfo's style and animations onto the new caption.
 * toCaptionInfo goes the other way and builds a CaptionInfo back from a timeline caption. The
 * lookup helpers find a caption by id, by list index, or by the current playback position. Every
 * method except indexOfCaption returns null instead of throwing when the timeline or source object
 * is null.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.caption;

import dimens.StringUtil2;

import android.graphics.Color;
import android.text.TextUtils;

import app.media.util.ColorUtil2;
import app.videodownload.CaptionFontHelper;

import com.duowan.auk.ArkValue;
import com.duowan.live.anchor.uploadvideo.sdk.data.CaptionInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.MaterialInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.TextAnimation;
import com.dallevex.live.videoedit.core.R;
import com.dallevex.svkit.edit.PlayerContext;
import com.dallevex.svkit.edit.SvTimeline;
import com.dallevex.svkit.edit.SvTimelineEnhanceCaption;

import java.util.ArrayList;
import java.util.List;

public class CaptionUtils {

    /**
     * Default caption length in the timeline's time unit, which is milliseconds judging by
     * getStartTimeMs feeding setInPoint. The field is public, static and not final, so any caller
     * that changes it alters the length of every later default caption.
     */
    public static long defaultDuration = 3 * 1000;

    /**
     * Creates a white caption of defaultDuration starting at fromPosition. Only the end is
     * clamped. For example, with from=9000 on a 10000 timeline the end becomes min(12000, 10000) =
     * 10000, while a from value past the end is passed through unchanged.
     */
    public static SvTimelineEnhanceCaption addDefaultCaption(String text, long fromPosition, SvTimeline playerContext) {
        if (playerContext == null) {
            return null;
        }

        long toPosition = fromPosition + defaultDuration;
        long duration = playerContext.getDuration();
        if (toPosition > duration) {
            toPosition = duration;
        }

        SvTimelineEnhanceCaption caption = playerContext.addEnhanceCaption(text,
                ArkValue.gContext.getResources().getColor(R.color.ve_white),
                fromPosition, toPosition);

        return caption;
    }

    /**
     * Rebuilds a caption from saved CaptionInfo. The caption is first added with the parsed text
     * color and the saved in/out points, then its font, stroke, background, box config, fancy-font
     * config and animations are applied. Each style is applied only when the saved value is
     * non-null or non-empty.
     */
    public static SvTimelineEnhanceCaption addCaptionFromInfo(CaptionInfo captionInfo, SvTimeline playerContext) {
        if (playerContext == null) {
            return null;
        }

        if (captionInfo == null) {
            return null;
        }

        String color = captionInfo.getCaptionColor();
        String strokeColor = captionInfo.getCaptionStrokeColor();
        String backgroundColor = captionInfo.getCaptionBackgroundColor();
        MaterialInfo fontBean = captionInfo.getCaptionFontBean();
        TextAnimation inTextAnimation = captionInfo.getInTextAnimation();
        TextAnimation outTextAnimation = captionInfo.getOutTextAnimation();
        TextAnimation loopTextAnimation = captionInfo.getLoopTextAnimation();

        // White is the fallback: any exception from parseColor, including one caused by a null or
        // malformed string, leaves iColor as Color.WHITE, so the caption is still created.
        int iColor = Color.WHITE;
        try {
            iColor = Color.parseColor(color);
        } catch (Exception exc) {

        }
        SvTimelineEnhanceCaption caption = playerContext.addEnhanceCaption(captionInfo.getText(),
                iColor,
                captionInfo.getInPoint(), captionInfo.getOutPoint());
        
        // addEnhanceCaption may return null, in which case no styling is attempted and null is
        // returned.
        if(caption != null) {
            if (fontBean != null) {
                caption.setFont(fontBean.getPath());
            }

            if(!StringUtil2.isEmpty(strokeColor)) {
                caption.setStrokeColor(Color.parseColor(strokeColor));
            }

            if(!StringUtil2.isEmpty(backgroundColor)) {
                caption.setBackgroundColor(Color.parseColor(backgroundColor));
            }

            if(!StringUtil2.isEmpty(captionInfo.getCaptionBoxConfigPath())) {
                caption.setCaptionBoxConfig(captionInfo.getCaptionBoxConfigPath());
            }

            // The order of text color and fancy font config depends on which was added last
            if(captionInfo.getFontAddLastType() == 5) {
                if(!StringUtil2.isEmpty(color)) {
                    caption.setTextColor(iColor);
                }
                if (!StringUtil2.isEmpty(captionInfo.getCaptionFancyFontConfigPath())) {
                    caption.setFancyFontConfigPath(captionInfo.getCaptionFancyFontConfigPath());
                }

            }else {
                // In this branch the text color is set after the fancy-font config, so the color
                // is the later of the two calls.
                if (!StringUtil2.isEmpty(captionInfo.getCaptionFancyFontConfigPath())) {
                    caption.setFancyFontConfigPath(captionInfo.getCaptionFancyFontConfigPath());
                }

                if(!StringUtil2.isEmpty(color)) {
                    caption.setTextColor(iColor);
                }
            }

            // A loop animation with a file path takes precedence: when one is set, the in and out
            // animations are skipped entirely. Each set call returns an object on which the
            // animation's own duration is then set.
            if(loopTextAnimation != null &&!TextUtils.isEmpty(loopTextAnimation.filePath)) {
                caption.setLoopAnimation(loopTextAnimation.filePath).setAnimationDuration(loopTextAnimation.animationDuration);
            }else {
                if(inTextAnimation != null &&!TextUtils.isEmpty(inTextAnimation.filePath)) {
                    caption.setInAnimation(inTextAnimation.filePath).setAnimationDuration(inTextAnimation.animationDuration);
                }

                if (outTextAnimation != null &&!TextUtils.isEmpty(outTextAnimation.filePath)) {
                    caption.setOutAnimation(outTextAnimation.filePath).setAnimationDuration(outTextAnimation.animationDuration);
                }
            }
        }



        return caption;
    }

    /**
     * Like addDefaultCaption but with a caller-chosen end. Only toPosition is clamped; for
     * example, to=15000 on a 12000 timeline becomes 12000.
     */
    public static SvTimelineEnhanceCaption addCaptionWithDuration(String text, long fromPosition, long toPosition, SvTimeline playerContext) {
        if (playerContext == null) {
            return null;
        }

        long duration = playerContext.getDuration();
        if (toPosition > duration) {
            toPosition = duration;
        }

        SvTimelineEnhanceCaption caption = playerContext.addEnhanceCaption(text,
                ArkValue.gContext.getResources().getColor(R.color.ve_white),
                fromPosition, toPosition);

        return  caption;
    }

    public static SvTimelineEnhanceCaption getCaptionById(int captionId, SvTimeline playerContext) {
        if (playerContext == null) {
            return null;
        }

        return playerContext.getEnhanceCaptionById(captionId);
    }

    /**
     * Linear scan that returns the index of the first CaptionInfo whose id matches, or -1 when
     * none does or the list is empty.
     */
    public static int indexOfCaption(int id, ArrayList<CaptionInfo> captionInfoList) {
        int size = captionInfoList.size();
        int result = -1;
        for (int i = 0; i < size; i++) {
            if (id == captionInfoList.get(i).getId()) {
                return i;
            }
        }

        return result;
    }

    /**
     * Copies id, start and end times, text, font size and the text color (as a hex string) from
     * the timeline caption. Each in, out or loop animation is copied only when the caption has
     * one. Stroke, background, font, box and fancy-font settings are not copied.
     */
    public static CaptionInfo toCaptionInfo(SvTimelineEnhanceCaption svTimelineCaption) {

        if (svTimelineCaption == null) {
            return null;
        }

        CaptionInfo caption = new CaptionInfo();
        caption.setId(svTimelineCaption.getId());
        caption.setInPoint(svTimelineCaption.getStartTimeMs());
        caption.setOutPoint(svTimelineCaption.getEndTimeMs());
        caption.setText(svTimelineCaption.getText());
        caption.setCaptionSize(svTimelineCaption.getFontSize());
        caption.setCaptionColor(ColorUtil2.toHexColor(svTimelineCaption.getTextColor()));

        if (svTimelineCaption.getAnimationIn() != null) {
            TextAnimation inTextAnimation = new TextAnimation();
            inTextAnimation.filePath = svTimelineCaption.getAnimationIn().getFilePath();
            inTextAnimation.animationDuration = svTimelineCaption.getAnimationIn().getAnimationDuration();
            caption.setInTextAnimation(inTextAnimation);
        }

        if (svTimelineCaption.getAnimationOut() != null) {
            TextAnimation outTextAnimation = new TextAnimation();
            outTextAnimation.filePath  = svTimelineCaption.getAnimationOut().getFilePath();
            outTextAnimation.animationDuration = svTimelineCaption.getAnimationOut().getAnimationDuration();
            caption.setOutTextAnimation(outTextAnimation);
        }

        if (svTimelineCaption.getAnimationLoop() != null) {
            TextAnimation loopTextAnimation = new TextAnimation();
            loopTextAnimation.filePath  = svTimelineCaption.getAnimationLoop().getFilePath();
            loopTextAnimation.animationDuration = svTimelineCaption.getAnimationLoop().getAnimationDuration();
            caption.setLoopTextAnimation(loopTextAnimation);
        }

        return caption;
    }

    // Returns the caption with the highest id at the current playback position
    public static SvTimelineEnhanceCaption getCaptionAtPosition(PlayerContext context, SvTimeline playerContext) {
        SvTimelineEnhanceCaption caption = null;
        if (playerContext == null) {
            return caption;
        }

        // The position comes from the playback context, so this reflects whatever the player is
        // showing at call time.
        List<SvTimelineEnhanceCaption> tmpList = playerContext.getEnhanceCaptionsByTimelinePosition(context.getCurrentPosition());
        int size = tmpList.size();
        int index = 0;
        if (size > 0) {
            // index starts at 0 and only a strictly greater id moves it, so ties keep the earliest
            // entry. For example, ids 4, 9, 9 select index 1.
            float maxId = tmpList.get(0).getId();
            for (int i = 0; i < size; i++) {
                SvTimelineEnhanceCaption tmp = tmpList.get(i);
                if (tmp.getId() > maxId) {
                    maxId = tmp.getId();
                    index = i;
                }
            }

            caption = tmpList.get(index);
        }

        return caption;
    }

}
