/*
 * Extends PictureViewer with setters that store a down/up listener, a drag listener and a click
 * listener in fields and pass each on to the attacher returned by getAttacher() when it is
 * non-null. If the attacher is null, the listener stays only in the field. The down/up and drag
 * setters also copy getMinScale() into minScale at that moment.
 */
package com.dallevex.nimo.common.widget.picviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PictureViewerDrag extends PictureViewer{

    /**
     * Starts at 1 and changes only when a down/up or drag listener is set while an attacher
     * exists.
     */
    private float minScale = 1;
    private OnViewDragListener onViewDragListener = null;
    private OnViewDownUpListener onViewDownUpListener;

    private View.OnClickListener mOnClickListener;

    public void setOnViewDownUpListener(OnViewDownUpListener onViewDownUpListener) {
        this.onViewDownUpListener = onViewDownUpListener;
        PictureViewerAttacher attacher = getAttacher();
        if (attacher != null) {

            minScale = getMinScale();
            attacher.setOnViewDownUpListener(onViewDownUpListener);
        }
    }

    public void setOnViewDragListener(OnViewDragListener onViewDragListener){
        this.onViewDragListener = onViewDragListener;
        PictureViewerAttacher attacher = getAttacher();
        if (attacher != null) {
            minScale = getMinScale();
            attacher.setOnViewDragListener(onViewDragListener);
        }
    }

    /**
     * Stores the click listener and hands it to the attacher, but unlike the other two setters it
     * leaves minScale unchanged.
     */
    public void setmOnClickListener(View.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
        PictureViewerAttacher attacher = getAttacher();
        if (getAttacher() != null) {
            attacher.setOnClickListener(mOnClickListener);
        }
    }

    private void initView() {
    }

    public PictureViewerDrag(Context context) {
        super(context);
        initView();
    }

    public PictureViewerDrag(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PictureViewerDrag(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

}
