/*
 * TextView subclass whose three constructors pass through to TextView and then call an empty
 * initView, so it behaves exactly like TextView.
 */
package com.dallevex.nimogameassist.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * The suppression permits extending the platform TextView instead of its AppCompat counterpart.
 */
@SuppressLint("AppCompatCustomView")
public class LineTextView extends TextView {
    public LineTextView(Context context) {
        super(context);
        initView();
    }

    public LineTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LineTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

    }
}
