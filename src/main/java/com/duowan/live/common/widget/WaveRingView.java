/*
 * Draws each wave pulse as a translucent filled circle centred in the view, growing and fading as
 * the pulse ages. The WaveView base decides when pulses are created and when drawRing and redraw
 * are called. nextRatio supplies a cycling ratio value each time it is asked.
 */
package com.duowan.live.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

public class WaveRingView extends WaveView {

    private float ringRatio = 0.55f;

    public WaveRingView(Context context) {
        super(context);
    }

    public WaveRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float nextRatio() {
        // Starting from 0.55, calls return 0.61, 0.67 and 0.73. The next step passes 0.78, so 0.6
        // is returned and the cycle restarts from there.
        ringRatio = ringRatio + .06f;
        if (ringRatio > .78f) {
            ringRatio = .6f;
        }
        return ringRatio;
    }

    @Override
    protected void drawRing(Paint paint, Canvas canvas, WavePulse wavePulse) {
        // Caps the alpha at 77 of 255, so even a fresh pulse stays mostly transparent.
        wavePulse.setMaxAlpha(77.0f);

        // Elapsed time as a fraction of the duration: 0 when the pulse is created, 1 after
        // getDuration milliseconds.
        final float progress = (System.currentTimeMillis() - wavePulse.getCreateTime()) * 1.0f / getDuration();

        final float radius = wavePulse.getRadius(getInterpolator(), getInitialRadius(), getMaxRadius(), progress);
        paint.setAlpha(wavePulse.getAlpha(getInterpolator(), progress));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
    }

    @Override
    protected void redraw() {
        invalidate();
    }
}
