/*
 * Single no-argument callback fired when the list is swiped.
 */
package com.dallevex.nimogameassist.view.nimoRecyclerView;

/**
 * 滑动列表的回调
 * */
public interface OnSwipeListener {
    void onSwipe();
}
