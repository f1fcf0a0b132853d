/*
 * Draws a slider track with a filled segment, an optional dot marker, a draggable thumb and a
 * value label, and maps touch positions to an integer progress kept between min and max. onMeasure
 * sizes the thumbs from their drawables, reserves a band for the label, and computes startPos,
 * endPos and centerLine; onDraw and onTouchEvent both read these, so correct positions need a
 * measure pass first. A value maps to a pixel offset of |value - min| / (max - min) times the
 * track length, and touch handling inverts that mapping. In a right-to-left layout, horizontal
 * mode measures from endPos instead of startPos. Press and release events, plus an optional
 * delayed hide, control whether the label shows, and a listener is told of each move and of the
 * release.
 */
package com.dallevex.nimogameassist.view.openlive;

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
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.CommonUtil2;

public class NPointTextSeekBar extends View {

    /**
     * 最小值
     */
    private int min;
    /**
     * 最大值
     */
    private int max;
    /**
     * 起点坐标
     */
    private int startPos;
    /**
     * 终点坐标
     */
    private int endPos;
    /**
     * 画笔
     */
    private Paint linePaint;
    private Paint textPaint;

    private PaintFlagsDrawFilter drawFilter;

    /**
     * 宽度
     */
    private float progressWidth;

    /**
     * 背景颜色
     */
    private int backgroundColor;
    /**
     * 进度条颜色
     */
    private int progressColor;
    /**
     * 文字颜色
     */
    private int textColor;
    /**
     * 当前进度
     */
    private int progress;
    /**
     * 文字大小
     */
    private float textSize;

    /**
     * 文字toast边距
     */
    private int textMargin;

    /**
     * 是否是垂直的Seekbar
     */
    private boolean vertical;

    /**
     * 中心线, 可以是x或者y
     */
    private int centerLine;
    /**
     * 文字tag
     */
    private String textTag = "";
    /**
     * 滑块
     */
    private Drawable thumb;

    private Drawable textThumb;
    /**
     * 滑块的宽
     */
    private int thumbWidth;

    /**
     * 滑块的高
     */
    private int thumbHeight;
    /**
     * 文字滑块的宽
     */
    private int textThumbWidth;

    /**
     * 文字滑块的高
     */
    private int textThumbHeight;
    /**
     * 滑块的偏移量
     */
    private int thumbOffset;

    /**
     * 文字边框
     */
    private Rect textBounds;
    // 是否显示text
    private boolean showText;

    // 只有按住图标才能拖动进度条的状态
    private boolean seekOnlyPressThumb = false;
    // 是否显示小圆点
    private boolean pointEnabled = false;
    // 是否不绘制文字（线条和滑块仍会绘制）
    private boolean noDraw = false;

    // 文字切换时间间隔
    private int delayTime = 0;
    // 进度条刻度值
    private int stepValue = 0;

    private SeekBarProgressListener progressListener;
    // 默认的延时时间, 当延时时间不为0时, 默认的延时时间
    private int defaultDelayTime = 0;

    // 圆点大小 dp
    private int pointSize = 6;
    // 圆点颜色
    private int pointColor = Color.WHITE;
    private int pointProgress = 50;

    private boolean textShown;
    private String fontPath = "font/DINAlternateBold.ttf";
    // 从右至左显示
    private boolean reversed;

    /**
     * Used only for the dot radius, so pointSize stays in dp until drawing; for example, pointSize
     * 6 at density 2 gives 12 px and a radius of 6 px.
     */
    private static float dp2px(Context context, float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }


    /**
     * Posted by updateTextVisibility after delayTime; ACTION_DOWN removes it so that a hide queued
     * by an earlier gesture cannot hide the label during a new drag.
     */
    private Runnable hideTextRunnable = new Runnable() {
        @Override
        public void run() {
            setTextShown(false);
        }
    };


    public NPointTextSeekBar(Context context) {
        this(context, null);
    }

    public NPointTextSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Defaults are set before initAttributes so that XML attributes override them. The paints are
     * built from these fields at the end of initAttributes; the text size, text colour and
     * progress width setters update them later.
     */
    public NPointTextSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 默认初始值
        backgroundColor = Color.GRAY;
        progressColor = Color.RED;
        textColor = Color.BLACK;
        max = 100;
        min = 0;
        progress = 80;
        textSize = 40;
        progressWidth = DensityUtil2.dip2px(3);
        textTag = "";
        textMargin = 10;
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Centres the text-thumb drawable on progressX, with its top at the top padding, inside the
     * band onMeasure reserves above the track. The text is centred horizontally because textPaint
     * uses CENTER alignment, and the baseline is half the drawable height plus a quarter of the
     * text height; for a drawable 40 px high and text 20 px high, that is 25 px below the top.
     */
    private void drawTextThumb(Canvas canvas, int progressX, String text) {
        int textThumbInitX = progressX - textThumbWidth / 2;
        int textThumbInitY = getPaddingTop();
        textThumb.setBounds(textThumbInitX, textThumbInitY, textThumbInitX + textThumbWidth, textThumbInitY + textThumbHeight);
        textThumb.draw(canvas);
        canvas.drawText(text, progressX, textThumbInitY + textThumbHeight / 2 + Math.abs(textBounds.height()) / 4, textPaint);
    }

    /**
     * Draws in a fixed order: background line, filled segment, dot, thumb, then label, so the
     * thumb covers the lines and only the label is skipped when noDraw is set.
     */
    private void drawHorizontal(Canvas canvas) {
        int progressX;

        // 文字 0->100 根据实际情况拼接
        String text = progress + textTag;
        // 获取文字的宽度
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // draw bg line
        linePaint.setColor(backgroundColor);
        canvas.drawLine(startPos, centerLine, endPos, centerLine, linePaint);
        // draw progress line 根据进度百分比算颜色显示区域
        progressX = reversed ? endPos - getProgressX() : startPos + getProgressX();

        // A progress of 0 draws no filled segment in any case, including a negative min, where 0
        // is the fill origin.
        if (progress != 0) {
            linePaint.setColor(progressColor);
            if (reversed) {
                if (min < 0) {
                    // When min is negative the fill starts at the pixel for the value 0, not at an
                    // end. Example: with min -50, max 50 and a 200 px track ending at 220, zero
                    // sits at 120.
                    int zeroProgressX = endPos - (int) (1.0f * Math.abs(min) / getProgressRange() * (endPos - startPos));
                    // The fill runs from the zero pixel to progressX in whichever direction the
                    // value lies, so negative values fill toward the opposite side from positive
                    // ones.
                    canvas.drawLine(Math.max(zeroProgressX, progressX), centerLine, Math.min(zeroProgressX, progressX), centerLine, linePaint);
                } else {
                    canvas.drawLine(progressX, centerLine, endPos, centerLine, linePaint);
                }
            } else {
                if (min < 0) {
                    // Example: with min -50, max 50 and a track from 20 to 220, zero is at 120;
                    // progress -25 gives progressX 70, so the fill covers 70 to 120.
                    int zeroProgressX = startPos + (int) (1.0f * Math.abs(min) / getProgressRange() * (endPos - startPos));
                    canvas.drawLine(Math.min(zeroProgressX, progressX), centerLine, Math.max(zeroProgressX, progressX), centerLine, linePaint);
                } else {
                    canvas.drawLine(startPos, centerLine, progressX, centerLine, linePaint);
                }

            }
        }

        //逻辑坐标 pointProgress
        if (pointEnabled) {
            int pointProgressBackup = pointProgress;
            linePaint.setColor(pointColor);
            // Places the dot with the same linear mapping as the progress, but using pointProgress
            // (value units, default 50), mirrored from endPos when reversed.
            canvas.drawCircle(reversed ? endPos - (1.0f * Math.abs(pointProgressBackup - min) / getProgressRange()) * Math.abs(endPos - startPos) : startPos + (1.0f * Math.abs(pointProgressBackup - min) / getProgressRange()) * Math.abs(endPos - startPos), centerLine, dp2px(getContext(), pointSize) / 2, linePaint);
        }
        // draw thumb 滑块坐标的初始点： x = progressX - thumbOffset y = centerLine - thumbOffset
        if (thumb != null) {
            // thumbOffset is half the thumb width, so the thumb is centred on progressX; the same
            // offset is used vertically, so it is centred on the line only when the thumb is
            // square.
            int thumbInitX = progressX - thumbOffset;
            int thumbInitY = centerLine - thumbOffset;
            thumb.setBounds(thumbInitX, thumbInitY, thumbInitX + thumbWidth, thumbInitY + thumbHeight);
            thumb.draw(canvas);
        }

        // Returning here skips only the label; the lines, dot and thumb are already drawn.
        if (noDraw) {
            return;
        }

        // With showText set, the label appears only while textShown is true. Without it, a label
        // is always drawn, and textShown only chooses between the text-thumb drawable and plain
        // text.
        if (showText) {
            if (textShown) {
                if (textThumb != null) {
                    drawTextThumb(canvas, progressX, text);
                } else {
                    // Without a text-thumb drawable, the baseline sits textMargin above the
                    // thumb's top edge.
                    canvas.drawText(text, progressX, centerLine - thumbOffset - textMargin, textPaint);
                }
            }
        } else {
            if (textShown) {
                if (textThumb != null) {
                    drawTextThumb(canvas, progressX, text);
                } else {
                    canvas.drawText(text, progressX, centerLine - thumbOffset - textMargin, textPaint);
                }
            } else if (!textShown) {
                canvas.drawText(text, progressX, centerLine - thumbOffset - textMargin, textPaint);
            }

        }
    }

    /**
     * Mirrors drawHorizontal along the y axis with min at the top; this mode does not apply the
     * right-to-left mirroring, and its label omits textTag.
     */
    private void drawVertical(Canvas canvas) {
        int progressY;

        // 文字 0->100 根据实际情况拼接
        String text = String.valueOf(progress);
        // 获取文字的宽度
        textPaint.getTextBounds(text, 0, text.length(), textBounds);

        // draw bg line
        linePaint.setColor(backgroundColor);
        canvas.drawLine(centerLine, startPos, centerLine, endPos, linePaint);

        // draw progress line 根据进度百分比算颜色显示区域
        progressY = startPos + getProgressX();
        if (progress != 0) {
            linePaint.setColor(progressColor);
            if (min < 0) {
                // Zero pixel for a negative min, computed as in horizontal mode, so the fill spans
                // from value 0 to progressY.
                int zeroProgressY = startPos + (int) (1.0f * Math.abs(min) / getProgressRange() * (Math.max(endPos, startPos) - Math.min(endPos, startPos)));
                canvas.drawLine(centerLine, Math.min(zeroProgressY, progressY), centerLine, Math.max(zeroProgressY, progressY), linePaint);
            } else {
                canvas.drawLine(centerLine, startPos, centerLine, progressY, linePaint);
            }
        }

        //逻辑坐标 pointProgress
        if (pointEnabled) {
            int pointProgressBackup = pointProgress;
            linePaint.setColor(pointColor);
            canvas.drawCircle(centerLine, startPos + (1.0f * Math.abs(pointProgressBackup - min) / getProgressRange()) * Math.abs(endPos - startPos), dp2px(getContext(), pointSize) / 2, linePaint);
        }
        // draw thumb
        if (thumb != null) {
            // Centres the thumb horizontally on centerLine and vertically on progressY, using the
            // half-width offset for both axes.
            int thumbInitX = centerLine - thumbOffset;
            int thumbInitY = progressY - thumbOffset;
            thumb.setBounds(thumbInitX, thumbInitY, thumbInitX + thumbWidth, thumbInitY + thumbHeight);
            thumb.draw(canvas);
        }
        if (noDraw) {
            return;
        }
        // Same rule as horizontal mode: when showText is off, the label is drawn whatever
        // textShown holds.
        if (showText) {
            if (textShown) {
                if (textThumb != null) {
                    drawVerticalTextThumb(canvas, progressY, text);
                } else {
                    // The x coordinate is the text centre, because of CENTER alignment, so the
                    // right edge of the text sits textMargin left of the thumb; adding half the
                    // text height to progressY roughly centres it vertically on the thumb.
                    canvas.drawText(text, centerLine - textMargin - thumbOffset - textBounds.width() / 2, progressY + textBounds.height() / 2, textPaint);
                }
            }
        } else {
            if (textThumb != null) {
                drawVerticalTextThumb(canvas, progressY, text);
            } else {
                canvas.drawText(text, centerLine - textMargin - thumbOffset - textBounds.width() / 2, progressY + textBounds.height() / 2, textPaint);
            }
        }
    }

    /**
     * Puts the text-thumb drawable at the left padding, centred vertically on progressY, inside
     * the column onMeasure reserves left of the track; the text is drawn near the drawable's
     * centre, shifted left by an eighth of its width.
     */
    private void drawVerticalTextThumb(Canvas canvas, int progressY, String text) {
        int textThumbInitX = getPaddingLeft();
        int textThumbInitY = progressY - textThumbHeight / 2;
        textThumb.setBounds(textThumbInitX, textThumbInitY, textThumbInitX + textThumbWidth, textThumbInitY + textThumbHeight);
        textThumb.draw(canvas);
        canvas.drawText(text, textThumbInitX + textThumbWidth / 2 - Math.abs(textBounds.width()) / 8, progressY + textBounds.height() / 2, textPaint);
    }

    /**
     * The loop visits only the attributes set in XML or style, so the constructor and field
     * defaults stay in force for any attribute that is absent.
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray y = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HyzsPointTextSeekBar, defStyleAttr, 0);
        int count = y.getIndexCount();
        for (int i = 0; i < count; ++i) {
            int attr = y.getIndex(i);
            if (attr == R.styleable.HyzsPointTextSeekBar_thumb_drawable) {
                thumb = y.getDrawable(attr);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_text_thumb_drawable) {
                textThumb = y.getDrawable(attr);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_backgroundColor) {
                backgroundColor = y.getColor(attr, Color.GRAY);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_progressColor) {
                progressColor = y.getColor(attr, Color.RED);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_textColor) {
                textColor = y.getColor(attr, Color.WHITE);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_textMargin) {
                textMargin = y.getDimensionPixelSize(attr, 0);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_textSize) {
                textSize = y.getDimensionPixelSize(attr, 10);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_max) {
                max = y.getInteger(attr, 100);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_min) {
                min = y.getInteger(attr, 0);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_progress) {
                progress = y.getInteger(attr, 50);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_progressWidth) {
                progressWidth = y.getDimensionPixelSize(attr, DensityUtil2.dip2px(3));
            } else if (attr == R.styleable.HyzsPointTextSeekBar_vertical) {
                vertical = y.getBoolean(attr, false);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_showText) {
                // The showText field starts false, so without this attribute the label is always
                // drawn.
                showText = y.getBoolean(attr, true);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_pointEnabled) {
                pointEnabled = y.getBoolean(attr, false);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_noDraw) {
                noDraw = y.getBoolean(attr, false);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_step_value) {
                stepValue = y.getInteger(attr, 0);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_delay_time) {
                defaultDelayTime = y.getInteger(attr, 0);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_pointSize) {
                // Stores the point size in dp by dividing the pixel dimension by density and
                // rounding; dp2px converts it back at draw time. For example, 12 px at density 2
                // is stored as 6.
                pointSize = Math.round(y.getDimension(attr, 0) / context.getResources().getDisplayMetrics().density);
            } else if (attr == R.styleable.HyzsPointTextSeekBar_pointColor) {
                pointColor = y.getColor(attr, Color.WHITE);
            }
        }
        // The paints are created after the loop so they pick up the XML values read above.
        y.recycle();
        linePaint = new Paint();
        linePaint.setStrokeWidth(progressWidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Read once here; later direction changes do not update horizontal mirroring or touch
        // mapping.
        reversed = CommonUtil2.isRtlLayout(App.get());

        textPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontPath));
        textPaint.setShadowLayer(3, 0, DensityUtil2.dip2px(1), Color.parseColor("#40000000"));


        // onDraw installs this on the canvas so anti-aliasing and bitmap filtering apply to the
        // lines and drawables as well as the text.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        textBounds = new Rect();
    }

    /**
     * Divisor for every value-to-pixel and pixel-to-value conversion in the view.
     */
    private int getProgressRange() {
        return max - min;
    }

    private int getProgressX() {
        // Pixel distance from startPos for the current progress. Example: with min -50, max 50,
        // progress 0 and a 200 px track, the result is 100; the int cast truncates any fraction.
        return (int) (1.0f * Math.abs(progress - min) / getProgressRange() * (Math.max(endPos, startPos) - Math.min(endPos, startPos)));
    }

    /**
     * Tests against the bounds set during the last draw. It is false when there is no thumb, so
     * with seekOnlyPressThumb set no drag can start.
     */
    private boolean isThumbTouched(MotionEvent e) {
        if (thumb != null) {
            return thumb.getBounds().contains((int) e.getX(), (int) e.getY());
        } else {
            return false;
        }
    }

    private void setTextShown(boolean isShow) {
        // Invalidates only on an actual change, so repeated calls with the same value cause no
        // redraw.
        if (isShow != textShown) {
            textShown = isShow;
            invalidate();
        }
    }

    /**
     * With a non-zero delayTime the label keeps its state and the runnable hides it later;
     * otherwise visibility is set to the argument at once, and the only caller passes false on
     * release.
     */
    private void updateTextVisibility(boolean isActionUp) {
        if (delayTime != 0) {
            removeCallbacks(hideTextRunnable);
            postDelayed(hideTextRunnable, delayTime);
        } else {
            setTextShown(isActionUp);
        }
    }


    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public float getProgressWidth() {
        return progressWidth;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextMargin() {
        return textMargin;
    }

    public float getTextSize() {
        return textSize;
    }

    public Drawable getThumb() {
        return thumb;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);

        if (vertical) {
            drawVertical(canvas);
        } else {
            drawHorizontal(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Thumb sizes are resolved first because thumbOffset, computed from them, feeds every
        // position set below.
        transferThumbAndTextThumbSize();
        // 获取默认文字最长的最宽度
        String text = "-100" + textTag;
        textPaint.getTextBounds(text, 0, text.length(), textBounds);

        if (vertical) {
            // The vertical label column is the text-thumb width when there is one, otherwise
            // textMargin plus the measured text width.
            int textWidth = (textThumb != null ? textThumbWidth : textMargin + Math.abs(textBounds.width()));
            // Only AT_MOST (wrap_content) is replaced with an exact width of padding plus thumb
            // plus label column; EXACTLY and UNSPECIFIED specs pass through unchanged.
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
                int pdl = getPaddingStart();
                int pdr = getPaddingEnd();
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(pdl + pdr + thumbWidth + textWidth, MeasureSpec.EXACTLY);
            }
            setMeasuredDimension(View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), View.getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
            // Inset by thumbOffset inside the padding so a thumb centred on either end stays
            // within the view.
            endPos = getMeasuredHeight() - thumbOffset - getPaddingBottom();
            startPos = getPaddingTop() + thumbOffset;
            centerLine = getPaddingLeft() + thumbOffset + textWidth;
        } else {
            // The horizontal label band is textMargin plus either the text-thumb height or the
            // measured text height.
            int textHeight = textMargin + (textThumb != null ? textThumbHeight : Math.abs(textBounds.height()));
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                int pdt = getPaddingTop();
                int pdb = getPaddingBottom();
                // The thumb's share of the height here is thumbWidth, the same value thumbOffset
                // halves.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(pdt + pdb + thumbWidth + textHeight, MeasureSpec.EXACTLY);
            }
            setMeasuredDimension(View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), View.getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
            // Example: width 300, padding 10 on each side and thumb width 40 give thumbOffset 20,
            // startPos 30 and endPos 270.
            startPos = getPaddingLeft() + thumbOffset ;
            endPos = getMeasuredWidth() - thumbOffset - getPaddingRight();
            // The track line lies below the label band, half a thumb below it.
            centerLine = getPaddingTop() + thumbOffset + textHeight;
        }
    }

    /**
     * Non-zero sizes from the setters are kept; a zero size falls back to the drawable's intrinsic
     * size, and stays 0 when there is no drawable.
     */
    private void transferThumbAndTextThumbSize() {
        if (thumbWidth == 0) {
            thumbWidth = thumb != null ? thumb.getIntrinsicWidth() : 0;
        }
        if (thumbHeight == 0) {
            thumbHeight = thumb != null ? thumb.getIntrinsicHeight() : 0;
        }
        thumbOffset = thumbWidth / 2;
        if (textThumbWidth == 0) {
            textThumbWidth = textThumb != null ? textThumb.getIntrinsicWidth() : 0;
        }
        if (textThumbHeight == 0) {
            textThumbHeight = textThumb != null ? textThumb.getIntrinsicHeight() : 0;
        }
    }

    /**
     * The disabled check runs first, so a disabled view consumes no events and does not change
     * progress.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int temp;
                if (vertical) {
                    // Positions at or beyond the track ends map to min or max; positions in
                    // between map linearly. Example: a track from 20 to 220 with range 0 to 100
                    // turns y = 70 into 25.
                    if ((int) event.getY() <= startPos) {
                        temp = min;
                    } else if ((int) event.getY() >= endPos) {
                        temp = max;
                    } else {
                        temp = (int) (min + (event.getY() - startPos) / (endPos - startPos) * getProgressRange());
                    }
                } else {
                    // Mirrored mapping, so the right end gives min. Example: a track from 20 to
                    // 220 with range 0 to 100 turns x = 70 into 75.
                    if (reversed) {
                        if ((int) event.getX() >= endPos) {
                            temp = min;
                        } else if ((int) event.getX() <= startPos) {
                            temp = max;
                        } else {
                            temp = (int) (min + 1.0f * (endPos - (int) event.getX()) / (endPos - startPos) * getProgressRange());
                        }
                    } else {
                        if ((int) event.getX() <= startPos) {
                            temp = min;
                        } else if ((int) event.getX() >= endPos) {
                            temp = max;
                        } else {
                            // The int cast truncates toward zero, so a touch just short of the
                            // next step still reports the lower value.
                            temp = (int) (min + 1.0f * ((int) event.getX() - startPos) / (endPos - startPos) * getProgressRange());
                        }
                    }
                }
                setProgress(temp);
                if (progressListener != null) {
                    // Moves are reported with fromUser false, and only release or cancel sends
                    // true.
                    progressListener.onProgressChanged(this, temp, false);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release and cancel both start hiding the label and report the final progress
                // once.
                updateTextVisibility(false);
                if (progressListener != null) {
                    progressListener.onProgressChanged(this, progress, true);
                }
                return true;
            case MotionEvent.ACTION_DOWN:
                // Each press reloads delayTime from defaultDelayTime, so a value from setDelayTime
                // holds only until the next press, and a hide still pending is cancelled.
                delayTime = defaultDelayTime;
                removeCallbacks(hideTextRunnable);
                // Returning false when the press misses the thumb leaves the rest of the gesture
                // unhandled, so no moves reach this view.
                if (seekOnlyPressThumb) {
                    boolean isThumbTouched = isThumbTouched(event);
                    setTextShown(isThumbTouched);
                    return isThumbTouched;
                } else {
                    setTextShown(true);
                    return true;
                }
        }
        // Any other action is consumed without changing progress or text visibility.
        return true;
    }

    /**
     * Overrides View's method, storing only the track colour without changing the view's own
     * background; like most setters here, it takes effect at the next redraw.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    /**
     * The current progress is not re-clamped against the new bound until the next setProgress
     * call.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    /**
     * Given in value units between min and max, not in pixels.
     */
    public void setPointProgress(int pointProgress) {
        this.pointProgress = pointProgress;
    }

    /**
     * Values below min become min. Whatever is left above max becomes max.
     */
    public void setProgress(int progress) {
        if (progress < min) {
            progress = min;
        }
        this.progress = progress > max ? max : progress;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setProgressListener(SeekBarProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setProgressWidth(float progressWidth) {
        this.progressWidth = progressWidth;
        // Also updates linePaint, because the paints are built only once, in initAttributes.
        linePaint.setStrokeWidth(progressWidth);
    }

    public void setSeekOnlyPressThumb(boolean seekOnlyPressThumb) {
        this.seekOnlyPressThumb = seekOnlyPressThumb;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(textColor);
    }

    public void setTextMargin(int textMargin) {
        this.textMargin = textMargin;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(textSize);
    }

    /**
     * The suffix appears in horizontal labels and in the string onMeasure uses to size the label
     * band.
     */
    public void setTextTag(String textTag) {
        this.textTag = textTag;
    }

    /**
     * A non-zero size replaces the drawable's intrinsic size at the next measure pass.
     */
    public void setTextThumbHeight(int textThumbHeight) {
        this.textThumbHeight = textThumbHeight;
    }

    public void setTextThumbWidth(int textThumbWidth) {
        this.textThumbWidth = textThumbWidth;
    }

    public void setThumb(Drawable thumb) {
        this.thumb = thumb;
    }

    /**
     * A non-zero value replaces the intrinsic thumb height at the next measure pass.
     */
    public void setThumbHeight(int thumbHeight) {
        this.thumbHeight = thumbHeight;
    }

    /**
     * A non-zero value replaces the intrinsic width and also sets thumbOffset, which shifts the
     * track ends.
     */
    public void setThumbWidth(int thumbWidth) {
        this.thumbWidth = thumbWidth;
    }

    /**
     * Track ends and centerLine for the new orientation are computed only in onMeasure.
     */
    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }

    /**
     * Called with fromUser false while dragging and true on release or cancel.
     */
    public interface SeekBarProgressListener {
        void onProgressChanged(NPointTextSeekBar seekBar, int progress, boolean fromUser);
    }
}
