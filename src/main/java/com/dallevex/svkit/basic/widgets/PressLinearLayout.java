/*
 * Dims this LinearLayout to 30% opacity while it is pressed or selected, and restores full opacity
 * otherwise. Each constructor funnels into the four-argument one, filling in null attributes and
 * zero style defaults.
 */
package com.dallevex.svkit.basic.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class PressLinearLayout extends LinearLayout {

    public PressLinearLayout(Context context) {
        this(context, null);
    }

    public PressLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PressLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PressLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();

        // Runs on every drawable state change, so alpha follows press and selection; either state
        // alone gives 0.3, and only when neither holds does it return to 1.0.
        if (isPressed() || isSelected()) {
            setAlpha(0.3f);
        } else {
            setAlpha(1.0f);
        }
    }
}
