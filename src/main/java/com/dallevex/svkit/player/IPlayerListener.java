/*
 * Playback callbacks for prepared, position in ms and ended, each given the reporting IPlayer.
 */
package com.dallevex.svkit.player;

import androidx.annotation.Keep;

@Keep
public interface IPlayerListener{
    void onPrepared(IPlayer player);
    void onPosition(IPlayer player, long timeMs);
    void onEnded(IPlayer player);
}
