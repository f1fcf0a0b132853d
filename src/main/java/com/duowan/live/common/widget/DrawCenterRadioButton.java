/*
 * RadioButton that routes its drawing through DrawableCenterHelper. onDraw passes the canvas to
 * centerCompoundDrawables and lets RadioButton draw onto whichever canvas comes back. The
 * constructors only delegate.
 */
package com.duowan.live.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class DrawCenterRadioButton extends RadioButton {

    public DrawCenterRadioButton(Context context) {
        super(context);
    }

    public DrawCenterRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawCenterRadioButton(Context context, AttributeSet attrs,
                                   int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The superclass draws onto the returned canvas, not the one passed in.
        Canvas myCanvas = DrawableCenterHelper.centerCompoundDrawables(this, canvas);
        super.onDraw(myCanvas);
    }

}
