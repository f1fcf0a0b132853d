/*
 * Shifts a TextView's canvas so its text and a left or right compound drawable sit centred
 * together instead of the drawable hugging one edge. onDraw sets a gravity that anchors the
 * content to one side, then translates the canvas by half the unused width and returns the same
 * canvas.
 */
package com.duowan.live.common.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

public class DrawCenterHelper {

    public static Canvas onDraw(TextView textView, Canvas canvas) {
        /**
         * 判断 drawable[0]为drawableleft 判断 drawable[2]为drawableright
         */
        Drawable[] drawables = textView.getCompoundDrawables();
        if (drawables == null) {
            return canvas;
        }
        // getCompoundDrawables orders its entries left, top, right, bottom, so indexes 0 and 2 are
        // the horizontal drawables.
        Drawable drawableLeft = drawables[0];
        Drawable drawableRight = drawables[2];
        /**
         * space == textview width - drawable width - drawable padding - text width，有drawable就setgravity，然后
         * 将画布平移space的一半
         */
        float textLength = textView.getPaint().measureText(textView.getText().toString());
        if (null != drawableLeft) {
            textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            int drawSpace = 0;
            Rect rect = drawableLeft.getBounds();
            // Bounds are used when already set; otherwise the intrinsic width stands in.
            if (rect.width() > 0) {
                drawSpace = rect.width();
            } else {
                drawSpace = drawableLeft.getIntrinsicWidth();
            }

            float space = textView.getCompoundDrawablePadding() + textLength + drawSpace;
            if (space < textView.getWidth()) {
                // Example: width 200, drawable 24, padding 8 and text 80 give a space of 112 and a
                // shift of 44 to the right. Content wider than the view is not moved.
                canvas.translate((textView.getWidth() - space) / 2, 0);
            }
        }

        if (null != drawableRight) {
            textView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            int drawSpace = 0;
            Rect rect = drawableRight.getBounds();
            if (rect.width() > 0) {
                drawSpace = rect.width();
            } else {
                drawSpace = drawableRight.getIntrinsicWidth();
            }

            float space = textLength + textView.getCompoundDrawablePadding() + drawSpace;
            if (space < textView.getWidth()) {
                // Mirrors the left case with the content pushed to the end, so the same numbers
                // shift the canvas 44 to the left. With both drawables present, both branches run.
                canvas.translate((-(textView.getWidth() - space)) / 2, 0);
            }
        }

        return canvas;
    }

}
