package com.dallevex.mint.quatebex.api;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.mint.quatebex.api.facedetect.STFaceData;

/**
 * Runs the detections of a QuateBexConfig on the frames that draw hands it and reports each
 * result, tagged with the frame's serial id and the detect mode, to its listener.
 */
public interface IQuateBexManager {

    /**
     * Supplies the detectors that a manager runs; handed in by the host.
     */
    interface DetectProvider {
    }

    interface Listener {
        void onDetectResult(int serialId, int detectTypeKey, HYDetectInfo detectInfo);

        void onFaceResult(STFaceData stFaceData);

        void onFaceGestureResult(boolean hasGesture, int faceGesture, int extraID);
    }

    /**
     * Whether the manager needs the caller's EGL context to share textures with.
     */
    boolean needCreateEglContext();

    void setListener(Listener listener);

    void start(QuateBexConfig config, DetectProvider detectProvider);

    void switchDetect(QuateBexConfig config);

    QuateBexConfig getConfig();

    void draw(int textureId, int serialId);

    void stop();
}
