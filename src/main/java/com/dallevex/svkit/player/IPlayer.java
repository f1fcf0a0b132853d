package com.dallevex.svkit.player;

import androidx.annotation.Keep;

/**
 * 播放器的共同类型，IPlayerListener 回调时用它标明来源
 */
@Keep
public interface IPlayer {
}
