/*
 * Draws a horizontal or vertical track with a filled segment, an optional thumb drawable and a
 * progress label, and lets the user drag to change an integer value between min and max.
 * Attributes read in init set the colors, sizes, range and flags. onMeasure then fixes the thumb
 * sizes and the pixel ends of the track, which both onDraw and onTouchEvent rely on, so drawing
 * and touch mapping only line up after a measure pass. Move events map the touch position to a
 * value, setProgress clamps it and redraws, and the listener hears each move and the release.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.dallevex.live.virtual3d.R;

/**
 * Seek Bar with text thumb
 */
public class TextSeekBar extends View {
    /**
     * 背景色
     */
    private int mBackgroundColor = Color.GRAY;
    /**
     * 前景色
     */
    private int mProgressColor = Color.RED;
    /**
     * 最大值
     */
    private int max = 100;
    /**
     * 最小值
     */
    private int min = 0;
    /**
     * 当前进度值
     */
    private int progress = 80;
    /**
     * Progress 上进度文字的边距
     */
    private int mTextMargin = 10;
    /**
     * 进度文字字体大小
     */
    private float mTextSize = 40;
    /**
     * 进度文字字体颜色
     */
    private int mTextColor = Color.BLACK;
    /**
     * 进度条宽度
     */
    private float mProgressWidth = 10;
    /**
     * 进度文字后缀单位
     */
    private String mTextTag = "";
    /**
     * Stroke width is copied from mProgressWidth in init and by setProgressWidth; the color is
     * switched between background and progress color on every draw pass.
     */
    private Paint mProgressPaint;
    /**
     * Center-aligned, so every drawText x coordinate below is the horizontal middle of the label.
     */
    private Paint mTextPaint;
    /**
     * Scratch bounds of the label being drawn, refilled before each use; onMeasure fills it for
     * "-100" plus the tag to reserve room for a wide label.
     */
    private Rect mTextRect;
    /**
     * Chooses between drawVerticalProgress and drawLandscapeProgress, and also decides which axis
     * onMeasure lays the track along.
     */
    private boolean isVertical;

    /**
     * Zero means unset: onMeasure then takes the thumb drawable's intrinsic size, while a value
     * given through setThumbWidth is kept.
     */
    private int mThumbWidth;
    private int mThumbHeight;
    private Drawable mThumb;
    /**
     * text thumb 宽度高度
     */
    private Drawable mTextThumb;
    /**
     * Same rule as the thumb size: onMeasure replaces zero with the text thumb's intrinsic size.
     */
    private int mTextThumbWidth;
    private int mTextThumbHeight;
    // 是否按下时才显示文字
    private boolean mIsPressToShowText;
    // 开始点X坐标-Y坐标/结束X坐标-Y坐标
    private int mProgressStart;
    private int mProgressStop;
    private int mProgressTop;
    // 圆角移动的半径
    private int mHalfThumb;
    /**
     * Set while a press is active, or with mSeekOnlyPressThumb only while the press started on the
     * thumb; the text modes read it to decide whether to draw the label.
     */
    private boolean mPressThumb;
    /**
     * 需要监听的进度条回调
     */
    private SeekBarProgressListener mListener;
    /**
     * 是否只有在滑动Thumb时才能拖动进度
     */
    private boolean mSeekOnlyPressThumb = false;
    /**
     * 是否显示原点
     */
    private boolean isShowOrigin = false;
    /**
     * 是否需要隐藏进度文字
     */
    private boolean isHideText = false;
    /**
     * Applied to the canvas in onDraw to turn on anti-aliasing and bitmap filtering for the lines
     * and drawables.
     */
    private PaintFlagsDrawFilter mPaintFlags;

    public TextSeekBar(Context context) {
        this(context, null);
    }

    public TextSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Converts dp to pixels with the display metrics; the only caller is the origin dot size.
     */
    private static float dp2px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources()
                .getDisplayMetrics());
    }

    /**
     * Draws the label bubble at the top padding, centered horizontally on offsetX. The baseline
     * sits at the bubble middle plus a quarter of the text height, so mTextRect must already hold
     * this label's bounds.
     */
    private void drawLandTextThumb(Canvas canvas, int offsetX, String progressText) {
        int left = offsetX - (mTextThumbWidth / 2);
        int top = getPaddingTop();
        mTextThumb.setBounds(left, top, left + mTextThumbWidth, top + mTextThumbHeight);
        //绘制文本背景区域
        mTextThumb.draw(canvas);
        // 绘制文字 进度值
        canvas.drawText(progressText, offsetX, top + (mTextThumbHeight / 2) + Math.abs(mTextRect.height()) / 4, mTextPaint);

    }

    /**
     * 绘制进度条
     */
    private void drawLandscapeProgress(Canvas canvas) {
        // The landscape label carries the suffix tag. Its bounds are measured first because the
        // text-placement code below, including drawLandTextThumb, reads mTextRect.
        String mProgressText = progress + mTextTag;
        mTextPaint.getTextBounds(mProgressText, 0, mProgressText.length(), mTextRect);
        //draw background line
        mProgressPaint.setColor(mBackgroundColor);
        canvas.drawLine(mProgressStart, mProgressTop, mProgressStop, mProgressTop, mProgressPaint);
        //draw progress line
        int progressLineX = mProgressStart + getProgressX();
        // A value of exactly zero draws no filled segment, only the background line.
        if (progress != 0) {
            mProgressPaint.setColor(mProgressColor);
            // 默认0点为进度条的起点
            if (min < 0) {
                // 负数部分，起点设为0
                int originX = mProgressStart + (int) (Math.abs(min) * 1f / getProgressRange() * (mProgressStop - mProgressStart));
                // Fills between the zero point and the value in either direction. With a track of
                // 10..210, min -50 and max 50, zero sits at 110, so -20 fills 70..110 and 20 fills
                // 110..150.
                canvas.drawLine(Math.min(originX, progressLineX), mProgressTop, Math.max(originX, progressLineX), mProgressTop, mProgressPaint);
            } else {
                // With min at zero or above, the fill always starts at the left end.
                canvas.drawLine(mProgressStart, mProgressTop, progressLineX, mProgressTop, mProgressPaint);
            }
        }
        // 绘制原点
        if (isShowOrigin && min < 0) {
            mProgressPaint.setColor(mBackgroundColor);
            // 0 点的坐标为原点的X坐标
            float originX = mProgressStart + (Math.abs(min) * 1f) / getProgressRange() * Math.abs(mProgressStop - mProgressStart);
            // The dot radius is 2.5dp. It is drawn in the background color over the fill to mark
            // zero.
            float circleRadius = dp2px(getContext(), 5) / 2;
            canvas.drawCircle(originX, mProgressTop, circleRadius, mProgressPaint);
        }
        // draw thumb
        if (mThumb != null) {
            // Centers the thumb on the value. Half the width is also used as the vertical offset,
            // so the thumb is centered on the line only when it is as tall as it is wide.
            int left = progressLineX - mHalfThumb;
            int top = mProgressTop - mHalfThumb;
            mThumb.setBounds(left, top, left + mThumbWidth, top + mThumbHeight);
            mThumb.draw(canvas);
        }
        // Hiding text skips both label styles, but the track and thumb above are still drawn.
        if (isHideText) {
            return;
        }
        // Press-to-show applies only to the bubble: with a text thumb the label appears just while
        // pressed, while the plain label is drawn on every pass.
        if (mIsPressToShowText) {
            if (mTextThumb != null) {
                if (mPressThumb) {
                    drawLandTextThumb(canvas, progressLineX, mProgressText);
                }
            } else {
                //绘制文字
                canvas.drawText(mProgressText, progressLineX, mProgressTop - mHalfThumb - mTextMargin, mTextPaint);
            }
        } else {
            // Without a text thumb the plain label stays while pressed.
            if (mPressThumb && mTextThumb != null) {
                // Outside press-to-show, the bubble replaces the plain label only during a press.
                drawLandTextThumb(canvas, progressLineX, mProgressText);
            } else {
                //绘制文字
                canvas.drawText(mProgressText, progressLineX, mProgressTop - mHalfThumb - mTextMargin, mTextPaint);
            }
        }
    }

    /**
     * 绘制竖直方向进度条
     */
    private void drawVerticalProgress(Canvas canvas) {
        // The vertical label shows the bare number, without the suffix tag.
        String mProgressText = String.valueOf(progress);
        mTextPaint.getTextBounds(mProgressText, 0, mProgressText.length(), mTextRect);
        //draw background line
        mProgressPaint.setColor(mBackgroundColor);
        // Here mProgressTop is the x coordinate of the track and mProgressStart is its bottom end,
        // so values grow upward.
        canvas.drawLine(mProgressTop, mProgressStart, mProgressTop, mProgressStop, mProgressPaint);
        //draw progress line
        int progressLineY = mProgressStart - getProgressX();
        if (progress != 0) {
            mProgressPaint.setColor(mProgressColor);
            // 默认0点为进度条的起点
            if (min < 0) {
                // 负数部分，起点设为0
                int originY = mProgressStart - (int) (Math.abs(min) * 1f / getProgressRange() * (Math.max(mProgressStop, mProgressStart) - Math.min(mProgressStop, mProgressStart)));
                // Same zero-based fill as landscape, running from the zero point up or down to the
                // value.
                canvas.drawLine(mProgressTop, Math.max(originY, progressLineY), mProgressTop, Math.min(originY, progressLineY), mProgressPaint);
            } else {
                canvas.drawLine(mProgressTop, mProgressStart, mProgressTop, progressLineY, mProgressPaint);
            }
        }
        // 绘制原点
        if (isShowOrigin && min < 0) {
            mProgressPaint.setColor(mBackgroundColor);
            float circleRadius = dp2px(getContext(), 5) / 2;
            // 0 点的坐标为原点的Y坐标
            float originY = (mProgressStart - (Math.abs(min) * 1f) / getProgressRange() * Math.abs(mProgressStop - mProgressStart));
            canvas.drawCircle(mProgressTop, originY, circleRadius, mProgressPaint);
        }
        // draw thumb
        if (mThumb != null) {
            int left = progressLineY - mHalfThumb;
            int top = mProgressTop - mHalfThumb;
            // The arguments are swapped compared with the landscape code because left holds the y
            // offset and top holds the x offset.
            mThumb.setBounds(top, left, top + mThumbWidth, left + mThumbHeight);
            mThumb.draw(canvas);
        }
        if (isHideText) {
            return;
        }
        // Unlike landscape, press-to-show here hides both the bubble and the plain label until
        // pressed.
        if (mIsPressToShowText) {
            if (mPressThumb) {
                if (mTextThumb != null) {
                    drawVerticalTextThumb(canvas, progressLineY, mProgressText);
                } else {
                    // Places the centered label left of the thumb, with its middle half a text
                    // width beyond the margin. The baseline is half a text height below the value,
                    // which roughly centers the text on it.
                    int baseX = mProgressTop - mTextMargin - mHalfThumb - mTextRect.width() / 2;
                    int baseY = progressLineY + mTextRect.height() / 2;
                    //绘制文字
                    canvas.drawText(mProgressText, baseX, baseY, mTextPaint);
                }
            }
        } else {
            // Without press-to-show the label is drawn on every pass, as a bubble when a text
            // thumb exists.
            if (mTextThumb != null) {
                drawVerticalTextThumb(canvas, progressLineY, mProgressText);
            } else {
                int baseX = mProgressTop - mTextMargin - mHalfThumb - mTextRect.width() / 2;
                int baseY = progressLineY + mTextRect.height() / 2;
                //绘制文字
                canvas.drawText(mProgressText, baseX, baseY, mTextPaint);
            }
        }

    }

    /**
     * Draws the bubble at the left padding, vertically centered on the value.
     */
    private void drawVerticalTextThumb(Canvas canvas, int progressLineY, String mProgressText) {
        int top = progressLineY - mTextThumbHeight / 2;
        int left = getPaddingLeft();
        mTextThumb.setBounds(left, top, left + mTextThumbWidth, top + mTextThumbHeight);
        //绘制文本背景区域
        mTextThumb.draw(canvas);
        // The text center is shifted left of the bubble middle by an eighth of the text width.
        int textX = left + mTextThumbWidth / 2 - Math.abs(mTextRect.width()) / 8;
        //绘制文字
        canvas.drawText(mProgressText, textX, progressLineY + mTextRect.height() / 2, mTextPaint);
    }

    /**
     * @return progress range
     */
    private int getProgressRange() {
        // Divisor for every value-to-pixel and pixel-to-value mapping, so max must exceed min for
        // those results to be finite.
        return max - min;
    }

    /**
     * @return 当前进度值在在进度条上x或y坐标
     */
    private int getProgressX() {
        // Pixel distance of the value from the min end, along either axis. Example: min -50, max
        // 50 and progress 0 on a 200px track gives 100.
        return (int) (Math.abs(progress - min) * 1f / getProgressRange() * (Math.max(mProgressStop, mProgressStart) - Math.min(mProgressStop, mProgressStart)));
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Only attributes actually set are visited via getIndexCount, so all other fields keep
        // their declared defaults.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TextSeekBar, defStyleAttr, 0);
        final int N = array.getIndexCount();
        for (int i = 0; i < N; i++) {
            final int attr = array.getIndex(i);
            if (attr == R.styleable.TextSeekBar_text_seek_thumb) {
                mThumb = array.getDrawable(attr);
            } else if (attr == R.styleable.TextSeekBar_text_seek_text_thumb) {
                mTextThumb = array.getDrawable(attr);
            } else if (attr == R.styleable.TextSeekBar_text_seek_background_color) {
                mBackgroundColor = array.getColor(attr, Color.GRAY);
            } else if (attr == R.styleable.TextSeekBar_text_seek_progress_color) {
                mProgressColor = array.getColor(attr, Color.RED);
            } else if (attr == R.styleable.TextSeekBar_text_seek_text_color) {
                mTextColor = array.getColor(attr, Color.WHITE);
            } else if (attr == R.styleable.TextSeekBar_text_seek_text_offset) {
                mTextMargin = array.getDimensionPixelSize(attr, 0);
            } else if (attr == R.styleable.TextSeekBar_text_seek_text_size) {
                mTextSize = array.getDimensionPixelSize(attr, 10);
            } else if (attr == R.styleable.TextSeekBar_text_seek_max) {
                max = array.getInteger(attr, 100);
            } else if (attr == R.styleable.TextSeekBar_text_seek_min) {
                min = array.getInteger(attr, 0);
            } else if (attr == R.styleable.TextSeekBar_text_seek_progress) {
                progress = array.getInteger(attr, 50);
            } else if (attr == R.styleable.TextSeekBar_text_seek_progress_width) {
                mProgressWidth = array.getDimensionPixelSize(attr, 10);
            } else if (attr == R.styleable.TextSeekBar_text_seek_Vertical) {
                isVertical = array.getBoolean(attr, false);
            } else if (attr == R.styleable.TextSeekBar_press_to_show_text) {
                mIsPressToShowText = array.getBoolean(attr, true);
            } else if (attr == R.styleable.TextSeekBar_show_origin) {
                isShowOrigin = array.getBoolean(attr, false);
            } else if (attr == R.styleable.TextSeekBar_text_seek_hide_text) {
                isHideText = array.getBoolean(attr, false);
            }
        }
        // The paints are built after the loop because they take the stroke width, text size and
        // color just read.
        array.recycle();
        mProgressPaint = new Paint();
        mProgressPaint.setStrokeWidth(mProgressWidth);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint = new Paint();
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Clears no flags, and adds anti-aliasing and bitmap filtering.
        mPaintFlags = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        mTextRect = new Rect();
    }

    /**
     * @param event
     * @return whether is Thumb Rectangle
     */
    private boolean isThumbRect(MotionEvent event) {
        if (mThumb != null) {
            // Uses the bounds from the last draw pass, so a press is tested against where the
            // thumb was last drawn.
            Rect rect = mThumb.getBounds();
            return rect.contains((int) event.getX(), (int) event.getY());
        }
        return false;
    }

    private void updatePressThumbState(boolean press) {
        // Redraws only when the state changes, since the press state decides whether labels show.
        if (press != mPressThumb) {
            mPressThumb = press;
            // update UI
            invalidate();
        }
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    public int getProgressColor() {
        return mProgressColor;
    }

    public float getProgressWidth() {
        return mProgressWidth;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public int getTextMargin() {
        return mTextMargin;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public Drawable getThumb() {
        return mThumb;
    }

    public boolean isVertical() {
        return isVertical;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(mPaintFlags);
        if (isVertical)
            drawVerticalProgress(canvas);
        else
            drawLandscapeProgress(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps explicit sizes from the setters; only zero falls back to the drawable, and a
        // missing thumb leaves the size at zero.
        if (mThumbWidth == 0) {
            mThumbWidth = mThumb != null ? mThumb.getIntrinsicWidth() : 0;
        }
        if (mThumbHeight == 0) {
            mThumbHeight = mThumb != null ? mThumb.getIntrinsicHeight() : 0;
        }

        // Half the width doubles as the inset at each track end, so at min or max the thumb stays
        // inside the padding.
        mHalfThumb = mThumbWidth / 2;

        if (mTextThumbWidth == 0) {
            mTextThumbWidth = mTextThumb != null ? mTextThumb.getIntrinsicWidth() : 0;
        }

        if (mTextThumbHeight == 0) {
            mTextThumbHeight = mTextThumb != null ? mTextThumb.getIntrinsicHeight() : 0;
        }

        // Measures a four-character negative sample plus the tag, so the reserved label room does
        // not depend on the current value.
        String mProgressText = "-100" + mTextTag;
        mTextPaint.getTextBounds(mProgressText, 0, mProgressText.length(), mTextRect);

        if (isVertical) {
            // The vertical track runs from the bottom (start) to the top (stop). Its x is pushed
            // right by the bubble width, or by the label width plus margin, so the label fits on
            // the left.
            mProgressStart = getMeasuredHeight() - mHalfThumb - getPaddingBottom();
            mProgressStop = getPaddingTop() + mHalfThumb;
            int top = mTextThumb != null ? mTextThumbWidth : Math.abs(mTextRect.width()) + mTextMargin;
            mProgressTop = getPaddingLeft() + mHalfThumb + top;
        } else {
            // The horizontal track is inset by half a thumb on each side. Its y leaves room above
            // for the bubble height or label height, plus the margin.
            mProgressStart = getPaddingLeft() + mHalfThumb;
            mProgressStop = getMeasuredWidth() - mHalfThumb - getPaddingRight();
            int top = (mTextThumb != null ? mTextThumbHeight : Math.abs(mTextRect.height())) + mTextMargin;
            mProgressTop = getPaddingTop() + mHalfThumb + top;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view does not consume touches.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false from DOWN declines the gesture, so no move or up events follow
                // when the press misses the thumb.
                if (mSeekOnlyPressThumb) {
                    boolean isPressThumb = isThumbRect(event);
                    updatePressThumbState(isPressThumb);
                    return isPressThumb;
                }
                updatePressThumbState(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release and cancel both report the current value with fromTouch set to true.
                updatePressThumbState(false);
                if (null != mListener) {
                    mListener.onProgress(this, progress, true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int newProgress;
                if (isVertical) {
                    int touchPointY = (int) event.getY();
                    // Signed pixel offset of zero above the bottom. With min=-50, max=50 and a
                    // 200px track it is 100.
                    int reviseProgressStart = (int) (-min * 1f / getProgressRange() * (mProgressStart - mProgressStop));
                    // A touch below the bottom end clamps to min, and one above the top end clamps
                    // to max.
                    if (touchPointY > mProgressStart) {
                        newProgress = min;
                    } else if (touchPointY < mProgressStop) {
                        newProgress = max;
                    } else {
                        // Takes the distance above the bottom minus the zero offset, as a fraction
                        // of track height, and scales it to the range. With min -50, max 50, start
                        // 210 and stop 10, y=60 gives (150 - 100) / 200 * 100 = 25.
                        newProgress = (int) (((mProgressStart - event.getY()) - reviseProgressStart) / (mProgressStart - mProgressStop) * getProgressRange());
                    }
                } else {
                    int touchPointX = (int) event.getX();
                    if (touchPointX <= mProgressStart) {
                        newProgress = min;
                    } else if (touchPointX >= mProgressStop) {
                        newProgress = max;
                    } else {
                        // Example: with a track of 10..210, min -50 and max 50, a touch at x=160
                        // gives -50 + 0.75 * 100 = 25.
                        newProgress = (int) (min + 1f * (touchPointX - mProgressStart) / (mProgressStop - mProgressStart) * getProgressRange());
                    }
                }

                // setProgress clamps and redraws; the listener then receives the computed value
                // with fromTouch false.
                setProgress(newProgress);
                if (mListener != null) {
                    mListener.onProgress(this, newProgress, false);
                }
                break;
            default:
                break;
        }
        // Once past the disabled check and the DOWN branch, every action is consumed, including
        // ones ignored by the switch.
        return true;
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Changes only the color of the track's background line, not the View background, and
        // shows on the next redraw.
        this.mBackgroundColor = backgroundColor;
    }

    /**
     * Neither bound setter re-clamps the current value or redraws.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    /**
     * Values below min become min. Values above max always become max.
     */
    public void setProgress(int progress) {
        if (progress < min) {
            progress = min;
        }
        if (progress > max) {
            progress = max;
        }
        this.progress = progress;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.mProgressColor = progressColor;
    }

    public void setProgressListener(SeekBarProgressListener progressListener) {
        this.mListener = progressListener;
    }

    public void setProgressWidth(float progressWidth) {
        this.mProgressWidth = progressWidth;
        // The new width goes straight to the paint but shows only on the next redraw.
        mProgressPaint.setStrokeWidth(progressWidth);
    }

    /**
     * When true, a press must start inside the last drawn thumb bounds for seeking to begin.
     */
    public void setSeekOnlyPressThumb(boolean seekOnlyPressThumb) {
        mSeekOnlyPressThumb = seekOnlyPressThumb;
    }

    public void setTextColor(int textColor) {
        this.mTextColor = textColor;
        mTextPaint.setColor(textColor);
        invalidate();
    }

    public void setTextMargin(int textMargin) {
        this.mTextMargin = textMargin;
    }

    public void setTextSize(float textSize) {
        this.mTextSize = textSize;
        mTextPaint.setTextSize(textSize);
        invalidate();
    }

    public void setTextTag(String textTag) {
        // Affects the landscape label, and after the next measure the reserved label space; the
        // vertical label ignores it.
        mTextTag = textTag;
    }

    public void setTextThumbHeight(int textThumbHeight) {
        mTextThumbHeight = textThumbHeight;
    }

    public void setTextThumbWidth(int textThumbWidth) {
        mTextThumbWidth = textThumbWidth;
    }

    /**
     * Thumb sizes that are already nonzero from an earlier measure are kept, so a new drawable
     * reuses them unless the size setters are called.
     */
    public void setThumb(Drawable thumb) {
        mThumb = thumb;
    }

    public void setThumbHeight(int thumbHeight) {
        mThumbHeight = thumbHeight;
    }

    public void setThumbWidth(int thumbWidth) {
        mThumbWidth = thumbWidth;
    }

    public void setVertical(boolean vertical) {
        // Takes effect after the next measure, because onMeasure lays out the track for the
        // current orientation.
        isVertical = vertical;
    }

    /**
     * fromTouch is false for updates during a move and true for the value reported on release or
     * cancel; setProgress itself does not notify.
     */
    public interface SeekBarProgressListener {
        void onProgress(TextSeekBar seekBar, int progress, boolean fromTouch);
    }
}
