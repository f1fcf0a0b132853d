package com.dallevex.nimogameassist.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A GridLayoutManager that logs and skips the IndexOutOfBoundsException RecyclerView throws when
 * the data changes while a layout pass is running, instead of crashing.
 */
public class CatchLinearLayoutManager extends GridLayoutManager {

    public CatchLinearLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
