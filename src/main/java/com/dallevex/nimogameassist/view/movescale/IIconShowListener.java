/*
 * Callback contract for a MoveScaleView's gestures: start, move and end each pass the touch event
 * and four bounds, while scale passes only a factor.
 */
package com.dallevex.nimogameassist.view.movescale;

import android.view.MotionEvent;

public interface IIconShowListener {
    /**
     * 图片开始被拖动
     */
    void onIconStart(MoveScaleView moveScaleView, MotionEvent event, int left, int top, int right, int bottom);

    /**
     * 图片被移动
     */
    void onIconMove(MoveScaleView moveScaleView, MotionEvent event, int left, int top, int right, int bottom);

    /**
     * 图片缩放，移动结束
     */
    void onIconEnd(MoveScaleView moveScaleView, MotionEvent event, int left, int top, int right, int bottom);

    /**
     * 图片缩放
     */
    void onIconScale(MoveScaleView moveScaleView, float scale);

}
