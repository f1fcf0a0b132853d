package com.duowan.live.virtual.view;

import com.duowan.live.virtual.model.ModelItem;

/**
 * Receives the clicks on a model grid item; only onClick must be handled, the others do
 * nothing unless overridden.
 */
public abstract class VirtualAdapterListener {

    public abstract void onClick(ModelItem item, int position);

    public void onLongClick(ModelItem item, int position) {
    }

    public void onClickDelete(ModelItem item, int position) {
    }

    public void onClickRandomAdd(ModelItem item, int position) {
    }
}
