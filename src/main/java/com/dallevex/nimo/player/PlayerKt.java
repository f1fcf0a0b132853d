package com.dallevex.nimo.player;

import kotlin.Metadata;

/**
 * Holds int constants only. Player kinds run 0 to 1, and states chain by +1 from STATE_IDLE = 0,
 * so IDLE through FINISHED are 0 to 6 and inserting a state shifts every later value.
 */
@Metadata
public final class PlayerKt {

    public static final int LIVE_PLAYER = 0;

    /**
     * Derived from LIVE_PLAYER, so it equals 1.
     */
    public static final int MEDIA_PLAYER = LIVE_PLAYER + 1;

    /**
     * The player is idle, and must be prepared before it will do anything else.
     */
    public static final int STATE_IDLE = 0;

    /**
     * The player is loading data and/or buffering data in order to start playback.
     */
    public static final int STATE_BUFFERING = STATE_IDLE + 1;

    /**
     * The player is prepared but not playing.
     */
    public static final int STATE_READY = STATE_BUFFERING + 1;

    /**
     * Playback is active.
     */
    public static final int STATE_PLAYING = STATE_READY + 1;

    /**
     * Playback has been paused.
     */
    public static final int STATE_PAUSED = STATE_PLAYING + 1;

    /**
     * The player has been stopped.
     */
    public static final int STATE_STOPPED = STATE_PAUSED + 1;

    /**
     * The player has reached the end of the stream.
     */
    public static final int STATE_FINISHED = STATE_STOPPED + 1;
}
