/*
 * A LinearLayoutManager that sends smoothScrollToPosition through its own CenterHelper, so scrolls
 * center the target item; setCenterPosition records a position whose next scroll aligns to the
 * start instead.
 */
package com.dallevex.nimogameassist.beauty.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager implements CenterHelper.ICenterManager {
    /**
     * One helper per manager, so the recorded position belongs to this list alone.
     */
    private CenterHelper centerHelper = new CenterHelper();

    public CenterLayoutManager(Context context) {
        super(context);
    }


    @Override
    public void setCenterPosition(int position) {
        centerHelper.setSelectedPosition(position);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        centerHelper.smoothScrollToCenter(recyclerView, state, position, this);
    }

    /**
     * Calls LinearLayoutManager's attribute-set constructor, whose two int parameters are the
     * default style attribute and style resource.
     */
    public CenterLayoutManager(Context context, AttributeSet attrs, int orientation, int reverseLayout) {
        super(context, attrs, orientation, reverseLayout);
    }

}
