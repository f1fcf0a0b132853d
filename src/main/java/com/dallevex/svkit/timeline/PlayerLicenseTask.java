/*
 * Raises the running thread to urgent-display priority, then, while holding the player's init
 * lock, checks the license if none is held yet and initializes the player environment only when a
 * license is present.
 */
package com.dallevex.svkit.timeline;

import android.os.Process;

import com.dallevex.svkit.edit.PlayerContext;

public class PlayerLicenseTask implements Runnable {

    public final PlayerContext player;

    public PlayerLicenseTask(PlayerContext player) {
        this.player = player;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_DISPLAY);
        synchronized (player.mInitLock) {
            if (!player.hasLicense) {
                player.checkLicense();
            }
            if (player.hasLicense) {
                player.initEnvironment();
            }
        }
    }
}
