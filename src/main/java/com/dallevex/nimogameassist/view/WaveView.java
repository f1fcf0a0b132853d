/*
 * A self-animating pulse view: concentric filled circles in one colour grow outward from the
 * centre and fade as they widen, and a small core circle is drawn on top. Attributes give the
 * colour and ring count. onSizeChanged spaces the starting radii evenly. Each onDraw draws the
 * rings, advances them and schedules the next frame 50 ms later while running is true.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.dallevex.nimogameassist.base.ui.R;

public class WaveView extends View {

    private Paint paint;

    private int width;
    private int height;

    private int centerX;
    private int centerY;

    private int waveColor;
    private int waveCount;
    private float[] radii;
    private float maxRadius;
    private float minRadius;

    private boolean running = true;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
        // Must run after readAttributes, because the radius array is sized from waveCount.
        initPaint();
    }

    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

    private void drawCore(Canvas canvas) {
        // setColor also resets alpha to the colour's own, undoing the last ring's fade, so the
        // core is drawn at the colour's full alpha.
        paint.setColor(waveColor);
        canvas.drawCircle(centerX, centerY, minRadius, paint);
    }

    private void drawWaves(Canvas canvas) {

        for (int i = 0; i < waveCount; i++) {
            // Alpha falls linearly with radius, and radii stay between minRadius and maxRadius, so
            // alpha stays within 0 to 254; for example, radius 30.5 of 60 gives 125.
            int alpha = (int) (255 - radii[i] * 255 / maxRadius);
            paint.setAlpha(alpha);
            canvas.drawCircle(centerX, centerY, radii[i], paint);
        }
        for (int i = 0; i < radii.length; i++) {
            // Each frame grows every ring by 4 px; a ring that passes maxRadius restarts at
            // minRadius, so the rings cycle endlessly.
            radii[i] += 4;
            if (radii[i] > maxRadius) {
                radii[i] = minRadius;
            }
        }
        if (running) {
            postInvalidateDelayed(50);
        }
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(waveColor);
        paint.setStyle(Paint.Style.FILL);
        radii = new float[waveCount];
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WaveView);
        try {
            waveColor = ta.getColor(R.styleable.WaveView_waveColor, 0xffff0000);
            waveCount = ta.getInt(R.styleable.WaveView_waveCount, 4);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            ta.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawWaves(canvas);
        drawCore(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // AT_MOST is treated like UNSPECIFIED: wrap_content becomes an exact 120 dp, regardless of
        // the parent's limit.
        if (widthMode == MeasureSpec.UNSPECIFIED || widthMode == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(dpToPx(120), MeasureSpec.EXACTLY);
        }
        if (heightMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.AT_MOST) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dpToPx(120), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        centerX = width / 2;
        centerY = height / 2;
        maxRadius = Math.min(width, height) / 2.0f;
        minRadius = 1;
        for (int i = 0; i < waveCount; i++) {
            // Example: a 120 px square with 4 waves gives maxRadius 60 and a step of (60-1)/4 =
            // 14.75, so the radii are 1, 15.75, 30.5 and 45.25.
            radii[i] = minRadius + (maxRadius - minRadius) / waveCount * i;
        }
    }
}
