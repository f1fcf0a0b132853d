/*
 * Draws a seek bar's own overlay instead of the default track and thumb, because onDraw never
 * calls super.onDraw: the value text, a line across the middle, and a marker drawable at a
 * separate mark position. The displayed value is the progress plus progressOffset.x. The bar can
 * be laid out rotated by 90 degrees for vertical use, and the text position is mirrored for
 * right-to-left layouts. The platform listener installed in initView forwards touch start and stop
 * to OnBeautySeekBarChangeListener. Value updates reach that listener from onDraw instead, so
 * every redraw reports the real progress and a horizontal position.
 */
package com.dallevex.nimogameassist.view.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.duowan.live.one.util.DensityUtil2;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.CommonUtil2;

public class BeautySeekBar extends AppCompatSeekBar {
    public interface OnBeautySeekBarChangeListener{
        void onStartTrackingTouch(SeekBar seekBar);
        void onStopTrackingTouch(SeekBar seekBar);
        void onProgressChanged2(SeekBar seekBar, int score, float scorePostion);
    }
    /**
     * Reused on every draw to hold the measured size of the value text, so onDraw allocates no
     * Rect.
     */
    private Rect textBounds = new Rect();
    /**
     * thumbWidth sets the side padding and the text offset; thumbHeight only enters the x reported
     * to the listener.
     */
    private int thumbWidth = dpToPx(50);
    private int thumbHeight = dpToPx(50);
    private Drawable thumbDrawable;
    private OnBeautySeekBarChangeListener changeListener;

    private int unselectedColor = 0x33ffffff;
    private int highlightColor = 0xffffc000;
    private int textColor = 0xFFFFFFFF;
    private Paint textPaint;

    /**
     * Read once from XML; it drives the canvas rotation, the swapped measure and size, and the
     * custom touch mapping.
     */
    private boolean vertical;
    /**
     * Set from the RTL layout direction; it mirrors the progress fraction used for the text and
     * the reported x, but not the marker.
     */
    private boolean reversed;

    /**
     * Progress value at which the marker drawable is drawn, as a fraction of getMax(), independent
     * of the current progress.
     */
    private int markProgress = 50;
    private int lineColor = 0xff888888;
    private Paint linePaint;
    private float strokeWidth = DensityUtil2.dpToPx(3.0F);


    /**
     * Only x is used: it is added in getRealProgress and subtracted in setRealProgress, so with x
     * at 0 the real and raw progress are equal.
     */
    private Point progressOffset = new Point(0, 100);

    public BeautySeekBar(Context context) {
        this(context, null);
    }

    public BeautySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public BeautySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * With null attrs, as from the one-argument constructor, the defaults above stay in place.
     */
    private void readAttributes(AttributeSet attrs) {
        if (attrs != null){
            TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.br_beautySeekBar);
            unselectedColor = t.getColor(R.styleable.br_beautySeekBar_br_seekBarBgColor, unselectedColor);
            highlightColor = t.getColor(R.styleable.br_beautySeekBar_br_seekBarFornkColor, highlightColor);
            textColor = t.getColor(R.styleable.br_beautySeekBar_br_seekBarFornkColor, textColor);
            vertical = t.getBoolean(R.styleable.br_beautySeekBar_br_isVertical, false);
            t.recycle();
        }
    }

    /**
     * Attributes are read first so that textColor reaches the paint. Half the thumb width of
     * padding on each side keeps the thumb inside the view at both ends.
     */
    private void initView(AttributeSet attrs) {
        readAttributes(attrs);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(spToPx(14));
        setPadding(thumbWidth / 2, 0, thumbWidth / 2, 0);
        thumbDrawable = getContext().getDrawable(R.drawable.beauty_setting_adjust_defaultpoint);
        reversed = CommonUtil2.isRtlLayout(App.get());

        linePaint = new Paint();
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        // This listener only forwards start and stop tracking; calling setOnSeekBarChangeListener
        // from outside replaces it and ends that forwarding.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if(null != changeListener){
                    changeListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if(null != changeListener){
                    changeListener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    private int spToPx(float sp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        return px;
    }

    public int dpToPx(float dp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        return px;
    }

    public synchronized int getRealProgress() {
        return getProgress() + progressOffset.x;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // A 90-degree rotation alone would put the content above the view, so the canvas is also
        // shifted back by the width.
        if (vertical) {
            canvas.save();
            canvas.rotate(90);
            canvas.translate(0, -getWidth());
        }
        String barText = "" + getRealProgress();
        textPaint.getTextBounds(barText, 0, barText.length(), textBounds);
        // Progress fraction in 0..1, mirrored when reversed: with max 100 and progress 30 it is
        // 0.3, or 0.7 in RTL.
        float temp = (reversed ? getMax() - (float)getProgress() : (float)getProgress()) / getMax();

        // Centers the text on the thumb and subtracts the thumb-width share of the travel. With
        // thumbWidth 150, text width 30 and fraction 0.3, this gives 60 - 45 = 15, and textX
        // becomes 15 + 500 * 0.3 = 165 on a 500px-wide bar.
        float textPosition = (thumbWidth - textBounds.width()) / 2 - thumbWidth * temp;

        float textX, textY;
        if (vertical) {
            textX = getWidth() / 2 - textBounds.width() - dpToPx(15);
            textY = getHeight() / 2.0f + textBounds.height()/2;
        } else {
            textX = textPosition + getWidth() * temp;
            textY = getHeight() / 2.0f - textBounds.height() - dpToPx(5);
        }

        // draw text
        textPaint.setColor(textColor);
        canvas.drawText(barText, textX, textY, textPaint);

        linePaint.setColor(lineColor);
        int center = getHeight()/2;
        canvas.drawLine(0, center, getWidth(), center, linePaint);

        // With the default mark of 50 and max 100, markP is 0.5, so the drawable is centered at
        // half the width. A mark of 0 draws no marker.
        float markP = markProgress/(float)getMax();
        float thumbPosition = (getWidth() * markP - thumbDrawable.getIntrinsicWidth() / 2);
        int centerTop = (int) (getHeight()/2.0f - thumbDrawable.getIntrinsicHeight()/2);
        int l = (int) thumbPosition;
        int t = centerTop;
        if (thumbDrawable != null && markP != 0) {
            thumbDrawable.setBounds(l, t, l + thumbDrawable.getIntrinsicWidth(), t + thumbDrawable.getIntrinsicHeight());
            thumbDrawable.draw(canvas);
        }

        if(null != changeListener){
            // With the default equal thumb sizes the middle term is 0. For width 500, fraction 0.3
            // and thumbWidth 150 the result is 150 - 45 = 105.
            float x = (getWidth() * temp) - (thumbHeight - thumbWidth) / 2 - thumbWidth * temp;
            changeListener.onProgressChanged2(this, getRealProgress(), x);
        }
        if (vertical) {
            canvas.restore();
        }
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs are swapped so the base measures as a horizontal bar, and the result is
        // swapped back to the rotated size.
        if (vertical) {
            super.onMeasure(heightMeasureSpec, widthMeasureSpec);
            setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The swapped size lets the base class lay out its track along the long side.
        if (vertical) {
            super.onSizeChanged(h, w, oldh, oldw);
        } else {
            super.onSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In vertical mode the base touch handling, including its start and stop tracking
        // callbacks, is bypassed.
        if (!vertical) {
            return super.onTouchEvent(event);
        }
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Y maps linearly onto progress: with height 400 and max 100, y = 100 gives 25.
                // Returning true keeps the rest of the gesture coming.
                int i = (int)(getMax() * event.getY()/getHeight());
                setProgress(i);
                break;
        }
        return true;
    }

    /**
     * This does not invalidate the view, so a new mark shows on the next draw.
     */
    public void setMarkProgress(int progress) {
        markProgress = progress;
    }


    @Override
    public void setProgress(int progress) {
        super.setProgress(progress);
        // Re-runs size handling with the current size so the base recomputes its thumb on the
        // swapped dimensions.
        if (vertical) {
            onSizeChanged(getWidth(), getHeight(), 0, 0);
        }
    }


    public synchronized void setRealProgress(int realProgress) {
        int progress = realProgress - progressOffset.x;
        setProgress(progress);
    }
}
