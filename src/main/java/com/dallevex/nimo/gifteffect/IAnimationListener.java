/*
 * Callbacks for the animation lifecycle stages: pre-start, start, repeat, end, cancel and error.
 */
package com.dallevex.nimo.gifteffect;

public interface IAnimationListener {
    void onAnimationCancel();

    void onAnimationEnd();

    void onAnimationError();

    void onAnimationPreStart();

    void onAnimationRepeat();

    void onAnimationStart();
}
