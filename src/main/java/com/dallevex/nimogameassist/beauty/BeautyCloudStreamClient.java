package com.dallevex.nimogameassist.beauty;

import android.os.Handler;

import app.beauty4.BeautyClient;
import com.dallevex.mint.common.draw.DrawData;
import com.dallevex.link.media.IMediaClient;
import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.client.base.video.VideoConfig;
import com.dallevex.mint.filter.api.beatuty.config.BeautyFilterConfig;

import java.util.Map;

/**
 * Passes media-client callbacks to the task listener and passes frame and link data to the stream
 * core.
 */
public class BeautyCloudStreamClient extends BeautyClient implements IMediaClient {
    private ICloudStreamTaskListener taskListener;
    private BeautyFilterConfig filterConfig;

    /**
     * The beauty filter settings of the stream; set before initialize.
     */
    public void setFilterConfig(BeautyFilterConfig config) {
        filterConfig = config;
    }

    /**
     * Starts the video stream with the given config. With no construction provider the stream
     * core opens the camera named by the config.
     */
    public void initialize(VideoConfig config) {
        startVideoStream(config, null);
    }

    public IVideoCapture getVideoCapture() {
        return videoCapture;
    }

    public void setTaskListener(ICloudStreamTaskListener listener) {
        taskListener = listener;
    }

    @Override
    public void startSession(String stage, String anchorProtal, String token, String url) {
        // Without a task listener, session, result and stop events are dropped.
        if (taskListener != null) {
            taskListener.onTaskStarted(stage, anchorProtal, token, url);
        }
    }

    @Override
    public void setVideoParams(DrawData svr, DrawData cloud) {
        getStreamCore().updateDrawData(svr, cloud);
    }

    @Override
    public void sendParams(String stage, Map<String, String> params) {
        if (taskListener != null) {
            taskListener.onTaskResult(stage, params);
        }
    }

    @Override
    public void stop() {
        if (taskListener != null) {
            taskListener.onTaskFinished();
        }
    }

    @Override
    public Handler getHandler() {
        return getStreamCore().getHandler();
    }

    @Override
    public int pushAudio(long timestamp, int bitsPerSample, int sampleRate, int channels, byte[] data) {
        // Audio is not consumed here. The call always returns 0.
        return 0;
    }

    @Override
    public void pushFrame(long timestamp, int textureId, int width, int height, int[] size, int[] texcoord, byte[] matrix, String tag) {
        // Frame data is forwarded unchanged to the stream core.
        getStreamCore().setAnchorLinkSoftData(timestamp, textureId, width, height, size, texcoord, matrix, tag);
    }

    @Override
    public void reportStatus(long anchorUid, int eventCode, int magic, int status, int type, int flags, String serverUid) {
        getStreamCore().setAnchorLinkHardData(anchorUid, eventCode, magic, status, type, flags, serverUid);
    }

    @Override
    public void release() {
        // Only resets link drop-frame state. The task listener stays set.
        getStreamCore().resetLinkDropFrame();
    }
}
