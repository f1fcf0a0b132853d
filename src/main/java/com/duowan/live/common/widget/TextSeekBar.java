/*
 * Draws a horizontal or vertical seek bar: a track, a filled segment up to the current value, an
 * optional thumb drawable, and the value as text or inside a bubble drawable. The constructor
 * reads XML attributes and builds the paints. onMeasure then works out the track geometry
 * (startPos, endPos, crossPos, thumbOffset) that both onDraw and onTouchEvent rely on, so drawing
 * and touch need a measure pass first. Touch moves map a coordinate to a value, store it through
 * setProgress, and report it to the listener.
 */
package com.duowan.live.common.widget;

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

import com.dallevex.component.base.ui.R;

public class TextSeekBar extends View {
    /**
     * The thumb's bounds are set each time it is drawn, and isThumbTouched hit-tests against them,
     * so hits are checked against the last drawn position.
     */
    private Drawable thumb;
    /**
     * Bubble drawn behind the value text. When it is null, plain text is drawn instead.
     */
    private Drawable textThumb;

    /**
     * Zero means "use the drawable's intrinsic size", which onMeasure fills in. Calling the
     * setters before measuring overrides this.
     */
    private int textThumbWidth;
    private int textThumbHeight;

    private int backgroundColor = Color.GRAY;
    private int progressColor = Color.RED;
    private int max = 100;
    private int min = 0;
    private int progress = 80;
    private int textMargin = 10;
    private float textSize = 40.0f;
    private int textColor = Color.BLACK;
    private float progressWidth = 10.0f;
    private boolean vertical;
    private boolean pressToShowText;

    /**
     * Suffix appended to the value text in horizontal mode only. Vertical text ignores it.
     */
    private String textTag = "";

    /**
     * When true, a press counts only if it lands on the thumb's last drawn bounds.
     */
    private boolean seekOnlyPressThumb = false;
    private boolean showOrigin = false;

    private int thumbWidth;
    private int thumbHeight;
    private SeekBarProgressListener progressListener;

    /**
     * Half the thumb width. It is used on both axes to centre the thumb on its track point and to
     * inset the track ends so the thumb stays inside the view.
     */
    private int thumbOffset;
    /**
     * crossPos is the track's fixed coordinate (y when horizontal, x when vertical). startPos is
     * the pixel for min and endPos the pixel for max. In vertical mode startPos is the bottom, so
     * it is larger than endPos.
     */
    private int crossPos, startPos, endPos;
    private Paint linePaint;
    private Paint textPaint;
    private PaintFlagsDrawFilter drawFilter;
    private Rect textBounds;
    /**
     * Controls whether the text bubble shows while a finger is down.
     */
    private boolean touching;
    private boolean hideText = false;

    public TextSeekBar(Context context) {
        this(context, null);
    }

    public TextSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }

    private static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Centres the bubble on x at the top padding. The text baseline goes at the bubble's middle
     * plus a quarter of the text height, which roughly centres it vertically, since textPaint only
     * centres horizontally.
     */
    private void drawHorizontalTextThumb(Canvas canvas, int x, String text) {
        int left = x - textThumbWidth / 2;
        int top = getPaddingTop();
        textThumb.setBounds(left, top, left + textThumbWidth, top + textThumbHeight);
        textThumb.draw(canvas);
        canvas.drawText(text, x, top + textThumbHeight / 2 + Math.abs(textBounds.height()) / 4, textPaint);
    }

    private void drawHorizontal(Canvas canvas) {
        String text = progress + textTag;
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        int progressX;

        linePaint.setColor(backgroundColor);
        canvas.drawLine(startPos, crossPos, endPos, crossPos, linePaint);
        // Example: min 0, max 100, startPos 20, endPos 220, progress 80. getProgressX gives
        // 80/100*200 = 160, so progressX is 180.
        progressX = startPos + getProgressX();

        if(progress != 0) {
            linePaint.setColor(progressColor);
            // With a negative min, the fill runs between the zero point and the value, so it grows
            // outward from zero in either direction. Example: min -50, max 50, track 20..220 gives
            // minX 120. At progress -25, progressX is 70, so the fill spans 70..120.
            if(min < 0) {
                int minX = startPos + (int) (Math.abs(min) * 1.0f / getProgressRange() * (endPos - startPos));
                canvas.drawLine(Math.min(minX, progressX), crossPos, Math.max(minX, progressX), crossPos, linePaint);
            } else {
                canvas.drawLine(startPos, crossPos, progressX, crossPos, linePaint);
            }
        }

        // A 5dp dot in the track colour marks where zero sits.
        if(showOrigin && min < 0) {
            linePaint.setColor(backgroundColor);
            canvas.drawCircle(startPos + Math.abs(min) * 1.0f / getProgressRange() * Math.abs(endPos - startPos), crossPos, dpToPx(getContext(), 5f) / 2f, linePaint);
        }

        if(thumb != null) {
            int left = progressX - thumbOffset;
            int top = crossPos - thumbOffset;
            thumb.setBounds(left, top, left + thumbWidth, top + thumbHeight);
            thumb.draw(canvas);
        }

        // hideText suppresses both the plain text and the bubble. The track and thumb are already
        // drawn at this point.
        if(hideText) {
            return;
        }

        // With pressToShowText and a bubble, the bubble appears only while touching. Without a
        // bubble, plain text shows at all times. In the other mode, the bubble replaces the plain
        // text only while touching.
        if(pressToShowText) {
            if(textThumb != null) {
                if(touching) {
                    drawHorizontalTextThumb(canvas, progressX, text);
                }
            } else {
                // Plain text is centred on the thumb, with its baseline textMargin above the
                // thumb's top edge.
                canvas.drawText(text, progressX, crossPos - thumbOffset - textMargin, textPaint);
            }
        } else {
            if(touching && textThumb != null) {
                drawHorizontalTextThumb(canvas, progressX, text);
            } else {
                canvas.drawText(text, progressX, crossPos - thumbOffset - textMargin, textPaint);
            }
        }
    }

    private void drawVertical(Canvas canvas) {
        String text = String.valueOf(progress);
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        int progressX;

        linePaint.setColor(backgroundColor);
        canvas.drawLine(crossPos, startPos, crossPos, endPos, linePaint);
        // Vertical progress grows upward from the bottom. Example: startPos 300, endPos 100, min
        // 0, max 100, progress 25. The offset is 25/100*200 = 50, so progressX is 250.
        progressX = startPos - getProgressX();

        if(progress != 0) {
            linePaint.setColor(progressColor);
            if(min < 0) {
                int minX = startPos - (int) (Math.abs(min) * 1.0f / getProgressRange() * (Math.max(endPos, startPos) - Math.min(endPos, startPos)));
                canvas.drawLine(crossPos, Math.max(minX, progressX), crossPos, Math.min(minX, progressX), linePaint);
            } else {
                canvas.drawLine(crossPos, startPos, crossPos, progressX, linePaint);
            }
        }

        if(showOrigin && min < 0) {
            linePaint.setColor(backgroundColor);
            canvas.drawCircle(crossPos, startPos - Math.abs(min) * 1.0f / getProgressRange() * Math.abs(endPos - startPos), dpToPx(getContext(), 5f) / 2f, linePaint);
        }

        if(thumb != null) {
            int top = progressX - thumbOffset;
            int left = crossPos - thumbOffset;
            thumb.setBounds(left, top, left + thumbWidth, top + thumbHeight);
            thumb.draw(canvas);
        }

        if(hideText) {
            return;
        }

        if(pressToShowText) {
            if(touching) {
                if(textThumb != null) {
                    drawVerticalTextThumb(canvas, progressX, text);
                } else {
                    // Because textPaint is centre-aligned, this x puts the text's right edge
                    // textMargin to the left of the thumb.
                    canvas.drawText(text, crossPos - textMargin - thumbOffset - textBounds.width() / 2, progressX + textBounds.height() / 2, textPaint);
                }
            }
        } else {
            // Outside press mode, the vertical bubble is drawn whether or not the bar is being
            // touched.
            if(textThumb != null) {
                drawVerticalTextThumb(canvas, progressX, text);
            } else {
                canvas.drawText(text, crossPos - textMargin - thumbOffset - textBounds.width() / 2, progressX + textBounds.height() / 2, textPaint);
            }
        }
    }

    /**
     * Centres the bubble on y at the left padding and places the text near the bubble's centre.
     */
    private void drawVerticalTextThumb(Canvas canvas, int y, String text) {
        int top = y - textThumbHeight / 2;
        int left = getPaddingLeft();
        textThumb.setBounds(left, top, left + textThumbWidth, top + textThumbHeight);
        textThumb.draw(canvas);
        canvas.drawText(text, left + textThumbWidth / 2 - Math.abs(textBounds.width()) / 8, y + textBounds.height() / 2, textPaint);
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        // Only attributes present in the XML or style are visited, so missing ones keep the field
        // initialisers. The fallback arguments apply only when a present attribute cannot be
        // resolved.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HyzsTextSeekBar, defStyleAttr, 0);
        int attrCount = typedArray.getIndexCount();
        for(int i = 0; i < attrCount; i++) {
            int attr = typedArray.getIndex(i);
            if(attr == R.styleable.HyzsTextSeekBar_text_seek_thumb) {
                thumb = typedArray.getDrawable(attr);

            } else if(attr == R.styleable.HyzsTextSeekBar_text_seek_text_thumb) {
                textThumb = typedArray.getDrawable(attr);

            } else if(attr == R.styleable.HyzsTextSeekBar_text_seek_background_color) {
                backgroundColor = typedArray.getColor(attr, Color.GRAY);

            } else if(attr == R.styleable.HyzsTextSeekBar_text_seek_progress_color) {
                progressColor = typedArray.getColor(attr, Color.RED);

            } else if(attr == R.styleable.HyzsTextSeekBar_text_seek_text_color) {
                textColor = typedArray.getColor(attr, Color.WHITE);

            } else if(attr == R.styleable.HyzsTextSeekBar_text_seek_text_offset) {
                textMargin = typedArray.getDimensionPixelSize(attr, 0);

            } else if(attr == R.styleable.HyzsTextSeekBar_text_seek_text_size) {
                textSize = typedArray.getDimensionPixelSize(attr, 10);

            } else if(attr == R.styleable.HyzsTextSeekBar_text_seek_max) {
                max = typedArray.getInteger(attr, 100);

            } else if(attr == R.styleable.HyzsTextSeekBar_text_seek_min) {
                min = typedArray.getInteger(attr, 0);

            } else if(attr == R.styleable.HyzsTextSeekBar_text_seek_progress) {
                progress = typedArray.getInteger(attr, 50);

            } else if(attr == R.styleable.HyzsTextSeekBar_text_seek_progress_width) {
                progressWidth = typedArray.getDimensionPixelSize(attr, 10);

            } else if(attr == R.styleable.HyzsTextSeekBar_text_seek_Vertical) {
                vertical = typedArray.getBoolean(attr, false);

            } else if(attr == R.styleable.HyzsTextSeekBar_press_to_show_text) {
                pressToShowText = typedArray.getBoolean(attr, true);

            } else if(attr == R.styleable.HyzsTextSeekBar_show_origin) {
                showOrigin = typedArray.getBoolean(attr, false);

            } else if(attr == R.styleable.HyzsTextSeekBar_text_seek_hide_text) {
                hideText = typedArray.getBoolean(attr, false);

            }
        }
        // The TypedArray has to be recycled once reading is done. All values have been copied into
        // fields by now.
        typedArray.recycle();

        // Paints take textSize, textColor and progressWidth here, from the values read
        // above. The text size, colour and progress width setters update them afterwards.
        linePaint = new Paint();
        linePaint.setStrokeWidth(progressWidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Adds anti-aliasing and bitmap filtering to everything drawn in onDraw, including both
        // drawables.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        textBounds = new Rect();
    }

    private boolean isThumbTouched(MotionEvent event) {
        if(thumb != null) {
            return thumb.getBounds().contains((int) event.getX(), (int) event.getY());
        }
        return false;
    }

    private int getProgressRange() {
        return max - min;
    }

    /**
     * Pixel distance from startPos for the current value. The span uses max and min of the two
     * ends, so it stays positive in vertical mode, where startPos is greater than endPos.
     */
    private int getProgressX() {
        return (int) (Math.abs(progress - min) * 1.0f / getProgressRange() * (Math.max(endPos, startPos) - Math.min(endPos, startPos)) );
    }

    /**
     * Redraws only when the state actually changes, so repeated DOWN events do not cause extra
     * invalidations.
     */
    private void setTouching(boolean touching) {
        if(touching != this.touching) {
            this.touching = touching;
            invalidate();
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

        if(vertical) {
            drawVertical(canvas);
        } else {
            drawHorizontal(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured width and height read below exist only after the superclass has measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A size of zero is filled from the drawable. Once it is nonzero, later passes keep it.
        if(thumbWidth == 0) {
            thumbWidth = thumb != null ? thumb.getIntrinsicWidth() : 0;
        }
        if(thumbHeight == 0) {
            thumbHeight = thumb != null ? thumb.getIntrinsicHeight() : 0;
        }
        thumbOffset = thumbWidth / 2;

        if(textThumbWidth == 0) {
            textThumbWidth = textThumb != null ? textThumb.getIntrinsicWidth() : 0;
        }
        if(textThumbHeight == 0) {
            textThumbHeight = textThumb != null ? textThumb.getIntrinsicHeight() : 0;
        }

        // A fixed sample string reserves room for the text, so the layout does not move as the
        // value changes.
        String text = -100 + textTag;
        textPaint.getTextBounds(text, 0, text.length(), textBounds);

        if(vertical) {
            // The track runs bottom to top, inset by thumbOffset. crossPos leaves room on the left
            // for the bubble, or for the text plus its margin.
            startPos = getMeasuredHeight() - thumbOffset - getPaddingBottom();
            endPos = getPaddingTop() + thumbOffset;
            int widthOuter = textThumb != null ? textThumbWidth : Math.abs(textBounds.width()) + textMargin;
            crossPos = getPaddingLeft() + thumbOffset + widthOuter;
        } else {
            startPos = getPaddingLeft() + thumbOffset;
            endPos = getMeasuredWidth() - thumbOffset - getPaddingRight();
            int heightOuter = textMargin + (textThumb != null? textThumbHeight : Math.abs(textBounds.height()));
            // Example: paddingTop 0, thumb width 40 (offset 20), textMargin 10, text height 30.
            // heightOuter is 40, so crossPos is 60.
            crossPos = getPaddingTop() + thumbOffset + heightOuter;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets a disabled bar pass touches on to its parent.
        if(!isEnabled()) {
            return false;
        }

        int progress;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false from DOWN when the thumb is missed means this view receives no
                // more events for that gesture.
                if(seekOnlyPressThumb) {
                    boolean touched = isThumbTouched(event);
                    setTouching(touched);
                    return touched;
                }
                setTouching(true);
                break;

            case MotionEvent.ACTION_MOVE:
                if(vertical) {
                    int y = (int) event.getY();
                    // Example with min 0: moreMin is 0. With startPos 300, endPos 100 and range
                    // 100, y = 200 gives 100/200*100 = 50.
                    int moreMin = (int) (-min * 1.0f / getProgressRange() * (startPos - endPos));
                    if(y > startPos) {
                        progress = min;
                    } else if(y < endPos) {
                        progress = max;
                    } else {
                        progress = (int) ((startPos - event.getY() - moreMin) / (startPos - endPos) * getProgressRange() );
                    }
                } else {
                    int x = (int) event.getX();
                    if(x <= startPos) {
                        progress = min;
                    } else if(x >= endPos) {
                        progress = max;
                    } else {
                        // Example: track 20..220, min -50, max 50, x = 70 gives -50 + 50/200*100 =
                        // -25, matching the drawing trace above.
                        progress = (int) (min + (x - startPos) * 1.0f / (endPos - startPos) * getProgressRange());
                    }
                }
                // setProgress clamps the stored field, but the listener receives this locally
                // computed value.
                setProgress(progress);
                if(progressListener != null) {
                    progressListener.onProgress(this, progress, false);
                }
                break;

            // On release the listener gets the stored value with true as its last argument. Moves
            // report false.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setTouching(false);
                if(progressListener != null) {
                    progressListener.onProgress(this, this.progress, true);
                }
                break;
        }
        // Returning true for DOWN and the other actions keeps the rest of the gesture coming to
        // this view.
        return true;
    }

    /**
     * Overrides View's method to store only the track colour. The view background stays unchanged,
     * and the new colour appears on the next draw.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Neither setMax nor setMin re-clamps the current progress or redraws.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    /**
     * Limits the value to [min, max] and redraws.
     */
    public void setProgress(int progress) {
        progress = progress < min ? min : progress;
        progress = progress > max ? max : progress;
        this.progress = progress;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setProgressListener(SeekBarProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Updates the line paint directly. The change shows on the next draw.
     */
    public void setProgressWidth(float progressWidth) {
        this.progressWidth = progressWidth;
        linePaint.setStrokeWidth(progressWidth);
    }

    public void setSeekOnlyPressThumb(boolean seekOnlyPressThumb) {
        this.seekOnlyPressThumb = seekOnlyPressThumb;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(textColor);
        invalidate();
    }

    public void setTextMargin(int textMargin) {
        this.textMargin = textMargin;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(textSize);
        invalidate();
    }

    public void setTextTag(String textTag) {
        this.textTag = textTag;
    }

    /**
     * Bubble and thumb size setters take effect only if called before the next measure, since
     * onMeasure overwrites only zero sizes.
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

    public void setThumbHeight(int thumbHeight) {
        this.thumbHeight = thumbHeight;
    }

    public void setThumbWidth(int thumbWidth) {
        this.thumbWidth = thumbWidth;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }

    /**
     * Called with false for each drag step and true on release or cancel.
     */
    public interface SeekBarProgressListener {
        public void onProgress(TextSeekBar textSeekBar, int progress, boolean byHand);
    }

}
