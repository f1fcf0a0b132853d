/*
 * Shrinks one side of the area left after padding so that its width-to-height ratio matches
 * aspect, then returns both specs as EXACTLY. When there is no ratio, no space, or the ratio
 * already matches, the incoming specs come back unchanged.
 */
package com.dallevex.svkit.basic.widgets;

import android.view.View;

/**
 * 宽高比控件共用的测量：在给定区域内按 aspect 缩小一边
 */
public final class AspectMeasure {
    private AspectMeasure() {
    }

    public static int[] measure(double aspect, int widthMeasureSpec, int heightMeasureSpec, int horizPadding, int vertPadding) {
        if (aspect > 0) {
            int initialWidth = View.MeasureSpec.getSize(widthMeasureSpec) - horizPadding;
            int initialHeight = View.MeasureSpec.getSize(heightMeasureSpec) - vertPadding;
            // Zero or negative space after padding leaves the specs as they were given.
            if (initialWidth > 0 && initialHeight > 0) {
                double viewAspect = (double) initialWidth / initialHeight;
                // Example: 1080x1920 with aspect 16/9 gives viewAspect 0.5625 and aspectDiff about
                // 2.16, so height becomes 607 and width stays 1080. Ratios within 1% are left
                // alone.
                double aspectDiff = aspect / viewAspect - 1;
                if (Math.abs(aspectDiff) > 0.01) {
                    if (aspectDiff > 0) {
                        initialHeight = (int) (initialWidth / aspect);
                    } else {
                        initialWidth = (int) (initialHeight * aspect);
                    }
                    widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(initialWidth + horizPadding, View.MeasureSpec.EXACTLY);
                    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(initialHeight + vertPadding, View.MeasureSpec.EXACTLY);
                }
            }
        }
        return new int[]{widthMeasureSpec, heightMeasureSpec};
    }
}
