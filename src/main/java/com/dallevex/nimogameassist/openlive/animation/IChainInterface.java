/*
 * Playback controls plus setRes for an object driven by an AnimationRes.
 */
package com.dallevex.nimogameassist.openlive.animation;

public interface IChainInterface {

    void start();

    void stop();

    void pause();

    void recycle();

    void setRes(AnimationRes res);
}
