/*
 * Linear layout that finds its text and toggle button by id after inflation and switches the text
 * between COLLAPSED_LINES and unlimited lines. setText lays the text out in full, then in a posted
 * step counts its lines to decide whether the button shows and whether to clamp. A click on the
 * text or the button flips mCollapsed, sets the line limit and the button's rotation, optionally
 * fades the text in, and tells the listener. If either child is missing, clicks do nothing.
 */
package com.dallevex.nimo.commons.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallevex.nimo.component.commons.views.R;

/**
 * A text (child R.id.expand_text) shown collapsed to a few lines, with a button (child
 * R.id.expand_collapse) that expands it to its full length and collapses it again. The button
 * shows only when the text is longer than the collapsed lines; the listener hears each toggle.
 */
public class ExpandTextView extends LinearLayout implements View.OnClickListener {
    private static final int COLLAPSED_LINES = 1;

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    private TextView mTextView;
    private ImageButton mButton;
    /**
     * Starts collapsed and is set back to collapsed by every setText.
     */
    private boolean mCollapsed = true;
    private boolean mAlphaAnimShow = true;
    private OnExpandStateChangeListener mListener;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Looked up here because the XML children exist only once inflation has finished; a
        // missing id leaves the field null.
        mTextView = findViewById(R.id.expand_text);
        mButton = findViewById(R.id.expand_collapse);
        if (mButton != null) {
            mButton.setOnClickListener(this);
        }
        if (mTextView != null) {
            mTextView.setOnClickListener(this);
        }
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        mListener = listener;
    }

    /**
     * Whether the text fades in when it expands.
     */
    public void setAlphaAnimShow(boolean alphaAnimShow) {
        mAlphaAnimShow = alphaAnimShow;
    }

    public CharSequence getText() {
        return mTextView == null ? "" : mTextView.getText();
    }

    public void setText(CharSequence text) {
        if (mTextView == null) {
            return;
        }
        mCollapsed = true;
        if (mButton != null) {
            mButton.setRotation(0);
        }
        // Unlimited lines first, so the posted step counts the full text instead of a count
        // clamped by an earlier text.
        mTextView.setMaxLines(Integer.MAX_VALUE);
        mTextView.setText(text);
        // Posted so the count is read after the new text has been laid out; getLineCount returns 0
        // while there is no layout.
        mTextView.post(new Runnable() {
            @Override
            public void run() {
                boolean longer = mTextView.getLineCount() > COLLAPSED_LINES;
                if (mButton != null) {
                    mButton.setVisibility(longer ? VISIBLE : GONE);
                }
                // Clamps only if the text is still collapsed when this runs, so an expansion made
                // in between is kept.
                if (mCollapsed && longer) {
                    mTextView.setMaxLines(COLLAPSED_LINES);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A hidden button means the text fits, so taps on the text then do not toggle it.
        if (mTextView == null || mButton == null || mButton.getVisibility() != VISIBLE) {
            return;
        }
        mCollapsed = !mCollapsed;
        mTextView.setMaxLines(mCollapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
        // 180 turns the button round while expanded; setText sets it back to 0.
        mButton.setRotation(mCollapsed ? 0 : 180);
        if (!mCollapsed && mAlphaAnimShow) {
            mTextView.setAlpha(0f);
            mTextView.animate().alpha(1f).setDuration(300).start();
        }
        if (mListener != null) {
            mListener.onExpandStateChanged(mTextView, !mCollapsed);
        }
    }
}
