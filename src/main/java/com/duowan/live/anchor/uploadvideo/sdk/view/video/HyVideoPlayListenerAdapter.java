/*
 * Gives empty bodies to four of the five HyVideoPlayListener callbacks, so subclasses must
 * implement only onPlayStart.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.video;

public abstract class HyVideoPlayListenerAdapter implements HyVideoPlayListener {
    @Override
    public void onPositionChanged(long postion){

    }
    @Override
    public void onPlayStop(){

    }
    @Override
    public void onSeekTo(long postion){

    }
    @Override
    public void onPlayStateChanged(boolean isPlaying){

    }
}
