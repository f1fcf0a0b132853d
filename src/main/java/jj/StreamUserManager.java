package jj;

import com.dallevex.nimogameassist.rtmp.model.StreamUserInfo;

/**
 * Holds the user whose stream the capture service is pushing, as the start request gave it.
 */
public class StreamUserManager {
    private static final StreamUserManager INSTANCE = new StreamUserManager();

    private volatile StreamUserInfo streamUserInfo;

    public static StreamUserManager getInstance() {
        return INSTANCE;
    }

    public void setStreamUserInfo(StreamUserInfo streamUserInfo) {
        this.streamUserInfo = streamUserInfo;
    }

    public StreamUserInfo getStreamUserInfo() {
        return streamUserInfo;
    }
}
