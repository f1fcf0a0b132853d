package com.dallevex.nimo.common.service.player;

import com.calnorel.wup.nimo_buss.InformationFeedVo;
import com.calnorel.wup.nimo_buss.VideoContentVo;
import com.dallevex.nimo.mine.personal.view.player.IPlayerCallback;

/**
 * The video player that the personal page's feed rows host (IPersonal.getIPlayerView gives it).
 * OTHER, PLAYING, PAUSE and STOP are state codes 0 to 3; the boolean queries report the current state.
 */
public interface IPlayerView {
    int OTHER = 0;
    int PLAYING = 1;
    int PAUSE = 2;
    int STOP = 3;

    void videoCallback(IPlayerCallback callback);

    void onStop();

    /** Plays the video of the feed item; both may be null when the row holds no video yet. */
    void onStart(VideoContentVo videoContentVo, InformationFeedVo dataBean);

    void onRelease();

    /** The boolean argument's meaning is left to each implementation. */
    void pause(boolean b);

    void resume();

    void setMuteAudio(boolean b);

    void setPlayerVisibility(boolean b);

    boolean getPlayerIsVisibility();

    boolean isPausing();

    boolean isStopping();

    boolean isPlaying();
}
