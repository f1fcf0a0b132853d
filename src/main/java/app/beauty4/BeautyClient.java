package app.beauty4;

import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.client.base.BaseClient;
import com.dallevex.mint.client.base.video.VideoStreamMessenger;

/**
 * The streaming client with the beauty layer: the capture that feeds it, and the messenger that
 * sends beauty, filter and sticker settings to its video stream.
 */
public class BeautyClient extends BaseClient {

    protected IVideoCapture videoCapture;

    private VideoStreamMessenger videoHandler;

    /**
     * The capture whose frames the client pushes; null goes back to the camera.
     */
    public void setVideoCapture(IVideoCapture capture) {
        videoCapture = capture;
    }

    public synchronized VideoStreamMessenger getVideoHandler() {
        if (videoHandler == null) {
            videoHandler = new VideoStreamMessenger(getStreamCore());
        }
        return videoHandler;
    }
}
