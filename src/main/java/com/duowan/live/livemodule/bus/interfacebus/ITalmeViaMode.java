package com.duowan.live.livemodule.bus.interfacebus;

import com.dallevex.mint.capture.api.video.IVideoCapture;

/**
 * Callbacks for attaching, swapping and detaching a mirror video capture, and for the switches
 * between the camera and the virtual modes (each virtual mode hands on its capture).
 */
public interface ITalmeViaMode {
    void attachVideoCapture(IVideoCapture mirrorCapture);
    void detachVideoCapture(IVideoCapture mirrorCapture);
    void updateVideoCapture(IVideoCapture mirrorCapture);
    void onSwitchToCameraMode();
    void onSwitchToVirtual2DMode(IVideoCapture capture);
    void onSwitchToVirtual3DMode(IVideoCapture capture);
    void onSwitchToVirtual3DBKMode(IVideoCapture capture);
}
