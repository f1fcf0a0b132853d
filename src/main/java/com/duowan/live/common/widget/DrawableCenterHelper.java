/*
 * Shifts a TextView's canvas sideways so that a left or right compound drawable and the text sit
 * together in the middle of the view, not against one edge. The same canvas object comes back,
 * translated by half the spare width. As a side effect, the method changes the view's gravity so
 * that drawable and text start packed at the matching edge. When both drawables exist, both shifts
 * apply and the END gravity is the one that remains.
 */
package com.duowan.live.common.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

public class DrawableCenterHelper {
    public static Canvas centerCompoundDrawables(TextView view, Canvas canvas) {
        Drawable[] drawables = view.getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            Drawable drawableRight = drawables[2];
            // The width comes from the view's own paint, so it matches how TextView draws a single
            // line. Multi-line text is measured as one long run.
            float textWidth = view.getPaint().measureText(view.getText().toString());
            if (drawableLeft != null) {
                // START gravity packs the drawable and text at the left edge, so moving right by
                // half the leftover width centres the pair.
                view.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
                Rect bounds = drawableLeft.getBounds();
                int iconWidth;
                // The drawable's bounds are used when they have been set. Otherwise the intrinsic
                // width fills in, for example when the bounds are still empty.
                if (bounds.width() > 0) {
                    iconWidth = bounds.width();
                } else {
                    iconWidth = drawableLeft.getIntrinsicWidth();
                }
                float bodyWidth = view.getCompoundDrawablePadding() + textWidth + iconWidth;
                // Example: view width 200, padding 10, text 80, icon 20 gives a body of 110, so
                // the canvas moves right by 45. A body as wide as the view gets no shift.
                if (bodyWidth < view.getWidth()) {
                    canvas.translate((view.getWidth() - bodyWidth) / 2, 0);
                }
            }
            if (drawableRight != null) {
                view.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
                Rect bounds = drawableRight.getBounds();
                int iconWidth;
                if (bounds.width() > 0) {
                    iconWidth = bounds.width();
                } else {
                    iconWidth = drawableRight.getIntrinsicWidth();
                }
                float bodyWidth = textWidth + view.getCompoundDrawablePadding() + iconWidth;
                if (bodyWidth < view.getWidth()) {
                    // This mirrors the left case. END gravity packs the pair at the right edge,
                    // and the negative shift moves them back left by half the spare width.
                    canvas.translate(-(view.getWidth() - bodyWidth) / 2, 0);
                }
            }
        }
        return canvas;
    }
}
