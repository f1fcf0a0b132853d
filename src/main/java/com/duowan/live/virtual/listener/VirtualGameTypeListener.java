package com.duowan.live.virtual.listener;

/**
 * Told when the model list for the changed game type has loaded.
 */
public interface VirtualGameTypeListener {
    void loadModelSuccess();
}
