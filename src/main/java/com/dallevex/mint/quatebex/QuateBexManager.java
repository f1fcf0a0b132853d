package com.dallevex.mint.quatebex;

import com.dallevex.mint.quatebex.api.IQuateBexManager;
import com.dallevex.mint.quatebex.api.QuateBexConfig;

/**
 * Stand-in for the device's AI detection engine (face, gesture and segmentation detection on the
 * camera's frames): an engine, not rebuilt. It keeps the detections it is asked for and detects
 * nothing, so no result reaches the listener and the effects that follow a face or a hand stay
 * still while the frames go on.
 */
public class QuateBexManager implements IQuateBexManager {

    private QuateBexConfig config;

    @Override
    public boolean needCreateEglContext() {
        return false;
    }

    @Override
    public void setListener(Listener listener) {
    }

    @Override
    public void start(QuateBexConfig config, DetectProvider detectProvider) {
        this.config = config;
    }

    @Override
    public void switchDetect(QuateBexConfig config) {
        if (this.config != null) {
            this.config.switchDetect(config);
        }
    }

    @Override
    public QuateBexConfig getConfig() {
        return config;
    }

    @Override
    public void draw(int textureId, int serialId) {
    }

    @Override
    public void stop() {
        config = null;
    }
}
