package listener;

import com.devbrackets.android.exomedia.core.exoplayer.ExoMediaPlayer;

import player.listener.EndListener;

/**
 * Extends EndListener, so implementers must also handle its callbacks. onError passes the player
 * so the handler knows which one failed.
 */
public interface PlayerListener2 extends EndListener {
    /**
     * Raised when video size is changed.
     *
     * @param width The width of the video in pixels
     * @param height The height of the video in pixels
     * @param unAppliedRotationDegrees The amount of unapplied rotation
     * @param pixelWidthHeightRatio The ratio of the pixel width/height
     */
    void onVideoSizeChanged(int width, int height, int unAppliedRotationDegrees, float pixelWidthHeightRatio);

    /**
     * Raised when the Player's state changes
     *
     * @param playWhenReady Whether or not the Player will play when ready
     * @param playbackState The current state of the ExoPlayer.
     */
    void onStateChanged(boolean playWhenReady, int playbackState);

    /**
     * Raised when there is/are error(s) with video
     *
     * @param e The error
     */
    void onError(ExoMediaPlayer player, Exception e);
}
