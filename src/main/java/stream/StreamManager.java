package stream;

import com.dallevex.mint.client.base.video.VideoStreamCore;

/**
 * Holds the video stream core of one client: the client starts, adjusts and stops its stream
 * through it.
 */
public class StreamManager {

    private final VideoStreamCore streamCore = new VideoStreamCore();

    public VideoStreamCore getStreamCore() {
        return streamCore;
    }
}
