/*
 * A FlexboxLayout that keeps its own maximum line count and trims the library's computed line list
 * to it. The base class's own limit is always left at -1.
 */
package com.dallevex.nimo.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class MaxLinesFlexBoxLayout extends FlexboxLayout {
    private int maxLines = -1;

    public MaxLinesFlexBoxLayout(Context context) {
        this(context, null);
    }

    public MaxLinesFlexBoxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxLinesFlexBoxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Moves any max line the base class read from the attributes into this class's field, then
        // sets the base class's limit to -1 so the library applies none.
        setMaxLine(super.getMaxLine());
        super.setMaxLine(-1);
    }

    @Override
    public void setMaxLine(int maxLines) {
        this.maxLines = maxLines;
    }

    @Override
    @Deprecated
    public int getMaxLine() {
        return -1;
    }

    public int getMaxLines() {
        return maxLines;
    }

    /**
     * Trims the computed lines when maxLines is positive: with maxLines 2 and 4 lines, only the
     * first 2 remain; 0 or less keeps all.
     */
    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> flexLinesInternal = super.getFlexLinesInternal();
        int size = flexLinesInternal.size();
        if (maxLines > 0 && size > maxLines) {
            //maxLines > 0，且实际flexLine > maxLines，截断
            flexLinesInternal.subList(maxLines, size).clear();
        }
        return flexLinesInternal;
    }
}
