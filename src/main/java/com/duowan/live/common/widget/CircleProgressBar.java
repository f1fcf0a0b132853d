/*
 * View that draws a circular progress indicator: a full background ring, a progress arc of the
 * same width running clockwise from the top, and the percentage as centred text. Default sizes are
 * read from ArkValue.gContext resources when fields initialise, so that context must be ready
 * before the class loads. Setters only store values and do not invalidate, so their changes show
 * on the next draw.
 */
package com.duowan.live.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.duowan.auk.ArkValue;
import com.dallevex.component.base.ui.R;
import com.dallevex.live.utils.zero.ZeroEx;

public class CircleProgressBar extends View {

    private int circleWidth = ArkValue.gContext.getResources().getDimensionPixelOffset(R.dimen.hyzs_dp4);
    private int progressBgColor = Color.parseColor("#EEEFF0");
    private int progressColor = Color.parseColor("#FFA900");
    private int progressTextColor =  Color.parseColor("#444444");
    private int progressTextSize = ArkValue.gContext.getResources().getDimensionPixelOffset(R.dimen.hyzs_dp16);
    private Paint paint;
    private RectF arcBounds;
    /**
     * Insets the ring from the view edge; with the default 4dp stroke, a 2dp inset equals half the
     * stroke, so the stroke's outer edge touches the bounds.
     */
    private static final int padding = ArkValue.gContext.getResources().getDimensionPixelOffset(R.dimen.hyzs_dp2);
    private static final int textOffset = ArkValue.gContext.getResources().getDimensionPixelOffset(R.dimen.hyzs_dp6);


    private int maxProgress = 100;
    private int progress = 0;

    public CircleProgressBar(Context context) {
        super(context);
        initPaint();
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint(){
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeCap(Paint.Cap.ROUND);
        arcBounds = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        paint.setStrokeWidth(circleWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(progressBgColor);
        canvas.drawCircle(width/2f,height/2f,width/2f-padding,paint);


        paint.setColor(progressColor);
        arcBounds.left = padding;
        arcBounds.top = padding;
        arcBounds.right = width - padding;
        arcBounds.bottom = height - padding;
        // Worked example: progress 50 of max 200 gives a rate of 0.25, so the sweep is 90 degrees
        // and the text reads 25%.
        double rate = (progress * 1.0d / ZeroEx.notZero(maxProgress, 1));
        int sweep = (int) (360 * rate);
        // -90 starts the arc at twelve o'clock, and a positive sweep runs clockwise.
        canvas.drawArc(arcBounds, -90, sweep,false,paint);


        // Switched to FILL so the text is drawn solid rather than as an outline with the ring's
        // stroke width.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(progressTextColor);
        paint.setTextSize(progressTextSize);
        String text = (int) (rate * 100) + "%";
        // drawText places the baseline at y, so textOffset pushes the text down to look vertically
        // centred.
        canvas.drawText(text,width/2f,height/2f+textOffset,paint);
    }

    public void setCircleWidth(int circleWidth) {
        this.circleWidth = circleWidth;
    }

    public void setProgressBgColor(int progressBgColor) {
        this.progressBgColor = progressBgColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setProgressTextColor(int progressTextColor) {
        this.progressTextColor = progressTextColor;
    }

    public void setProgressTextSize(int progressTextSize) {
        this.progressTextSize = progressTextSize;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
