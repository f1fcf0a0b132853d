/*
 * Holds the pull-to-refresh header and exposes its layout height as a visible height that callers
 * grow and shrink.
 */
package com.dallevex.nimo.commons.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The row above a SnapPlayRecyclerView's items that holds the refresh header; its height follows
 * the pull, 0 when the list is at rest.
 */
public class RefreshHeaderLayout extends FrameLayout {

    public RefreshHeaderLayout(Context context) {
        this(context, null);
    }

    public RefreshHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVisibleHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            // With no layout params yet, full-width ones are made; both branches store negative
            // heights as 0.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(0, height));
        } else {
            params.height = Math.max(0, height);
        }
        setLayoutParams(params);
    }

    public int getVisibleHeight() {
        ViewGroup.LayoutParams params = getLayoutParams();
        // The clamp stops the negative MATCH_PARENT and WRAP_CONTENT constants from being read as
        // heights.
        return params == null ? 0 : Math.max(0, params.height);
    }
}
