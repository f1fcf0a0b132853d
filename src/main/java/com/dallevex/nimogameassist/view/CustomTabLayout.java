/*
 * A TabLayout subclass that only offers the context constructor and draws exactly as TabLayout
 * does.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.graphics.Canvas;

import com.google.android.material.tabs.TabLayout;

public class CustomTabLayout extends TabLayout {
    public CustomTabLayout(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }
}
