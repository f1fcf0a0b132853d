/*
 * Control contract for a player that is given an AnimationRes and reports progress to an
 * IAnimationListener.
 */
package com.dallevex.nimo.gifteffect;

public interface IAnimationInterface {
    void pause();

    void recycle();

    void setAnimationListener(IAnimationListener iAnimationListener);

    void setAnimationRes(AnimationRes animationRes);

    void start();

    void stop();
}
