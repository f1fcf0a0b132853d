/*
 * Handler bound to a given looper that passes every message to the audio player, so the player's
 * handling runs on that looper's thread.
 */
package com.dallevex.svkit.timeline;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dallevex.svkit.edit.SvAudioPlayer;

public class PlayerHandler extends Handler {
    public final SvAudioPlayer player;

    public PlayerHandler(SvAudioPlayer player, Looper looper) {
        super(looper);
        this.player = player;
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message is forwarded unfiltered, whatever its what value.
        player.handleMessage(msg);
    }
}
