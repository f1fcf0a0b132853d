package com.duowan.live.common.widget.flowtag;

/**
 * An adapter of a FlowTagLayout that knows which of its tags are selected; the layout marks each
 * tag view selected or not from it.
 */
public interface OnInitSelectedPosition {

    boolean isSelectedPosition(int position);

    void setSelectedPosition(int position, boolean selected);
}
