package com.dallevex.nimo.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.dallevex.nimo.commons.views.widget.StrokeTextViewV2;

/**
 * Outlined text for count-downs: setStyle gives the fill colour (running down to gradientEndColor
 * when that differs), the outline colour and the outline width in dp. The outline is drawn by
 * StrokeTextViewV2.
 */
public class StorkeTextView extends StrokeTextViewV2 {

    public StorkeTextView(Context context) {
        super(context);
    }

    public StorkeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StorkeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The last argument is taken as given by the callers; its use is not known and nothing reads it.
     */
    public void setStyle(String textColor, String gradientEndColor, String strokeColor, float strokeWidth, int unused) {
        int start = Color.parseColor(textColor);
        int end = Color.parseColor(gradientEndColor);
        setTextColor(start);
        getPaint().setShader(start == end ? null
                : new LinearGradient(0, 0, 0, getTextSize(), start, end, Shader.TileMode.CLAMP));
        setStrokeStyle(Color.parseColor(strokeColor), strokeWidth);
    }
}
