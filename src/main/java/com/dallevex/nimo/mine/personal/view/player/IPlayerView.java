/*
 * Contract for a view that plays a feed video: start with content and a feed item, then pause,
 * resume, stop or release it, mute audio, show or hide it, and report its state.
 */
package com.dallevex.nimo.mine.personal.view.player;

import com.calnorel.wupbean.nimo_buss.InformationFeedVo;
import com.calnorel.wupbean.nimo_buss.VideoContentVo;

public interface IPlayerView extends IPlayerProvider {
    /**
     * State codes 0 to 3; the methods declared here report state through boolean queries instead.
     */
    static final int OTHER = 0;
    static final int PLAYING = 1;
    static final int PAUSE = 2;
    static final int STOP = 3;
    void videoCallback(IPlayerCallback callback);
    void onStop();
    /**
     * Receives both the video content and the feed item it belongs to.
     */
    void onStart(VideoContentVo videoContentVo, InformationFeedVo dataBean);

    void onRelease();

    void pause(boolean b);

    void resume();

    void setMuteAudio(boolean b);

    void setPlayerVisibility(boolean b);

    boolean getPlayerIsVisibility();

    boolean isPausing();

    boolean isStopping();

    boolean isPlaying();
}
