/*
 * Callbacks for animation lifecycle events, from pre-start and start through repeat to end, cancel
 * or error.
 */
package com.dallevex.nimogameassist.openlive.animation;

public interface IAnimationListener {

     void onAnimationStart();

     void onAnimationRepeat();

     void onAnimationEnd();

     void onAnimationCancel();

     void onAnimationPreStart();

     void onAnimationError();
}
