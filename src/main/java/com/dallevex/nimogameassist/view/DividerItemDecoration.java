package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * The list divider of androidx, optionally drawn with a given drawable instead of the theme's
 * listDivider.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    public DividerItemDecoration(Context context, int orientation, int drawableResId) {
        super(context, orientation);
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId);
        if (drawable != null) {
            setDrawable(drawable);
        }
    }
}
