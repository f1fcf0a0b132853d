/*
 * Playback controls: pause, resume, stop, non-negative duration and position, and a callback
 * hookup.
 */
package app.player;

import androidx.annotation.IntRange;

import playback.PlaybackCallback;

public interface PlayerControl {
    void pause();

    void resume();

    void stop();

    @IntRange(from = 0)
    long getDuration();

    @IntRange(from = 0)
    long getCurrentPosition();

    void setListenerMux(PlaybackCallback iPlayStateListenerMux);
}
