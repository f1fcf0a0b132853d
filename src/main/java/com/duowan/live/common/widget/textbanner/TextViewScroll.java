/*
 * A TextView that scrolls its own content sideways in fixed steps on a Handler. startScroll undoes
 * any earlier offset, cancels a pending step and schedules scrollTask. scrollTask then moves speed
 * pixels every 50 ms until scrollX reaches the text width minus the view width.
 */
package com.duowan.live.common.widget.textbanner;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewScroll extends TextView {
    private int speed = 2;
    private Handler handler = new Handler();
    private Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // Example: text 300 px wide in a 180 px view with speed 2 stops once scrollX reaches
            // 120, after 60 steps, about 3 s.
            if (scrollX >= getTextWidth() - getWidth()) {
                return;
            }
            scrollBy(speed, 0);
            scrollX += speed;

            handler.postDelayed(this, 50);
        }
    };
    private int scrollX;
    private int textHeight;

    public TextViewScroll(Context context) {
        super(context);
    }

    public TextViewScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        textHeight = getTextHeight();
    }

    private int getTextHeight() {
        return getLineHeight() * getLineCount();
    }

    private int getTextWidth() {
        Paint paint = this.getPaint();
        int maxLineText = 0;
        int maxLength = 0;
        float result = 0;
        if (getLineCount() > 1) {
            // For multi-line text, the line is chosen by character count and then measured in
            // pixels.
            String[] sourceStrArray = getText().toString().split("\n");
            for (int i = 0; i < sourceStrArray.length; i++) {
                if (sourceStrArray[i].length() > maxLength) {
                    maxLength = sourceStrArray[i].length();
                    maxLineText = i;
                }
            }
            result = paint.measureText(sourceStrArray[maxLineText]);
        } else {
            result = paint.measureText(this.getText().toString());
        }
        return (int) result;
    }

    public void startScroll(long delay) {
        scrollBy(-scrollX, 0);
        scrollX = 0;
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, delay);
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

}
