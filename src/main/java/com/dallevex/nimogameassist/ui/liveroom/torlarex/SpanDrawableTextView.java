/*
 * A TextView that runs the animations of AnimatedCallbackText content only while it is attached
 * and visible, registering itself as the callback. It stops them on detach, on any visibility
 * other than VISIBLE, and before the text is replaced. Its own copy of the last text lets it stop
 * the old animations after TextView has taken new text.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import text.image.AnimatedCallbackText;

@SuppressLint("AppCompatCustomView")
public class SpanDrawableTextView extends TextView {
    /**
     * The last value given to setText, so stopSpans can reach the old text after it has been
     * replaced.
     */
    private CharSequence text;
    private boolean attachedToWindow;

    public SpanDrawableTextView(Context context) {
        super(context);
    }

    public SpanDrawableTextView(Context context, @Nullable AttributeSet set) {
        super(context, set);
    }

    public SpanDrawableTextView(Context context, @Nullable AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

    /**
     * Does nothing until attachedToWindow is true.
     */
    private synchronized void startSpans() {
        CharSequence c = text;
        if (c == null) {
            return;
        }
        try {
            if (attachedToWindow && c instanceof AnimatedCallbackText) {
                ((AnimatedCallbackText) text).addCallback(this);
                ((AnimatedCallbackText) text).startAnimations();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does not check attachedToWindow, so it still works from onDetachedFromWindow after the flag
     * is cleared.
     */
    private synchronized void stopSpans() {
        CharSequence c = text;
        if (c == null) {
            return;
        }
        try {
            if (c instanceof AnimatedCallbackText) {
                ((AnimatedCallbackText) text).removeCallback(this);
                ((AnimatedCallbackText) text).stopAnimations();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void dispatchVisibilityChanged(@NonNull View changedView, int visibility) {
        super.dispatchVisibilityChanged(changedView, visibility);
        // INVISIBLE and GONE both stop the animations. This hook also fires when an ancestor's
        // visibility changes.
        if (visibility == VISIBLE) {
            startSpans();
        } else {
            stopSpans();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set before startSpans, which checks it.
        attachedToWindow = true;
        startSpans();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared first, so a later visibility change cannot restart the animations while the view
        // is detached.
        attachedToWindow = false;
        stopSpans();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        boolean isChanged = true;
        //如果text没变，就不会去执行startSpans
        if (text != null && this.text != null && !(text instanceof AnimatedCallbackText)) {
            isChanged = !text.toString().equals(this.text.toString());
        }
        if (isChanged) {
            // Must run before the field is replaced, because stopSpans acts on this.text.
            stopSpans();
            this.text = text;
        }
        super.setText(text, type);
        if (isChanged) {
            startSpans();
        }
    }
}
