/*
 * Callbacks through which list drag, drop, selection and swipe gestures report adapter positions.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.timelineEditor.videoPositonAdjust;

public interface ItemTouchListener {

    /**
     * item被移动回调
     *
     */
    void onItemMoved(int fromPosition,int toPosition,boolean isFinish);

    /**
     * item被拖动回调
     *
     */
    void onItemSelected(int position);

    /**
     * item被滑动回调
     */
    void onItemSwiped(int position);

}
