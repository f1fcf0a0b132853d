/*
 * Draws a countdown ring and reports its progress through IUserInviteCountListener. start() resets
 * the remaining time to the full 15 seconds and posts a tick every 200ms. Each tick reports the
 * whole seconds left, subtracts 200ms and redraws, until the time reaches zero and onFinish fires.
 * onDraw paints a white full circle and, over it, a progress arc whose sweep is proportional to
 * the time left. stop(), or detaching from the window, cancels pending ticks; setProgress sets the
 * remaining time directly.
 */
package com.dallevex.nimogameassist.view.openlive;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.util.ResourceUtil;

public class UserInviteCountDownView extends RelativeLayout {
    /**
     * Without attributes the arc is blue with an 8px stroke. When attributes are given, the stroke
     * becomes the br_dp8 dimension.
     */
    private int progressColor = 0xFF0000FF, strokeWidth = 8;
    /**
     * height and width size the ring in pixels; both times are in milliseconds.
     */
    private float height = 100f, width = 100f, totalDuration = 15 * 1000, remainingTime = 15 * 1000;

    private int ringStyle = 2;
    private Paint paint;

    private IUserInviteCountListener listener;
    private ColorStateList colorStateList = ColorStateList.valueOf(0);
    private Rect drawingRect = new Rect();
    private RectF arcRect = new RectF();

    /**
     * Keeps a time within 0..totalDuration; for example, 15200 becomes 15000 and -200 becomes 0.
     */
    private float clamp(float val) {
        return val > this.totalDuration ? this.totalDuration : (val < 0 ? 0 : val);
    }

    private void initAttrs(Context context, @Nullable AttributeSet attr) {
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        if (null == attr) {
            return;
        }
        TypedArray array = context.obtainStyledAttributes(attr, com.dallevex.nimogameassist.R.styleable.br_CircleTextProgressbar);
        if (array.hasValue(com.dallevex.nimogameassist.R.styleable.br_CircleTextProgressbar_br_circle_color)) {
            this.colorStateList = array.getColorStateList(com.dallevex.nimogameassist.R.styleable.br_CircleTextProgressbar_br_circle_color);
            // The arc colour is read from the same attribute, falling back to Color.BLUE.
            this.progressColor = array.getColor(com.dallevex.nimogameassist.R.styleable.br_CircleTextProgressbar_br_circle_color, Color.BLUE);
        } else {
            this.colorStateList = ColorStateList.valueOf(Color.TRANSPARENT);
        }
        if (array.hasValue(com.dallevex.nimogameassist.R.styleable.br_CircleTextProgressbar_br_circle_height)) {
            this.height = array.getDimension(com.dallevex.nimogameassist.R.styleable.br_CircleTextProgressbar_br_circle_height, 100f);
        }
        if (array.hasValue(com.dallevex.nimogameassist.R.styleable.br_CircleTextProgressbar_br_circle_width)) {
            this.width = array.getDimension(com.dallevex.nimogameassist.R.styleable.br_CircleTextProgressbar_br_circle_width, 100f);
        }
        array.recycle();
        this.strokeWidth = (int) ResourceUtil.getDimension(context, R.dimen.br_dp8);
    }

    public UserInviteCountDownView(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public interface IUserInviteCountListener {
        void onStart();
        void onTick(int second);
        void onFinish();
    }

    public UserInviteCountDownView setListener(IUserInviteCountListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        // A ViewGroup can skip onDraw when it has nothing of its own to draw; this makes sure the
        // ring gets painted.
        setWillNotDraw(false);
        remainingTime = totalDuration;
        // Removing any pending tick first keeps a restart from running two tick chains at once.
        removeCallbacks(tickRunnable);
        // The first tick comes 200ms later and reports 15, because the time has not yet been
        // reduced.
        postDelayed(tickRunnable, 200);
        if (null != listener) {
            listener.onStart();
        }
    }

    public void stop() {
        removeCallbacks(tickRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getDrawingRect(drawingRect);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(0xFFFFFFFF);
        // White track circle, with its radius reduced by half the stroke so the stroke stays
        // inside the width.
        canvas.drawCircle(width / 2, height / 2, (width - strokeWidth) / 2, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(progressColor);
        int radius = strokeWidth / 2;
        // The arc bounds are inset by half the stroke on each side, which keeps the round-capped
        // stroke inside the width-by-height box.
        arcRect.set(radius, radius, width - radius, height - radius);
        // A negative sweep draws counter-clockwise from the 3 o'clock position. For example, 7500
        // of 15000 ms left gives a sweep of -180, a half ring.
        canvas.drawArc(arcRect, 0, -360 * remainingTime / totalDuration, false, paint);
    }

    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (null != listener) {
                // Seconds are truncated: 14800ms reports 14 and 200ms reports 0, so the last two
                // ticks both report 0 before onFinish.
                listener.onTick((int)(remainingTime / 1000));
            }
            if (remainingTime == 0) {
                if (null != listener) {
                    listener.onFinish();
                }
            }
            else {
                // clamp stops the value at zero instead of going negative, so the remainingTime ==
                // 0 check is reached exactly.
                remainingTime = clamp(remainingTime - 200);
                invalidate();
                UserInviteCountDownView.this.postDelayed(tickRunnable, 200);
            }
        }
    };

    public void setProgress(float time) {
        remainingTime = clamp(time);
        invalidate();
    }

    public UserInviteCountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initAttrs(context, attrs);
    }

    public UserInviteCountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initAttrs(context, attrs);
    }
}
