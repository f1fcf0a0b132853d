/*
 * Draws a fixed column of 27 labels and turns touches on it into letter picks. The touch handler
 * maps the finger's height to a label index and stores it in mTouchIndex, and the draw pass reads
 * that same field to bold the current label. The listener hears a letter only when the index
 * changes, and hears the end on lift or cancel.
 */
package com.dallevex.nimo.commons.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A column of the letters A to Z (and #) beside a list. Touching or sliding over it reports the
 * letter under the finger, once each time it changes; lifting the finger reports the end.
 */
public class QuickIndexView extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener mListener;
    /**
     * Index of the label under the finger, or -1 when nothing is touched; -1 matches no label, so
     * none is bolded.
     */
    private int mTouchIndex = -1;

    public QuickIndexView(Context context) {
        this(context, null);
    }

    public QuickIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Twice the width of "W" plus padding leaves room for the widest letter; the height is
        // left to the parent.
        int width = (int) (mPaint.measureText("W") * 2) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = getHeight() / (float) LETTERS.length;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // ascent is negative, so this shifts the baseline until the glyph's middle sits on the
        // cell's middle; with ascent -10 and descent 3 the offset is 3.5.
        float offset = -(fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setFakeBoldText(i == mTouchIndex);
            canvas.drawText(LETTERS[i], getWidth() / 2f, cellHeight * i + cellHeight / 2f + offset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Each label gets an equal slice of the height: with height 540, y 45 gives 45 /
                // 540 × 27 = 2.25, so index 2, "C".
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                // The finger can slide past either end: y 560 gives 28, kept at 26 ("#"), and y
                // -30 gives -1, kept at 0.
                index = Math.max(0, Math.min(index, LETTERS.length - 1));
                if (index != mTouchIndex) {
                    mTouchIndex = index;
                    invalidate();
                    if (mListener != null) {
                        mListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchIndex = -1;
                invalidate();
                if (mListener != null) {
                    mListener.onActionUp();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
