package com.dallevex.nimo.living_room.ui.widget.show.daily;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal bar of a daily task or level: updateProgress takes the share done (0 to 1) and the
 * color of the filled part (0 keeps the current one).
 */
public class TaskProgressView extends ProgressBar {
    private static final int MAX = 1000;

    public TaskProgressView(Context context) {
        this(context, null);
    }

    public TaskProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
        setMax(MAX);
    }

    public void updateProgress(float progress, int color) {
        float share = Math.max(0f, Math.min(progress, 1f));
        setProgress(Math.round(share * MAX));
        if (color != 0) {
            setProgressTintList(ColorStateList.valueOf(color));
        }
    }
}
