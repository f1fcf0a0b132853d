package com.dallevex.hybrid.framework.ui;

import android.content.Context;
import android.content.res.Configuration;

/**
 * A color for the day theme and one for the night theme.
 */
public class DayNightColor {

    public final int dayColor;
    public final int nightColor;

    public DayNightColor(int dayColor, int nightColor) {
        this.dayColor = dayColor;
        this.nightColor = nightColor;
    }

    /**
     * The color for the theme the context is in now.
     */
    public int getColor(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES ? nightColor : dayColor;
    }
}
