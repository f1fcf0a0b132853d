/*
 * Callback that reports a changed int scale value with a boolean.
 */
package com.duowan.live.anchor.uploadvideo.widget;

public interface OnScaleValueChangeListener {
    void onScaleValueChanged(int value, boolean z);
}
