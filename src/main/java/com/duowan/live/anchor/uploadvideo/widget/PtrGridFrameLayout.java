/*
 * Pull-to-refresh layout that fills itself with a RecyclerView and requests the next page when a
 * scroll state change finds the last item visible. The grid layout manager given to
 * setLayoutManager is both installed on the list and kept for that check, so it must be set before
 * the list can scroll.
 */
package com.duowan.live.anchor.uploadvideo.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.live.videoedit.core.R;

public class PtrGridFrameLayout extends PtrClassicFrameLayout {
    private GridLayoutManager layoutManager;
    private RecyclerView recyclerView;

    public PtrGridFrameLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public PtrGridFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet, 0);
    }

    public PtrGridFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context, attributeSet, defStyleAttr);
    }

    private void init(Context context, AttributeSet attributeSet, int defStyleAttr) {
        setEnabledNextPtrAtOnce(true);
        // The list takes this layout's attributes and the veRecyclerview id.
        this.recyclerView = new RecyclerView(context, attributeSet);
        this.recyclerView.setId(R.id.veRecyclerview);
        // A zero change duration makes item updates redraw without a cross-fade.
        this.recyclerView.getItemAnimator().setChangeDuration(0L);
        addView(this.recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int itemCount = PtrGridFrameLayout.this.layoutManager.getItemCount();
                int lastVisiblePosition = PtrGridFrameLayout.this.layoutManager.findLastVisibleItemPosition();
                // Needs more than one item with the last one visible. Example: 20 items with last
                // visible position 19 calls loadMore; position 18 does not.
                if (itemCount <= 1 || lastVisiblePosition < itemCount - 1) {
                    return;
                }
                PtrGridFrameLayout.this.loadMore();
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(GridLayoutManager gridLayoutManager) {
        this.layoutManager = gridLayoutManager;
        this.recyclerView.setLayoutManager(gridLayoutManager);
    }
}
