package com.dallevex.nimo.commons.views.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text can be selected and copied inside a recycled list: a view that was
 * detached loses its selection support, so it is switched on again when the view is attached.
 */
public class SelectableTextView extends AppCompatTextView {

    private boolean selectable;

    public SelectableTextView(Context context) {
        super(context);
    }

    public SelectableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTextIsSelectable(boolean selectable) {
        this.selectable = selectable;
        super.setTextIsSelectable(selectable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (selectable) {
            super.setTextIsSelectable(false);
            super.setTextIsSelectable(true);
        }
    }
}
