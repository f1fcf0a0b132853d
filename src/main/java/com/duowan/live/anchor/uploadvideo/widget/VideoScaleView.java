/*
 * A zoomable time ruler, drawn with labelled major marks and four dots between each pair. setTime
 * gives the total length. setTimeArrIndex then picks a step from scaleSteps and fixes how many
 * major intervals there are (unitScale) and how wide the ruler is; onDraw lays out the marks from
 * those fields. A two-finger pinch nudges scrollOffset to stretch or shrink the spacing, and every
 * 30 nudges switch to the neighbouring step. After each change, a value proportional to the ruler
 * width is posted through the handler to the listener as progressValue.
 */
package com.duowan.live.anchor.uploadvideo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.duowan.live.anchor.videoedit.impl.R;
import com.dallevex.live.utils.TimeUtils;

import app.sticker.ScreenUtils;

public class VideoScaleView extends View {
    private Context context;
    private Paint paint;// 画笔
    private float originX = 0;
    /**
     * Count of major intervals at the current step, timeSpan divided by the step; onDraw labels
     * marks from baseIndex up to this value.
     */
    private float unitScale;
    private int baseIndex;

    private float startOffset;

    private float realWidth;
    private float displayWidth;
    /**
     * Pinch counter: each handled two-finger move adds or removes one. Each unit widens major
     * spacing by 5 px and dot spacing by 1 px, and the counter resets to 0 when the step changes.
     */
    private int scrollOffset;
    private int tickWidth;//短刻度宽度
    /**
     * Set in onMeasure to 5*86+12 = 442 px.
     */
    private int stepWidth;//长刻度宽度
    private int screenWidth;
    private int measuredHeight;//控件高度
    private int halfHeight;//控件高度的1/2
    private int quarterHeight;//控件高度的1/4

    /**
     * Current scaleSteps entry; each major mark advances the label by 5 times this value.
     */
    private int timeStep;
    /**
     * Position in scaleSteps; a lower index is a finer step and a wider ruler.
     */
    private int timeIndex;
    private int progressValue;
    private int totalTime;

    private int maxIndex;
    private float lastDistance;
    private float currentDistance;

    private boolean measured;//视图是否已经加载完成
    /**
     * True when the next coarser step would already fit on screen, which blocks further pinching
     * in.
     */
    private boolean scaleLimited;

    /**
     * Last index accepted by setTimeArrIndex, restored when a requested step would fit within the
     * screen.
     */
    private int savedIndex;
    /**
     * A pinch must move scrollOffset this many times in one direction before the step changes.
     */
    private final int maxOffsetStep = 30;
    private final int minOffsetStep = 4;
    /**
     * Only every second offset change redraws.
     */
    private final int offsetDivisor = 2;

    static int[] scaleSteps = new int[]{1, 2, 4, 8, 12, 24, 36, 60, 120, 240, 360};//1s-360s=6min

    /**
     * 0 is idle, 1 is one finger down, 2 is pinching.
     */
    private int touchMode = 0;//初始

    private float timeSpan;
    private OnScaleValueChangeListener valueListener;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the view, so the
     * listener runs there; message 1 is the only one handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (valueListener != null) {
                        valueListener.onScaleValueChanged(progressValue, true);
                    }
                    break;
            }
        }
    };


    public VideoScaleView(Context context) {
        super(context);
        this.context = context;
        initPaint();
    }

    public VideoScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    public VideoScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaint();
    }

    /**
     * Distance between the first two pointers; the exception is caught and 0 returned when the
     * event has no pointer at index 1.
     */
    private float spacing(MotionEvent event) {
        float result = 0.0F;
        try {
            float x = event.getX(1) - event.getX(0);
            float y = event.getY(1) - event.getY(0);
            result = (float) Math.sqrt(x * x + y * y);
        } catch (IllegalArgumentException iae) {
            iae.printStackTrace();
        }
        return result;
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        paint.setDither(true);//防抖动
        maxIndex = scaleSteps.length - 1;
    }

    /**
     * 刷新视图
     */
    private void refreshScale() {
        // Uses the step count and the pinch-stretched spacing that onDraw lays out. Example: 120
        // intervals with scrollOffset 4 give 120 * (442 + 20) = 55440.
        float dw = (baseIndex + unitScale) * (stepWidth + scrollOffset * 5);
        realWidth = dw;
        displayWidth = dw;
        // Because timeSpan is totalTime/5, this comes out at about the width itself.
        progressValue = (int) (totalTime * dw / (timeSpan * 5.0F));
        postInvalidate();
        handler.sendEmptyMessage(1);
    }

    public int getRealWidth() {
        return (int) realWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An odd offset is moved one step toward zero, so drawing always uses an even offset.
        if (scrollOffset % 2 != 0) {
            if (scrollOffset > 0) {
                scrollOffset = scrollOffset - 1;
            } else if (scrollOffset < 0) {
                scrollOffset = scrollOffset + 1;
            }
        }
        // Dot spacing is 88 px plus the offset, so at offset 0 the four dots sit 88, 176, 264 and
        // 352 px past a mark.
        int stepDefer = tickWidth + 2 + scrollOffset;
        int stepWidth1 = stepWidth + scrollOffset * 5;

        //time
        for (int k = baseIndex; k <= unitScale; k++) {
            Rect rect = new Rect();
            // The value passed to the formatter is k*timeStep*5*1000, so with timeStep 2 the mark
            // k=3 gets 30000.
            String time = TimeUtils.shortParseTime(timeStep * k * 5 * 1000);
            paint.setColor(getResources().getColor(R.color.ve_white_transparency_40_percent));
            paint.setTextSize(24);
            paint.getTextBounds(time, 0, time.length(), rect);
            // Drawn 40 px left of the mark, on baseline y 33.
            canvas.drawText(time, originX + (k - baseIndex) * stepWidth1 - 40, 33, paint);


            // The last mark gets a label but no trailing dots.
            if (k != unitScale) {
                for (int a = 1; a < 5; a++) {
                    //半径
                    int radius = 6;
                    float left = (int) (originX + (k - baseIndex) * stepWidth1 + stepDefer * a);
                    canvas.drawCircle(left, 25, radius, paint);

                }
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes are fixed on the first measure only; later measures keep them.
        if (!measured) {
            screenWidth = ScreenUtils.getScreenWidth(context);
            measuredHeight = getMeasuredHeight();
            halfHeight = measuredHeight / 2;
            quarterHeight = halfHeight / 4;
            tickWidth = 86;
            stepWidth = tickWidth * 5 + 4 + 8;
            originX = 0;
            measured = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchMode = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Keeps the parent from taking over the gesture once a second finger is down.
                getParent().requestDisallowInterceptTouchEvent(true);
                touchMode = 2;
                lastDistance = spacing(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == 1) {

                } else if (touchMode == 2) {
                    currentDistance = spacing(event);
                    // Spreading the fingers at the finest step, or pinching at the coarsest or a
                    // limited step, is consumed without any change.
                    boolean shouldReturn = (timeIndex <= 0 && currentDistance > lastDistance)
                            || ((timeIndex >= maxIndex || scaleLimited) && currentDistance < lastDistance);
                    if (shouldReturn) {
                        return true;
                    }
                    // Spreading widens the spacing; each multiple of 30 moves to the next finer
                    // step and resets the offset.
                    int offsetStep = scrollOffset + 1;
                    if (currentDistance > lastDistance) {
                        scrollOffset = offsetStep;
                        if (scrollOffset % maxOffsetStep == 0) {
                            timeIndex--;
                            if (timeIndex < 0) {
                                timeIndex = 0;
                            }
                            setTimeArrIndex(timeIndex);
                            scrollOffset = 0;
                        } else {
                            // Odd offsets are only counted. Returning here also skips the
                            // lastDistance update, so the next move is compared with the distance
                            // from the last handled move.
                            if (scrollOffset % offsetDivisor != 0) {
                                return true;
                            }
                            refreshScale();
                        }
                    } else {
                        // Pinching narrows the spacing the same way and moves to a coarser step at
                        // each multiple of 30.
                        scrollOffset = scrollOffset - 1;
                        if (scrollOffset % maxOffsetStep == 0) {
                            timeIndex++;
                            if (timeIndex > maxIndex) {
                                timeIndex = maxIndex;
                            }
                            setTimeArrIndex(timeIndex);
                            scrollOffset = 0;
                        } else {
                            if (scrollOffset % offsetDivisor != 0) {
                                return true;
                            }
                            refreshScale();
                        }
                    }
                    lastDistance = currentDistance;
                }
                break;
            case MotionEvent.ACTION_UP:
                touchMode = 0;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (touchMode == 2) {
                    touchMode = 0;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                onCancel();
                break;
        }

        return true;
    }

    public void setOnValueChangeListener(OnScaleValueChangeListener listener) {
        this.valueListener = listener;
    }

    /**
     * Must be called before setTimeArrIndex; timeSpan is a fifth of the total, e.g. 600 gives 120.
     */
    public void setTime(int time) {
        this.totalTime = time;
        this.timeSpan = time / 5.0F;
    }

    /**
     * Needs onMeasure to have run: before that, stepWidth and screenWidth are 0, so the fit test
     * rejects every step. Example: after setTime(600), index 0 (step 1) gives 120 intervals and a
     * width of 120*442 = 53040, wider than the screen, so it is accepted.
     */
    public void setTimeArrIndex(int index) {
        int step = scaleSteps[index];
        float offset = ((float) timeSpan) / step;
        //视频时间长度小于屏幕最大值，不再片段,恢复上一个值
        if (stepWidth * offset <= screenWidth) {
            this.timeIndex = savedIndex;
            scaleLimited = true;
            return;
        }

        float scale;

        scale = baseIndex + offset;


        float dw = (scale) * stepWidth;
        realWidth = dw;
        startOffset = 0;
        timeStep = step;

        unitScale = offset;

        displayWidth = realWidth;
        savedIndex = index;

        scaleLimited = false;
        // Looks one step ahead: if the coarser step would already fit the screen, further pinching
        // in is blocked.
        if (timeIndex + 1 < maxIndex && ((float) timeSpan) / scaleSteps[index + 1] * stepWidth <= screenWidth) {
            scaleLimited = true;
        }

        progressValue = (int) (totalTime * dw / (timeSpan * 5.0F));

        postInvalidate();
        handler.sendEmptyMessage(1);
    }

    private void onCancel() {
        //do nothing
    }
}
