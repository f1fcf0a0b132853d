/*
 * Draws the image inside a circle by clipping the canvas before ImageView paints. The circle is
 * centred in the area inside the padding, and its radius is half that area's shorter side. When
 * padding leaves no room, the image is drawn without a clip.
 */
package com.dallevex.anchor.miniapp.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose picture is clipped to the largest circle that fits its content area; the
 * mini-app list shows each app's icon in one.
 */
public class CircleImageView extends ImageView {

    /**
     * Reused on every draw so onDraw does not allocate a new path.
     */
    private final Path mClipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            super.onDraw(canvas);
            return;
        }
        mClipPath.reset();
        // For example, a 100x60 view with 10 px padding all round leaves an 80x40 area, giving
        // centre (50, 30) and radius 20.
        mClipPath.addCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f,
                Math.min(width, height) / 2f, Path.Direction.CW);
        // Saving first lets restoreToCount remove the clip, so anything drawn after this onDraw is
        // not cut to the circle.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
