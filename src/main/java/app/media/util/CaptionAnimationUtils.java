/*
 * Keeps the in, out and loop text animations of an enhanced caption within the caption's own
 * length, and previews each animation's time window through a PlayerContext. Every change of
 * length is written twice: to the animation object on the caption and to the matching record in
 * CaptionInfo. resetAnimationDurations also updates the track lengths in TrackData. It measures
 * the caption from its in and out points. The three adjust methods instead use caption.mDurationMs
 * and the two public static limits, which any caller can change and which are read again on each
 * call.
 */
package app.media.util;

import android.text.TextUtils;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.sdk.data.CaptionInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData;
import com.duowan.live.anchor.uploadvideo.sdk.view.track.TrackData;
import com.dallevex.svkit.edit.PlayerContext;
import com.dallevex.svkit.edit.SvTimelineEnhanceCaption;
import com.dallevex.svkit.enhancetext.EnhanceTextAnimation;

public class CaptionAnimationUtils {

    /**
     * Upper limit for an in or out animation in the adjust methods. It is public, static and not
     * final, so a change affects every later call.
     */
    public static int maxAnimationMs = 1500;//单位ms
    /**
     * Loop length used by adjustLoopAnimation when the caption's mDurationMs is at most this value
     * as a threshold, and also when the loop has a zero duration.
     */
    public static int defaultLoopMs = 500;//单位ms

    /**
     * 重新设置动画的展示时间，动画不能超过字幕出现时长
     *
     * @param caption
     * @param captionInfo
     */
    public static void resetAnimationDurations(SvTimelineEnhanceCaption caption, CaptionInfo captionInfo, TrackData data) {
        // Any null argument makes the method do nothing, so no duration or track length is
        // touched.
        if (captionInfo == null || caption == null || data == null)
            return;
        // The span here comes from the in and out points, not from mDurationMs as in the adjust
        // methods.
        long captionDuration = caption.getOutPoint() - caption.getInPoint();
        // When a loop animation with a file path exists, only the loop is checked; the in and out
        // animations are left as they are even if they are too long.
        boolean hasLoop = CaptionAnimationUtils.hasLoopAnimation(caption);
        if (hasLoop) {
            EnhanceTextAnimation loopAnim = caption.getAnimationLoop();
            long loopDuration = loopAnim.getAnimationDuration();
            //过长了
            if (captionDuration <= loopDuration) {
                // The loop is cut to exactly the caption span. Example: a caption of 800 ms with a
                // 1200 ms loop gets an 800 ms loop.
                long resetLoop = captionDuration;
                loopAnim.setAnimationDuration(resetLoop);
                if (captionInfo.getLoopTextAnimation() != null) {
                    captionInfo.getLoopTextAnimation().animationDuration = resetLoop;
                }

                //重新计算部分。
                data.animLoopDurationLength = (int) Math.floor(TimelineData.getInstance().getRatio() * resetLoop + 0.5);
                L.info("drawResetAnim,resetLoop=" + resetLoop);
            } else {
                L.info("drawResetAnim loop,还有足够的空间显示循环动画动画");
            }
        } else {
            boolean hasIn = false;
            EnhanceTextAnimation inAnim = caption.getAnimationIn();
            boolean hasOut = false;
            EnhanceTextAnimation outAnim = caption.getAnimationOut();
            //总共的出现的时间长度（进场动画加上出场动画）。
            long durationAnim = 0;

            long inDuration = 0;
            // An animation counts only when it exists and has a non-empty file path, the same test
            // as hasInAnimation and hasOutAnimation.
            if (inAnim != null && !TextUtils.isEmpty(inAnim.getFilePath())) {
                inDuration = inAnim.getAnimationDuration();
                durationAnim += inDuration;
                hasIn = true;
            }

            long outDuration = 0;
            if (outAnim != null && !TextUtils.isEmpty(outAnim.getFilePath())) {
                outDuration = outAnim.getAnimationDuration();
                durationAnim += outDuration;
                hasOut = true;
            }
            //过长了
            if (captionDuration <= durationAnim) {
                // Both animations are scaled by their share of the total. Example: a 1000 ms
                // caption with in 800 and out 400 gives a total of 1200, shares of 0.667 and
                // 0.333, and new lengths of 666.67 and 333.33 ms.
                if (hasIn && hasOut) {
                    //两个动画都挤占时间。按照比例分配时间。
                    float scaleIn = (float) inDuration / (float) durationAnim;
                    float scaleOut = (float) outDuration / (float) durationAnim;
                    L.info("drawResetAnim,scaleIn=" + scaleIn + ",scaleOut=" + scaleOut);

                    float resetIn = scaleIn * captionDuration;
                    float resetOut = scaleOut * captionDuration;
                    L.info("drawResetAnim,resetIn=" + resetIn + ",resetOut=" + resetOut);

                    // The cast truncates, so the two stored durations can add up to slightly less
                    // than the caption span (666 + 333 = 999 in the example). The track lengths
                    // are taken from the unrounded floats.
                    long inDurationResult = (long) resetIn;
                    inAnim.setAnimationDuration(inDurationResult);
                    if (captionInfo.getInTextAnimation() != null) {
                        captionInfo.getInTextAnimation().animationDuration = inDurationResult;
                    }

                    //重新计算部分。
                    data.animInDurationLength = getDurationLength(resetIn);

                    long outDurationResult = (long) resetOut;
                    outAnim.setAnimationDuration(outDurationResult);
                    if (captionInfo.getOutTextAnimation() != null) {
                        captionInfo.getOutTextAnimation().animationDuration = outDurationResult;
                    }

                    //重新计算部分。
                    data.animOutDurationLength = getDurationLength(resetOut);
                } else if (hasIn) {
                    //只有入场动画挤占时间。
                    long resetIn = captionDuration;
                    // Only the in animation counts, so it takes the whole caption span.
                    inAnim.setAnimationDuration(resetIn);
                    if (captionInfo.getInTextAnimation() != null) {
                        captionInfo.getInTextAnimation().animationDuration = resetIn;
                    }

                    //重新计算部分。
                    data.animInDurationLength = getDurationLength(resetIn);
                    L.info("drawResetAnim,resetIn=" + resetIn);
                } else if (hasOut) {
                    // Only the out animation counts, so it takes the whole caption span.
                    long resetOut = captionDuration;
                    outAnim.setAnimationDuration(resetOut);
                    if (captionInfo.getOutTextAnimation() != null) {
                        captionInfo.getOutTextAnimation().animationDuration = resetOut;
                    }

                    //重新计算部分。
                    data.animOutDurationLength = getDurationLength(resetOut);
                    L.info("drawResetAnim,resetOut=" + resetOut);
                }
            } else {
                L.info("drawResetAnim,还有足够的空间显示进场入场动画");
            }
        }
    }

    /**
     * Converts a duration in ms into a track length using the timeline ratio, rounded half up,
     * with a floor equal to the length of 100 ms. Example: with a ratio of 0.2 the floor is 20;
     * 300 ms gives 60, and 50 ms gives 10, which is raised to 20.
     */
    private static float getDurationLength(float resetOut) {
        int min = (int) Math.floor(TimelineData.getInstance().getRatio() * 100.0 + 0.5);
        L.info("getDurationLengthByCheck== min=" + min);
        int durationLength = (int) Math.floor(TimelineData.getInstance().getRatio() * resetOut + 0.5);
        L.info("getDurationLengthByCheck== durationLength=" + durationLength);
        float DurationLengthResult;
        if (min >= durationLength) {
            DurationLengthResult = min;
        } else {
            DurationLengthResult = durationLength;
        }
        return DurationLengthResult;
    }


    /**
     * A null caption, a missing animation or an empty file path all count as no animation.
     */
    public static boolean hasInAnimation(SvTimelineEnhanceCaption caption) {
        if (caption == null)
            return false;
        EnhanceTextAnimation animationIn = caption.getAnimationIn();
        if (animationIn == null || TextUtils.isEmpty(animationIn.getFilePath())) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same test as hasInAnimation, applied to the out animation.
     */
    public static boolean hasOutAnimation(SvTimelineEnhanceCaption caption) {
        if (caption == null)
            return false;
        EnhanceTextAnimation animationOut = caption.getAnimationOut();
        if (animationOut == null || TextUtils.isEmpty(animationOut.getFilePath())) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same test, applied to the loop animation; resetAnimationDurations uses it to choose
     * the loop path.
     */
    public static boolean hasLoopAnimation(SvTimelineEnhanceCaption caption) {
        if (caption == null)
            return false;
        EnhanceTextAnimation loopAnim = caption.getAnimationLoop();
        if (loopAnim == null || TextUtils.isEmpty(loopAnim.getFilePath())) {
            return false;
        }
        return true;
    }


    /**
     * Only a null animation is rejected here, not an empty file path. The window runs from the
     * caption's in point for the in animation's duration.
     */
    public static void previewInAnimation(PlayerContext playerContext, SvTimelineEnhanceCaption caption) {
        if (playerContext == null || caption == null || caption.getAnimationIn() == null)
            return;
        long startIn = caption.getInPoint();
        long endIn = startIn + caption.getAnimationIn().getAnimationDuration();
        playerContext.previewDrawable(caption, startIn, endIn, false);
    }

    /**
     * The loop is previewed over the whole caption span. It is the only preview that passes true
     * as the last argument.
     */
    public static void previewLoopAnimation(PlayerContext playerContext, SvTimelineEnhanceCaption caption) {
        if (playerContext == null || caption == null || caption.getAnimationLoop() == null)
            return;
        long startIn = caption.getInPoint();
        long endIn = caption.getOutPoint();
        playerContext.previewDrawable(caption, startIn, endIn, true);
    }

    /**
     * The window is the last out-duration ms, ending at the caption's out point. Example: out
     * point 5000 with a 700 ms animation previews 4300 to 5000.
     */
    public static void previewOutAnimation(PlayerContext playerContext, SvTimelineEnhanceCaption caption) {
        if (playerContext == null || caption == null || caption.getAnimationOut() == null)
            return;
        long startOut = caption.getOutPoint() - caption.getAnimationOut().getAnimationDuration();
        long endOut = caption.getOutPoint();
        playerContext.previewDrawable(caption, startOut, endOut, false);
    }


    /***
     * 目的是防止动画过长，超过字幕自身时长。
     * @param captionInfo
     */
    public static void adjustInAnimation(SvTimelineEnhanceCaption caption, CaptionInfo captionInfo) {
        // Null arguments return quietly. Both the CaptionInfo record and the caption's own
        // animation must have a file path before any length is set.
        if (caption == null || captionInfo == null)
            return;
        if (captionInfo.getInTextAnimation() == null || TextUtils.isEmpty(captionInfo.getInTextAnimation().filePath)) {
            L.info("先设置动画的地址吧。");
            return;
        }
        if (caption.getAnimationIn() == null || TextUtils.isEmpty(caption.getAnimationIn().getFilePath())) {
            L.info("先设置动画的地址吧。");
            return;
        }
        // Unlike resetAnimationDurations, the span comes from mDurationMs.
        long mDurationMs = caption.mDurationMs;
        EnhanceTextAnimation animationOut = caption.getAnimationOut();
        if (animationOut != null && !TextUtils.isEmpty(animationOut.getFilePath())) {
            // With an out animation, the in animation gets whatever the out animation leaves,
            // floored at 0 and capped at maxAnimationMs. Example: 2000 ms minus an 800 ms out
            // gives 1200, and 4000 minus 500 gives 3500, which is capped to 1500.
            int inDuration = (int) (mDurationMs - animationOut.getAnimationDuration());
            if (inDuration < 0)
                inDuration = 0;
            if (inDuration <= maxAnimationMs) {
                captionInfo.getInTextAnimation().animationDuration = inDuration;
                caption.getAnimationIn().setAnimationDuration(inDuration);
            } else {
                captionInfo.getInTextAnimation().animationDuration = maxAnimationMs;
                caption.getAnimationIn().setAnimationDuration(maxAnimationMs);
            }
        } else {//没有出场动画
            // Without an out animation, the in animation gets the smaller of the caption length
            // and maxAnimationMs.
            if (mDurationMs <= maxAnimationMs) {
                captionInfo.getInTextAnimation().animationDuration = (int) mDurationMs;
                caption.getAnimationIn().setAnimationDuration((int) mDurationMs);
            } else {
                captionInfo.getInTextAnimation().animationDuration = maxAnimationMs;
                caption.getAnimationIn().setAnimationDuration(maxAnimationMs);
            }
        }
    }


    /***
     * 目的是防止动画过长，超过字幕自身时长。
     * @param captionInfo
     */
    public static void adjustLoopAnimation(SvTimelineEnhanceCaption caption, CaptionInfo captionInfo) {
        // The guards are the same as in adjustInAnimation, applied to the loop record and the loop
        // animation.
        if (caption == null || captionInfo == null)
            return;
        if (captionInfo.getLoopTextAnimation() == null || TextUtils.isEmpty(captionInfo.getLoopTextAnimation().filePath)) {
            L.info("先设置动画的地址吧。");
            return;
        }
        if (caption.getAnimationLoop() == null || TextUtils.isEmpty(caption.getAnimationLoop().getFilePath())) {
            L.info("先设置动画的地址吧。");
            return;
        }
        long mDurationMs = caption.mDurationMs;
        EnhanceTextAnimation animationLoop = caption.getAnimationLoop();
        long durationLoop = animationLoop.getAnimationDuration();
        // A caption no longer than defaultLoopMs makes the loop exactly as long as the caption.
        if (mDurationMs <= defaultLoopMs) {
            caption.getAnimationLoop().setAnimationDuration((int) mDurationMs);
            captionInfo.getLoopTextAnimation().animationDuration = (int) mDurationMs;
        } else {
            // For longer captions, a positive loop shorter than the caption keeps its length, a
            // zero loop gets defaultLoopMs, and anything else, including a negative length or one
            // at least as long as the caption, gets the caption length. Example: a 2000 ms caption
            // with a 3000 ms loop gets 2000.
            if (durationLoop > 0 && durationLoop < mDurationMs) {
                caption.getAnimationLoop().setAnimationDuration((int) durationLoop);
                captionInfo.getLoopTextAnimation().animationDuration = (int) durationLoop;
            } else if (durationLoop == 0) {
                caption.getAnimationLoop().setAnimationDuration(defaultLoopMs);
                captionInfo.getLoopTextAnimation().animationDuration = defaultLoopMs;
            } else {
                caption.getAnimationLoop().setAnimationDuration((int) mDurationMs);
                captionInfo.getLoopTextAnimation().animationDuration = (int) mDurationMs;
            }
        }
    }

    /***
     * 目的是防止动画过长，超过字幕自身时长。
     * @param captionInfo
     */
    public static void adjustOutAnimation(SvTimelineEnhanceCaption caption, CaptionInfo captionInfo) {
        // The guards mirror adjustInAnimation, applied to the out record and the out animation.
        if (caption == null || captionInfo == null)
            return;
        if (captionInfo.getOutTextAnimation() == null || TextUtils.isEmpty(captionInfo.getOutTextAnimation().filePath)) {
            L.info("先设置动画的地址吧。");
            return;
        }
        if (caption.getAnimationOut() == null || TextUtils.isEmpty(caption.getAnimationOut().getFilePath())) {
            L.info("先设置动画的地址吧。");
            return;
        }
        long mDurationMs = caption.mDurationMs;
        EnhanceTextAnimation animationIn = caption.getAnimationIn();
        if (animationIn != null && !TextUtils.isEmpty(animationIn.getFilePath())) {
            // The out animation gets the caption length minus the in animation, floored at 0 and
            // capped at maxAnimationMs. Example: 1800 minus 600 gives 1200, and 1200 is kept.
            int outDuration = (int) (mDurationMs - animationIn.getAnimationDuration());
            if (outDuration < 0)
                outDuration = 0;
            if (outDuration <= maxAnimationMs) {
                captionInfo.getOutTextAnimation().animationDuration = outDuration;
                caption.getAnimationOut().setAnimationDuration(outDuration);
            } else {
                captionInfo.getOutTextAnimation().animationDuration = maxAnimationMs;
                caption.getAnimationOut().setAnimationDuration(maxAnimationMs);
            }
        } else {//没有进场动画
            // Without an in animation, the out animation gets the smaller of the caption length
            // and maxAnimationMs.
            if (mDurationMs <= maxAnimationMs) {
                captionInfo.getOutTextAnimation().animationDuration = (int) mDurationMs;
                caption.getAnimationOut().setAnimationDuration((int) mDurationMs);
            } else {
                captionInfo.getOutTextAnimation().animationDuration = maxAnimationMs;
                caption.getAnimationOut().setAnimationDuration(maxAnimationMs);
            }
        }
    }
}
