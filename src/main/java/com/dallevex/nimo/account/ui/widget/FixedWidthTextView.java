/*
 * Text view that locks its size after the first measure, so that later text changes do not resize
 * it. The first onMeasure stores the spec size when the mode is EXACTLY, or the measured size
 * otherwise. A later setText with different text turns on the lock once a nonzero size has been
 * stored. Text set before any measure leaves the lock off, so the first real measure still runs.
 */
package com.dallevex.nimo.account.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class FixedWidthTextView extends AppCompatTextView {

    private boolean hasMeasure = false;
    private String mLastText;
    private int mFixedWidth;
    private int mFixedHeight;

    public FixedWidthTextView(Context context) {
        this(context, null);
    }

    public FixedWidthTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FixedWidthTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Once text has been set after a first measure, every later measure reuses the stored size
        // and ignores the new measure specs.
        if (hasMeasure) {
            setMeasuredDimension(mFixedWidth, mFixedHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            if (widthMode == MeasureSpec.EXACTLY) {
                mFixedWidth = widthSize;
            } else {
                mFixedWidth = getMeasuredWidth();
            }
            if (heightMode == MeasureSpec.EXACTLY) {
                mFixedHeight = heightSize;
            } else {
                mFixedHeight = getMeasuredHeight();
            }
            setMeasuredDimension(mFixedWidth, mFixedHeight);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null becomes empty text so equals can run; text equal to the last stored string returns
        // early without redrawing.
        if (text == null) {
            text = "";
        }
        if (text.equals(mLastText)) {
            return;
        }
        super.setText(text, type);
        mLastText = text.toString();
        // mFixedWidth and mFixedHeight stay 0 until the first measure, so text set during
        // inflation leaves hasMeasure false.
        hasMeasure = mFixedWidth > 0 || mFixedHeight > 0;
    }
}
