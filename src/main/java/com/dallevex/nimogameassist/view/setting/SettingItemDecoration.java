package com.dallevex.nimogameassist.view.setting;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * The list divider between setting rows, which setDividerMargin can inset from the list's edges.
 */
public class SettingItemDecoration extends DividerItemDecoration {

    public SettingItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    /**
     * Insets the divider by left and right pixels; without a divider drawable nothing changes.
     */
    public void setDividerMargin(int left, int right) {
        Drawable divider = getDrawable();
        if (divider != null) {
            setDrawable(new InsetDrawable(divider, left, 0, right, 0));
        }
    }
}
