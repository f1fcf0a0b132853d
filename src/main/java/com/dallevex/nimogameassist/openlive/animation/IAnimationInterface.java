/*
 * Contract for an animation view: playback controls, a listener to register, and the AnimationRes
 * to play.
 */
package com.dallevex.nimogameassist.openlive.animation;

public interface IAnimationInterface {

    void start();

    void stop();

    void pause();

    void recycle();

    void setAnimationListener(IAnimationListener listener);

    void setAnimationRes(AnimationRes res);
}
