/*
 * TextView counterpart of DrawCenterRadioButton: onDraw hands the canvas to
 * DrawableCenterHelper.centerCompoundDrawables, then runs TextView's own drawing on the canvas it
 * returns, so the text and compound drawables share whatever the helper prepares. The constructors
 * add nothing.
 */
package com.duowan.live.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class DrawCenterTextView extends TextView {

    public DrawCenterTextView(Context context) {
        super(context);
    }

    public DrawCenterTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawCenterTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Canvas myCanvas = DrawableCenterHelper.centerCompoundDrawables(this, canvas);
        super.onDraw(myCanvas);
    }
}
