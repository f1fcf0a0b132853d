/*
 * Single callback that receives the IListPlayer whose seek has completed.
 */
package com.dallevex.svkit.player;

import androidx.annotation.Keep;

@Keep
public interface ISeekListener {
    void onSeekComplete(IListPlayer player);
}
