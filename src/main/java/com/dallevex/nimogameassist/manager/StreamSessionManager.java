package com.dallevex.nimogameassist.manager;

/**
 * The game live's stream session. LiveRoomActivity resets it when the anchor closes the session
 * (after the stream-targets page is shown). Reset is all that any file of the tree asks of it: no
 * file names a state of the session that it holds, so reset has nothing to clear.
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
