/*
 * Text view that handles taps on clickable spans itself when its text is Spanned. A down event
 * looks up the span under the finger and marks it pressed, a move keeps the gesture while a span
 * is held, and an up runs the span's onClick only if the finger is still over the same span. Any
 * other action drops the pressed span; text that is not Spanned gets the standard handling.
 */
package com.duowan.live.anchor.uploadvideo.widget;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import widget.LinkSpan;

import com.duowan.auk.util.L;
import com.dallevex.live.utils.collections.ArrayEx;

public class ClickableSpanTextView extends AppCompatTextView {
    /**
     * Span found on the last down event; null when the touch did not start on a span.
     */
    private ClickableSpan pressedSpan;

    public ClickableSpanTextView(Context context) {
        this(context, null);
    }

    public ClickableSpanTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Layout and text direction are set left to right. A failure here is only
     * logged, so construction still succeeds.
     */
    public ClickableSpanTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        try {
            setLayoutDirection(LAYOUT_DIRECTION_LTR);
            setTextDirection(TEXT_DIRECTION_LTR);
        } catch (Exception e) {
            L.error("ClickableSpanTextView", "ClickableSpanTextView init fail:%s", e.getMessage());
        }
    }

    /**
     * Turns the touch point into layout coordinates by removing padding and adding scroll, then
     * maps it to a character offset. Example: x 120 with total left padding 16 and scroll 0 gives
     * 104. Null text, or an offset at or past the text end, gives null. The Spanned cast relies on
     * onTouchEvent checking the type first.
     */
    private ClickableSpan findSpanAt(MotionEvent motionEvent) {
        int x = (((int) motionEvent.getX()) - getTotalPaddingLeft()) + getScrollX();
        int y = (((int) motionEvent.getY()) - getTotalPaddingTop()) + getScrollY();
        Layout layout = getLayout();
        int offsetForHorizontal = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        CharSequence text = getText();
        int length = text == null ? -1 : text.length();
        ClickableSpan span = null;
        if (text != null && offsetForHorizontal < length) {
            ClickableSpan[] spans = ((Spanned) text).getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
            if (spans != null && spans.length > 0) {
                span = ArrayEx.get(spans, 0, null);
            }
        }
        return span;
    }

    /**
     * Only LinkSpan has a pressed state; invalidate redraws it with the new state.
     */
    private void setSpanPressed(boolean pressed) {
        if (this.pressedSpan instanceof LinkSpan) {
            ((LinkSpan) this.pressedSpan).setPressed(pressed);
            invalidate();
        }
    }

    @Override // android.widget.TextView, android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (!(getText() instanceof Spanned)) {
            return super.onTouchEvent(motionEvent);
        }
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    return this.pressedSpan != null || super.onTouchEvent(motionEvent);
                }
                // Cancel and any other action clear the pressed span before the default handling.
                if (this.pressedSpan != null) {
                    setSpanPressed(false);
                    this.pressedSpan = null;
                }
                return super.onTouchEvent(motionEvent);
            }
            if (this.pressedSpan != null) {
                if (this.pressedSpan == findSpanAt(motionEvent)) {
                    this.pressedSpan.onClick(this);
                }
                setSpanPressed(false);
                return true;
            }
            return super.onTouchEvent(motionEvent);
        }
        // A down on plain text leaves pressedSpan null, so the default handling runs.
        this.pressedSpan = findSpanAt(motionEvent);
        setSpanPressed(true);
        return this.pressedSpan != null || super.onTouchEvent(motionEvent);
    }
}
