package com.duowan.live.livemodule.bus.interfacebus;

import com.dallevex.mint.capture.api.video.IVideoCapture;

/**
 * Callbacks for attaching, swapping and detaching a mirror video capture.
 */
public interface ITalmeViaMode {
    void attachVideoCapture(IVideoCapture mirrorCapture);
    void detachVideoCapture(IVideoCapture mirrorCapture);
    void updateVideoCapture(IVideoCapture mirrorCapture);
    void onSwitchToCameraMode();
}
