/*
 * Static helpers that create, find and snapshot enhance captions on an SvTimeline. A caption can
 * be added in three ways: with the default length clipped to the timeline end, with an out point
 * the caller gives, or rebuilt from a stored CaptionInfo. saveCaptionData works the other way,
 * copying a live caption's timing, text, size, color and animations into a CaptionInfo. Lookups
 * find captions under the player's current position, or by id. Every method that takes a timeline
 * returns null when the timeline is null.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.caption;

import android.graphics.Color;
import android.text.TextUtils;

import com.duowan.auk.ArkValue;
import com.duowan.live.anchor.uploadvideo.assetdownload.VideoAssetUtil;
import com.duowan.live.anchor.uploadvideo.sdk.data.MaterialInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.CaptionInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.TextAnimation;
import com.duowan.live.anchor.uploadvideo.sdk.utils.ColorUtil;
import com.dallevex.live.videoedit.core.R;
import com.dallevex.mtp.utils.StringUtils;
import com.dallevex.svkit.edit.PlayerContext;
import com.dallevex.svkit.edit.SvTimeline;
import com.dallevex.svkit.edit.SvTimelineEnhanceCaption;

import java.util.ArrayList;
import java.util.List;

public class CaptionUtil {

    private static final String TAG = "CaptionUtil";

    /**
     * Default caption length in ms used by addCaption; it is public and not final, so any caller
     * can change the length of every later caption added that way.
     */
    public static long CAPTION_DURATION = 3 * 1000; // in ms
    public static final int TEXT_DEFAULT_SIZE = 54;

    /**
     * Adds a white caption from inPoint lasting CAPTION_DURATION, clipped to the timeline end:
     * with inPoint 8000 on a 10000 ms timeline the out point becomes 10000 instead of 11000.
     */
    public static SvTimelineEnhanceCaption addCaption(String text, long inPoint, SvTimeline timeline) {
        if (timeline == null) {
            return null;
        }
        long outPoint = inPoint + CAPTION_DURATION;
        long totalDuration = timeline.getDuration();
        if (outPoint > totalDuration) {
            outPoint = totalDuration;
        }
        // The white comes from an app color resource read through the global context, so
        // ArkValue.gContext must be set before this runs.
        SvTimelineEnhanceCaption svTimelineCaption = timeline.addEnhanceCaption(text, ArkValue.gContext.getResources().getColor(R.color.ve_white), inPoint, outPoint);
        return svTimelineCaption;
    }

    /**
     * Like addCaption but the caller supplies the out point; only the out point is clamped to the
     * timeline duration, and the in point is passed on as given.
     */
    public static SvTimelineEnhanceCaption addSyntheticCaption(String text, long inPoint, long outpoint, SvTimeline timeline) {
        if (timeline == null) {
            return null;
        }
        long totalDurtion = timeline.getDuration();
        if (outpoint > totalDurtion) {
            outpoint = totalDurtion;
        }
        SvTimelineEnhanceCaption svTimelineCaption = timeline.addEnhanceCaption(text, ArkValue.gContext.getResources().getColor(R.color.ve_white), inPoint, outpoint);
        return svTimelineCaption;
    }


    public static SvTimelineEnhanceCaption selectCaption(PlayerContext playerContext, SvTimeline timeline) {
        if (timeline == null) {
            return null;
        }

        SvTimelineEnhanceCaption selCaption = null;
        // Only captions covering the playhead position are candidates, so nothing is selected when
        // the playhead sits outside every caption.
        List<SvTimelineEnhanceCaption> timelineCaptions = timeline.getEnhanceCaptionsByTimelinePosition(playerContext.getCurrentPosition());
        int captionNum = timelineCaptions.size();

        if (captionNum > 0) {
            // pick the caption with the largest id at the current position
            float largestZVal = timelineCaptions.get(0).getId();
            int bestZValTextIndex = 0;

            // Strict greater-than keeps the first of equal ids; for ids [3, 7, 5] the loop ends
            // with index 1 selected.
            for (int textIndex = 0; textIndex < captionNum; textIndex++) {
                float zVal = timelineCaptions.get(textIndex).getId();
                if (zVal > largestZVal) {
                    largestZVal = zVal;
                    bestZValTextIndex = textIndex;
                }
            }

            selCaption = timelineCaptions.get(bestZValTextIndex);
        }
        return selCaption;
    }

    /**
     * Returns the first caption under the playhead whose id equals targetCaptionZVal. Returns null
     * if no caption there matches or the list is null or empty. A caption with that id that does
     * not cover the current position is not found.
     */
    public static SvTimelineEnhanceCaption selectCaptionByZVal(PlayerContext playerContext, SvTimeline timeline, int targetCaptionZVal) {

        if (timeline == null) {
            return null;
        }

        SvTimelineEnhanceCaption selCaption = null;
        List<SvTimelineEnhanceCaption> timelineCaptions = timeline.getEnhanceCaptionsByTimelinePosition(playerContext.getCurrentPosition());

        if (timelineCaptions != null && timelineCaptions.size() > 0) {
            int targetCaptionIndex = -1;

            int i = 0;

            for (i = 0; i < timelineCaptions.size(); i++) {
                SvTimelineEnhanceCaption caption = timelineCaptions.get(i);
                if (caption.getId() == targetCaptionZVal) {
                    targetCaptionIndex = i;
                    break;
                }
            }

            if (targetCaptionIndex >= 0) {
                selCaption = timelineCaptions.get(targetCaptionIndex);
            }
        }

        return selCaption;
    }

    /**
     * Looks the caption up by id on the whole timeline, so unlike the two select methods the
     * result does not depend on the playhead.
     */
    public static SvTimelineEnhanceCaption getCaptionById(int mSelectCaptionId, SvTimeline timeline) {

        if (timeline == null) {
            return null;
        }

        SvTimelineEnhanceCaption caption = timeline.getEnhanceCaptionById(mSelectCaptionId);
        return caption;
    }

    /**
     * Linear search returning the first list index whose CaptionInfo id equals captionId, or -1
     * when none does; the list itself must not be null.
     */
    public static int getCaptionIndex(int captionId, ArrayList<CaptionInfo> captionInfos) {

        int index = -1;

        for (int i = 0, size = captionInfos.size(); i < size; i++) {
            if (captionId == captionInfos.get(i).getId()) {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Copies id, in and out times, text, font size and text color (converted to a hex string by
     * ColorUtil) into a new CaptionInfo. Stroke, background, font, box and fancy-font settings are
     * not copied by this method.
     */
    public static CaptionInfo saveCaptionData(SvTimelineEnhanceCaption captionInfo) {

        if (captionInfo == null) {
            return null;
        }

        CaptionInfo recaptionInfo = new CaptionInfo();

        recaptionInfo.setId(captionInfo.getId());
        recaptionInfo.setInPoint(captionInfo.getStartTimeMs());
        recaptionInfo.setOutPoint(captionInfo.getEndTimeMs());
        recaptionInfo.setText(captionInfo.getText());
        recaptionInfo.setCaptionSize(captionInfo.getFontSize());
        recaptionInfo.setCaptionColor(ColorUtil.colorToHex(captionInfo.getTextColor()));

        // Each animation that exists is copied into a fresh TextAnimation holding only its file
        // path and duration; animations that are null leave the matching CaptionInfo field unset.
        if (captionInfo.getAnimationIn() != null) {
            TextAnimation textAnimationIn = new TextAnimation();
            textAnimationIn.filePath = captionInfo.getAnimationIn().getFilePath();
            textAnimationIn.animationDuration = captionInfo.getAnimationIn().getAnimationDuration();
            recaptionInfo.setInTextAnimation(textAnimationIn);
        }
        if (captionInfo.getAnimationOut() != null) {
            TextAnimation textAnimationOut = new TextAnimation();
            textAnimationOut.filePath = captionInfo.getAnimationOut().getFilePath();
            textAnimationOut.animationDuration = captionInfo.getAnimationOut().getAnimationDuration();
            recaptionInfo.setOutTextAnimation(textAnimationOut);
        }
        if (captionInfo.getAnimationLoop() != null) {
            TextAnimation textAnimationLoop = new TextAnimation();
            textAnimationLoop.filePath = captionInfo.getAnimationLoop().getFilePath();
            textAnimationLoop.animationDuration = captionInfo.getAnimationLoop().getAnimationDuration();
            recaptionInfo.setLoopTextAnimation(textAnimationLoop);
        }
        return recaptionInfo;
    }

    /**
     * Rebuilds a timeline caption from a CaptionInfo. It first adds the caption with its text,
     * color and timing, then applies font, stroke, background, box config, fancy font and
     * animations. Returns null if either argument is null or the timeline returns no caption.
     */
    public static SvTimelineEnhanceCaption addEnhanceCaption(CaptionInfo captionInfo, SvTimeline timeline) {

        if (timeline == null) {
            return null;
        }

        if (captionInfo == null) {
            return null;
        }

        SvTimelineEnhanceCaption newCaption = null;

        String color = captionInfo.getCaptionColor();
        String strokeColor = captionInfo.getCaptionStrokeColor();
        String backgroundColor = captionInfo.getCaptionBackgroundColor();
        MaterialInfo captionFontBean = captionInfo.getCaptionFontBean();
        TextAnimation textAnimationIn = captionInfo.getInTextAnimation();
        TextAnimation textAnimationOut = captionInfo.getOutTextAnimation();
        TextAnimation textAnimationLoop = captionInfo.getLoopTextAnimation();

        // White stays as the text color whenever parseColor throws, for example on a malformed
        // color string.
        int textColor = Color.WHITE;
        try {
            textColor = Color.parseColor(color);
        } catch (Exception e) {
            // keep white when the color can't be parsed
        }

        newCaption = timeline.addEnhanceCaption(captionInfo.getText(), textColor, captionInfo.getInPoint(), captionInfo.getOutPoint());

        if (newCaption != null) {
            if (captionFontBean != null) {
                newCaption.setFont(captionFontBean.getPath());
            }
            // Stroke and background strings are parsed without a catch, so a non-empty unparsable
            // value throws out of this method after the caption is already on the timeline.
            if (!StringUtils.isNullOrEmpty(strokeColor))
                newCaption.setStrokeColor(Color.parseColor(strokeColor));
            if (!StringUtils.isNullOrEmpty(backgroundColor))
                newCaption.setBackgroundColor(Color.parseColor(backgroundColor));
            if (!StringUtils.isNullOrEmpty(captionInfo.getCaptionBoxConfigPath())) {
                newCaption.setCaptionBoxConfig(captionInfo.getCaptionBoxConfigPath());
            }

            // the order of text color and fancy font config depends on which was added last
            if (captionInfo.getFontAddLastType() == 5) {
                if (!StringUtils.isNullOrEmpty(color))
                    newCaption.setTextColor(textColor);
                if (!StringUtils.isNullOrEmpty(captionInfo.getCaptionFancyFontConfigPath())) {
                    newCaption.setFancyFontConfigPath(captionInfo.getCaptionFancyFontConfigPath());

                }
            } else {
                if (!StringUtils.isNullOrEmpty(captionInfo.getCaptionFancyFontConfigPath())) {
                    newCaption.setFancyFontConfigPath(captionInfo.getCaptionFancyFontConfigPath());
                }

                // Color is reapplied only for a non-empty stored string; if that string failed to
                // parse, the white fallback is what gets applied.
                if (!StringUtils.isNullOrEmpty(color))
                    newCaption.setTextColor(textColor);
            }

            // A loop animation with a non-empty path excludes in and out animations; otherwise in
            // and out are set independently, each followed by its own duration.
            if (textAnimationLoop != null && !TextUtils.isEmpty(textAnimationLoop.filePath)) {
                newCaption.setLoopAnimation(textAnimationLoop.filePath).setAnimationDuration(textAnimationLoop.animationDuration);
            } else {
                if (textAnimationIn != null && !TextUtils.isEmpty(textAnimationIn.filePath)) {
                    newCaption.setInAnimation(textAnimationIn.filePath).setAnimationDuration(textAnimationIn.animationDuration);
                }
                if (textAnimationOut != null && !TextUtils.isEmpty(textAnimationOut.filePath)) {
                    newCaption.setOutAnimation(textAnimationOut.filePath).setAnimationDuration(textAnimationOut.animationDuration);
                }
            }
        }
        return newCaption;
    }
}
