package com.dallevex.nimogameassist.view.beauty;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The sticker grid of the landscape panels: two columns, scrolling vertically, with the landscape
 * item decoration (see BeautyRecyclerViewLayout.initView).
 */
public class BeautyRecyclerViewLayoutLandscape extends BeautyRecyclerViewLayout {

    public BeautyRecyclerViewLayoutLandscape(@NonNull Context context) {
        super(context);
    }

    public BeautyRecyclerViewLayoutLandscape(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BeautyRecyclerViewLayoutLandscape(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean isPortrait() {
        return false;
    }
}
