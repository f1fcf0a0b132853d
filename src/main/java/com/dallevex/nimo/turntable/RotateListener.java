package com.dallevex.nimo.turntable;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Clicking the start button only calls rotateBefore; the wheel spins once the listener calls
 * startRotate.
 */
public interface RotateListener {

    /**
     * start button click listener
     *
     * @param imageView go
     */
    void rotateBefore(ImageView imageView);

    /**
     * rotating process
     *
     * @param valueAnimator
     */
    void rotating(ValueAnimator valueAnimator);

    /**
     * end rotate
     *
     * @param position result position
     * @param content  result
     */
    void rotateEnd(int position, String content);
}
