package com.dallevex.nimogameassist.beauty;

import android.os.Handler;

import app.beauty4.BeautyClient;
import com.dallevex.mint.common.draw.DrawData;
import com.dallevex.link.media.IMediaClient;
import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.client.base.video.VideoConfig;
import com.dallevex.mint.client.base.video.VideoHandler;
import com.dallevex.mint.encode.api.video.IVideoEncoder;
import com.dallevex.mint.encode.api.video.VideoEncodeConfig;
import com.dallevex.mint.encode.api.video.core.IEncodeCore;
import com.dallevex.mint.filter.api.beatuty.IBKRenderWrapper;
import com.dallevex.mint.filter.api.beatuty.config.BeautyFilterConfig;
import com.dallevex.mint.filter.manager.datawrapper.IBeautyKitQuateBexDataAdapter;
import com.dallevex.mint.quatebex.QuateBexManager;
import com.dallevex.mint.quatebex.api.IQuateBexManager;

import java.util.Map;

/**
 * Passes media-client callbacks to the task listener and passes frame and link data to the stream
 * core. It is also the stream's construction provider: the capture set on the client (the camera
 * when none is), the AI detection engine, and mint's own beauty pieces.
 */
public class BeautyCloudStreamClient extends BeautyClient implements IMediaClient, VideoHandler.ConstructionProvider {
    private ICloudStreamTaskListener taskListener;
    private BeautyFilterConfig filterConfig;

    /**
     * The beauty filter settings of the stream; set before initialize.
     */
    public void setFilterConfig(BeautyFilterConfig config) {
        filterConfig = config;
    }

    /**
     * Starts the video stream with the given config, this client building its parts.
     */
    public void initialize(VideoConfig config) {
        startVideoStream(config, this);
    }

    @Override
    public IVideoCapture createCapture(VideoConfig config) {
        return videoCapture;
    }

    /**
     * The stream core sends no encode command, so no encoder or encode core is built here.
     */
    @Override
    public IVideoEncoder createEncoder(VideoEncodeConfig config) {
        return null;
    }

    @Override
    public IEncodeCore createEncodeCore(boolean isHardEncoder, boolean isAsyncEncoder) {
        return null;
    }

    @Override
    public IQuateBexManager createQuateBexManager(boolean async) {
        return new QuateBexManager();
    }

    @Override
    public IQuateBexManager.DetectProvider getDetectProvider() {
        return null;
    }

    /**
     * Null: the stream takes mint's own adapter and render wrapper over the beauty kit.
     */
    @Override
    public IBeautyKitQuateBexDataAdapter createDataAdapter() {
        return null;
    }

    @Override
    public IBKRenderWrapper createBeautyRenderWrapper() {
        return null;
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
