package com.duowan.kiwi.alphavideo.player;

/**
 * What an animation player tells its view: the first frame is drawn, the animation has played to
 * its end, or it failed.
 */
public interface IStateListener {

    void renderStart();

    void onComplete();

    void onError(Exception e);
}
