/*
 * An edit text that shows a clear mark at its end only while it has focus and text, and empties
 * itself when the mark is tapped. The constructor picks and sizes the mark's drawable and adds a
 * text watcher. Text changes and focus changes both call updateClearMark, which puts the drawable
 * into the end slot or takes it out. onTouchEvent checks whatever is in the end slot at that
 * moment, so a hidden mark cannot be tapped.
 */
package com.dallevex.nimogameassist.editview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * A search/nick-name input with a clear mark at its end: shown while it has focus and text; a tap
 * on it empties the field and tells the ClearTextCallBack.
 */
public class ClearPointEditText extends AppCompatEditText {

    /**
     * This class only ever passes true to onTextCleared.
     */
    public interface ClearTextCallBack {
        void onTextCleared(boolean cleared);
    }

    private Drawable clearDrawable;
    private ClearTextCallBack clearTextCallBack;

    public ClearPointEditText(Context context) {
        this(context, null);
    }

    public ClearPointEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearPointEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout's end drawable is the clear mark; without one, the platform's clear icon.
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (clearDrawable != null) {
            // The relative setter keeps the drawable's own bounds, so without them the mark would
            // draw at zero size and onTouchEvent's hit width would be 0.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        // The view has no focus yet, so this first call takes the mark out of the end slot even
        // when the layout set one.
        updateClearMark();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearMark();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setClearTextCallBack(ClearTextCallBack clearTextCallBack) {
        this.clearTextCallBack = clearTextCallBack;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearMark();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The slot is null while the mark is hidden, so the event then goes straight to the base
        // class.
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // Example for left-to-right: width 400, right padding 16 and mark width 48 give a hit
            // zone of x >= 336. For right-to-left the zone is mirrored to x <= left padding + 48.
            boolean onMark = rtl
                    ? x <= getPaddingLeft() + end.getBounds().width()
                    : x >= getWidth() - getPaddingRight() - end.getBounds().width();
            if (onMark) {
                // Emptying the text fires onTextChanged, which hides the mark again.
                setText("");
                if (clearTextCallBack != null) {
                    clearTextCallBack.onTextCleared(true);
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void updateClearMark() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        // Only the end slot changes; the start, top and bottom drawables are put back as they
        // were.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }
}
