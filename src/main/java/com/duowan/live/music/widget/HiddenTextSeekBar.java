/*
 * Draws a seek bar along X or Y and turns touches into a progress value clamped between min and
 * max. Construction sets defaults, XML attributes then override them, and the two paints are built
 * from the result. onMeasure must run before drawing or touch handling, because it derives the
 * thumb sizes and the trackStart, trackEnd and trackCenter pixel positions that onDraw and
 * onTouchEvent both map progress to and from. onDraw hands off to the horizontal or vertical
 * painter, which draws the background track, the filled part, the thumb and the progress text or
 * text bubble, and thumbPressed, set by touches, decides when the bubble appears.
 */
package com.duowan.live.music.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dallevex.live.common.ui.R;

/**
 * 支持水平/垂直的seekbar
 * {@link #drawHorizontalTrack(Canvas)}-水平seek绘制
 * {@link #drawVerticalTrack(Canvas)}-垂直seek绘制
 * <p>
 * Draw a horizontal/vertical seek bar
 * See {@link #drawHorizontalTrack(Canvas)} draw horizontal track,
 * {@link #drawVerticalTrack(Canvas)} draw vertical track.
 */
public class HiddenTextSeekBar extends View {

    /**
     * 绘制seekbar中设置的最大值
     * 默认值100
     */
    private int max;
    /**
     * seekbar中设置的最小值
     * 默认值0
     */
    private int min;
    /**
     * seekbar中设置的进度值
     * 默认值80
     */
    private int progress;
    /**
     * seekbar中设置的进度文字到进度条的距离
     * 默认值10
     */
    private int textMargin;
    /**
     * 设置进度文字的尺寸
     * 默认值40
     */
    private float textSize;
    /**
     * 进度文字的大小
     */
    private Rect textBounds;
    /**
     * 设置进度文字的颜色
     * 默认值黑色
     */
    private int textColor;
    /**
     * 设置进度进度条背景的颜色
     * 默认值灰色
     */
    private int backgroundColor;
    /**
     * 设置进度进度条进度的颜色
     * 默认值红色
     */
    private int progressColor;
    /**
     * 设置进度条拖动按钮的宽度
     * {@link #onMeasure(int, int)}中取自{@link #thumb}的Width
     */
    private int thumbWidth;
    /**
     * 设置进度条拖动按钮的高度
     * {@link #onMeasure(int, int)}中取自{@link #thumb}的高度
     */
    private int thumbHeight;
    /**
     * 设置进度条拖动按钮中心到边缘的宽度
     * {@link #onMeasure(int, int)}计算得到
     */
    private int thumbRadius;
    /**
     * 设置进度条拖动按钮中文字的Width
     * {@link #onMeasure(int, int)}中取自{@link #textThumb}的Width
     */
    private int textThumbWidth;
    /**
     * 设置进度条拖动按钮中文字的高度
     * {@link #onMeasure(int, int)}中取自{@link #textThumb}的高度
     */
    private int textThumbHeight;
    /**
     * 拖动进度条中可操纵进度按钮的Drawable
     */
    private Drawable thumb;
    /**
     * 拖动进度条中显示进度的按钮的Drawable
     */
    private Drawable textThumb;
    /**
     * 设置进度条的宽度
     * 默认为10
     */
    private float progressWidth;
    /**
     * 进度条的开始坐标
     * 在{@link #onMeasure(int, int)}中计算和赋值
     */
    private int trackStart;
    /**
     * 进度条的结束坐标
     * 在{@link #onMeasure(int, int)}中计算和赋值
     */
    private int trackEnd;
    /**
     * 进度条的Y轴的中间（orientation为horizontal）
     * 或X轴的中间(orientation为vertical)
     * 在{@link #onMeasure(int, int)}中计算和赋值
     */
    private int trackCenter;
    /**
     * 设置进度条进度文字的后缀
     * 默认没有后缀
     */
    private String textTag;
    /**
     * 设置是否只有在thumb上按下的时候才会拖动
     */
    private boolean seekOnlyPressThumb;
    /**
     * 设置进度条是否为垂直
     * 默认水平
     */
    private boolean vertical;
    /**
     * 设置进度条是否允许点击改变进度
     */
    private boolean allowClickChangeProgress;
    /**
     * thumb是否被按下？
     */
    private boolean thumbPressed;
    /**
     * 是否显示进度文字
     */
    private boolean showTextThumb;
    /**
     * 是否仅在按下时显示文字按钮
     */
    private boolean pressToShowText;
    /**
     * 在vertical的orientation时起作用，值为true时，thumb外层包裹镂空透明空间
     */
    private boolean splitTrack;
    /**
     * 进度条画笔
     */
    private Paint linePaint;
    /**
     * 进度字符串文字画笔
     */
    private Paint textPaint;
    /**
     * 绘制时使用的抗锯齿过滤器
     */
    private PaintFlagsDrawFilter drawFilter;
    /**
     * 进度条进度回调
     */
    private SeekBarProgressListener progressListener;

    /**
     * During a drag fromUser is false on every ACTION_MOVE; it is true once, on ACTION_UP or ACTION_CANCEL.
     */
    public interface SeekBarProgressListener {
        /**
         * Called only from onTouchEvent; setProgress and the tap jump on ACTION_DOWN change
         * progress without calling it.
         */
        void onProgressUpdated(HiddenTextSeekBar seekBar, int progress, boolean fromUser);
    }

    /**
     * Code-only constructor; it and the two-argument form chain into the three-argument one with
     * defStyleAttr 0.
     */
    public HiddenTextSeekBar(Context context) {
        this(context, null);
    }

    public HiddenTextSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Defaults are set before initAttributes so XML values override them; boolean fields not
     * assigned here start as false.
     */
    public HiddenTextSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundColor = Color.GRAY;
        progressColor = Color.RED;
        max = 100;
        min = 0;
        progress = 80;
        textMargin = 10;
        textSize = 40f;
        textColor = Color.BLACK;
        progressWidth = 10f;
        textTag = "";
        seekOnlyPressThumb = false;
        showTextThumb = true;
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Resolves values from the XML attributes, then from the theme style named by
        // defStyleAttr; no default style resource is given.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HyzsHiddenTextSeekBar, defStyleAttr, 0);
        int attrCount = attributes.getIndexCount();
        // The loop visits only attributes that resolved, so unset attributes keep the constructor
        // defaults rather than the fallbacks written below.
        for (int i = 0; i < attrCount; i++) {
            int attr = attributes.getIndex(i);
            if (attr == R.styleable.HyzsHiddenTextSeekBar_text_seek_thumb) {
                thumb = attributes.getDrawable(attr);
            } else if (attr == R.styleable.HyzsHiddenTextSeekBar_text_seek_text_thumb) {
                textThumb = attributes.getDrawable(attr);
            } else if (attr == R.styleable.HyzsHiddenTextSeekBar_text_seek_background_color) {
                backgroundColor = attributes.getColor(attr, Color.GRAY);
            } else if (attr == R.styleable.HyzsHiddenTextSeekBar_text_seek_progress_color) {
                progressColor = attributes.getColor(attr, Color.RED);
            } else if (attr == R.styleable.HyzsHiddenTextSeekBar_text_seek_text_color) {
                textColor = attributes.getColor(attr, Color.WHITE);
            } else if (attr == R.styleable.HyzsHiddenTextSeekBar_text_seek_text_offset) {
                // Dimensions are read as whole pixels, so dp values from XML arrive already
                // scaled.
                textMargin = attributes.getDimensionPixelSize(attr, 0);
            } else if (attr == R.styleable.HyzsHiddenTextSeekBar_text_seek_text_size) {
                textSize = attributes.getDimensionPixelSize(attr, 10);
            } else if (attr == R.styleable.HyzsHiddenTextSeekBar_text_seek_max) {
                max = attributes.getInteger(attr, 100);
            } else if (attr == R.styleable.HyzsHiddenTextSeekBar_text_seek_min) {
                min = attributes.getInteger(attr, 0);
            } else if (attr == R.styleable.HyzsHiddenTextSeekBar_text_seek_progress) {
                progress = attributes.getInteger(attr, 50);
            } else if (attr == R.styleable.HyzsHiddenTextSeekBar_text_seek_progress_width) {
                progressWidth = attributes.getDimensionPixelSize(attr, 10);
            } else if (attr == R.styleable.HyzsHiddenTextSeekBar_text_seek_Vertical) {
                vertical = attributes.getBoolean(attr, false);
            } else if (attr == R.styleable.HyzsHiddenTextSeekBar_press_to_show_text) {
                pressToShowText = attributes.getBoolean(attr, true);
            } else if (attr == R.styleable.HyzsHiddenTextSeekBar_show_text_thumb) {
                showTextThumb = attributes.getBoolean(attr, true);
            } else if (attr == R.styleable.HyzsHiddenTextSeekBar_allow_click_change_progress) {
                allowClickChangeProgress = attributes.getBoolean(attr, true);
            } else if (attr == R.styleable.HyzsHiddenTextSeekBar_splitTrack) {
                splitTrack = attributes.getBoolean(attr, false);
            }
        }
        // The TypedArray must be recycled after use, so nothing is read from it past this point.
        attributes.recycle();

        // Paints are built after the loop so they pick up XML stroke width, text size and color.
        // setProgressWidth, setTextSize and setTextColor update these paints later.
        linePaint = new Paint();
        linePaint.setStrokeWidth(progressWidth);
        // Round caps make both ends of the track and of the fill round.
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Clears no paint flags and adds anti-aliasing and bitmap filtering to everything drawn
        // once onDraw installs it.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        // Reused scratch rectangle: onMeasure fills it with the bounds of "-100" plus the tag, and
        // each draw refills it for the current text.
        textBounds = new Rect();

        // The view gets its own layer, so the CLEAR circle in
        // drawVerticalTrack erases within that layer.
        setLayerType(View.LAYER_TYPE_HARDWARE, linePaint);
    }

    /**
     * 绘制水平状态的SeekBar
     *
     * @param canvas 绘制的Canvas
     */
    private void drawHorizontalTrack(Canvas canvas) {
        // Horizontal text carries the textTag suffix; the vertical painter leaves it off.
        String progressText = progress + textTag;

        // Only drawHorizontalTextThumb reads these bounds in the horizontal path.
        textPaint.getTextBounds(progressText, 0, progressText.length(), textBounds);
        linePaint.setColor(backgroundColor);
        // The background spans the whole track first, so the fill and thumb drawn next lie on top
        // of it.
        canvas.drawLine(trackStart, trackCenter, trackEnd, trackCenter, linePaint);

        // draw the tracking thumb line
        final int thumbLeft = trackStart + getProgressX();
        // thumbLeft is the thumb's center x. Nothing is filled at progress 0; with min < 0 the
        // zero point and the thumb coincide there anyway.
        if (progress != 0) {
            linePaint.setColor(progressColor);

            // With a negative min the fill runs from the value-zero point to the thumb, on
            // whichever side the thumb lies. Example: min -50, max 50 and track 20..220 put zero
            // at 120; progress 25 puts the thumb at 170 and fills 120..170, while progress -25
            // fills 70..120.
            if (min < 0) {
                int zeroPoint = trackStart + (int) (1.0f * Math.abs(min)
                        / getProgressRange() * (trackEnd - trackStart));
                canvas.drawLine(Math.min(zeroPoint, thumbLeft), trackCenter,
                        Math.max(zeroPoint, thumbLeft), trackCenter, linePaint);
            } else {
                // With a non-negative min the fill runs from the track start to the thumb.
                canvas.drawLine(trackStart, trackCenter, thumbLeft, trackCenter, linePaint);
            }
        }
        //绘制圆点
        if (thumb != null) {
            // Centers the drawable on the thumb point; the vertical offset also uses thumbRadius,
            // which is half the width. isThumbTouched tests these bounds.
            int thumbStart = thumbLeft - thumbRadius;
            int thumbTop = trackCenter - thumbRadius;
            thumb.setBounds(thumbStart, thumbTop, thumbStart + thumbWidth, thumbTop + thumbHeight);
            thumb.draw(canvas);
        }

        // draw text
        if (showTextThumb) {
            // With pressToShowText and a textThumb, the bubble shows only while pressed; without a
            // textThumb, plain text stays above the thumb at all times. Otherwise the bubble, when
            // textThumb is set, replaces the plain text while pressed.
            if (pressToShowText) {
                if (textThumb != null) {
                    if (thumbPressed) {
                        drawHorizontalTextThumb(canvas, thumbLeft, progressText);
                    }
                } else {
                    // CENTER alignment centers the text on thumbLeft, and its baseline sits
                    // textMargin above the thumb's top.
                    canvas.drawText(progressText, thumbLeft, trackCenter - thumbRadius - textMargin, textPaint);
                }
            } else {
                if (thumbPressed && textThumb != null) {
                    drawHorizontalTextThumb(canvas, thumbLeft, progressText);
                } else {
                    canvas.drawText(progressText, thumbLeft, trackCenter - thumbRadius - textMargin, textPaint);
                }
            }
        }
    }

    /**
     * 绘制垂直状态的SeekBar
     *
     * @param canvas 绘制的Canvas
     */
    private void drawVerticalTrack(Canvas canvas) {
        // The vertical bar shows the bare number, without textTag.
        String progressText = String.valueOf(progress);

        textPaint.getTextBounds(progressText, 0, progressText.length(), textBounds);
        linePaint.setColor(backgroundColor);
        // The track runs from trackStart at the bottom up to trackEnd at the top, at x =
        // trackCenter.
        canvas.drawLine(trackCenter, trackStart, trackCenter, trackEnd, linePaint);

        // draw the tracking thumb line
        final int thumbTop = trackStart - getProgressX();
        // thumbTop is the thumb's center y, subtracted from trackStart because y grows downward.
        // Example: track 290..10, range 0..100 and progress 50 give an offset of 140 px, so
        // thumbTop is 150.
        if (progress != 0) {
            linePaint.setColor(progressColor);
            if (min < 0) {
                // The zero point is measured up from the bottom. Example: min -50, max 50 and
                // track 290..10 put zero at 150, and the fill runs between it and thumbTop.
                int zeroPoint = trackStart - (int) (1.0f * Math.abs(min)
                        / getProgressRange() * (Math.max(trackEnd, trackStart) - Math.min(trackEnd, trackStart)));
                canvas.drawLine(trackCenter, Math.max(zeroPoint, thumbTop),
                        trackCenter, Math.min(zeroPoint, thumbTop), linePaint);
            } else {
                // With a non-negative min the fill runs from the bottom up to the thumb.
                canvas.drawLine(trackCenter, trackStart, trackCenter, thumbTop, linePaint);
            }
        }

        if (thumb != null) {
            // The axes are swapped here: left holds the thumb's y edge and top its x edge, so
            // setBounds below receives them as x then y.
            final int left = thumbTop - thumbRadius;
            final int top = trackCenter - thumbRadius;
            // CLEAR cuts a transparent disc of thumbRadius through the track already drawn, so the
            // track stays cut wherever the thumb drawable is transparent. This works on the view's
            // own hardware layer, and the xfermode is reset so later lines paint normally.
            if (splitTrack) {
                linePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                canvas.drawCircle(trackCenter, thumbTop, thumbRadius, linePaint);
                linePaint.setXfermode(null);
            }
            thumb.setBounds(top, left, top + thumbWidth, left + thumbHeight);
            thumb.draw(canvas);
        }

        // With pressToShowText the text shows only while pressed; otherwise it is always shown. In
        // both cases the bubble is used when textThumb exists, else plain text is drawn left of
        // the thumb.
        if (showTextThumb) {
            if (pressToShowText) {
                if (thumbPressed) {
                    if (textThumb != null) {
                        drawVerticalTextThumb(canvas, thumbTop, progressText);
                    } else {
                        // With center alignment the text's right edge lands textMargin left of the
                        // thumb's edge, and a baseline half the text height below thumbTop roughly
                        // centers it on the thumb.
                        canvas.drawText(progressText,
                                trackCenter - textMargin - (thumbRadius + (textBounds.width() / 2)),
                                thumbTop + (textBounds.height() / 2), textPaint);
                    }
                }
            } else {
                if (thumbPressed) {
                    if (textThumb != null) {
                        drawVerticalTextThumb(canvas, thumbTop, progressText);
                    } else {
                        canvas.drawText(progressText,
                                trackCenter - textMargin - (thumbRadius + (textBounds.width() / 2)),
                                thumbTop + (textBounds.height() / 2), textPaint);
                    }
                } else {
                    if (textThumb != null) {
                        drawVerticalTextThumb(canvas, thumbTop, progressText);
                    } else {
                        canvas.drawText(progressText,
                                trackCenter - textMargin - (thumbRadius + (textBounds.width() / 2)),
                                thumbTop + (textBounds.height() / 2), textPaint);
                    }
                }
            }
        }
    }

    /**
     * orientation为horizontal时，绘制文字thumb
     *
     * @param canvas       当前绘制的Canvas
     * @param thumbCenterX 文字thumb的中心点X坐标
     * @param text         文字thumb中要显示的文字
     */
    private void drawHorizontalTextThumb(Canvas canvas, int thumbCenterX, String text) {
        // The bubble sits at the top padding, centered horizontally on the thumb, in the space
        // onMeasure reserved above the track.
        int left = thumbCenterX - textThumbWidth / 2;
        int top = getPaddingTop();
        int right = left + textThumbWidth;
        int bottom = top + textThumbHeight;
        textThumb.setBounds(left, top, right, bottom);
        textThumb.draw(canvas);
        // The baseline is the bubble's middle plus a quarter of the text height. Example: bubble
        // height 60 and text height 20 give top + 35.
        canvas.drawText(text, thumbCenterX, top + textThumbHeight / 2 + Math.abs(textBounds.height()) / 4, textPaint);
    }

    /**
     * orientation为vertical时，绘制文字thumb
     *
     * @param canvas       当前绘制的Canvas
     * @param thumbCenterY 文字thumb的中心点Y坐标
     * @param text         文字thumb中要显示的文字
     */
    private void drawVerticalTextThumb(Canvas canvas, int thumbCenterY, String text) {
        // The bubble sits at the left padding, centered vertically on the thumb, in the width
        // onMeasure reserved left of the track.
        int top = thumbCenterY - textThumbHeight / 2;
        int left = getPaddingLeft();
        int right = left + textThumbWidth;
        int bottom = top + textThumbHeight;
        textThumb.setBounds(left, top, right, bottom);
        textThumb.draw(canvas);
        // x is the bubble center shifted left by an eighth of the text width; the baseline is half
        // the text height below the thumb center.
        canvas.drawText(text, left + textThumbWidth / 2 - Math.abs(textBounds.width()) / 8, thumbCenterY + textBounds.height() / 2, textPaint);
    }

    /**
     * 绘制
     *
     * @param canvas 绘制的Canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Installs the anti-alias filter before anything is drawn.
        canvas.setDrawFilter(drawFilter);
        if (vertical) {
            drawVerticalTrack(canvas);
        } else {
            drawHorizontalTrack(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured size comes from View's default measuring; this method only derives geometry
        // from it, and onDraw and the touch mapping depend on that.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Intrinsic drawable sizes are read only while the fields are still 0, so sizes given
        // through setThumbWidth or setThumbHeight take precedence.
        if (thumbWidth == 0) {
            thumbWidth = thumb != null ? thumb.getIntrinsicWidth() : 0;
        }
        if (thumbHeight == 0) {
            thumbHeight = thumb != null ? thumb.getIntrinsicHeight() : 0;
        }
        // thumbRadius is half the thumb width, and both axes use it as the inset at each track end
        // and as the thumb's offset.
        thumbRadius = thumbWidth / 2;

        if (textThumbWidth == 0) {
            textThumbWidth = textThumb != null ? textThumb.getIntrinsicWidth() : 0;
        }
        if (textThumbHeight == 0) {
            textThumbHeight = textThumb != null ? textThumb.getIntrinsicHeight() : 0;
        }

        // Text space is reserved from the bounds of "-100" plus the tag, not from the current
        // value, so the layout doesn't shift as progress changes.
        String maxLengthString = "-100" + textTag;
        textPaint.getTextBounds(maxLengthString, 0, maxLengthString.length(), textBounds);
        if (vertical) {
            // Vertical: trackStart is the bottom and trackEnd the top, each inset by thumbRadius,
            // so higher values sit higher. trackCenter leaves room on the left for the bubble
            // width or the text width plus the margin.
            trackStart = getMeasuredHeight() - thumbRadius - getPaddingBottom();
            trackEnd = getPaddingTop() + thumbRadius;
            int offset = textThumb != null ? textThumbWidth : (Math.abs(textBounds.width()) + textMargin);
            trackCenter = getPaddingLeft() + thumbRadius + offset;
        } else {
            // Horizontal: the track is inset by thumbRadius from both paddings, and trackCenter
            // moves down by the bubble or text height plus the margin when text is shown. Example:
            // padding 0, a thumb 40 wide, a bubble 60 high and margin 10 give trackCenter 90.
            trackStart = getPaddingLeft() + thumbRadius;
            trackEnd = getMeasuredWidth() - thumbRadius - getPaddingRight();
            int offset = showTextThumb ? ((textThumb != null ? textThumbHeight : Math.abs(textBounds.height())) + textMargin) : 0;
            trackCenter = getPaddingTop() + thumbRadius + offset;
        }
    }

    /**
     * touch事件处理
     * ACTION_DOWN[down, 设置进度位置]
     * ACTION_UP[up, 进度条数据回调]
     * ACTION_MOVE[down后move, 设置事件位置, 随手指移动]
     *
     * @param event 触摸touch事件
     * @return 是否消费该事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view returns false for every event and consumes nothing.
        if (!isEnabled()) {
            return false;
        }

        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // downX is the coordinate along the track. Vertically trackEnd < trackStart, so
                // both differences in the tap formula are negative: y 150 on track 290..10 gives
                // 0.5 of the range.
                int downX = vertical ? (int) event.getY() : (int) event.getX();
                if (allowClickChangeProgress) {
                    // A tap jumps progress from its position along the track without notifying the listener.
                    // Example: track 20..220, range 0..100, x 120 gives 50.
                    setProgress((int) (min + 1.0f * (downX - trackStart) / (trackEnd - trackStart) * getProgressRange()));
                }
                // Returning false when the thumb isn't hit means the view gets no further events
                // of this gesture, so no drag and no ACTION_UP callback follow. The hit test uses
                // bounds from the last draw, before the tap jump above is drawn.
                if (seekOnlyPressThumb) {
                    boolean pressed = isThumbTouched(event);
                    setThumbPressed(pressed);
                    return pressed;
                } else {
                    // Without seekOnlyPressThumb, any touch on the view starts a drag.
                    setThumbPressed(true);
                }
                break;
            // The view's progress is set before the listener sees the same value, so getProgress
            // inside the callback already matches.
            case MotionEvent.ACTION_MOVE:
                int progress;
                if (vertical) {
                    int downY = (int) event.getY();
                    // offset is the signed pixel distance of value zero above the bottom; it is 0 when
                    // min is 0. Example: track 290..10, y 150 gives 140 / 280 * 100 = 50.
                    int offset = (int) (-1.0f * min / getProgressRange() * (trackStart - trackEnd));
                    // Touches beyond either end pin to min or max instead of extrapolating.
                    if (downY > trackStart) {
                        progress = min;
                    } else if (downY < trackEnd) {
                        progress = max;
                    } else {
                        progress = (int) ((trackStart - event.getY() - offset) / (trackStart - trackEnd) * getProgressRange());
                    }
                } else {
                    // Same mapping as a tap, with touches at or past either end pinned to min or
                    // max.
                    int moveX = (int) event.getX();

                    if (moveX <= trackStart) {
                        progress = min;
                    } else if (moveX >= trackEnd) {
                        progress = max;
                    } else {
                        progress = (int) (min + 1.0f * (moveX - trackStart) / (trackEnd - trackStart) * getProgressRange());
                    }
                }
                setProgress(progress);
                if (progressListener != null) {
                    progressListener.onProgressUpdated(this, progress, false);
                }
                break;
            // Reports the final progress with fromUser true even when no move happened, such as
            // after a plain tap.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // ACTION_CANCEL is handled like ACTION_UP.
                setThumbPressed(false);
                if (progressListener != null) {
                    progressListener.onProgressUpdated(this, this.progress, true);
                }
                break;
            default:
                break;
        }
        // Every handled action, and any other action, reports the event as consumed.
        return true;
    }

    /**
     * 确认点击位置是否在Thumb上
     *
     * @param event 触摸touch事件
     * @return true则Touch位置在thumb上
     */
    private boolean isThumbTouched(MotionEvent event) {
        // With no thumb drawable nothing counts as a hit, so seekOnlyPressThumb then rejects every
        // drag.
        if (thumb != null) {
            return thumb.getBounds().contains((int) event.getX(), (int) event.getY());
        }
        return false;
    }

    private void setThumbPressed(boolean pressed) {
        // Redraws only when the state flips, since thumbPressed controls the bubble and the text.
        if (pressed != thumbPressed) {
            thumbPressed = pressed;
            invalidate();
        }
    }

    /**
     * max must exceed min for the pixel mappings that divide by this range to give finite results.
     */
    private int getProgressRange() {
        return max - min;
    }

    /**
     * Pixel distance of progress from min along the track; taking the larger end minus the smaller
     * keeps it positive in both orientations. Example: progress 80, range 0..100 and track 20..220
     * give 160.
     */
    private int getProgressX() {
        return (int) (1.0f * Math.abs(progress - min) / getProgressRange() * (Math.max(trackEnd, trackStart)
                - Math.min(trackEnd, trackStart)));
    }

    public int getBackgroundColor() {
        return this.backgroundColor;
    }

    public int getMax() {
        return this.max;
    }

    public int getProgress() {
        return this.progress;
    }

    public int getProgressColor() {
        return this.progressColor;
    }

    public float getProgressWidth() {
        return this.progressWidth;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public int getTextMargin() {
        return this.textMargin;
    }

    public float getTextSize() {
        return this.textSize;
    }

    public Drawable getThumb() {
        return this.thumb;
    }

    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    /**
     * Horizontally this also changes the space onMeasure reserves above the track.
     */
    public void setIsShowTextThumb(boolean showTextThumb) {
        this.showTextThumb = showTextThumb;
    }

    /**
     * max and min take effect on the next draw or setProgress; the current progress is not
     * re-clamped here.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    /**
     * 设置当前进度
     *
     * @param progress 需要设置的进度
     */
    public void setProgress(int progress) {
        // Never notifies the listener. It clamps into [min, max]; for example, with 0..100, -5
        // becomes 0 and 120 becomes 100.
        progress = progress < min ? min : progress;
        progress = progress > max ? max : progress;
        this.progress = progress;
        invalidate();
    }

    public void setProgressColor(int color) {
        this.progressColor = color;
    }

    public void setProgressListener(SeekBarProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setProgressWidth(float width) {
        this.progressWidth = width;
        // The paint is updated as well, since initAttributes built it only once.
        linePaint.setStrokeWidth(width);
    }

    public void setSeekOnlyPressThumb(boolean seekOnlyPressThumb) {
        this.seekOnlyPressThumb = seekOnlyPressThumb;
    }

    public void setTextColor(int color) {
        this.textColor = color;
        // The text paint is updated as well, since initAttributes built it only once.
        textPaint.setColor(color);
    }

    public void setTextMargin(int margin) {
        this.textMargin = margin;
    }

    public void setTextSize(float size) {
        this.textSize = size;
        // The text changes on the next draw, but the space reserved for it follows only at the
        // next onMeasure.
        textPaint.setTextSize(size);
    }

    /**
     * The tag is added to the horizontal text and to the string onMeasure uses to reserve text
     * space.
     */
    public void setTextTag(String tag) {
        this.textTag = tag;
    }

    public void setTextThumbHeight(int height) {
        // onMeasure reads the bubble drawable's intrinsic height only while this value is 0.
        this.textThumbHeight = height;
    }

    public void setTextThumbWidth(int width) {
        this.textThumbWidth = width;
    }

    public void setThumb(Drawable thumb) {
        this.thumb = thumb;
    }

    public void setThumbHeight(int thumbHeight) {
        // onMeasure reads the thumb drawable's intrinsic height only while this value is 0.
        this.thumbHeight = thumbHeight;
    }

    public void setThumbWidth(int thumbWidth) {
        this.thumbWidth = thumbWidth;
    }

    public void setVertical(boolean vertical) {
        // The track positions for the new orientation are computed only at the next onMeasure.
        this.vertical = vertical;
    }
}
