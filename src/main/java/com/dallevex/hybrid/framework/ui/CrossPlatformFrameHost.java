package com.dallevex.hybrid.framework.ui;

/**
 * Shows the loading and error states of a cross-platform page.
 */
public interface CrossPlatformFrameHost {
    void onLoadStart();

    void onLoadFinished();

    void onLoadError();
}
