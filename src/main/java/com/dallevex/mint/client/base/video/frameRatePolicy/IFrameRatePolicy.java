package com.dallevex.mint.client.base.video.frameRatePolicy;

import zenverel.TextureFrame;
import framerate.IntHolder;

/**
 * Decides when submitted frames reach the listener. Implementations may repeat, drop or pass
 * frames straight through.
 */
public interface IFrameRatePolicy {

    void submitFrame(TextureFrame frame);

    void start(IntHolder frameRate);

    void setListener(Listener listener);

    void stop();

    void updateFrameRate(IntHolder config);

    interface Listener {

        void onFrameOutput(TextureFrame frame);
    }
}
