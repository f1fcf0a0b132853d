package com.duowan.live.virtual.fragment.present;

import com.duowan.live.virtual.listener.ModelListener;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.view.VirtualAdapterListener;

/**
 * Switches to the clicked 2D image, as a click on its item view does (ModelListener), not forced.
 */
public class Virtual2DlListener extends VirtualAdapterListener {

    @Override
    public void onClick(ModelItem item, int position) {
        ModelListener.onClickVirtual2D(item, false);
    }
}
