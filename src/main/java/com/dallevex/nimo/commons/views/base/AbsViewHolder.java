/*
 * Wraps a RecyclerView holder with a count of header and footer views and a full-span flag. The
 * getI accessors subtract that count from the framework values, so adapter position 3 with 2
 * header views reads as data index 1.
 */
package com.dallevex.nimo.commons.views.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description: 具备存储拓展信息的Holder
 */

public abstract class AbsViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set through setHeadFootViewCount; it stays zero until then, so the accessors return the raw
     * framework values.
     */
    private int mHeadFootViewCount;

    private boolean mSpanFull;

    public AbsViewHolder(View itemView) {
        super(itemView);
    }

    public final int getIAdapterPosition() {
        return getAdapterPosition() - mHeadFootViewCount;
    }

    public final long getIItemId() {
        return getItemId() - mHeadFootViewCount;
    }

    public final int getILayoutPosition() {
        return getLayoutPosition() - mHeadFootViewCount;
    }

    public final int getIOldPosition() {
        return getOldPosition() - mHeadFootViewCount;
    }

    protected void setHeadFootViewCount(int headFootViewCount) {
        mHeadFootViewCount = headFootViewCount;
    }

    public boolean isSpanFull() {
        return mSpanFull;
    }

    public void setSpanFull(boolean isSpanFull) {
        this.mSpanFull = isSpanFull;
    }

}
