package com.dallevex.nimogameassist.manager;

/**
 * The game live's stream session. LiveRoomActivity resets it when the anchor closes the session
 * (after the stream-targets page is shown); no session state is kept in it yet, so reset has
 * nothing to clear.
 */
public class StreamSessionManager {
    private static volatile StreamSessionManager instance;

    private StreamSessionManager() {
    }

    public static StreamSessionManager getInstance() {
        if (instance == null) {
            synchronized (StreamSessionManager.class) {
                if (instance == null) {
                    instance = new StreamSessionManager();
                }
            }
        }
        return instance;
    }

    public void reset() {
    }
}
