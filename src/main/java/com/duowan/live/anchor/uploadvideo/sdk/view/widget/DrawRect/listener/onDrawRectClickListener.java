/*
 * Single callback fired when the drawn rectangle is clicked.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.widget.DrawRect.listener;

public interface onDrawRectClickListener {
    void onRectClick();
}
