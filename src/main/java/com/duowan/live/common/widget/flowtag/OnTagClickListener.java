package com.duowan.live.common.widget.flowtag;

import android.view.View;

/** A click on the tag at position of a FlowTagLayout. */
public interface OnTagClickListener {

    void onItemClick(FlowTagLayout parent, View view, int position);
}
