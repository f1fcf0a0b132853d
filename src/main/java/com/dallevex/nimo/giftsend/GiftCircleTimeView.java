/*
 * Draws a ring countdown: a full background circle with a progress arc that shrinks from a full
 * turn to nothing while its start moves clockwise, so the arc's end stays at the 270-degree
 * position. A Handler bound to the thread that built the view ticks every 200 ms while mStatus is
 * COUNT_DOWN. Each tick moves mStartAngle and mSweepAngle by a per-tick angle derived from mTime.
 * The finish listener is called on the first tick that finds the sweep at zero. recover() stops
 * the ticks and, when more than 90 degrees have gone, animates the arc back to full with a
 * ValueAnimator; startTime() waits out that animation before restarting, and mStatus is the switch
 * that makes each path ignore the other.
 */
package com.dallevex.nimo.giftsend;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.giftsend.listener.IGiftCircleTimeFinishListener;
import com.dallevex.nimo.utils.LogUtil;

/**
 * 环形倒计时View
 *
 */

public class GiftCircleTimeView extends View {

    /**
     * 默认的起始角是 -90 度, 以时钟的 3 点钟方向为 0 度
     */
    public static final int START_ANGLE = -90;
    /**
     * 默认的扫过角是 360 度, 一圈
     */
    public static final int SWEEP_ANGLE = 360;

    /**
     * Countdown length in seconds used when the time attribute is absent.
     */
    public static final int DEFAULT_TIME = 20;

    /**
     * COUNT_DOWN is both the mStatus value while ticking and the message code the Handler sends
     * itself; RECOVER means incoming ticks are ignored.
     */
    private static final int COUNT_DOWN = 0;
    private static final int RECOVER = 1;
    /**
     * Tick period in ms; 1000/5 keeps it in step with ONE_SECOND_INVALIDATE_TIMES.
     */
    private static final int INVALIDATE_TIME = 1000 / 5;
    /**
     * Refill animation length in ms for a full 360 degrees; smaller refills take a proportional
     * share.
     */
    private static final int RESET_TIME = 400;
    /**
     * Degrees gone at or below which recover() snaps straight back to a full ring with no
     * animation.
     */
    private static final int MIN_SWEEP_ANGLE = 90;

    private static final int ONE_SECOND_INVALIDATE_TIMES = 5;

    private Paint mPaintProgress;
    private Paint mPaintBackGround;

    private RectF mRectF = null;

    /**
     * paintProgress 和 paintBackGround 的paddingw宽度
     */
    private int mPadding = 0;
    /**
     * Side length in pixels set by setSize; 0 means onMeasure takes the size from the measure
     * specs.
     */
    private int mSize = 0;

    /**
     * 开始角
     */
    private float mStartAngle = START_ANGLE;
    /**
     * 扫过角
     */
    private float mSweepAngle = SWEEP_ANGLE;

    /**
     * 总时长
     */
    private int mTime = 0;

    /**
     * Starts as RECOVER, so nothing ticks until a startTime call; it is written by the public
     * calls and read in both the Handler and the animator callback.
     */
    private volatile int mStatus = RECOVER;
    private IGiftCircleTimeFinishListener mFinishListener;

    // 每0.2秒，刷新控件相当于扫过多少角
    private float mInvalidateTimeAngle = 0;

    /**
     * Handler() with no Looper argument binds to the calling thread's Looper, so the view has to
     * be constructed on a Looper thread such as the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // After recover() or a detach the status is RECOVER, so a tick that still arrives does
            // nothing and the self-posted chain ends.
            if (mStatus == RECOVER) {
                return;
            }
            // Start and sweep change by the same step, so start plus sweep stays at 270; with 20 s
            // that is 3.6 degrees a tick over 100 ticks.
            if(mSweepAngle != 0) {
                mStartAngle += mInvalidateTimeAngle;
                mSweepAngle -= mInvalidateTimeAngle;

                LogUtil.d("GiftCircleTimeView" , "GiftCircleTimeView view : " + this + "      mStartAngle : " + mStartAngle
                        + "      mSweepAngle : " + mSweepAngle);

                // Clamping to exactly 0 lets the next tick take the else branch, so the listener
                // fires one tick (200 ms) after the arc vanishes.
                if(mSweepAngle < 0) {
                    mSweepAngle = 0;
                }
                sendEmptyMessageDelayed(COUNT_DOWN , INVALIDATE_TIME);
                invalidate();
            } else {
                // No further tick is queued here, so onFinish runs once per countdown.
                if(mFinishListener != null) {
                    mFinishListener.onFinish();
                }
            }
        }
    };


    public GiftCircleTimeView(Context context) {
        this(context , null);
    }

    public GiftCircleTimeView(Context context, AttributeSet attrs) {
        this(context, attrs , 0);
    }

    public GiftCircleTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context , attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Defaults are a transparent background (0), a gray arc, zero stroke width, round caps and
        // DEFAULT_TIME seconds.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GiftCircleTimeView);

        int backgroundColor = array.getColor(R.styleable.GiftCircleTimeView_backgroundColor , 0);

        int timeColor = array.getColor(R.styleable.GiftCircleTimeView_timeColor, Color.GRAY);

        int timerStrokeWidth = array.getDimensionPixelSize(R.styleable.GiftCircleTimeView_timeStrokeWidth, 0);

        boolean stroke = array.getBoolean(R.styleable.GiftCircleTimeView_strokeCap, true);

        mTime = array.getInteger(R.styleable.GiftCircleTimeView_time , DEFAULT_TIME);
        computeSweepAngle();

        array.recycle();

        mPaintProgress = new Paint();
        mPaintProgress.setStrokeWidth(timerStrokeWidth);
        mPaintProgress.setAntiAlias(true);
        mPaintProgress.setStyle(Paint.Style.STROKE);
        // Caps matter only on the open progress arc; the background is a closed circle with no
        // ends.
        if(stroke) {
            mPaintProgress.setStrokeCap(Paint.Cap.ROUND);
        }
        mPaintProgress.setColor(timeColor);

        mPaintBackGround = new Paint();
        mPaintBackGround.setStrokeWidth(timerStrokeWidth);
        mPaintBackGround.setAntiAlias(true);
        mPaintBackGround.setStyle(Paint.Style.STROKE);
        mPaintBackGround.setColor(backgroundColor);

        mRectF = new RectF();
        // Strokes are centred on their path, so insetting the arc rect and the circle radius by
        // half the stroke width keeps the whole stroke inside the view.
        mPadding = timerStrokeWidth >> 1;
    }

    /**
     * Splits the full sweep evenly over mTime seconds at five ticks per second. For example,
     * 360 over 20 s gives 18 degrees a second and 3.6 per tick, which is 100 ticks.
     */
    private void computeSweepAngle() {
        float sa = (float) SWEEP_ANGLE / mTime;
        mInvalidateTimeAngle = sa / ONE_SECOND_INVALIDATE_TIMES;
        LogUtil.d("GiftCircleTimeView" , "computeSweepAngle"
                + "      mInvalidateTimeAngle : " + mInvalidateTimeAngle  + "      sa : " + sa);
    }

    /**
     * 重置默认角
     */
    private void resetAngle() {
        mStartAngle = START_ANGLE;
        mSweepAngle = SWEEP_ANGLE;
    }

    /**
     * 按已经过的角度重置
     */
    private void resetAngle(int startAngle) {
        // startAngle is degrees already gone: 90 gives mStartAngle 0 and mSweepAngle 270, keeping
        // the arc's end at 270 as the tick loop does.
        mStartAngle = startAngle - 90;
        mSweepAngle = SWEEP_ANGLE - startAngle;
    }

    /**
     * Returns the current start angle, which is -90 plus the degrees gone; for a quarter-gone ring
     * that is 0.
     */
    public float getNowPastAngle() {
        return mStartAngle;
    }

    /**
     * Returns (SWEEP_ANGLE - mSweepAngle) / mInvalidateTimeAngle * INVALIDATE_TIME, truncated to
     * long; for example, 90 degrees gone in a 20 s countdown gives 5000.
     */
    public long getNowTime() {
        // Before any tick the sweep is 360, so this yields 0.
        float pastTime = (SWEEP_ANGLE - mSweepAngle) / mInvalidateTimeAngle * INVALIDATE_TIME;
        long res = (long) (pastTime);
        LogUtil.d("GiftCircleTimeView" , "getNowTime pastTime : " + pastTime + "      long : " + res);
        return res;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the status and every queued tick or delayed start keeps the Handler from
        // working on a detached view; angles return to a full ring for reuse.
        mStatus = RECOVER;
        resetAngle();
        if(mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // centerY copies centerX, so drawing assumes a square view; the radius is inset by
        // mPadding to match mRectF.
        int centerX = getWidth() >> 1;
        int centerY = centerX;
        // The background ring is drawn first so the progress arc paints over it.
        canvas.drawCircle(centerX, centerY, centerX - mPadding ,
                mPaintBackGround);

        canvas.drawArc(mRectF, mStartAngle, mSweepAngle, false, mPaintProgress);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Without a setSize value, width and height follow the specs, but the arc rect uses the
        // width for both sides so the arc stays round.
        if(mSize == 0) {
            int specWidth = MeasureSpec.getSize(widthMeasureSpec);
            int specHeight = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(specWidth , specHeight);
            mRectF.set(mPadding ,
                    mPadding ,
                    specWidth - mPadding,
                    specWidth - mPadding);
        } else {
            // A fixed size overrides the specs and makes the view square.
            setMeasuredDimension(mSize , mSize);
            mRectF.set(mPadding ,
                    mPadding ,
                    mSize - mPadding,
                    mSize - mPadding);
        }
    }

    /**
     * 恢复时间，返回恢复动画的时长（单位毫秒）
     */
    public int recover() {
        // Queued ticks and delayed starts are removed first; if no countdown is running there is
        // nothing to refill and 0 is returned.
        if(mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            if(mStatus == RECOVER) {
                return 0;
            }
            // RECOVER must be set before animating, because the update listener writes angles only
            // while the status is not COUNT_DOWN.
            mStatus = RECOVER;
        }
        return startAnimatorIfNeed();
    }

    /**
     * 设置总时长，默认20秒
     */
    public void setTime(int time) {
        if(time == 0) {
            throw new IllegalArgumentException("time can not set 0");
        }
        mTime = time;
        computeSweepAngle();
    }

    /**
     * 动画开始，返回动画的时长（单位毫秒）
     */
    private int startAnimatorIfNeed() {

        // lessAngle is the degrees gone; a ring with 90 or fewer gone is refilled at once.
        float from = mSweepAngle;
        float lessAngle = SWEEP_ANGLE - from;
        if(lessAngle <= MIN_SWEEP_ANGLE) {
            resetAngle();
            invalidate();
            return 0;
        }
        // Duration scales RESET_TIME by the share gone: 270 degrees gone gives 270 * 400 / 360 =
        // 300 ms.
        int needTime = (int) (lessAngle * RESET_TIME / SWEEP_ANGLE);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from , SWEEP_ANGLE);
        valueAnimator.setDuration(needTime);
        TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();
        valueAnimator.setInterpolator(interpolator);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // If a new countdown has started meanwhile, the animator keeps running but stops
                // writing angles, so it cannot undo the ticks.
                if (mStatus == COUNT_DOWN) {
                    return;
                }
                float nowSweep = (float) animation.getAnimatedValue();
                // Pulling the start back by exactly the sweep gained keeps start plus sweep fixed,
                // so the arc regrows at its start while its end stays put.
                float change = nowSweep - mSweepAngle;
                mStartAngle -= change;
                mSweepAngle = nowSweep;
                invalidate();
            }
        });
        valueAnimator.start();
        return needTime;
    }

    public void setFinishListener(IGiftCircleTimeFinishListener finishListener) {
        mFinishListener = finishListener;
    }

    /**
     * 设置view的大小和进度条宽度（单位为像素）
     */
    public void setSize(int size , int timerStrokeWidth) {
        // Skipped when the size is already set or equals the current width, and then the new
        // stroke width is not applied either.
        if (mSize == size || size == getWidth()) {
            return;
        }
        if (mPaintBackGround != null) {
            mPaintBackGround.setStrokeWidth(timerStrokeWidth);
        }
        if (mPaintProgress != null) {
            mPaintProgress.setStrokeWidth(timerStrokeWidth);
        }
        // Padding follows the new stroke width so onMeasure insets mRectF to match; requestLayout
        // re-runs onMeasure with mSize.
        mPadding = timerStrokeWidth >> 1;
        mSize = size;
        requestLayout();
    }

    public void startTime() {
        if(mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            // recover() animates a running countdown back to full and returns how long that takes
            // (0 when idle or when at most 90 degrees are gone); the restart waits that many ms.
            int time = recover();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The status is set before the first tick is sent so handleMessage does not
                    // drop it; resetAngle starts from exactly a full ring wherever the animation
                    // left the arc.
                    mStatus = COUNT_DOWN;
                    resetAngle();
                    mHandler.sendEmptyMessage(COUNT_DOWN);
                }
            },time);
        }
    }

    /**
     * Resumes with startAngle degrees already gone and no refill animation; posting the start runs
     * it on the Handler's thread after the queue is cleared.
     */
    public void startTime(final int startAngle) {
        if(mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            LogUtil.d("GiftCircleTimeView" , "huehn startTime mStartAngle : " + startAngle);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mStatus = COUNT_DOWN;
                    resetAngle(startAngle);
                    mHandler.sendEmptyMessage(COUNT_DOWN);
                }
            });
        }
    }
}
