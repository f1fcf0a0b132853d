/*
 * Queues one position message for the stored time on the player's GL handler, with message code 2
 * and a wall-clock timestamp, then reports state 5; it uses the three-argument message
 * constructor.
 */
package com.dallevex.svkit.timeline;

import com.dallevex.svkit.edit.PlayerContext;

public class StartPlayTask implements Runnable {

    public final PlayerContext player;
    public final long time;

    public StartPlayTask(PlayerContext player, long time) {
        this.player = player;
        this.time = time;
    }

    @Override
    public void run() {
        UserEnterMessage mse = new UserEnterMessage(time, 0, 0);
        mse.setTimestamp(System.currentTimeMillis());
        player.mGLHandler.sendMessage(player.mGLHandler.obtainMessage(2, mse));
        player.onStateChange(5);
    }
}
