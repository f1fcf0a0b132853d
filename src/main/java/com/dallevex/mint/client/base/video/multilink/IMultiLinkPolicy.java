package com.dallevex.mint.client.base.video.multilink;

import zenverel.TextureFrame;

/**
 * 多人连麦策略
 */
public interface IMultiLinkPolicy {
    /**
     * Lifecycle pair with stop(); the interface does not order these against applyFrame.
     */
    void start();

    void stop();

    /**
     * 处理一帧画面
     */
    void applyFrame(TextureFrame outDrawer);
}
