/*
 * Lays out bottom-bar cells in a transparent horizontal row. The one-argument addView gives each
 * child zero width, full height and weight 1, so the row is split evenly; with three cells, each
 * takes a third.
 */
package com.dallevex.nimogameassist.live.galnenex.bottom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class GalneNexBottomLayout extends LinearLayout {

    public GalneNexBottomLayout(Context context) {
        super(context);
        initLayout();
    }

    public GalneNexBottomLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public GalneNexBottomLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }


    private void initLayout() {
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void addView(View child) {
        // Only this overload is changed. addView with an index or explicit params keeps the
        // caller's params.
        super.addView(child, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }
}
