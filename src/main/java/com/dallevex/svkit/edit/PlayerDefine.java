/*
 * Holds the player state codes and the IFRAME_INTERVAL setting as static values.
 */
package com.dallevex.svkit.edit;

import androidx.annotation.Keep;

@Keep
public class PlayerDefine {

    public static final int STATE_IDLE = 0;
    public static final int STATE_STOP = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_SEEKTO = 5;
    public static final int STATE_SAVE = 6;

    /**
     * Not final, so it can be reassigned at run time and every reader sees the new value.
     */
    public static int IFRAME_INTERVAL = 1;
}
