/*
 * Queues two position messages on the player's GL handler, first for startTime and then for
 * endTime, each with message code 2, the fourth constructor flag set to true and its own
 * wall-clock timestamp, then reports state 5 to the player.
 */
package com.dallevex.svkit.timeline;

import com.dallevex.svkit.edit.PlayerContext;

public class DualSeekTask implements Runnable {
    public final PlayerContext player;
    public final long startTime;
    public final long endTime;

    public DualSeekTask(PlayerContext player, long startTime, long endTime) {
        this.player = player;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void run() {
        UserEnterMessage mse = new UserEnterMessage(startTime, 0, 0, true);
        mse.setTimestamp(System.currentTimeMillis());
        player.mGLHandler.sendMessage(player.mGLHandler.obtainMessage(2, mse));

        mse = new UserEnterMessage(endTime, 0, 0, true);
        mse.setTimestamp(System.currentTimeMillis());
        player.mGLHandler.sendMessage(player.mGLHandler.obtainMessage(2, mse));
        // The state change is reported once both messages are queued, not once they are handled,
        // so it can run first.
        player.onStateChange(5);
    }
}
