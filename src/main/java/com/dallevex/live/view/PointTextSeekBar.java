/*
 * Draws a seek bar, horizontal or vertical, and lets touch drags change its value. Each draw
 * layers a background track, a filled segment for the current value, an optional dot at a marked
 * value, a thumb drawable and a value label. init reads XML attributes and builds the paints.
 * onMeasure then derives the track ends, the cross-axis track position and the thumb half-size
 * that every draw and touch computation relies on, so nothing lays out correctly before the first
 * measure. onTouchEvent maps a touch position to a value in [min, max], stores it through
 * setProgress, reports it to the listener, and toggles the pressed state that controls when the
 * label shows, optionally clearing it after a posted delay.
 */
package com.dallevex.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.duowan.live.one.util.DensityUtil2;
import com.dallevex.anchor.live.common.ui.R;

public class PointTextSeekBar extends View {

    private int mBackgroundColor = Color.GRAY;

    private int mProgressColor = Color.RED;

    /**
     * Value bounds; min may be negative, in which case the fill is drawn from the position of
     * value 0 rather than from the track start.
     */
    private int max = 100;
    private int min = 0;

    /**
     * setProgress clamps it into [min, max]; the value from the initialiser or from XML is used as
     * given.
     */
    private int progress = 80;

    /**
     * Thumb size in pixels; 0 means onMeasure takes the drawable's intrinsic size, so setter
     * values apply from the next measure.
     */
    private int mThumbWidth;
    private int mThumbHeight;
    private Drawable mThumb;
    /**
     * Optional bubble drawn behind the label; when present its size also sets how much room
     * onMeasure leaves for the label.
     */
    private Drawable mTextThumb;

    private int mTextMargin = 10;

    private float mTextSize = 40;

    private int mTextColor = Color.BLACK;
    private float mProgressWidth = DensityUtil2.dip2px(3);

    private Paint mTextPaint;
    private Paint mProgressPaint;
    private PaintFlagsDrawFilter mPaintFlags;
    private Rect mTextRect;
    private boolean isVertical;
    /**
     * Along-axis pixel positions of the track ends for the minimum and maximum values: left and
     * right when horizontal, bottom and top when vertical, so start is then the larger y.
     */
    private int mProgressStart;// 绘制起始点
    private int mProgressStop; // 绘制结束点
    /**
     * Cross-axis position of the track line: its y when horizontal, its x when vertical.
     */
    private int mProgressTop; // 上下
    private boolean mIsPressToShowText; // 按下才显示进度
    /**
     * True while the label counts as pressed; cleared either at once or by the posted runnable
     * after release.
     */
    private boolean mPressThumb;

    private int mTextThumbWidth;
    private int mTextThumbHeight;
    private String mTextTag = "";
    /**
     * When true, a gesture is accepted only if it starts inside the thumb's last drawn bounds.
     */
    private boolean mSeekOnlyPressThumb = false;
    /**
     * Half the thumb width, used as the inset of both track ends and as the thumb's half-extent on
     * both axes.
     */
    private int mHalfThumb;
    private SeekBarProgressListener mListener;
    private boolean isShowOrigin = false; // 绘制原点
    private boolean isHideText = false;   // 隐藏文字
    /**
     * delayTime is the pending delay in milliseconds before the pressed state clears; touch-down
     * loads defaultDelayTime and showTextProgress loads customDelayTime. Zero means clear
     * immediately.
     */
    private int delayTime = 0;
    private int customDelayTime = 0;
    private int defaultDelayTime = 0;
    /**
     * Diameter of the marker dot in dp, converted at draw time; the dot marks the value
     * mPointProgress.
     */
    private int mPointSize = 6;
    private int mPointColor = Color.WHITE;
    private int mPointProgress = 50;
    /**
     * Asset path of the label font, loaded once in init.
     */
    private String mTypePath = "font/DINAlternateBold.ttf";


    /**
     * Converts dp to pixels with the display density of the given context.
     */
    private static float dp2px(Context context, float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    public PointTextSeekBar(Context context) {
        this(context, null);
    }

    public PointTextSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointTextSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Draws the bubble horizontally centred on the thumb and pinned to the top padding, then the
     * text on it; since mTextPaint is centre aligned, thumbX is the text's centre, and the
     * baseline sits a quarter of the text height below the bubble's middle.
     */
    private void drawLandTextThumb(Canvas canvas, int thumbX, String text) {
        int textThumbStartX = thumbX - mTextThumbWidth / 2;
        int textThumbPaddingTop = getPaddingTop();
        mTextThumb.setBounds(textThumbStartX, textThumbPaddingTop, textThumbStartX + mTextThumbWidth,
                textThumbPaddingTop + mTextThumbHeight);
        mTextThumb.draw(canvas);
        canvas.drawText(text, thumbX, textThumbPaddingTop + mTextThumbHeight / 2
                + Math.abs(mTextRect.height()) / 4, mTextPaint);
    }

    /**
     * Later layers cover earlier ones, so the order is track, fill, dot, thumb, label. mTextRect
     * is refreshed first because the label placement reads its size.
     */
    private void drawLandscapeProgress(Canvas canvas) {
        String text = progress + mTextTag;
        mTextPaint.getTextBounds(text, 0, text.length(), mTextRect);

        mProgressPaint.setColor(mBackgroundColor);
        canvas.drawLine(mProgressStart, mProgressTop, mProgressStop, mProgressTop, mProgressPaint);

        // Example: track from x 30 to 270 (240 px), min 0, max 100 and progress 80 give 80 / 100 *
        // 240 = 192, so the thumb centre is at 222.
        int progressX = mProgressStart + getProgressX();
        if (progress != 0) {
            mProgressPaint.setColor(mProgressColor);
            // With a negative min the fill runs between the position of value 0 and the thumb, in
            // either direction. For min -50, max 50 and the same track, value 0 sits at 30 + 50 /
            // 100 * 240 = 150; progress 25 puts the thumb at 210 and fills 150 to 210, while -25
            // fills 90 to 150.
            if (min < 0) {
                int start = mProgressStart + (int) (Math.abs(min) * 1.0f / getProgressRange() * (mProgressStop - mProgressStart));
                canvas.drawLine(Math.min(start, progressX), mProgressTop, Math.max(start, progressX), mProgressTop, mProgressPaint);
            } else {
                canvas.drawLine(mProgressStart, mProgressTop, progressX, mProgressTop, mProgressPaint);

            }
        }

        // 绘制原点坐标
        if (isShowOrigin) {
            // Inside this block the local min holds half the range and hides the field, so the
            // field is reached as this.min. The dot is placed by its distance from this.min.
            int pp = mPointProgress;
            int min = getProgressRange() / 2;
            int progress = getProgress();
            // The dot takes the fill colour when the fill reaches it: with a negative min, when it
            // lies on the same side of 0 as progress and no farther out; otherwise when it lies
            // below progress. In other cases it uses mPointColor.
            if (this.min < 0) {
                pp = pp + min;
                if (mPointProgress * progress >= 0 && Math.abs(mPointProgress) <= Math.abs(progress)) {
                    mProgressPaint.setColor(mProgressColor);
                } else {
                    mProgressPaint.setColor(mPointColor);
                }
            } else {
                if (pp < progress) {
                    mProgressPaint.setColor(mProgressColor);
                } else {
                    mProgressPaint.setColor(mPointColor);
                }
            }

            // The radius is half of mPointSize after conversion from dp.
            canvas.drawCircle(mProgressStart + (mPointProgress - this.min) * 1.0f / getProgressRange() * Math.abs(mProgressStop - mProgressStart),
                    mProgressTop, dp2px(getContext(), mPointSize) / 2f, mProgressPaint);
        }


        // The thumb is centred on the fill end and on the track line, with half its width as the
        // offset on both axes. These bounds are what isThumbRect later tests against.
        if (null != mThumb) {
            int thumbStartX = progressX - mHalfThumb;
            int thumbStartY = mProgressTop - mHalfThumb;
            mThumb.setBounds(thumbStartX, thumbStartY, thumbStartX + mThumbWidth, thumbStartY + mThumbHeight);
            mThumb.draw(canvas);
        }
        // With press-to-show set, the label appears only while pressed, as a bubble if one exists,
        // else as text above the thumb. Without it, the text is always shown and is swapped for
        // the bubble only while pressed.
        if (isHideText) return;
        if (mIsPressToShowText) {
            if (mPressThumb) {
                if (mTextThumb != null) {
                    drawLandTextThumb(canvas, progressX, text);
                } else {
                    canvas.drawText(text, progressX, mProgressTop - mHalfThumb - mTextMargin, mTextPaint);
                }
            }
        } else {
            if (mPressThumb && mTextThumb != null) {
                drawLandTextThumb(canvas, progressX, text);
            } else {
                canvas.drawText(text, progressX, mProgressTop - mHalfThumb - mTextMargin, mTextPaint);
            }
        }
    }

    /**
     * Same layering as the horizontal version with the axes swapped: values grow upward from
     * mProgressStart at the bottom. This label shows progress without mTextTag.
     */
    private void drawVerticalProgress(Canvas canvas) {
        String text = String.valueOf(progress);
        mTextPaint.getTextBounds(text, 0, text.length(), mTextRect);

        mProgressPaint.setColor(mBackgroundColor);
        canvas.drawLine(mProgressTop, mProgressStart, mProgressTop, mProgressStop, mProgressPaint);

        // Subtracting moves the thumb up as the value grows; with min 0, max 100, start 250 and
        // stop 50, progress 30 gives 250 - 60 = 190.
        int progressY = mProgressStart - getProgressX();
        if (progress != 0) {
            mProgressPaint.setColor(mProgressColor);
            // yz is the y of value 0; the fill spans from it to the thumb, whichever is higher.
            if (min < 0) {
                int yz = mProgressStart - (int) (Math.abs(min) * 1.0f / getProgressRange() * (Math.max(mProgressStop, mProgressStart) - Math.min(mProgressStop, mProgressStart)));
                canvas.drawLine(mProgressTop, Math.max(yz, progressY), mProgressTop, Math.min(yz, progressY), mProgressPaint);

            } else {
                canvas.drawLine(mProgressTop, mProgressStart, mProgressTop, progressY, mProgressPaint);
            }

        }

        // 绘制原点坐标
        if (isShowOrigin) {
            int pp = mPointProgress;
            int min = getProgressRange() / 2;
            int progress = getProgress();
            // Same colour rule as the horizontal dot: fill colour when the fill reaches the dot,
            // else mPointColor.
            if (this.min < 0) {
                pp = pp + min;
                if (mPointProgress * progress >= 0 && Math.abs(mPointProgress) <= Math.abs(progress)) {
                    mProgressPaint.setColor(mProgressColor);
                } else {
                    mProgressPaint.setColor(mPointColor);
                }
            } else {
                if (pp < progress) {
                    mProgressPaint.setColor(mProgressColor);
                } else {
                    mProgressPaint.setColor(mPointColor);
                }
            }

            // The dot rises from the bottom end by its distance from min, matching the thumb
            // mapping.
            float y = mProgressStart - (mPointProgress - this.min) * 1.0f / getProgressRange() * Math.abs(mProgressStop - mProgressStart);
            canvas.drawCircle(mProgressTop, y, dp2px(getContext(), mPointSize) / 2, mProgressPaint);
        }

        if (null != mThumb) {
            int thumbStartY = progressY - mHalfThumb;
            int thumbStartX = mProgressTop - mHalfThumb;
            mThumb.setBounds(thumbStartX, thumbStartY, thumbStartX + mThumbWidth, thumbStartY + mThumbHeight);
            mThumb.draw(canvas);
        }

        // Without press-to-show, this orientation draws a bubble whenever one exists, pressed or
        // not. Plain text sits left of the thumb, its centre one margin, half a thumb and half the
        // text width away, with the baseline half the text height below the thumb centre.
        if (isHideText) return;
        if (mIsPressToShowText) {
            if (mPressThumb) {
                if (mTextThumb != null) {
                    drawVerticalTextThumb(canvas, progressY, text);
                } else {
                    canvas.drawText(text,
                            mProgressTop - mTextMargin - mHalfThumb - mTextRect.width() / 2,
                            progressY + mTextRect.height() / 2,
                            mTextPaint);
                }
            }
        } else {
            if (null != mTextThumb) {
                drawVerticalTextThumb(canvas, progressY, text);
            } else {
                canvas.drawText(text,
                        mProgressTop - mTextMargin - mHalfThumb - mTextRect.width() / 2,
                        progressY + mTextRect.height() / 2,
                        mTextPaint);
            }
        }
    }

    /**
     * Draws the bubble from the left padding, vertically centred on the thumb, and the text near
     * its middle, shifted left by an eighth of the text width.
     */
    private void drawVerticalTextThumb(Canvas canvas, int progressY, String text) {
        int textThumbStartY = progressY - mTextThumbHeight / 2;
        int textThumbPaddingLeft = getPaddingLeft();
        mTextThumb.setBounds(textThumbPaddingLeft, textThumbStartY,
                textThumbPaddingLeft + mTextThumbWidth,
                textThumbStartY + mTextThumbHeight);
        mTextThumb.draw(canvas);
        canvas.drawText(text, textThumbPaddingLeft + mTextThumbWidth / 2
                        - Math.abs(mTextRect.width()) / 8,
                progressY + mTextRect.height() / 2,
                mTextPaint);
    }

    /**
     * Number of value steps between min and max; the mapping methods divide by it, so max must
     * differ from min.
     */
    private int getProgressRange() {
        return max - min;
    }

    /**
     * Pixel offset of the current value from the track's start end: the fraction (progress - min)
     * / range times the track length, truncated. Horizontal callers add it and vertical callers
     * subtract it.
     */
    private int getProgressX() {
        return (int) (Math.abs(progress - min) * 1.0f / getProgressRange()
                * (Math.max(mProgressStop, mProgressStart) - Math.min(mProgressStop, mProgressStart)));
    }

    /**
     * Only attributes actually set in XML or the style are visited, so absent ones keep the field
     * initialisers' values rather than the fallbacks passed here.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HyzsPointTextSeekBar, defStyleAttr, 0);
        int indexCount = array.getIndexCount();
        for (int index = 0; index < indexCount; index++) {
            int attr = array.getIndex(index);
            if (attr == R.styleable.HyzsPointTextSeekBar_text_seek_thumb) {
                mThumb = array.getDrawable(attr);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_text_seek_text_thumb) {
                mTextThumb = array.getDrawable(attr);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_text_seek_background_color) {
                mBackgroundColor = array.getColor(attr, Color.GRAY);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_text_seek_progress_color) {
                mProgressColor = array.getColor(attr, Color.RED);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_text_seek_text_color) {
                mTextColor = array.getColor(attr, Color.WHITE);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_text_seek_text_offset) {
                mTextMargin = array.getDimensionPixelSize(attr, 0);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_text_seek_text_size) {
                mTextSize = array.getDimensionPixelSize(attr, 10);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_text_seek_max) {
                max = array.getInteger(attr, 100);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_text_seek_min) {
                min = array.getInteger(attr, 0);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_text_seek_progress) {
                progress = array.getInteger(attr, 50);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_text_seek_progress_width) {
                mProgressWidth = array.getDimensionPixelSize(attr, DensityUtil2.dip2px(3));
            } else if (attr == R.styleable.HyzsPointTextSeekBar_text_seek_Vertical) {
                isVertical = array.getBoolean(attr, false);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_press_to_show_text) {
                mIsPressToShowText = array.getBoolean(attr, true);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_show_origin) {
                isShowOrigin = array.getBoolean(attr, false);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_text_seek_hide_text) {
                isHideText = array.getBoolean(attr, false);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_text_custom_delay_time) {
                customDelayTime = array.getInteger(attr, 0);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_text_default_delay_time) {
                defaultDelayTime = array.getInteger(attr, 0);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_origin_point_size) {
                mPointSize = array.getInteger(attr, 0);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_origin_point_color) {
                mPointColor = array.getColor(attr, Color.WHITE);
            }
        }
        // The TypedArray goes back to the framework here and must not be read afterwards.
        array.recycle();

        // Paints are configured here from the fields. The text size, text colour and progress
        // width setters update them later.
        mProgressPaint = new Paint();
        mProgressPaint.setStrokeWidth(mProgressWidth);
        // Round caps extend each segment half a stroke width past its ends, giving the track and
        // fill rounded ends.
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);

        mTextPaint = new Paint();
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // The font asset at mTypePath must exist in the app assets.
        mTextPaint.setTypeface(
                Typeface.createFromAsset(getContext().getAssets(), mTypePath));
        mTextPaint.setShadowLayer(3, 0, DensityUtil2.dip2px(1), Color.parseColor("#40000000"));

        // Set on the canvas in onDraw, this turns on anti-aliasing and bitmap filtering for every
        // draw, including the thumb drawables.
        mPaintFlags = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // Reused buffer for text bounds, filled in onMeasure and again at each draw.
        mTextRect = new Rect();
    }

    /**
     * Tests against the bounds set during the last draw, so it is false before the first draw or
     * without a thumb.
     */
    private boolean isThumbRect(MotionEvent event) {
        if (null != mThumb) {
            return mThumb.getBounds().contains((int) event.getX(), (int) event.getY());
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(mPaintFlags);
        if (isVertical) {
            drawVerticalProgress(canvas);
        } else {
            drawLandscapeProgress(canvas);
        }
    }

    /**
     * Keeps the framework's measured size and only derives drawing geometry from it. Label room
     * comes from the bounds of "-100" plus mTextTag, not the current value, so the layout does not
     * move as the value changes.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (mThumbWidth == 0) {
            mThumbWidth = null != mThumb ? mThumb.getIntrinsicWidth() : 0;
        }
        if (mThumbHeight == 0) {
            mThumbHeight = null != mThumb ? mThumb.getIntrinsicHeight() : 0;
        }
        mHalfThumb = mThumbWidth / 2;

        if (mTextThumbWidth == 0) {
            mTextThumbWidth = null != mTextThumb ? mTextThumb.getIntrinsicWidth() : 0;
        }
        if (mTextThumbHeight == 0) {
            mTextThumbHeight = null != mTextThumb ? mTextThumb.getIntrinsicHeight() : 0;
        }
        String text = "-100" + mTextTag;
        mTextPaint.getTextBounds(text, 0, text.length(), mTextRect);
        // Vertical: each end is inset by half a thumb, and the track line sits right of a label
        // column whose width is the bubble width, or the text width plus margin.
        if (isVertical) {
            mProgressStart = getMeasuredHeight() - mHalfThumb - getPaddingBottom();
            mProgressStop = getPaddingTop() + mHalfThumb;
            int height;
            if (mTextThumb != null) {
                height = mTextThumbWidth;
            } else {
                height = Math.abs(mTextRect.width()) + mTextMargin;
            }
            mProgressTop = getPaddingLeft() + mHalfThumb + height;
        } else {
            // Horizontal example: padding 10 on both sides, thumb width 40 and measured width 300
            // give start 30 and stop 270; the line sits below the top padding by half a thumb plus
            // the label height and margin.
            mProgressStart = getPaddingLeft() + mHalfThumb;
            mProgressStop = getMeasuredWidth() - mHalfThumb - getPaddingRight();
            int height;
            if (mTextThumb != null) {
                height = mTextThumbHeight;
            } else {
                height = Math.abs(mTextRect.height());
            }
            mProgressTop = getPaddingTop() + mHalfThumb + (height + mTextMargin);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view ignores touches and lets them pass on.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            // A new touch restores the default delay and cancels any pending clear so the label
            // stays up during the drag. Returning false here means the rest of the gesture is not
            // delivered.
            case MotionEvent.ACTION_DOWN:
                delayTime = defaultDelayTime;
                removeCallbacks(runnable);
                if (mSeekOnlyPressThumb) {
                    boolean isThumb = isThumbRect(event);
                    updatePressThumbState(isThumb);
                    return isThumb;
                } else {
                    updatePressThumbState(true);
                    return true;
                }

            case MotionEvent.ACTION_MOVE:
                int progress;
                if (isVertical) {
                    int y = (int) event.getY();
                    // The local max hides the field; it is the signed pixel distance of value 0
                    // from the bottom end, and is 0 when min is 0. For example, with min -50,
                    // max 50 and a 200 px track, it is 100. A touch 150 px above the bottom then
                    // gives (150 - 100) / 200 * 100 = 25.
                    int max = (int) (-min * 1.0f / getProgressRange() * ((mProgressStart - mProgressStop)));
                    // Touches below the bottom end or above the top end pin to min or this.max.
                    if (y > mProgressStart) {
                        progress = min;
                    } else if (y < mProgressStop) {
                        progress = this.max;
                    } else {
                        progress = (int) ((mProgressStart - event.getY() - max)
                                / (mProgressStart - mProgressStop)
                                * getProgressRange());
                    }

                } else {
                    int x = (int) event.getX();
                    // Positions on or past an end pin to that end's value; between them the value
                    // is min plus the track fraction times the range, truncated. Example: min 0,
                    // max 100, track 30 to 270 and x 150 give 120 / 240 * 100 = 50.
                    if (x <= mProgressStart) {
                        progress = min;
                    } else if (x >= mProgressStop) {
                        progress = max;
                    } else {
                        progress = (int) (min + (x - mProgressStart) * 1.0f / (mProgressStop - mProgressStart) * getProgressRange());
                    }
                }
                // The value is stored and redrawn; the listener gets the computed value with
                // confirm false.
                setProgress(progress);
                if (null != mListener) {
                    mListener.onProgress(this, progress, false);
                }
                return true;

            // Release and cancel both end the press, after delayTime if nonzero, and report the
            // stored value with confirm true.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                updatePressThumbStateDelay(false);
                if (null != mListener) {
                    mListener.onProgress(this, this.progress, true);
                }
                return true;
        }
        // Other actions end up here without clearing the pressed state.
        return true;
    }

    /**
     * Overrides View's method: only the track colour is stored, the view's own background stays as
     * it is, and nothing redraws until the next invalidate.
     */
    @Override
    public void setBackgroundColor(int mBackgroundColor) {
        this.mBackgroundColor = mBackgroundColor;
    }

    /**
     * Overwritten by defaultDelayTime at the next touch-down and by customDelayTime in
     * showTextProgress.
     */
    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public int getMax() {
        return max;
    }

    /**
     * setMax and setMin change only the bounds; the stored progress is not re-clamped and no
     * redraw is requested.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setPointProgress(int pointProgress) {
        this.mPointProgress = pointProgress;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Values below min become min. The result is then capped at max.
        if (progress < min) {
            progress = min;
        }
        this.progress = progress > max ? max : progress;
        invalidate();
    }

    public int getProgressColor() {
        return mProgressColor;
    }

    /**
     * Used from the next draw; no redraw is requested here.
     */
    public void setProgressColor(int mProgressColor) {
        this.mProgressColor = mProgressColor;
    }

    public void setProgressListener(SeekBarProgressListener listener) {
        this.mListener = listener;
    }

    public float getProgressWidth() {
        return mProgressWidth;
    }

    /**
     * Also updates the paint, since init configured it only once.
     */
    public void setProgressWidth(float mProgressWidth) {
        this.mProgressWidth = mProgressWidth;
        mProgressPaint.setStrokeWidth(mProgressWidth);
    }

    public void setSeekOnlyPressThumb(boolean seekOnlyPressThumb) {
        this.mSeekOnlyPressThumb = seekOnlyPressThumb;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int textColor) {
        this.mTextColor = textColor;
        mTextPaint.setColor(textColor);
    }

    public int getTextMargin() {
        return mTextMargin;
    }

    /**
     * Read in onMeasure for layout and in each draw for label placement, so a change fully applies
     * after the next measure.
     */
    public void setTextMargin(int textMargin) {
        this.mTextMargin = textMargin;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setTextSize(float textSize) {
        this.mTextSize = textSize;
        mTextPaint.setTextSize(textSize);
    }

    /**
     * Appended to the horizontal label and to the sample text measured in onMeasure.
     */
    public void setTextTag(String tag) {
        this.mTextTag = tag;
    }

    public Drawable getThumb() {
        return mThumb;
    }

    /**
     * The new drawable's intrinsic size is used only if the stored width and height are still 0 at
     * the next measure.
     */
    public void setThumb(Drawable thumb) {
        this.mThumb = thumb;
    }

    /**
     * A nonzero size set here overrides the drawable's intrinsic size at the next measure.
     */
    public void setThumbHeight(int thumbHeight) {
        this.mThumbHeight = thumbHeight;
    }

    public void setTextThumbHeight(int textThumbHeight) {
        this.mTextThumbHeight = textThumbHeight;
    }

    public void setTextThumbWidth(int textThumbWidth) {
        this.mTextThumbWidth = textThumbWidth;
    }

    public void setThumbWidth(int thumbWidth) {
        this.mThumbWidth = thumbWidth;
    }

    public boolean isVertical() {
        return isVertical;
    }

    /**
     * Takes effect after the next onMeasure, which computes the geometry for the chosen
     * orientation.
     */
    public void setVertical(boolean isVertical) {
        this.isVertical = isVertical;
    }

    /**
     * Posted to clear the pressed state; it always clears it, whatever argument
     * updatePressThumbStateDelay received.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            updatePressThumbState(false);
        }
    };

    /**
     * Marks the label as pressed, then schedules the clear after customDelayTime. With
     * customDelayTime 0 the state is cleared at once and the label is not shown.
     */
    public void showTextProgress() {
        mPressThumb = true;
        delayTime = customDelayTime; //延迟时间
        updatePressThumbStateDelay(false);
    }

    /**
     * With a nonzero delay any earlier pending clear is replaced, so only the latest schedule
     * counts.
     */
    private void updatePressThumbStateDelay(boolean isThumbRect) {
        if(delayTime != 0) {
            removeCallbacks(runnable);
            postDelayed(runnable, delayTime);
        } else {
            updatePressThumbState(isThumbRect);
        }
    }

    /**
     * Redraws only when the state actually changes.
     */
    private void updatePressThumbState(boolean isThumbRect) {
        if (isThumbRect != mPressThumb) {
            mPressThumb = isThumbRect;
            invalidate();
        }
    }

    /**
     * progress is the new value; confirm is false for each drag step and true on release or
     * cancel.
     */
    public interface SeekBarProgressListener {
        void onProgress(PointTextSeekBar slider, int progress, boolean confirm);
    }

}
