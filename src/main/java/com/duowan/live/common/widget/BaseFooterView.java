/*
 * Abstract FrameLayout for list footers: subclasses decide how each of the three states looks, and
 * callers switch between them by calling the matching method.
 */
package com.duowan.live.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseFooterView extends FrameLayout {

    public BaseFooterView(Context context) {
        super(context);
    }

    public BaseFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void showLoading();
    public abstract void showNoMore();
    public abstract void showError();
}
