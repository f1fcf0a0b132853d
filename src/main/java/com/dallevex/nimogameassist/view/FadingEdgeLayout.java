/*
 * Fades the top and bottom edges of whatever the children draw. dispatchDraw draws them into an
 * offscreen layer and then scales that layer's alpha with two vertical gradients. The constructor
 * only fixes the fade length and the paint's blend mode, which dispatchDraw reuses on every frame.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * FrameLayout whose top and bottom edges fade out, so a scrolling entrance list wrapped in it
 * (the play-entrance column of the live screens) blends into the video at both ends.
 */
public class FadingEdgeLayout extends FrameLayout {
    private final Paint fadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int fadeLength;

    public FadingEdgeLayout(Context context) {
        this(context, null);
    }

    public FadingEdgeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FadingEdgeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 16dp in pixels, truncated; at density 2.75 this is 44 px for each edge.
        fadeLength = (int) (16 * context.getResources().getDisplayMetrics().density);
        // DST_IN keeps the pixels already drawn and multiplies their alpha by the gradient's
        // alpha, so the transparent end of a gradient erases and the opaque end keeps.
        fadePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // A view too short for both fades, for example 30 px high with 16 px fades, draws its
        // children unfaded.
        if (width <= 0 || height <= 2 * fadeLength) {
            super.dispatchDraw(canvas);
            return;
        }
        // The offscreen layer makes DST_IN act only on the children's pixels and not on whatever
        // lies behind this view; restoreToCount composites the faded result back.
        int count = canvas.saveLayer(0, 0, width, height, null);
        super.dispatchDraw(canvas);
        // The top gradient runs from transparent at y 0 to opaque at fadeLength, and the bottom
        // one mirrors it, so only the two strips change.
        fadePaint.setShader(new LinearGradient(0, 0, 0, fadeLength, 0x00000000, 0xFF000000, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, fadeLength, fadePaint);
        fadePaint.setShader(new LinearGradient(0, height - fadeLength, 0, height, 0xFF000000, 0x00000000, Shader.TileMode.CLAMP));
        canvas.drawRect(0, height - fadeLength, width, height, fadePaint);
        canvas.restoreToCount(count);
    }
}
