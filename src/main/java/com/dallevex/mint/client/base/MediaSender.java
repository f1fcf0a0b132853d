package com.dallevex.mint.client.base;

import logging.Logger2;

public class MediaSender {

    public interface UploadFactory {
    }

    /**
     * Every stop call serializes on this private lock.
     */
    private final Object lock = new Object();

    public void stop() {
        synchronized (lock) {
            Logger2.debug("MediaSender", "stop, mHandler == null");
        }
    }
}
