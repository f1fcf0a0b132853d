/*
 * Playback contract for an object that receives an AnimationRes through setRes.
 */
package com.dallevex.nimo.gifteffect;

public interface IChainInterface {
    void pause();

    void recycle();

    void setRes(AnimationRes animationRes);

    void start();

    void stop();
}
