package com.dallevex.mint.client.base;

import com.dallevex.mint.common.logutils.MintLog;

public class MediaSender {

    public interface UploadFactory {
    }

    /**
     * Every stop call serializes on this private lock.
     */
    private final Object lock = new Object();

    public void stop() {
        synchronized (lock) {
            MintLog.debug("MediaSender", "stop, mHandler == null");
        }
    }
}
