/*
 * Keeps the in, out and loop animation durations of an enhanced caption within the caption's own
 * length, and mirrors each value onto the matching animation record in CaptionInfo so both hold
 * the same number. The set methods read the caption's current durations, so the in and out setters
 * depend on each other: whichever runs first can take up to the cap, and the other gets what is
 * left. drawResetAnim rescales durations after the caption span shrinks, and converts them into
 * track drawing lengths through the TimelineData ratio. The remaining helpers preview one
 * animation window through PlayerContext, classify animation packages by markers in their paths,
 * or test whether an animation is attached.
 */
package com.duowan.live.anchor.uploadvideo.sdk.utils;

import android.text.TextUtils;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.sdk.data.CaptionInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData;
import com.duowan.live.anchor.uploadvideo.sdk.view.track.TrackData;
import com.dallevex.svkit.edit.PlayerContext;
import com.dallevex.svkit.edit.SvTimelineEnhanceCaption;
import com.dallevex.svkit.enhancetext.EnhanceTextAnimation;

public class TextAnimUtil {
    /**
     * Upper bound in milliseconds for the in and out durations chosen by setInAnimDuration and
     * setOutAnimDuration.
     */
    public static int DEFAULT_IN_OUT_ANIM = 1500; //ms
    /**
     * Loop duration used when the loop animation has none yet; captions no longer than this get a
     * loop equal to their whole length.
     */
    public static int DEFAULT_LOOP_ANIM = 500;


    /**
     * Gives the in animation the room left after the out animation, capped at DEFAULT_IN_OUT_ANIM.
     * For example, a 2000 ms caption with an 800 ms out animation gets 1200, and with no out
     * animation it gets min(2000, 1500) = 1500. Both the caption and the info must carry an in
     * animation with a file path; otherwise nothing changes.
     */
    public static void setInAnimDuration(SvTimelineEnhanceCaption caption, CaptionInfo info) {
        if (caption == null || info == null) {
            return;
        }
        if (info.getInTextAnimation() == null || TextUtils.isEmpty(info.getInTextAnimation().filePath)) {
            L.info("先设置动画的地址吧。");
            return;
        }
        if (caption.getAnimationIn() == null || TextUtils.isEmpty(caption.getAnimationIn().getFilePath())) {
            L.info("先设置动画的地址吧。");
            return;
        }
        long durationMs = caption.mDurationMs;
        EnhanceTextAnimation outAnimation = caption.getAnimationOut();
        if (outAnimation != null && !TextUtils.isEmpty(outAnimation.getFilePath())) {
            long outDuration = outAnimation.getAnimationDuration();
            //入场动画大于剩余时长
            int resetInTime = (int) (durationMs - outDuration);
            // The out animation can outlast the caption: 1000 ms caption minus 1500 ms out gives
            // -500, clamped to 0.
            if (resetInTime < 0) {
                resetInTime = 0;
            }
            if (resetInTime <= DEFAULT_IN_OUT_ANIM) {
                info.getInTextAnimation().animationDuration = resetInTime;
                caption.getAnimationIn().setAnimationDuration(resetInTime);
            } else {
                info.getInTextAnimation().animationDuration = DEFAULT_IN_OUT_ANIM;
                caption.getAnimationIn().setAnimationDuration(DEFAULT_IN_OUT_ANIM);
            }
        } else {
            // With no out animation, the whole caption length is available, up to the cap.
            if (durationMs <= DEFAULT_IN_OUT_ANIM) {
                info.getInTextAnimation().animationDuration = (int) durationMs;
                caption.getAnimationIn().setAnimationDuration((int) durationMs);
            } else {
                info.getInTextAnimation().animationDuration = DEFAULT_IN_OUT_ANIM;
                caption.getAnimationIn().setAnimationDuration(DEFAULT_IN_OUT_ANIM);
            }
        }
    }

    /**
     * Mirror of setInAnimDuration: the out animation gets the caption length minus the current in
     * duration, clamped to 0 and capped at DEFAULT_IN_OUT_ANIM.
     */
    public static void setOutAnimDuration(SvTimelineEnhanceCaption caption, CaptionInfo info) {
        if (caption == null || info == null) {
            return;
        }
        if (info.getOutTextAnimation() == null || TextUtils.isEmpty(info.getOutTextAnimation().filePath)) {
            L.info("先设置动画的地址吧。");
            return;
        }
        if (caption.getAnimationOut() == null || TextUtils.isEmpty(caption.getAnimationOut().getFilePath())) {
            L.info("先设置动画的地址吧。");
            return;
        }
        long durationMs = caption.mDurationMs;
        EnhanceTextAnimation inAnimation = caption.getAnimationIn();
        if (inAnimation != null && !TextUtils.isEmpty(inAnimation.getFilePath())) {
            long inDuration = inAnimation.getAnimationDuration();
            //出场动画大于剩余时长
            int resetOutTime = (int) (durationMs - inDuration);
            if (resetOutTime < 0) {
                resetOutTime = 0;
            }
            if (resetOutTime <= DEFAULT_IN_OUT_ANIM) {
                info.getOutTextAnimation().animationDuration = resetOutTime;
                caption.getAnimationOut().setAnimationDuration(resetOutTime);
            } else {
                info.getOutTextAnimation().animationDuration = DEFAULT_IN_OUT_ANIM;
                caption.getAnimationOut().setAnimationDuration(DEFAULT_IN_OUT_ANIM);
            }
        } else {
            if (durationMs <= DEFAULT_IN_OUT_ANIM) {
                info.getOutTextAnimation().animationDuration = (int) durationMs;
                caption.getAnimationOut().setAnimationDuration((int) durationMs);
            } else {
                info.getOutTextAnimation().animationDuration = DEFAULT_IN_OUT_ANIM;
                caption.getAnimationOut().setAnimationDuration(DEFAULT_IN_OUT_ANIM);
            }
        }
    }

    /**
     * Picks the loop duration in this order. A caption of 500 ms or less gets its full length. An
     * existing duration strictly between 0 and the caption length is kept. A duration of 0 becomes
     * 500. Anything else, such as a loop longer than the caption, becomes the caption length.
     * Example: for a 3000 ms caption, loop 0 becomes 500 and loop 4000 becomes 3000.
     */
    public static void setLoopAnimDuration(SvTimelineEnhanceCaption caption, CaptionInfo info) {
        if (caption == null || info == null) {
            return;
        }
        if (info.getLoopTextAnimation() == null || TextUtils.isEmpty(info.getLoopTextAnimation().filePath)) {
            L.info("先设置动画的地址吧。");
            return;
        }
        if (caption.getAnimationLoop() == null || TextUtils.isEmpty(caption.getAnimationLoop().getFilePath())) {
            L.info("先设置动画的地址吧。");
            return;
        }
        long durationMs = caption.mDurationMs;
        long loopDuration = caption.getAnimationLoop().getAnimationDuration();
        if (durationMs <= DEFAULT_LOOP_ANIM) {
            caption.getAnimationLoop().setAnimationDuration((int) durationMs);
            info.getLoopTextAnimation().animationDuration = (int)durationMs;
        } else if (loopDuration > 0 && loopDuration < durationMs) {
            caption.getAnimationLoop().setAnimationDuration((int) loopDuration);
            info.getLoopTextAnimation().animationDuration = (int)loopDuration;
        } else if (loopDuration == 0) {
            caption.getAnimationLoop().setAnimationDuration(DEFAULT_LOOP_ANIM);
            info.getLoopTextAnimation().animationDuration = DEFAULT_LOOP_ANIM;
        } else {
            caption.getAnimationLoop().setAnimationDuration((int) durationMs);
            info.getLoopTextAnimation().animationDuration = (int)durationMs;
        }
    }

    /**
     * Previews from the caption's in point to in point plus the in duration. The last flag is
     * false here and true only in previewLoopAnim.
     */
    public static void previewInAnim(PlayerContext playerContext, SvTimelineEnhanceCaption caption) {
        if (playerContext == null || caption == null || caption.getAnimationIn() == null) {
            return;
        }
        long previewEndTime = caption.getInPoint() + caption.getAnimationIn().getAnimationDuration();
        playerContext.previewDrawable(caption, caption.getInPoint(), previewEndTime, false);
    }

    /**
     * The preview window ends at the out point and starts one out-animation duration before it.
     */
    public static void previewOutAnim(PlayerContext playerContext, SvTimelineEnhanceCaption caption) {
        if (playerContext == null || caption == null || caption.getAnimationOut() == null) {
            return;
        }
        long previewStartTime = caption.getOutPoint() - caption.getAnimationOut().getAnimationDuration();
        playerContext.previewDrawable(caption, previewStartTime, caption.getOutPoint(), false);
    }

    /**
     * The loop animation plays across the whole caption span, so the window is in point to out
     * point.
     */
    public static void previewLoopAnim(PlayerContext playerContext, SvTimelineEnhanceCaption caption) {
        if (playerContext == null || caption == null || caption.getAnimationLoop() == null) {
            return;
        }
        playerContext.previewDrawable(caption, caption.getInPoint(), caption.getOutPoint(), true);
    }


    /**
     * 字幕时长不足以显示动画时，缩短动画时长（进场和出场动画按比例分配），
     * 并同步到字幕信息和轨道数据
     */
    public static void drawResetAnim(SvTimelineEnhanceCaption caption, CaptionInfo textInfo, TrackData trackData) {
        // The span is taken from the in and out points, not from mDurationMs as in the setters
        // above.
        if (textInfo == null || caption == null || trackData == null) return;
        long calcDuration = caption.getOutPoint() - caption.getInPoint();
        // Without an attached loop animation only the in and out animations are fitted, and a
        // missing one counts as duration 0.
        if (caption.getAnimationLoop() == null || TextUtils.isEmpty(caption.getAnimationLoop().getFilePath())) {
            EnhanceTextAnimation inAnim = caption.getAnimationIn();
            EnhanceTextAnimation outAnim = caption.getAnimationOut();
            float resetIn = 0;
            float resetOut = 0;
            float scaleIn = 0;
            float scaleOut = 0;
            long inDuration = 0;
            long outDuration = 0;
            if (inAnim != null && !TextUtils.isEmpty(inAnim.getFilePath())) {
                inDuration = inAnim.getAnimationDuration();
            }
            if (outAnim != null && !TextUtils.isEmpty(outAnim.getFilePath())) {
                outDuration = outAnim.getAnimationDuration();
            }
            // Acts only when the span cannot hold both animations; otherwise all durations stay as
            // they are.
            if (calcDuration <= inDuration + outDuration) {
                //重新赋值进场和出场动画
                if (inAnim != null && !TextUtils.isEmpty(inAnim.getFilePath())) {
                    if (outAnim != null && !TextUtils.isEmpty(outAnim.getFilePath())) {
                        // Splits the span in proportion to the old durations. For example, in 600
                        // and out 400 with a 500 span gives scale 0.6 and 0.4, so the new
                        // durations are 300 and 200.
                        scaleIn = inDuration / (float) (inDuration + outDuration);
                        scaleOut = outDuration / (float) (inDuration + outDuration);
                        L.info("drawResetAnim," + "scaleIn=" + scaleIn + ",scaleOut=" + scaleOut);
                        resetIn = scaleIn * calcDuration;
                        resetOut = scaleOut * calcDuration;
                        L.info("drawResetAnim," + "resetIn=" + resetIn + ",resetOut=" + resetOut);
                        // The long cast truncates fractions, for example 333.33 becomes 333, so
                        // the sum can fall slightly short of the span.
                        inAnim.setAnimationDuration((long) resetIn);
                        if (textInfo.getInTextAnimation() != null) {
                            textInfo.getInTextAnimation().animationDuration = (long) resetIn;
                        }
                        // Track length is the scaled duration, raised to the minimum that
                        // getDurationLengthByCheck enforces.
                        trackData.animInDurationLength = getDurationLengthByCheck(resetIn);
                        outAnim.setAnimationDuration((long) resetOut);
                        if (textInfo.getOutTextAnimation() != null) {
                            textInfo.getOutTextAnimation().animationDuration = (long) resetOut;
                        }
                        trackData.animOutDurationLength = getDurationLengthByCheck(resetOut);
                    } else {
                        // Only an in animation is attached, so it takes the whole span.
                        inAnim.setAnimationDuration(calcDuration);
                        if (textInfo.getInTextAnimation() != null) {
                            textInfo.getInTextAnimation().animationDuration = calcDuration;
                        }
                        trackData.animInDurationLength = getDurationLengthByCheck(calcDuration);
                        L.info("drawResetAnim," + "resetIn=" + calcDuration);
                    }
                } else if (outAnim != null && !TextUtils.isEmpty(outAnim.getFilePath())) {
                    // Only an out animation is attached, so it takes the whole span.
                    outAnim.setAnimationDuration(calcDuration);
                    if (textInfo.getOutTextAnimation() != null) {
                        textInfo.getOutTextAnimation().animationDuration = calcDuration;
                    }
                    trackData.animOutDurationLength = getDurationLengthByCheck(calcDuration);
                    L.info("drawResetAnim," + "resetOut=" + calcDuration);
                }
            } else {
                L.info("drawResetAnim,还有足够的空间显示进场入场动画");
            }
        } else {
            //有循环动画时只需判断循环动画
            EnhanceTextAnimation loopAnim = caption.getAnimationLoop();
            //字幕时长不超过循环动画时长时，把动画时长缩短为字幕时长
            if (calcDuration <= loopAnim.getAnimationDuration()) {
                loopAnim.setAnimationDuration(calcDuration);
                if (textInfo.getLoopTextAnimation() != null) {
                    textInfo.getLoopTextAnimation().animationDuration = calcDuration;
                }
                // Rounds span times ratio to the nearest int; unlike the in and out lengths, no
                // minimum is applied here.
                trackData.animLoopDurationLength = (int) Math.floor(calcDuration * TimelineData.getInstance().getRatio() + 0.5);
                L.info("drawResetAnim," + "resetLoop=" + calcDuration);
            } else {
                L.info("drawResetAnim loop,还有足够的空间显示循环动画动画");
            }
        }
    }

    /**
     * 动画绘制长度不小于100个时间单位对应的长度
     */
    private static float getDurationLengthByCheck(float sourceLength) {
        // Minimum drawing length is 100 duration units times the ratio, rounded half up; the
        // result is the larger of that and the rounded scaled length. With ratio 0.5, the minimum
        // is 50, so a source of 60 (scaled 30) returns 50.
        int min = (int) Math.floor(TimelineData.getInstance().getRatio() * 100.0 + 0.5);
        L.info("getDurationLengthByCheck== min=" + min);
        int durationLength = (int) Math.floor(sourceLength * TimelineData.getInstance().getRatio() + 0.5);
        L.info("getDurationLengthByCheck== durationLength=" + durationLength);
        return min >= durationLength ? min : durationLength;
    }

    /**
     * True when either path contains the in marker; srcFilePath is checked first and null paths
     * are skipped. The result is never null. A path can match more than one of the three
     * classifiers.
     */
    public static Boolean isInAnim(String srcFilePath, String unzipPath) {
        if (srcFilePath != null && srcFilePath.contains("入场")) {
            return true;
        }

        if (unzipPath != null && unzipPath.contains("入场")) {
            return true;
        }

        return false;
    }

    /**
     * Same test as isInAnim, using the out marker.
     */
    public static Boolean isOutAnim(String srcFilePath, String unzipPath) {
        if (srcFilePath != null && srcFilePath.contains("出场")) {
            return true;
        }
        if (unzipPath != null && unzipPath.contains("出场")) {
            return true;
        }

        return false;
    }

    /**
     * Same test as isInAnim, using the loop marker.
     */
    public static Boolean isLoopAnim(String srcFilePath, String unzipPath) {
        if (null != srcFilePath && srcFilePath.contains("循环")) {
            return true;
        }
        if (null != unzipPath && unzipPath.contains("循环")) {
            return true;
        }
        return false;
    }


    /**
     * An animation counts as present only if it is non-null with a non-empty file path, the same
     * test the setters and drawResetAnim use.
     */
    public static boolean hasInAnim(SvTimelineEnhanceCaption caption) {
        if (caption == null) {
            return false;
        }
        EnhanceTextAnimation inAnimation = caption.getAnimationIn();
        if (inAnimation == null || TextUtils.isEmpty(inAnimation.getFilePath())) {
            return false;
        }
        return true;
    }

    /**
     * Same presence test as hasInAnim, applied to the out animation.
     */
    public static boolean hasOutAnim(SvTimelineEnhanceCaption caption) {
        if (caption == null) {
            return false;
        }
        EnhanceTextAnimation outAnimation = caption.getAnimationOut();
        if (outAnimation == null || TextUtils.isEmpty(outAnimation.getFilePath())) {
            return false;
        }
        return true;
    }

    /**
     * Same presence test as hasInAnim, applied to the loop animation.
     */
    public static boolean hasLoopAnim(SvTimelineEnhanceCaption caption) {
        if (caption == null) {
            return false;
        }
        EnhanceTextAnimation loopAnimation = caption.getAnimationLoop();
        if (loopAnimation == null || TextUtils.isEmpty(loopAnimation.getFilePath())) {
            return false;
        }
        return true;
    }


}
