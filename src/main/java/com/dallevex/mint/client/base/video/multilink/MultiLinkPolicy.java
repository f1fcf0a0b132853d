/*
 * While started, swaps each captured frame's texture for the most recently stored pull-stream
 * frame and keeps the capture timestamp. putPullData keeps a single reusable FrameData: it is
 * created on the first call and overwritten in place afterward, whether or not the policy is
 * started. start enables the swap. stop disables it and zeroes the stored texture, so after a
 * later start nothing is swapped until a new pull frame is put.
 */
package com.dallevex.mint.client.base.video.multilink;

import com.dallevex.mint.common.data.FrameData;
import com.dallevex.mint.common.gles.GlUtil;

/**
 * Description 临拍策略实现
 */
public class MultiLinkPolicy implements IMultiLinkPolicy {

    private FrameData mPullData;
    private boolean mStart = false;

    /**
     * 采集结果处理
     *
     * @param captureData 采集结果
     */
    @Override
    public void dealCaptureData(FrameData captureData) {
        if (mStart) {
            dealCaptureData(captureData, mPullData);
        }
    }

    private void dealCaptureData(FrameData captureData, FrameData pullData) {
        // A texture id of 0 means there is no usable pull frame, which covers both the
        // never-filled and the stopped cases. The capture frame then keeps its own texture.
        if (pullData != null && pullData.textureId != 0) {
            captureData.assign(pullData.textureId, pullData.textureTarget, pullData.width
                    , pullData.height, pullData.transform, captureData.timestamp);
        }
    }

    /**
     * 添加拉流数据帧
     * @param pullData 拉流数据帧
     */
    @Override
    public void putPullData(FrameData pullData) {
        putPullData(pullData, mPullData);
    }

    /**
     * frameData is the current mPullData. When it is null a new copy is made; otherwise that same
     * object is updated in place.
     */
    private void putPullData(FrameData pullData, FrameData frameData) {
        if (frameData == null) {
            mPullData = new FrameData(pullData.textureId, pullData.textureTarget, pullData.width, pullData.height, pullData.transform, pullData.timestamp);
        } else {
            frameData.assign(pullData.textureId, pullData.textureTarget, pullData.width, pullData.height, pullData.transform, pullData.timestamp);
        }
    }

    @Override
    public void start() {
        mStart = true;
    }

    @Override
    public void stop() {
        mStart = false;
        if (mPullData != null) {
            mPullData.assign(0, 0, 0, 0, GlUtil.IDENTITY_MATRIX, 0);
        }
    }
}
