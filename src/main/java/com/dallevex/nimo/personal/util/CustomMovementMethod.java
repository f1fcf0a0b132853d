/*
 * A shared text movement method that turns touches on a TextView into clicks on the ClickableSpan
 * under the finger. Both down and up events are mapped from screen coordinates to a character
 * offset. Only an up event fires the span's onClick, and every event is reported as consumed.
 */
package com.dallevex.nimo.personal.util;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class CustomMovementMethod extends BaseMovementMethod {
    private static volatile CustomMovementMethod customMovementMethod;

    private CustomMovementMethod() {
    }

    /**
     * Lazily creates the single instance with double-checked locking. The volatile field keeps
     * other threads from seeing a partly built object.
     */
    public static CustomMovementMethod getInstance() {
        if (customMovementMethod == null) {
            synchronized (CustomMovementMethod.class) {
                if (customMovementMethod == null) {
                    customMovementMethod = new CustomMovementMethod();
                }
            }
        }
        return customMovementMethod;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Subtracting padding and adding scroll turns view coordinates into layout
            // coordinates. For example, a touch at x=50 with 20 of padding and 10 scrolled lands
            // at layout x=40.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            if (link.length != 0 && action == MotionEvent.ACTION_UP) {
                link[0].onClick(widget);
            }

        }
        return true;
    }
}
