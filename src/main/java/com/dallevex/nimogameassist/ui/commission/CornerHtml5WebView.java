package com.dallevex.nimogameassist.ui.commission;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * Html5WebView drawn inside a rounded rectangle (the web panels and the star-ranking dialog).
 */
public class CornerHtml5WebView extends Html5WebView {

    private final Path cornerPath = new Path();
    private final RectF cornerRect = new RectF();
    private final float radius;

    public CornerHtml5WebView(Context context) {
        this(context, null);
    }

    public CornerHtml5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void draw(Canvas canvas) {
        // The page scrolls under the view, so the clip follows the scroll offset.
        cornerRect.set(getScrollX(), getScrollY(), getScrollX() + getWidth(), getScrollY() + getHeight());
        cornerPath.reset();
        cornerPath.addRoundRect(cornerRect, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(cornerPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
