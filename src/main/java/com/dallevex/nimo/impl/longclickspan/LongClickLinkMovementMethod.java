/*
 * Extends the platform link movement so that a touch on a LongClickableSpan starts a timer on
 * DOWN. If the long-press timeout passes before UP, the span's onLongClick runs and the following
 * UP sends no click. Otherwise UP cancels the timer and clicks the span. Touches away from such
 * spans, and events other than DOWN and UP, go to LinkMovementMethod. One shared instance, with
 * one main-thread handler and one flag, serves every TextView that uses it.
 */
package com.dallevex.nimo.impl.longclickspan;

import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * Link movement that also knows long presses: holding a LongClickableSpan for the long-press
 * time calls its onLongClick (and then no click follows); a short tap clicks it as usual.
 */
public class LongClickLinkMovementMethod extends LinkMovementMethod {
    private static LongClickLinkMovementMethod sInstance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by the delayed runnable and read on UP; reset on each DOWN over a span so that an
     * earlier long press does not swallow the next click.
     */
    private boolean mLongClicked;

    public static MovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new LongClickLinkMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(final TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_CANCEL) {
            // A cancelled gesture drops the pending long press; the cancel event itself still
            // falls through to the superclass below.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return super.onTouchEvent(widget, buffer, event);
        }
        // Turns view coordinates into layout coordinates: with 16 px left padding and scrollX 30,
        // a touch at x=50 maps to x=64.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        final LongClickableSpan[] spans = buffer.getSpans(off, off, LongClickableSpan.class);
        // No span under the finger, so any pending long press is dropped and the selection cleared
        // before the default handling.
        if (spans.length == 0) {
            mHandler.removeCallbacksAndMessages(null);
            Selection.removeSelection(buffer);
            return super.onTouchEvent(widget, buffer, event);
        }
        if (action == MotionEvent.ACTION_DOWN) {
            mLongClicked = false;
            Selection.setSelection(buffer, buffer.getSpanStart(spans[0]), buffer.getSpanEnd(spans[0]));
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mLongClicked = true;
                    spans[0].onLongClick(widget);
                }
            }, ViewConfiguration.getLongPressTimeout());
        } else {
            mHandler.removeCallbacksAndMessages(null);
            if (!mLongClicked) {
                spans[0].onClick(widget);
            }
            Selection.removeSelection(buffer);
        }
        return true;
    }
}
