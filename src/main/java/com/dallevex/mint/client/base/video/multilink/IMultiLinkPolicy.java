/*
 * A start/stop policy that takes captured frames through dealCaptureData and pulled-stream frames
 * through putPullData.
 */
package com.dallevex.mint.client.base.video.multilink;

import com.dallevex.mint.common.data.FrameData;

/**
 * 多人连麦策略
 */
public interface IMultiLinkPolicy {
    void start();

    void stop();

    /**
     * 处理一帧画面
     */
    void dealCaptureData(FrameData outDrawer);

    /**
     * 添加拉流数据帧
     */
    void putPullData(FrameData pullData);
}
