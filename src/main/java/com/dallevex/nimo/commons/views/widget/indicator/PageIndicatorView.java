package com.dallevex.nimo.commons.views.widget.indicator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The component's name for the app's dots under a pager
 * (com.dallevex.nimogameassist.view.indicator.PageIndicatorView): the selected and unselected dot
 * drawables and the dot size are set under the names the component uses.
 */
public class PageIndicatorView extends com.dallevex.nimogameassist.view.indicator.PageIndicatorView {

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackgroundDrawable(int selectedResId, int unselectedResId) {
        setDotDrawables(selectedResId, unselectedResId);
    }

    public void setIndicatorSize(int width, int height) {
        setDotSize(width, height);
    }
}
