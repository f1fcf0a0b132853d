/*
 * Five boolean state queries: running, playing, paused, looping and stopped.
 */
package player.listener;

public interface PlaybackState {

    boolean isRunning();

    boolean isPlaying();

    boolean isPaused();

    boolean isLooping();

    boolean isStopped();
}
